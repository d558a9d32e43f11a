/*
 * Describes one item in a multi-type list: server codes (type, show_type, is_top), a content row,
 * grouped rows, subscription and column data, ad-tracking URL lists, and local UI flags such as
 * clicked, liked and PV state. The list adapter calls getItemType for a layout number. That number
 * is decided first by is_top together with isNewColumn, then by the video flag and the row's cover
 * size, and finally by the type and show_type codes. isHasTopTitile derives its answer from the
 * row's content on every call. Most other members are plain getters and setters with no checks.
 */
package com.garlenia.pritalor.model.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlenia.pritalor.audio.bean.NewsListModelInfoBean;
import com.garlenia.pritalor.audio.bean.XjhBean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization of an instance also writes every non-null
 * bean and list it refers to, so those referenced types have to be serializable for it to succeed.
 */
public class SpecialDetailEventBannerBean implements MultiItemEntity, Serializable {

    private String uuid;
    private String show_type;
    private String type;
    private String channel_id;
    /**
     * row supplies the content that isHasTopTitile reads and the cover width and height that
     * getItemType parses; both dimensions are Strings, not numbers.
     */
    private SpecialDetailBannerRowBean row;
    private List<NewsListInfoRowBean> group;
    private boolean isOnclieked = false;
    private List<XjhBean> xjh_list;
    /**
     * A String code; getItemType compares it with "1" before any other rule, so it outranks the
     * video flag and the type code.
     */
    private String is_top;
    private String is_xjh_top;
    private XjhBean xjh_info;
    private String next_update_time;
    private HotcolumBean column_info;
    private boolean is_economy_news;//是否为财经新闻
    private boolean is_economy_first;//是否为首条
    private String economy_time;
    private boolean is_economy_last;//是否为最后一条
    private String top_desc;
    private boolean isZanClicked;
    /**
     * When true, getItemType chooses a video layout from the row's cover shape and ignores type
     * and show_type, unless the is_top rule has already matched.
     */
    private boolean isVideoType = false;
    /**
     * Both tracking URL lists are stored by reference; the class never reads them itself, and
     * toString leaves them out.
     */
    private List<String> exposal_urls;
    private List<String> click_monitor_urls;
    private String adName;
    private NewsListModelInfoBean model_info;
    private boolean isShow58Ad;
    /**
     * Public, but every call to isHasTopTitile overwrites it. A value written here or through
     * setHasTopTitile therefore lasts only until the next call to that method.
     */
    public boolean hasTopTitile;
    private boolean isSearchJizheOrBianji = false;//是否为搜索的记者和编辑
    private List<ReporterNewsDetailBean> author_info;

    private ReporterNewsDetailBean reporterNewsDetailBean;

    public List<XjhBean> getXjh_info_list() {
        return xjh_info_list;
    }

    public void setXjh_info_list(List<XjhBean> xjh_info_list) {
        this.xjh_info_list = xjh_info_list;
    }

    private List<XjhBean> xjh_info_list;
    private List<HotcolumBean> column_info_list;

    public boolean isNewColumn() {
        return isNewColumn;
    }

    public void setNewColumn(boolean newColumn) {
        isNewColumn = newColumn;
    }

    /**
     * Defaults to false; setting it true disables the is_top shortcut at the start of getItemType.
     */
    private boolean isNewColumn=false;
    private boolean isxjh=false;

    public boolean isIsxjh() {
        return isxjh;
    }

    public void setIsxjh(boolean isxjh) {
        this.isxjh = isxjh;
    }

    public String getRecommend_type() {
        return recommend_type;
    }
    private String recommend_type;



    public String getDiy_total() {
        return diy_total;
    }

    public void setDiy_total(String diy_total) {
        this.diy_total = diy_total;
    }

    private String diy_total;


    public void setRecommend_type(String recommend_type) {
        this.recommend_type = recommend_type;
    }

    private boolean isPvShow=false;

    public boolean isPvShow() {
        return isPvShow;
    }

