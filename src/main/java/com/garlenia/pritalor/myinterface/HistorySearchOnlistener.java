package com.garlenia.pritalor.myinterface;

/**
 * Receives the taps on a search history entry: onclik to search it again, delete to remove it.
 * position is the entry's place in the list.
 */
public interface HistorySearchOnlistener {

    void onclik(int position);

    void delete(int position);
}
