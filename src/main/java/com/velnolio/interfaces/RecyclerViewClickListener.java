/*
 * Single-method callback that passes a clicked position index to its implementer.
 */
package com.velnolio.interfaces;

public interface RecyclerViewClickListener {
    public void click_pos(int pos);
}
