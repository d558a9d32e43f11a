package com.garlenia.pritalor.event;

/**
 * Asks the main page to open its side drawer. It carries no data; receiving it is the signal.
 */
public class OpenDrawerLayoutEvent {
}
