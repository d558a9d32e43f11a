/*
 * Represents one article row in a list and supplies its layout code through the adapter library's
 * MultiItemEntity interface, whose getItemType picks a view type for each row. Most fields are
 * strings set through setters, while column_info and ext_data hold nested beans. getItemType
 * combines type and show_type into one of four codes: 1, 3, 5 or 11. isOnclieked is a client-side
 * flag that starts false.
 */
package com.garlenia.pritalor.audio.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlenia.pritalor.model.bean.ExtDataBean;
import com.garlenia.pritalor.model.bean.HotcolumBean;

import java.io.Serializable;
import java.util.List;

public class ReporterNewsListBean implements MultiItemEntity, Serializable {
    private String article_id;
    private String uuid;
    private String user_id;
    private String title;
    private String cover;
    private String type;
    private String show_type;
    private String publish_time;
    /**
     * Stored and returned by reference; it may be null if never set.
     */
    private List<HotcolumBean> column_info;
    private String zan_num;
    private String pv_num;
    private String comment_num;
    private String com_zan_num;
    /**
     * Uses ExtDataBean, a different type from the ModelExt_data that Model_dataBean holds.
     */
    private ExtDataBean ext_data;
    private String show_field;
    private boolean isOnclieked = false;
    /**
     * top is a string with no parsing here, and it plays no part in getItemType.
     */
    private String top;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public List<HotcolumBean> getColumn_info() {
        return column_info;
    }

    public void setColumn_info(List<HotcolumBean> column_info) {
        this.column_info = column_info;
    }

    public String getZan_num() {
        return zan_num;
    }

    public void setZan_num(String zan_num) {
        this.zan_num = zan_num;
    }

    public String getPv_num() {
        return pv_num;
    }

    public void setPv_num(String pv_num) {
        this.pv_num = pv_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getCom_zan_num() {
        return com_zan_num;
    }

    public void setCom_zan_num(String com_zan_num) {
        this.com_zan_num = com_zan_num;
    }

    public ExtDataBean getExt_data() {
        return ext_data;
    }

    public void setExt_data(ExtDataBean ext_data) {
        this.ext_data = ext_data;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getShow_field() {
        return show_field;
    }

    public void setShow_field(String show_field) {
        this.show_field = show_field;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    /**
     * Maps type and show_type to a layout code. show_type "3" gives 11 for types 1, 2, 3, 4, 6, 7,
     * 8, 21 and 101. Type 5 always gives 5. Type 3 with any show_type other than "1" or "3" gives
     * 3. Every other case, including a null or unknown type, gives 1.
     */
    @Override
    public int getItemType() {
        // A missing show_type takes the default branch of each switch.
        String show_type = this.show_type == null ? "" : this.show_type;
        // Calling equals on the literal keeps a null type from throwing; null simply fails every
        // test and reaches the final else.
        if ("1".equals(type)){
            // Types 1, 4, 7, 8 and 101 share this mapping: "3" gives 11, and anything else gives
            // 1.
            switch (show_type){
                case "1": return 1;
                case "3": return 11;
                default: return 1;
            }
        }else  if ("2".equals(type)){
            switch (show_type){
                case "3": return 11;
                default: return 1;
            }
        }else if ("3".equals(type)){
            // Example: type "3" with show_type "2" or null returns 3, while show_type "1" returns
            // 1.
            switch (show_type){
                case "1": return 1;
                case "3": return 11;
                default: return 3;
            }
        }else  if ("4".equals(type)){
            switch (show_type){
                case "1": return 1;
                case "3": return 11;
                default: return 1;
            }
        }else  if ("5".equals(type)){
            // Type 5 ignores show_type, so "5" with show_type "3" still returns 5 rather than 11.
            return 5;
        }else  if ("6".equals(type)){
            switch (show_type){
                case "3": return 11;
                default: return 1;
            }
        }else  if ("7".equals(type)){
            switch (show_type){
                case "1": return 1;
                case "3": return 11;
                default: return 1;
            }
        }else  if ("8".equals(type)){
            switch (show_type){
                case "1": return 1;
                case "3": return 11;
                default: return 1;
            }
        }else  if ("20".equals(type)){
            // Types 20 and 200 return 1 even when show_type is "3".
            return 1;
        }else  if ("21".equals(type)){
            switch (show_type){
                case "3": return 11;
                default: return 1;
            }
        }else  if ("50".equals(type)){
            // This switch has only a default case, so type 50 returns 1 for every show_type.
            switch (show_type){
                default: return 1;
            }
        }else  if ("101".equals(type)){
            switch (show_type){
                case "1": return 1;
                case "3": return 11;
                default: return 1;
            }
        }else  if ("200".equals(type)){
            return 1;
        }else{
            // Unknown types such as "9" return 1 whatever show_type holds.
            return 1;
        }
    }

    public boolean isOnclieked() {
        return isOnclieked;
    }

    public void setOnclieked(boolean onclieked) {
        isOnclieked = onclieked;
    }
}
