package com.garlenia.pritalor.aliyun.constants;

/**
 * The source of the video the Aliyun player is asked to play. PLAY_PARAM_TYPE is "localSource"
 * for a plain URL or local file and "vidsts" for a vid with STS credentials; PLAY_PARAM_URL is
 * the URL of a "localSource".
 */
public class PlayParameter {

    public static String PLAY_PARAM_TYPE = "localSource";

    public static String PLAY_PARAM_URL = "";
}
