package com.garlenia.pritalor.model;

/**
 * The envelope of every API reply: ret is the result code (0 on success; BaseObserver handles the
 * others), msg the server's message, data the payload, count the total number of items of a paged
 * list, time the server time and extInfo any extra object the call returns beside its data.
 */
public class ResultModel<T> {
    private int ret;
    private String msg;
    private T data;
    private int count;
    private String time;
    private Object extInfo;

    public boolean isSuccess() {
        return ret == 0;
    }

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }

    public Object getExtInfo() {
        return extInfo;
    }
}
