package com.garlenia.pritalor.event;

/**
 * Asks the main page to switch to its home tab. It carries no data; receiving it is the signal.
 */
public class GotoHomeTabEvent {
}
