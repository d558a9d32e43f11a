/*
 * Declares a single no-argument onclik callback for implementers.
 */
package com.garlenia.pritalor.myinterface;

public interface YunketangOnlistener {
    void onclik();
}
