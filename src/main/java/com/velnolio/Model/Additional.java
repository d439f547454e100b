/*
 * Holds one item of question data as read from JSON by Gson: a question text, help text, three
 * option strings, two answer strings, type and ids. Each field is tied to a snake_case JSON key
 * through @SerializedName, and @Expose marks it for a Gson built to require that annotation. The
 * class has only plain getters and setters, with no checks. Because it implements Serializable, an
 * instance can go through Java serialization whole.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Additional implements Serializable {
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * The JSON key "answer_2" differs from the field name, so renaming the field is safe but
     * changing the annotation value breaks reading.
     */
    @SerializedName("answer_2")
    @Expose
    private String answer2;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Integer rather than int, so a missing or null "id" key leaves null instead of 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("info_description")
    @Expose
    private String infoDescription;
    @SerializedName("option1")
    @Expose
    private String option1;
    @SerializedName("option2")
    @Expose
    private String option2;
    @SerializedName("option3")
    @Expose
    private String option3;
    @SerializedName("question_help")
    @Expose
    private String questionHelp;
    /**
     * Unboxing a null from getQuestionType into an int throws NullPointerException, so callers
     * must check it first.
     */
    @SerializedName("question_type")
    @Expose
    private Integer questionType;
    @SerializedName("questions")
    @Expose
    private String questions;
    @SerializedName("stimulate_id")
    @Expose
    private Integer stimulateId;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStimulateId() {
        return this.stimulateId;
    }

    public void setStimulateId(Integer stimulateId) {
        this.stimulateId = stimulateId;
    }

    public String getInfoDescription() {
        return this.infoDescription;
    }

    public void setInfoDescription(String infoDescription) {
        this.infoDescription = infoDescription;
    }

    public String getQuestions() {
        return this.questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getQuestionHelp() {
        return this.questionHelp;
    }

    public void setQuestionHelp(String questionHelp) {
        this.questionHelp = questionHelp;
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

    public String getOption3() {
        return this.option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer2() {
        return this.answer2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    /**
     * The timestamp stays a raw string and is never parsed here.
     */
    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getQuestionType() {
        return this.questionType;
    }

    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }
}
