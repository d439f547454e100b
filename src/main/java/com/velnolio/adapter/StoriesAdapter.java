/*
 * Holds only the Context it is given and has no other members.
 */
package com.velnolio.adapter;

import android.content.Context;

public class StoriesAdapter {
    private final Context context;

    public StoriesAdapter(Context context) {
        this.context = context;
    }
}
