package com.garlenia.pritalor.myinterface;

/**
 * Told when the user praised (is_zan 1) or took back the praise of (is_zan 0) the comment
 * comm_uuid, with its new praise count, so that the same comment in the other comment list of the
 * page shows the same state.
 */
public interface ZancallbackOnlistener {

    void onclik(String comm_uuid, int is_zan, int zan_num);
}
