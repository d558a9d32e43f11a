package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * A hot word handed to the hot word detail page in an ArrayList extra ("keyWords"). The page reads
 * none of its fields, so none are declared.
 */
public class HotwordLocalBean implements Serializable {
}
