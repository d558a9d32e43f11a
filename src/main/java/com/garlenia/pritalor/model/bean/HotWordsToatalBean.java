package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * Payload of the hot word list. The callers only check that the call succeeded and read none of its
 * fields, so none are declared; Gson skips the keys it receives.
 */
public class HotWordsToatalBean implements Serializable {
}
