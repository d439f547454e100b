/*
 * Holds one entry of a JSON reply as twelve String fields, each bound by Gson to the key in its
 * @SerializedName, so a Java name can differ from its key, as day_no does from dayNo and ans_show
 * from ansShow. The getters and setters only read and write those fields and check or convert
 * nothing. A key absent from the reply leaves its field null. Because every field is a String,
 * numeric-looking values such as day_no or duration reach callers as text, and any parsing is up
 * to them.
 */
package com.velnolio.retropack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetNextBody {
    @SerializedName("day_no")
    @Expose
    private String dayNo;
    @SerializedName("ceativename")
    @Expose
    private String ceativename;
    @SerializedName("creativepicture")
    @Expose
    private String creativepicture;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("ans_show")
    @Expose
    private String ansShow;
    @SerializedName("beforequestion")
    @Expose
    private String beforequestion;
    /**
     * Kept as text, not as a number; a JSON number in the reply is read into this String as its
     * digits.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * audio, audio2 and audio3 are three independent keys; nothing here ties them together or
     * orders them.
     */
    @SerializedName("audio")
    @Expose
    private String audio;
    @SerializedName("audio2")
    @Expose
    private String audio2;
    @SerializedName("audio3")
    @Expose
    private String audio3;

    public String getDayNo() {
        return this.dayNo;
    }

    public void setDayNo(String dayNo) {
        this.dayNo = dayNo;
    }

    public String getCeativename() {
        return this.ceativename;
    }

    public void setCeativename(String ceativename) {
        this.ceativename = ceativename;
    }

    public String getCreativepicture() {
        return this.creativepicture;
    }

    public void setCreativepicture(String creativepicture) {
        this.creativepicture = creativepicture;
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

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnsShow() {
        return this.ansShow;
    }

    public void setAnsShow(String ansShow) {
        this.ansShow = ansShow;
    }

    public String getBeforequestion() {
        return this.beforequestion;
    }

    public void setBeforequestion(String beforequestion) {
        this.beforequestion = beforequestion;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAudio() {
        return this.audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudio2() {
        return this.audio2;
    }

    public void setAudio2(String audio2) {
        this.audio2 = audio2;
    }

    public String getAudio3() {
        return this.audio3;
    }

    public void setAudio3(String audio3) {
        this.audio3 = audio3;
    }
}
