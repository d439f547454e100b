/*
 * Gson target for one lab entry: a numeric id, a title, a description, a question with two option
 * strings, and a rating string, each mapped to the JSON key of the same name.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * labrating stays null until the user has rated the lab.
 */
public class LabListing {
    /**
     * A boxed Integer, so a missing id stays null instead of becoming zero.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * Only option1 and option2 exist; Gson skips any further option keys in the entry because no
     * field matches them.
     */
    @SerializedName("option1")
    @Expose
    private String option1;
    @SerializedName("option2")
    @Expose
    private String option2;
    /**
     * Held as a String; Gson stores a JSON number sent here as its text.
     */
    @SerializedName("labrating")
    @Expose
    private String labrating;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOption1() {
        return this.option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return this.option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getLabrating() {
        return this.labrating;
    }

    public void setLabrating(String labrating) {
        this.labrating = labrating;
    }
}
