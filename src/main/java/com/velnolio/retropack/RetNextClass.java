/*
 * Outer shape of the same kind of reply: a success code, a message and a body array that Gson
 * turns into RetNextBody objects. success is a boxed Integer and body starts null, so a missing
 * key leaves null, not 0 or an empty list.
 */
package com.velnolio.retropack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RetNextClass {
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("body")
    @Expose
    private List<RetNextBody> body = null;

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

    public List<RetNextBody> getBody() {
        return this.body;
    }

    public void setBody(List<RetNextBody> body) {
        this.body = body;
    }
}
