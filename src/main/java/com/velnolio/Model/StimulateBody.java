/*
 * Gson wrapper whose only field is the additional key, read as a JSON array of Additional objects;
 * it is null if that key is missing.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StimulateBody {
    @SerializedName("additional")
    @Expose
    private List<Additional> additional = null;

    public List<Additional> getAdditional() {
        return this.additional;
    }

    public void setAdditional(List<Additional> additional) {
        this.additional = additional;
    }
}
