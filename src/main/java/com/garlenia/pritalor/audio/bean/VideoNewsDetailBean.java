package com.garlenia.pritalor.audio.bean;

import java.io.Serializable;

/**
 * One video of a video news detail. The detail page reads none of its fields, so none are declared.
 */
public class VideoNewsDetailBean implements Serializable {
}
