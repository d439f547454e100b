/*
 * Gson target for one entry with an integer id and an answer string, read from the id and ans
 * keys; either is null when absent.
 */
package com.velnolio.retropack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreativePojo {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("ans")
    @Expose
    private String ans;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAns() {
        return this.ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }
}
