/*
 * Gson target for a reply with a numeric success flag, a message and one nested body object;
 * @SerializedName ties each field to its JSON key.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardResponse {
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Any key missing from the JSON leaves its field null, so getSuccess and getBody can return
     * null and callers must check before unboxing or reading.
     */
    @SerializedName("body")
    @Expose
    private DasboardBody body;

    public Integer getSuccess() {
        return this.success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DasboardBody getBody() {
        return this.body;
    }

    public void setBody(DasboardBody body) {
        this.body = body;
    }
}
