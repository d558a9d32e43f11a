package com.garlenia.pritalor.event;

/**
 * Tells the pages that list columns that the user subscribed to or unsubscribed from a column. It
 * carries no data; receiving it is the signal.
 */
public class HotcolumEvent {
}
