package com.garlenia.pritalor.aliyun.more;

/**
 * The play speeds the video player offers: One is 1x, OneQuartern 1.25x, OneHalf 1.5x and Twice 2x.
 */
public enum SpeedValue {
    One,
    OneQuartern,
    OneHalf,
    Twice
}
