/*
 * Callback with one method, reDraw, that asks its implementer to redraw.
 */
package com.velnolio.progressHud;

public interface InvalidateListener {

    public void reDraw();

}
