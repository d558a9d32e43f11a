package com.garlenia.pritalor.event;

/**
 * Posted by the comment area of a live room when it opens the reply page, so the live page keeps
 * its video instead of closing it when it goes to the background. It carries no data; receiving it
 * is the signal.
 */
public class NopasueVideoEvent {
}
