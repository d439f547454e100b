/*
 * Carries six integer counters read from a JSON object by Gson, each bound to its snake_case key
 * with @SerializedName and marked with @Expose. The class has only plain getters and setters and
 * does no arithmetic or checking of its own.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DasboardBody {
    /**
     * Every field is a boxed Integer, so an absent key gives null. A caller writing int x =
     * getBeach() then throws NullPointerException.
     */
    @SerializedName("beach")
    @Expose
    private Integer beach;
    @SerializedName("creative_day")
    @Expose
    private Integer creativeDay;
    @SerializedName("decent")
    @Expose
    private Integer decent;
    /**
     * Fed from the "doing_level" key, while the field uses camel case.
     */
    @SerializedName("doing_level")
    @Expose
    private Integer doingLevel;
    @SerializedName("simulate_level")
    @Expose
    private Integer simulateLevel;
    @SerializedName("temple")
    @Expose
    private Integer temple;

    public Integer getCreativeDay() {
        return this.creativeDay;
    }

    public void setCreativeDay(Integer creativeDay) {
        this.creativeDay = creativeDay;
    }

    public Integer getSimulateLevel() {
        return this.simulateLevel;
    }

    public void setSimulateLevel(Integer simulateLevel) {
        this.simulateLevel = simulateLevel;
    }

    public Integer getTemple() {
        return this.temple;
    }

    public void setTemple(Integer temple) {
        this.temple = temple;
    }

    public Integer getDecent() {
        return this.decent;
    }

    public void setDecent(Integer decent) {
        this.decent = decent;
    }

    public Integer getBeach() {
        return this.beach;
    }

    public void setBeach(Integer beach) {
        this.beach = beach;
    }

    public Integer getDoingLevel() {
        return this.doingLevel;
    }

    public void setDoingLevel(Integer doingLevel) {
        this.doingLevel = doingLevel;
    }
}
