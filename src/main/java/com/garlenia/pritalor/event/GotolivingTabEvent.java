package com.garlenia.pritalor.event;

/**
 * Asks the video page to switch to its live tab. It is received sticky, so a page created
 * afterwards still gets it. It carries no data; receiving it is the signal.
 */
public class GotolivingTabEvent {
}
