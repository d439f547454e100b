/*
 * Extends the Additional response type with three more JSON fields, which Gson reads from the same
 * object as the inherited ones.
 */
package com.velnolio.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A doing-mode question: Additional's members plus the two hints and the text shown after the question.
 */
public class DoingAdditional extends Additional {
    /**
     * hint1 and hint2 are separate keys, and either may be absent, in which case its getter
     * returns null.
     */
    @SerializedName("hint1")
    @Expose
    private String hint1;
    @SerializedName("hint2")
    @Expose
    private String hint2;
    /**
     * The Java name is camel case while the JSON key uses underscores; the annotation bridges the
     * two.
     */
    @SerializedName("info_after_question")
    @Expose
    private String infoAfterQuestion;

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
