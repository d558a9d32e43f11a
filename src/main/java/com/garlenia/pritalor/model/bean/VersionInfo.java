package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * The newest app version, from the startup call: its name, what changed, where to download it and
 * whether the update is forced ("1").
 */
public class VersionInfo implements Serializable {
    private String version;
    private String desc;
    private String download_url;
    private String is_force_update;

    public String getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getIs_force_update() {
        return is_force_update;
    }
}
