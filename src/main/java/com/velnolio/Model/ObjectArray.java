/*
 * Holds one element of a JSON array, with mostly string fields read by Gson through
 * @SerializedName keys. It has getters for all eight annotated fields but a setter only for msg.
 * It can also be built directly from msg, flag and type.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectArray {
    @SerializedName("correct_answer")
    @Expose
    private String correct_answer;
    @SerializedName("day")
    @Expose
    private String day;
    @SerializedName("day_name")
    @Expose
    private String day_name;
    private final String flag;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("no")
    @Expose
    private String no;
    @SerializedName("options")
    @Expose
    private String options;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("yes")
    @Expose
    private String yes;

    public String getMsg() {
        return this.msg;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Sets just three fields. All the other string fields stay null, so their getters return null
     * for objects built this way.
     */
    public ObjectArray(String msg, String flag, String type) {
        this.flag = flag;
        this.msg = msg;
        this.type = type;
    }

    public String getOptions() {
        return this.options;
    }

    public String getDay() {
        return this.day;
    }

    public String getDay_name() {
        return this.day_name;
    }

    public String getCorrect_answer() {
        return this.correct_answer;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getYes() {
        return this.yes;
    }

    public String getNo() {
        return this.no;
    }
}
