/*
 * An empty interface: it declares no methods, constants or nested types.
 */
package com.garlenia.pritalor.model.api;

public interface UploadApi {
}
