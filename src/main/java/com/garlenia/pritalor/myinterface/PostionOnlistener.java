package com.garlenia.pritalor.myinterface;

/**
 * Receives a tap on the entry at position of a list or tab bar.
 */
public interface PostionOnlistener {

    void onclik(int position);
}
