package com.garlenia.pritalor.myinterface;

/**
 * Receives the live-room socket's messages: params is the event's name (such as "addGraphText" or
 * "add_comment") and result its JSON body.
 */
public interface MessageHandlelistener {

    void message(String params, String result);
}
