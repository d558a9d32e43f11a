package com.garlenia.pritalor.base;

/**
 * Told when the user taps one of the dots of a StrokeSeekBar: x is the dot's x on the screen, y the
 * seek bar's top on the screen, index the dot's place in the seek bar's list.
 */
public interface PointClickListener {

    void click(int x, int y, int index);
}
