package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One splash advertisement from the startup call. SplashActivity stores the active one with
 * SPUtils.putObject after its cover file is downloaded, together with the local file path, and
 * AdActivity shows it. type and is_full_screen are string flags compared with "1", "2" and so on.
 */
public class AdDataBean implements Serializable {
    private String uuid;
    private String name;
    private String cover;  // image address, downloaded before the ad is shown
    private String type;
    private String is_full_screen;  // "1": full screen
    private ExtData ext_data;
    private String localFilePath;  // local copy of cover; set by the app, not sent by the API

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getType() {
        return type;
    }

    public String getIs_full_screen() {
        return is_full_screen;
    }

    public ExtData getExt_data() {
        return ext_data;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    /**
     * Where the advertisement leads: a web page url, and jump_url for in-app routes.
     */
    public static class ExtData implements Serializable {
        private String url;
        private String jump_url;

        public String getUrl() {
            return url;
        }

        public String getJump_url() {
            return jump_url;
        }
    }
}
