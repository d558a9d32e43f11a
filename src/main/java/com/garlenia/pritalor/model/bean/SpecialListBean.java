/*
 * Describes one module of a special's page and tells a multi-item list which row type to draw for
 * it. A module carries a string module_type, an optional nested data object, several lists and
 * article-style metadata, all exposed through plain getters and setters. The lists hold people,
 * columns, event timeline entries, manuscripts and carousel items. getItemType is the only method
 * that computes anything: it maps module_type to one of eight integer constants. Because the class
 * is Serializable, every object reachable from an instance must also be serializable when it is
 * written out, including the nested beans and the list implementations.
 */
package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * MultiItemEntity comes from the com.chad.library adapter library, whose multi-item adapters call
 * getItemType for each row to choose the layout registered for that type.
 */
public class SpecialListBean implements MultiItemEntity, Serializable {
    /**
     * Each MODELn equals n, so the int returned matches the number that module_type holds as text.
     * 0 is left for unrecognised types and matches no constant.
     */
    public static final int MODEL1 = 1;
    public static final int MODEL2 = 2;
    public static final int MODEL3 = 3;
    public static final int MODEL4 = 4;
    public static final int MODEL5 = 5;
    public static final int MODEL6 = 6;
    public static final int MODEL7 = 7;
    public static final int MODEL8 = 8;
    private String module_type;
    private ModuleDataBean module_data;
    private String module_date;
    private String module_name;
    private String module_id;
    private String type;
    private List<PersonListBean> person_list;
    private List<HotcolumBean> column_info;
    private String uuid;
    private String title;
    private String cover;
    private String big_cover;
    private String publish_time;
    /**
     * pv_num through comment_num are held as strings, so any arithmetic or sorting on them must
     * parse the text first and handle null.
     */
    private String pv_num;
    private String uv_num;
    private String vv_num;
    private String zan_num;
    private String comment_num;
    /**
     * page is the only primitive field, so it reads 0 rather than null until it is set.
     */
    private int page;
    private List<SpecialEventContextBean> event_list;//事件脉络数据
    private List<SpecialEventContextNewLineBean> new_line_list;//事件脉络数据
    private List<SpecialEventNewLineImgBean> specialEventNewLineImgBeanList;//事件脉络数据
    private List<NewsListInfoBean> manuscript_list;//新闻数据
    private String special_type;//专题类型
    private List<SpecialDetailEventBannerBean> carousel_list;//轮播数据
    private ExtDataBean ext_data;

    /**
     * The getters for list fields return the stored list itself and the setters keep the caller's
     * reference, so edits made through either show up in this bean.
     */
    public List<SpecialDetailEventBannerBean> getCarousel_list() {
        return carousel_list;
    }

    public void setCarousel_list(List<SpecialDetailEventBannerBean> carousel_list) {
        this.carousel_list = carousel_list;
    }

    public List<SpecialEventNewLineImgBean> getSpecialEventNewLineImgBeanList() {
        return specialEventNewLineImgBeanList;
    }

    public void setSpecialEventNewLineImgBeanList(List<SpecialEventNewLineImgBean> specialEventNewLineImgBeanList) {
        this.specialEventNewLineImgBeanList = specialEventNewLineImgBeanList;
    }

    public List<SpecialEventContextNewLineBean> getNew_line_list() {
        return new_line_list;
    }

    public void setNew_line_list(List<SpecialEventContextNewLineBean> new_line_list) {
        this.new_line_list = new_line_list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<SpecialEventContextBean> getEvent_list() {
        return event_list;
    }

    public void setEvent_list(List<SpecialEventContextBean> event_list) {
        this.event_list = event_list;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getSpecial_type() {
        return special_type;
    }

    public void setSpecial_type(String special_type) {
        this.special_type = special_type;
    }

    public ExtDataBean getExt_data() {
        return ext_data;
    }

    public void setExt_data(ExtDataBean ext_data) {
        this.ext_data = ext_data;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getModule_date() {
        return module_date;
    }

    public void setModule_date(String module_date) {
        this.module_date = module_date;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }

    public ModuleDataBean getModule_data() {
        return module_data;
    }

    public void setModule_data(ModuleDataBean module_data) {
        this.module_data = module_data;
    }

    public List<NewsListInfoBean> getManuscript_list() {
        return manuscript_list;
    }

    public void setManuscript_list(List<NewsListInfoBean> manuscript_list) {
        this.manuscript_list = manuscript_list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<PersonListBean> getPerson_list() {
        return person_list;
    }

    public void setPerson_list(List<PersonListBean> person_list) {
        this.person_list = person_list;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBig_cover() {
        return big_cover;
    }

    public void setBig_cover(String big_cover) {
        this.big_cover = big_cover;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getPv_num() {
        return pv_num;
    }

    public void setPv_num(String pv_num) {
        this.pv_num = pv_num;
    }

    public String getUv_num() {
        return uv_num;
    }

    public void setUv_num(String uv_num) {
        this.uv_num = uv_num;
    }

    public String getVv_num() {
        return vv_num;
    }

    public void setVv_num(String vv_num) {
        this.vv_num = vv_num;
    }

    public String getZan_num() {
        return zan_num;
    }

    public void setZan_num(String zan_num) {
        this.zan_num = zan_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }


    public List<HotcolumBean> getColumn_info() {
        return column_info;
    }

    public void setColumn_info(List<HotcolumBean> column_info) {
        this.column_info = column_info;
    }

    @Override
    public int getItemType() {
        // module_type must be set before this is called, because a switch on a null String throws
        // NullPointerException instead of reaching the default branch.
        switch (module_type) {
            // A String switch matches with equals, so only the exact texts "1" to "8" hit a case.
            // For example, "3" returns MODEL3 (3), while "03", " 3" or "9" fall through to the
            // default.
            case "1":
                return MODEL1;
            case "2":
                return MODEL2;
            case "3":
                return MODEL3;
            case "4":
                return MODEL4;
            case "5":
                return MODEL5;
            case "6":
                return MODEL6;
            case "7":
                return MODEL7;
            case "8":
                return MODEL8;
            default:
                // Every unmatched text yields 0, which none of the MODEL constants use.
                return 0;
        }
    }
}
