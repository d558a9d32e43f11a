package com.garlenia.pritalor.model.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of a news list. type says what the entry is ("1" article, "2" video, "3" special,
 * "4" picture article, "6" live, "50" and "101" web pages, "21" and "22" audio, and so on) and
 * show_type how it is drawn; both are strings. row holds the news item itself, group the items of a
 * grouped entry (an audio group, say), time_line the entries of a special shown with its timeline.
 *
 * getItemType maps type and show_type to the layouts the news list adapters register (their
 * TYPE_LEVEL_ constants). Two entries are equal when they have the same type and the same uuid (the
 * entry's own, or its row's when it has none), so the lists can drop an entry that a later page
 * or a refresh brings again.
 */
public class NewsListInfoBean implements MultiItemEntity, Serializable {
    private String uuid;
    private String type;
    private String show_type;
    private NewsListInfoRowBean row;
    private List<NewsListInfoRowBean> group;
    private List<NewsListInfoBean> time_line;
    private DchInfoBean dch_info;  // the 东城号 account that published the entry, if any
    private String audio_name_diy;  // title of an audio group set by the editors
    private String comment_num;
    private String zan_num;
    private String is_praise;  // "1" once the user has praised it
    /**
     * Set by the app when the user opened the entry, so its title is drawn as read.
     */
    private boolean onclieked;
    /**
     * Set by the app while a praise request for this entry is on its way.
     */
    private boolean zanClicked;

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public NewsListInfoRowBean getRow() {
        return row;
    }

    public void setRow(NewsListInfoRowBean row) {
        this.row = row;
    }

    public List<NewsListInfoRowBean> getGroup() {
        return group;
    }

    public List<NewsListInfoBean> getTime_line() {
        return time_line;
    }

    public DchInfoBean getDch_info() {
        return dch_info;
    }

    public String getAudio_name_diy() {
        return audio_name_diy;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getZan_num() {
        return zan_num;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public boolean isOnclieked() {
        return onclieked;
    }

    public void setOnclieked(boolean onclieked) {
        this.onclieked = onclieked;
    }

    public boolean isZanClicked() {
        return zanClicked;
    }

    public void setZanClicked(boolean zanClicked) {
        this.zanClicked = zanClicked;
    }

    /**
     * The layout of the entry. For the types drawn in several ways, show_type "1" is the normal
     * row with a small picture, "2" the big picture, "3" the row without a picture and "4" the
     * three-picture row; a missing or unknown show_type gives the type's default. Item type 5 (the
     * newsflash banner) and 26 (the account list) belong to other beans, so no entry returns them.
     */
    @Override
    public int getItemType() {
        if ("3".equals(type) && time_line != null && !time_line.isEmpty()) {
            return 39;  // special with its timeline
        }
        if ("1".equals(type) || "7".equals(type) || "8".equals(type) || "45".equals(type)
                || "101".equals(type)) {
            return byShowType(1, 6, 11, 13, 1);
        } else if ("2".equals(type) || "6".equals(type)) {
            return byShowType(12, 2, 11, 15, 1);
        } else if ("3".equals(type)) {
            return byShowType(1, 6, 11, 13, 3);
        } else if ("4".equals(type)) {
            return byShowType(1, 10, 11, 13, 1);
        } else if ("5".equals(type)) {
            return 11;  // a newsflash left in the list is drawn as a plain text row
        } else if ("20".equals(type)) {
            return 4;  // video list
        } else if ("21".equals(type)) {
            return byShowType(24, 25, 11, 15, 1);  // audio: small or big row
        } else if ("22".equals(type)) {
            return 38;  // audio group
        } else if ("50".equals(type)) {
            return byShowType(7, 8, 9, 14, 1);  // advertisements
        } else if ("200".equals(type)) {
            return 20;  // station activity
        } else if ("201".equals(type)) {
            return 21;  // site activity
        }
        return 1;
    }

    private int byShowType(int one, int two, int three, int four, int otherwise) {
        if (show_type == null) {
            return otherwise;
        }
        switch (show_type) {
            case "1":
                return one;
            case "2":
                return two;
            case "3":
                return three;
            case "4":
                return four;
            default:
                return otherwise;
        }
    }

    /**
     * The uuid that names the entry: its own, or its row's.
     */
    private String key() {
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        return row == null ? null : row.getUuid();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewsListInfoBean)) {
            return false;
        }
        NewsListInfoBean other = (NewsListInfoBean) o;
        String key = key();
        return !TextUtils.isEmpty(key) && key.equals(other.key()) && TextUtils.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        String key = key();
        return TextUtils.isEmpty(key) ? System.identityHashCode(this) : key.hashCode();
    }
}
