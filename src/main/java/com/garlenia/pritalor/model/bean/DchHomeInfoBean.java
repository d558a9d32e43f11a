/*
 * Models an account home page: a DchPerson with the account's profile, and a list of ArticleInfo
 * rows. Both nested types are inner classes, not static ones, so each instance holds a hidden
 * reference to an enclosing DchHomeInfoBean. Creating one by hand needs an outer instance.
 * Java-serializing one also serializes that outer bean, which works because the outer bean is
 * Serializable too. Every field except the click flag is a string.
 */
package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DchHomeInfoBean implements Serializable {

    /**
     * Both fields stay null until set, and their getters return the stored objects, the list
     * included, not copies.
     */
    private DchPerson person_info;
    private List<ArticleInfo> article_info;

    public DchPerson getPerson_info() {
        return person_info;
    }

    public void setPerson_info(DchPerson person_info) {
        this.person_info = person_info;
    }

    public List<ArticleInfo> getArticle_info() {
        return article_info;
    }

    public void setArticle_info(List<ArticleInfo> article_info) {
        this.article_info = article_info;
    }

    /**
     * Profile block with name, image, description, notes, sort value, share URL and subscription
     * flag, plus tot, pv and zan, all held as strings.
     */
    public class DchPerson implements Serializable {

        private String sys_user_id;
        private String dch_name;
        private String dch_img;
        private String dch_desc;
        private String dch_notes;
        /**
         * The sort value is a string, so ordering by it as text puts "10" before "9" unless the
         * caller parses it first.
         */
        private String dch_sort;
        /**
         * tot, pv and zan are strings, so any numeric use must parse them, and Integer.parseInt
         * throws NumberFormatException on empty or non-numeric text.
         */
        private String tot;
        private String pv;
        private String zan;
        /**
         * Subscription state as a string, compared by value rather than as a boolean.
         */
        private String is_subscribe;
        private String share_url;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getSys_user_id() {
            return sys_user_id;
        }

        public void setSys_user_id(String sys_user_id) {
            this.sys_user_id = sys_user_id;
        }

        public String getDch_name() {
            return dch_name;
        }

        public void setDch_name(String dch_name) {
            this.dch_name = dch_name;
        }

        public String getDch_img() {
            return dch_img;
        }

        public void setDch_img(String dch_img) {
            this.dch_img = dch_img;
        }

        public String getDch_desc() {
            return dch_desc;
        }

        public void setDch_desc(String dch_desc) {
            this.dch_desc = dch_desc;
        }

        public String getDch_notes() {
            return dch_notes;
        }

        public void setDch_notes(String dch_notes) {
            this.dch_notes = dch_notes;
        }

        public String getDch_sort() {
            return dch_sort;
        }

        public void setDch_sort(String dch_sort) {
            this.dch_sort = dch_sort;
        }

        public String getTot() {
            return tot;
        }

        public void setTot(String tot) {
            this.tot = tot;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public String getZan() {
            return zan;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public String getIs_subscribe() {
            return is_subscribe;
        }

        public void setIs_subscribe(String is_subscribe) {
            this.is_subscribe = is_subscribe;
        }
    }

    /**
     * One article row for a multi-type list adapter, always reporting row type 0. It carries the
     * title, cover, several _num strings, two type codes, the column name, the publish time and a
     * click flag.
     */
    public class ArticleInfo implements MultiItemEntity,Serializable{
        private String title;
        private String cover;
        private String pv_num;
        private String uv_num;
        private String vv_num;
        private String zan_num;
        private String click_num;
        /**
         * type and special_type are free-form strings; nothing here limits them to a fixed set of
         * values.
         */
        private String type;
        private String uuid;
        private String column_name;
        private String special_type;
        /**
         * Kept as received; no date format is checked or parsed here.
         */
        private String publish_time;

        /**
         * The only boolean field; it starts false and changes only through setOnclieked.
         */
        private boolean isOnclieked;

        public String getSpecial_type() {
            return special_type;
        }

        public void setSpecial_type(String special_type) {
            this.special_type = special_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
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

        public String getClick_num() {
            return click_num;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public String getColumn_name() {
            return column_name;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public boolean isOnclieked() {
            return isOnclieked;
        }

        public void setOnclieked(boolean onclieked) {
            isOnclieked = onclieked;
        }

        @Override
        public int getItemType() {
            // Constant 0, so every article row shares one layout in the adapter.
            return 0;
        }
    }
}
