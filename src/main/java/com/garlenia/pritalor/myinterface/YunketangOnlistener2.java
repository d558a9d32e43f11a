/*
 * Declares an onclik callback that receives an int index and a String item.
 */
package com.garlenia.pritalor.myinterface;

public interface YunketangOnlistener2 {
    void onclik(int index, String item);
}
