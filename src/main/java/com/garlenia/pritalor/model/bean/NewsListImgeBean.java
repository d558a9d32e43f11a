package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A picture of a news row's cover list: url is its address. The same bean also carries the news
 * item an advertisement leads to (NewsListInfoRowBean.SubBean.advertisement_data), so it has the
 * fields of a news row as well. ChooseVideoPlayer copies those public fields one by one into a
 * NewsListInfoRowBean to open the item like any other news entry.
 */
public class NewsListImgeBean implements Serializable {
    public String url;  // picture address

    public String uuid;
    public String title;
    public String cover;
    public String big_cover;
    public String publish_time;
    public String type;  // news type, as in NewsListInfoBean
    public int show_type;
    public String special_type;
    public ExtDataBean ext_data;
    public List<NewsListImgeBean> cover_list;
    public List<HotcolumBean> column_info;
    public String column_name;
    public String pv_num;
    public String uv_num;
    public String vv_num;
    public String zan_num;
    public String comment_num;
    public String share_url;
    public String kx_type;
    public String is_trailer;
    public TrailerInfo trailer;
    public String live_status;
    public String relate_uuid;
    public String relate_type;
    public String advertisement_column;
    public String num_limit;
    public String address;
    public String base_id;
    public String base_title;
    public String activity_name;
    public Boolean isZan = false;
    public boolean isOnclieked = false;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
