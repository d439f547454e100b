/*
 * Gson target for a signup reply: a success number, a message and a body that is a JSON array of
 * SignupBody records.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SignupResponse {
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Declared as a list, so a body sent as a single object rather than an array makes Gson fail
     * the whole parse.
     */
    @SerializedName("body")
    @Expose
    private List<SignupBody> body = null;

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

    public List<SignupBody> getBody() {
        return this.body;
    }

    public void setBody(List<SignupBody> body) {
        this.body = body;
    }
}
