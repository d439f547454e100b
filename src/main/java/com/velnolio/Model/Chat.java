/*
 * Plain holder for one chat entry: a message text, an integer type and a time string, each read
 * and written through its own getter and setter.
 */
package com.velnolio.Model;

public class Chat {
    private String msg;
    private int type;
    private String time;

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
