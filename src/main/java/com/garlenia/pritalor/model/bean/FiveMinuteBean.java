package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * Payload of one entry of a hot word's detail list. The callers only check that the call succeeded
 * and read none of its fields, so none are declared; Gson skips the keys it receives.
 */
public class FiveMinuteBean implements Serializable {
}
