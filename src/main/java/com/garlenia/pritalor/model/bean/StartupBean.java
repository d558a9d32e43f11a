package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of the startup call: the newest version, the app's configuration (addresses and server
 * time) and the splash advertisements with the uuid of the one to show.
 */
public class StartupBean implements Serializable {
    private VersionInfo version;
    private Config config;
    private Advertisement advertisement;

    public VersionInfo getVersion() {
        return version;
    }

    public Config getConfig() {
        return config;
    }

    public Advertisement getAdvertisement() {
        return advertisement;
    }

    /**
     * Addresses the app keeps, share_url (the base of shared links) and draw_list_url (the activity
     * center page), and the server time.
     */
    public static class Config implements Serializable {
        private String share_url;
        private String draw_list_url;
        private String server_time;

        public String getShare_url() {
            return share_url;
        }

        public String getDraw_list_url() {
            return draw_list_url;
        }

        public String getServer_time() {
            return server_time;
        }
    }

    /**
     * The splash advertisements, and active_uuid, the one to show now.
     */
    public static class Advertisement implements Serializable {
        private String active_uuid;
        private List<AdDataBean> data;

        public String getActive_uuid() {
            return active_uuid;
        }

        public List<AdDataBean> getData() {
            return data;
        }
    }
}
