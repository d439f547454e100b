/*
 * Plain holder of a text, an integer type and a color string, set and read through getter and
 * setter pairs that add no logic of their own.
 */
package com.velnolio.Model;

public class Chatbot {
    private String text;
    private int type;
    private String color;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
