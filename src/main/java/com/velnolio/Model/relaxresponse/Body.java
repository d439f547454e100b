/*
 * Gson target for one relax entry: four audio strings and an integer level.
 */
package com.velnolio.Model.relaxresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {
    @SerializedName("audio")
    @Expose
    private String audio;
    /**
     * audio10, audio15 and audio20 are separate keys, and each is filled only if the reply has
     * that exact key, so any one can be null while the others are set.
     */
    @SerializedName("audio10")
    @Expose
    private String audio10;
    @SerializedName("audio15")
    @Expose
    private String audio15;
    @SerializedName("audio20")
    @Expose
    private String audio20;
    /**
     * A boxed Integer, so a missing level reads back as null, and unboxing it to int would throw.
     */
    @SerializedName("level")
    @Expose
    private Integer level;

    public String getAudio() {
        return this.audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudio10() {
        return this.audio10;
    }

    public void setAudio10(String audio10) {
        this.audio10 = audio10;
    }

    public String getAudio15() {
        return this.audio15;
    }

    public void setAudio15(String audio15) {
        this.audio15 = audio15;
    }

    public String getAudio20() {
        return this.audio20;
    }

    public void setAudio20(String audio20) {
        this.audio20 = audio20;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
