/*
 * Wraps two JSON arrays, "main" and "additional", that Gson reads into typed lists. The class does
 * no other work.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoingBody {
    @SerializedName("additional")
    @Expose
    private List<DoingAdditional> additional = null;
    @SerializedName("main")
    @Expose
    private List<DoingMain> main = null;

    public List<DoingMain> getMain() {
        return this.main;
    }

    public void setMain(List<DoingMain> main) {
        this.main = main;
    }

    public List<DoingAdditional> getAdditional() {
        return this.additional;
    }

    public void setAdditional(List<DoingAdditional> additional) {
        this.additional = additional;
    }
}
