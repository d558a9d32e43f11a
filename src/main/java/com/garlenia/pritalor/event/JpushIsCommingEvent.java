package com.garlenia.pritalor.event;

/**
 * Posted sticky when a push notification is opened, so that the splash page, if it is showing,
 * stops its countdown and lets the push decide where to go. It carries no data; receiving it is the
 * signal.
 */
public class JpushIsCommingEvent {
}
