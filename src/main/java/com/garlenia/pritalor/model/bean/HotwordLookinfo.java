package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * How many hot words the user has looked at on a given date, saved with SPUtils.putObject so that
 * the count restarts on a new day.
 */
public class HotwordLookinfo implements Serializable {
    private String date;
    private int looknum;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLooknum() {
        return looknum;
    }

    public void setLooknum(int looknum) {
        this.looknum = looknum;
    }
}
