package com.garlenia.pritalor.event;

/**
 * Where to go once the main page is up, when the app was opened from a push notification or a web
 * link. name is the kind of page ("main", "video", "url" and so on) and uuid the item to open; for
 * a web page, url, title, desc and jumpurl describe it and showShareBtn says whether it may be
 * shared. Posted sticky. A web link also sends these keys as JSON, which is read into this class
 * with Gson.
 */
public class HandleAwakeEvent {
    private String name;
    private String uuid;
    private String url;
    private String title;
    private String desc;
    private String jumpurl;
    private boolean showShareBtn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public boolean isShowShareBtn() {
        return showShareBtn;
    }

    public void setShowShareBtn(boolean showShareBtn) {
        this.showShareBtn = showShareBtn;
    }
}
