package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A doing-mode question: Additional's members plus the two hints and the text shown after the question.
 */
public class DoingAdditional implements Serializable {
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("answer_2")
    @Expose
    private String answer2;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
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
    @SerializedName("question_type")
    @Expose
    private Integer questionType;
    @SerializedName("questions")
    @Expose
    private String questions;
    @SerializedName("stimulate_id")
    @Expose
    private Integer stimulateId;
    @SerializedName("hint1")
    @Expose
    private String hint1;
    @SerializedName("hint2")
    @Expose
    private String hint2;
    @SerializedName("info_after_question")
    @Expose
    private String infoAfterQuestion;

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

    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInfoDescription() {
        return this.infoDescription;
    }

    public void setInfoDescription(String infoDescription) {
        this.infoDescription = infoDescription;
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

    public String getQuestionHelp() {
        return this.questionHelp;
    }

    public void setQuestionHelp(String questionHelp) {
        this.questionHelp = questionHelp;
    }

    public Integer getQuestionType() {
        return this.questionType;
    }

    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }

    public String getQuestions() {
        return this.questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public Integer getStimulateId() {
        return this.stimulateId;
    }

    public void setStimulateId(Integer stimulateId) {
        this.stimulateId = stimulateId;
    }

    public String getHint1() {
        return this.hint1;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public String getHint2() {
        return this.hint2;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    public String getInfoAfterQuestion() {
        return this.infoAfterQuestion;
    }

    public void setInfoAfterQuestion(String infoAfterQuestion) {
        this.infoAfterQuestion = infoAfterQuestion;
    }
}
