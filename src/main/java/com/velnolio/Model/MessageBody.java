/*
 * Gson target for one chat message: an id, a sender code, the text and a creation time string.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * sender 0 is a message from the coach; any other value is one the user sent.
 */
public class MessageBody {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A boxed Integer; a message with no sender key gets null, which is not the same as 0, so
     * check for null before unboxing or comparing.
     */
    @SerializedName("sender")
    @Expose
    private Integer sender;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Kept as the raw created_at text; no parsing or time zone handling happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSender() {
        return this.sender;
    }

    public void setSender(Integer sender) {
        this.sender = sender;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
