package com.garlenia.pritalor.event;

/**
 * Tells the home page that the user changed the channel list, so it rebuilds its channel tabs from
 * the stored list. It carries no data; receiving it is the signal.
 */
public class ChannlDataChangeEvent {
}
