/*
 * Gson target for a reply whose body is a JSON array of StepBody entries, next to success and
 * message.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StepList {
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when body is absent and empty when the array is empty, so check both before reading the
     * first entry.
     */
    @SerializedName("body")
    @Expose
    private List<StepBody> body = null;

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

    public List<StepBody> getBody() {
        return this.body;
    }

    public void setBody(List<StepBody> body) {
        this.body = body;
    }
}