    public void setPvShow(boolean pvShow) {
        isPvShow = pvShow;
    }

    public String getIs_xjh_top() {
        return is_xjh_top;
    }

    public void setIs_xjh_top(String is_xjh_top) {
        this.is_xjh_top = is_xjh_top;
    }

    public HotcolumBean getColumn_info() {
        return column_info;
    }

    public void setColumn_info(HotcolumBean column_info) {
        this.column_info = column_info;
    }

    public List<HotcolumBean> getColumn_info_list() {
        return column_info_list;
    }

    public void setColumn_info_list(List<HotcolumBean> column_info_list) {
        this.column_info_list = column_info_list;
    }

    public XjhBean getXjh_info() {
        return xjh_info;
    }

    public void setXjh_info(XjhBean xjh_info) {
        this.xjh_info = xjh_info;
    }

    public List<XjhBean> getXjh_list() {
        return xjh_list;
    }

    public void setXjh_list(List<XjhBean> xjh_list) {
        this.xjh_list = xjh_list;
    }

    public String getNext_update_time() {
        return next_update_time;
    }

    public void setNext_update_time(String next_update_time) {
        this.next_update_time = next_update_time;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public boolean isZanClicked() {
        return isZanClicked;
    }

    public void setZanClicked(boolean zanClicked) {
        isZanClicked = zanClicked;
    }

    public boolean isOnclieked() {
        return isOnclieked;
    }

    /**
     * setOnclicked and setOnclieked both assign the same isOnclieked field, so either spelling has
     * the same effect.
     */
    public void setOnclicked(boolean onclicked) {
        isOnclieked = onclicked;
    }


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public SpecialDetailBannerRowBean getRow() {
        return row;
    }

    public void setRow(SpecialDetailBannerRowBean row) {
        this.row = row;
    }

    public List<NewsListInfoRowBean> getGroup() {
        return group;
    }

    public void setGroup(List<NewsListInfoRowBean> group) {
        this.group = group;
    }



    public boolean isVideoType() {
        return isVideoType;
    }

    public List<String> getExposal_urls() {
        return exposal_urls;
    }

    public void setExposal_urls(List<String> exposal_urls) {
        this.exposal_urls = exposal_urls;
    }

    public List<String> getClick_monitor_urls() {
        return click_monitor_urls;
    }

    public void setClick_monitor_urls(List<String> click_monitor_urls) {
        this.click_monitor_urls = click_monitor_urls;
    }

    public void setVideoType(boolean videoType) {
        isVideoType = videoType;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public NewsListModelInfoBean getModel_info() {
        return model_info;
    }

    public void setModel_info(NewsListModelInfoBean model_info) {
        this.model_info = model_info;
    }




    public boolean isIs_economy_news() {
        return is_economy_news;
    }

    public void setIs_economy_news(boolean is_economy_news) {
        this.is_economy_news = is_economy_news;
    }

    public boolean isIs_economy_first() {
        return is_economy_first;
    }

    public void setIs_economy_first(boolean is_economy_first) {
        this.is_economy_first = is_economy_first;
    }

    public String getEconomy_time() {
        return economy_time;
    }

    public void setEconomy_time(String economy_time) {
        this.economy_time = economy_time;
    }

    public boolean isIs_economy_last() {
        return is_economy_last;
    }

    public void setIs_economy_last(boolean is_economy_last) {
        this.is_economy_last = is_economy_last;
    }

    public void setOnclieked(boolean onclieked) {
        isOnclieked = onclieked;
    }

    public boolean isShow58Ad() {
        return isShow58Ad;
    }

    public void setShow58Ad(boolean show58Ad) {
        isShow58Ad = show58Ad;
    }

    public String getTop_desc() {
        return top_desc;
    }

    public void setTop_desc(String top_desc) {
        this.top_desc = top_desc;
    }

    /**
     * Recomputes the flag from the row's content on each call. It is false when row is null or the
     * content is null or empty, and true only when the content contains the literal "<em>" text.
     * For example, content "a <em>b</em>" gives true and "ab" gives false.
     */
    public boolean isHasTopTitile() {
        if (row == null) {
            hasTopTitile = false;
        } else {
            hasTopTitile = !TextUtils.isEmpty(row.getContent()) && row.getContent().contains("<em>");
        }
        return hasTopTitile;
    }

    public void setHasTopTitile(boolean hasTopTitile) {
        this.hasTopTitile = hasTopTitile;
    }

    public boolean isSearchJizheOrBianji() {
        return isSearchJizheOrBianji;
    }

    public void setSearchJizheOrBianji(boolean searchJizheOrBianji) {
        isSearchJizheOrBianji = searchJizheOrBianji;
    }

    public List<ReporterNewsDetailBean> getAuthor_info() {
        return author_info;
    }

    public void setAuthor_info(List<ReporterNewsDetailBean> author_info) {
        this.author_info = author_info;
    }

    public ReporterNewsDetailBean getReporterNewsDetailBean() {
        return reporterNewsDetailBean;
    }

    public void setReporterNewsDetailBean(ReporterNewsDetailBean reporterNewsDetailBean) {
        this.reporterNewsDetailBean = reporterNewsDetailBean;
    }


    @Override
    public String toString() {
        // Prints the main fields for logging; nested beans and lists print through their own
        // toString, and a null field prints as null.
        return "NewsListInfoBean{" +
                "uuid='" + uuid + '\'' +
                ", show_type='" + show_type + '\'' +
                ", type='" + type + '\'' +
                ", channel_id='" + channel_id + '\'' +
                ", row=" + row +
                ", group=" + group +
                ", isOnclieked=" + isOnclieked +
                ", xjh_list=" + xjh_list +
                ", is_top='" + is_top + '\'' +
                ", is_xjh_top='" + is_xjh_top + '\'' +
                ", xjh_info=" + xjh_info +
                ", next_update_time='" + next_update_time + '\'' +
                ", column_info=" + column_info +
                ", is_economy_news=" + is_economy_news +
                ", is_economy_first=" + is_economy_first +
                ", economy_time='" + economy_time + '\'' +
                ", is_economy_last=" + is_economy_last +
                ", top_desc='" + top_desc + '\'' +
                ", isZanClicked=" + isZanClicked +
                ", isVideoType=" + isVideoType +
                ", author_info=" + author_info +
                '\'' +
                '}';
    }

    // 由 type 与 show_type 决定列表项布局类型
    @Override
    public int getItemType() {
        // A pinned item (is_top "1") gets layout 11 as long as isNewColumn is false, even when it
        // is a video or has type 5.
        if ("1".equals(is_top)&&!isNewColumn) {
            return 11;
        }

        // For video items, a width smaller than the height gives 17, equal sides give 18, and
        // anything else gives 19. For example, a 720 by 1280 cover returns 17, 1080 by 1080
        // returns 18 and 1280 by 720 returns 19.
        if (isVideoType) {
            //按封面宽高比较区分视频布局
            int verticalWidth = 0;
            // verticalWidth ends up holding the parsed cover height and horizontalWidth the parsed
            // cover width.
            int horizontalWidth = 0;
            if (row != null && row.getCover_width() != null && row.getCover_height() != null) {
                // parseInt throws NumberFormatException on empty or non-numeric dimensions, which
                // falls back to 19.
                try {
                    verticalWidth = Integer.parseInt(row.getCover_height());
                    horizontalWidth = Integer.parseInt(row.getCover_width());
                } catch (NumberFormatException e) {
                    return 19;
                }
                if (horizontalWidth < verticalWidth) {//宽小于高
                    return 17;
                } else if (horizontalWidth == verticalWidth) {//视频正方形
                    return 18;
                }
            }
            // Reached when row or either dimension is null, or when the parsed width is greater
            // than the height.
            return 19;
        }

        // type is compared with "1".equals, so a null type falls through to the final 1. show_type
        // goes into a String switch, where a null value is treated as an unlisted show_type.
        String show_type = this.show_type == null ? "" : this.show_type;
        // Each type code then picks a layout. Types 1, 3, 7, 8, 101 and 45 map show_type 1, 2, 3,
        // 4 to 1, 6, 11, 13. Types 2 and 6 map them to 12, 2, 11, 15, type 4 to 1, 10, 11, 13,
        // type 21 to 24, 25, 11, 15, and type 50 to 7, 8, 26, 14. Types 5, 20, 22 and 200 ignore
        // show_type and return 5, 4, 38 and 20.
        if ("1".equals(type)) {
            switch (show_type) {
                case "1":
                    return 1;
                case "2":
                    return 6;
                case "3":
                    return 11;
                case "4":
                    return 13;
            }
            return 1;
        } else if ("2".equals(type)) {
            switch (show_type) {
                case "1":
                    return 12;
                case "2":
                    return 2;
                case "3":
                    return 11;
                case "4":
                    return 15;
            }
            return 1;
        } else if ("3".equals(type)) {
            switch (show_type) {
                case "1":
                    return 1;
                case "2":
                    return 6;
                case "3":
                    return 11;
                case "4":
                    return 13;
            }
            // Type 3 is the only switch branch whose fallback for an unlisted show_type is its own
            // code, 3, rather than 1.
            return 3;
        } else if ("4".equals(type)) {
            switch (show_type) {
                case "1":
                    return 1;
                case "2":
                    return 10;
                case "3":
                    return 11;
                case "4":
                    return 13;
            }
            return 1;
        } else if ("5".equals(type)) {
            return 5;
        } else if ("6".equals(type)) {
            switch (show_type) {
                case "1":
                    return 12;
                case "2":
                    return 2;
                case "3":
                    return 11;
                case "4":
                    return 15;
            }
            return 1;
        } else if ("7".equals(type)) {
            switch (show_type) {
                case "1":
                    return 1;
                case "2":
                    return 6;
                case "3":
                    return 11;
                case "4":
                    return 13;
            }
            return 1;

        } else if ("8".equals(type)) {
            switch (show_type) {
                case "1":
                    return 1;
                case "2":
                    return 6;
                case "3":
                    return 11;
                case "4":
                    return 13;
            }
            return 1;
        } else if ("20".equals(type))
        {
            return 4;
        } else if ("21".equals(type)) {
            switch (show_type) {
                case "1":
                    return 24;
                case "2":
                    return 25;
                case "3":
                    return 11;
                case "4":
                    return 15;
            }
            return 1;
        } else if ("22".equals(type))
        {
            return 38;
        } else if ("50".equals(type)) {
            switch (show_type) {
                // A show_type of "3" gives 11 under every other type that switches on it, but 26
                // here.
                case "1":
                    return 7;
                case "2":
                    return 8;
                case "3":
                    return 26;
                case "4":
                    return 14;
                default:
                    break;
            }
            return 1;
        } else if ("101".equals(type)) {
            switch (show_type) {
                case "1":
                    return 1;
                case "2":
                    return 6;
                case "3":
                    return 11;
                case "4":
                    return 13;
                default:
                    break;
            }
            return 1;
        } else if ("200".equals(type))
        {
            return 20;
        } else if ("45".equals(type))
        {
            // For type 45 with an unlisted show_type the switch ends without returning, and
            // control drops to the final return 1.
            switch (show_type) {
                case "1":
                    return 1;
                case "2":
                    return 6;
                case "3":
                    return 11;
                case "4":
                    return 13;
            }
        }

        // Reached for a null or unknown type; for example type "9" gets layout 1 whatever its
        // show_type.
        return 1;
    }

    /**
     * Every instance returns the same hash. equals is not overridden, so two instances are equal
     * only when they are the same object.
     */
    @Override
    public int hashCode() {
        return 520;
    }
}
