/*
 * Gson target pairing a title with a destination string, both read from keys of the same names.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabData {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as a raw string; nothing in this class checks or parses its content.
     */
    @SerializedName("destination")
    @Expose
    private String destination;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDestination() {
        return this.destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
