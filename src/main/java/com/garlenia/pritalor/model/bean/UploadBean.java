package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * Payload of an upload: the address the stored file is served at, and the token that names the
 * upload to the call using it (the avatar change sends both).
 */
public class UploadBean implements Serializable {
    private String url;
    private String file_token;

    public String getUrl() {
        return url;
    }

    public String getFile_token() {
        return file_token;
    }
}
