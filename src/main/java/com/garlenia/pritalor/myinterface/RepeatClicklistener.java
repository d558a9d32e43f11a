/*
 * Declares a single no-argument callback hook for implementers to run.
 */
package com.garlenia.pritalor.myinterface;

public interface RepeatClicklistener {
    public void callback();
}
