/*
 * A plain holder for a push message's flag, ids, song name and type, each set through its own
 * setter; the class itself offers no way to read them back.
 */
package com.bralerex.vidseed.data.bean;

/**
 * The data of a push message.
 */
public class PushMessageData {
    private String flag;
    private String pid;
    private String sid;
    private String songname;
    private int type;

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSongname(String songname) {
        this.songname = songname;
    }

    public void setType(int type) {
        this.type = type;
    }
}
