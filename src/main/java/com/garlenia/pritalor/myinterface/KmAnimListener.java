/*
 * Declares a callback with two no-argument hooks, start and stop.
 */
package com.garlenia.pritalor.myinterface;

public interface KmAnimListener {
    void start();

    void stop();
}
