package com.garlenia.pritalor.helper;

/**
 * Turns the picture article's gallery one picture to the left or to the right.
 */
public interface GraphArticleDetailSelectListener {

    void toleft();

    void toright();
}
