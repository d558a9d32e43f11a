package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * Payload of the is-registered query. The callers only check that the call succeeded and read none
 * of its fields, so none are declared; Gson skips the keys it receives.
 */
public class IsRegisterBean implements Serializable {
}
