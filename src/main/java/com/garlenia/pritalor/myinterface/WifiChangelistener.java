/*
 * Declares two no-argument callbacks, a general one and noNetWorkback.
 */
package com.garlenia.pritalor.myinterface;

public interface WifiChangelistener {
    void callback();

    void noNetWorkback();
}
