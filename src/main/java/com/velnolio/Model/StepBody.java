/*
 * Gson target for one step entry: an integer id, a name and a picture string.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StepBody {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The key string must match the reply's key exactly as written; changing it leaves this field
     * null.
     */
    @SerializedName("ceative_name")
    @Expose
    private String ceativeName;
    /**
     * Stored as the raw string from the reply; nothing in this class loads or checks it.
     */
    @SerializedName("creative_picture")
    @Expose
    private String creativePicture;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCeativeName() {
        return this.ceativeName;
    }

    public void setCeativeName(String ceativeName) {
        this.ceativeName = ceativeName;
    }

    public String getCreativePicture() {
        return this.creativePicture;
    }

    public void setCreativePicture(String creativePicture) {
        this.creativePicture = creativePicture;
    }
}
