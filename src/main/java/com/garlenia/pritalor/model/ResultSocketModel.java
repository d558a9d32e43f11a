package com.garlenia.pritalor.model;

/**
 * The body of a live-room socket event. The event's name comes separately with the message, so
 * the body only carries the payload: data, a list of the posts, comments or ids the event is
 * about. Other keys of the body are ignored.
 */
public class ResultSocketModel<T> {
    private T data;

    public T getData() {
        return data;
    }
}
