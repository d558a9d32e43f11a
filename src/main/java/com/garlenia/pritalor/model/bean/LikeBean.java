package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * Payload of one entry of the user's praise list. The callers only check that the call succeeded
 * and read none of its fields, so none are declared; Gson skips the keys it receives.
 */
public class LikeBean implements Serializable {
}
