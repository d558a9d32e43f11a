package com.garlenia.pritalor.event;

/**
 * Asks the service pages to show their 我要办事 (get things done) part. It is received sticky, so a
 * page created afterwards still gets it. It carries no data; receiving it is the signal.
 */
public class GotowoyaobanshiTabEvent {
}
