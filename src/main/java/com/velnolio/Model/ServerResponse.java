/*
 * Models a top-level server reply: a message, a status code, an email status, one object, and an
 * array of ObjectArray items. Gson fills it by key, and the class only exposes getters.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServerResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("object")
    @Expose
    private ObjectModel object;
    @SerializedName("object_arr")
    @Expose
    private ArrayList<ObjectArray> object_arr;
    /**
     * Primitive int, so a reply without "status" reads as 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Also an int, defaulting to 0 when "status_email" is missing.
     */
    @SerializedName("status_email")
    @Expose
    private int status_email;

    public ObjectModel getObject() {
        return this.object;
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public int getStatus_email() {
        return this.status_email;
    }

    public ArrayList<ObjectArray> getObject_arr() {
        return this.object_arr;
    }
}
