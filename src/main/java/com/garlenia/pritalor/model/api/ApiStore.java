package com.garlenia.pritalor.model.api;

import com.garlenia.pritalor.audio.bean.AudioFirstBean;
import com.garlenia.pritalor.audio.bean.AudioListBean;
import com.garlenia.pritalor.audio.bean.AudioListDetailBean;
import com.garlenia.pritalor.audio.bean.MaterialBean;
import com.garlenia.pritalor.audio.bean.ShareWatermarkBean;
import com.garlenia.pritalor.model.ResultModel;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.BannerBean;
import com.garlenia.pritalor.model.bean.CheckMobileBean;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.DchBean;
import com.garlenia.pritalor.model.bean.DchFollowBean;
import com.garlenia.pritalor.model.bean.DchHomeInfoBean;
import com.garlenia.pritalor.model.bean.DchRecommendBean;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.FiveMinuteBean;
import com.garlenia.pritalor.model.bean.GetChannelBean;
import com.garlenia.pritalor.model.bean.GraphArticleDetailBean;
import com.garlenia.pritalor.model.bean.HotSearchBean;
import com.garlenia.pritalor.model.bean.HotWordsToatalBean;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.HotcolumFristBean;
import com.garlenia.pritalor.model.bean.IsRegisterBean;
import com.garlenia.pritalor.model.bean.LikeBean;
import com.garlenia.pritalor.model.bean.MySubscriptionDchBean;
import com.garlenia.pritalor.model.bean.NewLVideoLiveBean;
import com.garlenia.pritalor.model.bean.NewVideoLiveBean;
import com.garlenia.pritalor.model.bean.NewVideoLiveColumnBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.NewsDetailTestBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NormalSpecialDetailBean;
import com.garlenia.pritalor.model.bean.NotifyMsgBean;
import com.garlenia.pritalor.model.bean.PicAndWordLiveBean;
import com.garlenia.pritalor.model.bean.PlaceActivityBean;
import com.garlenia.pritalor.model.bean.PracticeBaseActivityBean;
import com.garlenia.pritalor.model.bean.PracticeBaseBean;
import com.garlenia.pritalor.model.bean.PracticeInstituteBean;
import com.garlenia.pritalor.model.bean.PracticestationBean;
import com.garlenia.pritalor.model.bean.PushMessageBean;
import com.garlenia.pritalor.model.bean.ReportListBean;
import com.garlenia.pritalor.model.bean.ReportResponseBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.SecondFloorDetailBean;
import com.garlenia.pritalor.model.bean.ServiceModuleBean;
import com.garlenia.pritalor.model.bean.SpecialDetailBean;
import com.garlenia.pritalor.model.bean.StartupBean;
import com.garlenia.pritalor.model.bean.ThemeBean;
import com.garlenia.pritalor.model.bean.TopNewsStoryBean;
import com.garlenia.pritalor.model.bean.UnNotifyMsgBean;
import com.garlenia.pritalor.model.bean.UploadBean;
import com.garlenia.pritalor.model.bean.UserExtraInfo;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.model.bean.UserJoinCountBean;
import com.garlenia.pritalor.model.bean.VerifyCodeBean;
import com.garlenia.pritalor.model.bean.VolunteerteamBean;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiStore {



    //    app启动

    /**
     * manufacturer  String   否   制造厂商
     * model String   否   手机型号
     * system_version    String   否   系统版本号
     * init_version  String   否   当前客户端版本
     * width int    否   手机屏幕宽
     * height        int    否   手机屏幕高
     *
     */
    @POST("app/startup.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<StartupBean>> startUp(@Field("manufacturer") String manufacturer,
                                                 @Field("model") String model,
                                                 @Field("system_version") String systemVersion,
                                                 @Field("init_version") String initVersion,
                                                 @Field("width") String width,
                                                 @Field("height") String height);

    /**
     * 按传入的完整地址发起 GET 请求
     */
    @GET
    @Headers("url_name:base")
    Observable<Response> getUrl(@Url String type);
    //通用上传接口

    @Multipart
    @Streaming
    @Headers("url_name:upload")
    @POST("singleupload.php")
    Observable<ResultModel<UploadBean>>
    uploadHead(@Part("upload_type") RequestBody upload_type, @Part
            MultipartBody.Part file);

    @Streaming
    @Headers("url_name:download")
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);




    /**
     * 发送手机验证码
     */
    @GET("auth/send_mobile_code.php")
    @Headers("url_name:base")
    Observable<ResultModel<VerifyCodeBean>> sendMobileCode(@Query("mobile") String mobile, @Query("product_code") String productCode);



    /**
     * mobile	string	是	手机号
     * mobile_code	string	是	短信验证码
     * platform	Int	是	Android=1 IOS=2
     */

    @POST("auth/mobile_register.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<UserInfoBean>> mobileRegister(@Field("mobile") String mobile, @Field("password")
            String password, @Field("mobile_code") String mobileCode, @Field("platform") String platform);

    /**
     * mobile	string	是	手机号
     * mobile_code	string 是	短信验证码
     */
    @POST("auth/check_mobile.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<CheckMobileBean>> checkMobile(@Field("mobile") String mobile, @Field("mobile_code")
            String mobileCode);

    /**
     * bind_mobile
     * mobile	string	是	手机号
     * mobile_code	string	是	短信验证码
     * platform	int	是	1=>Android
     */
    @POST("user/bind_mobile.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<UserInfoBean>> bindMobile(@Field("mobile") String string,
                                                     @Field("mobile_code") String mobile_code,
                                                     @Field("platform") String platform);

    /**
     * user/bind_input_pwd
     * password	string	是	密码
     * auth_sign	string	是	系统生成 点击下步时 返回
     *
     * @param password
     * @param auth_sign
     */
    @POST("user/bind_input_pwd.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<UserInfoBean>> bindPassword(@Field("password") String password,
                                                       @Field("auth_sign") String auth_sign, @Field("re_password")
                                                               String re_password);

//    auth/is_register  注册检测手机号是否重复

    @GET("auth/is_register.php")
    @Headers("url_name:base")
    Observable<ResultModel<IsRegisterBean>> isRegister(@Query("mobile") String mobile);



    //  密码登陆
    @POST("auth/mobile_login.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<UserInfoBean>> login(@Field("mobile") String mobile,
                                                                @Field("password") String password);
    ///auth/app_third_login 第三方登录
    //参数是uid	string	是	第三方平台ID
//    access_token	string	是	第三方平台返回的token码

    @POST("auth/app_third_login.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<UserInfoBean>> otherLogin(@Field("uid") String uid, @Field("access_token") String access_token,
                                                     @Field("login_type") String login_type,
                                                     @Field("platform") String platform);


    /**
     * 手机验证码登录 auth/code_login.php
     */
    @POST("auth/code_login.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<UserInfoBean>> codeLogin(@Field("mobile") String mobile, @Field("code")String
            code, @Field("platform") String platform);

    //    app/theme   get 主题色

    @Headers("url_name:base")
    @GET("app/theme.php")
    Observable<ResultModel<ThemeBean>> getTheme();






    //获取频道栏目

    @GET("channel/channel_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<GetChannelBean>> getChannelList();

    /**
     * Same path, same missing parameters and same result type as getChannelList; the only
     * difference in the request Retrofit builds is the url_name header, which carries civi instead
     * of base. The same base-and-civi pairing recurs further down for news details, video details,
     * news lists and banners.
     */
    @GET("channel/channel_list.php")
    @Headers("url_name:civi")
    Observable<ResultModel<GetChannelBean>> getChannelListCivi();

    // message/unread_count 未读消息数
    @GET("message/unread_count.php")
    @Headers("url_name:base")
    Observable<ResultModel<UnNotifyMsgBean>> getUnreadCount();


    //获取banner  news/carousel.php
    @GET("news/carousel.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<BannerBean>>> getBannerList();

    // 获取新闻列表

    @GET("news/news_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NewsListInfoBean>>> getNewsList(@Query("page") int page, @Query("channel_id") String channelId);


    // 获取热栏目   channel/hot_column.php

    @GET("channel/hot_column.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<HotcolumBean>>> getHotColumnList();

    // 获取 新闻详情
    // news/manuscript_detail.php

    @GET("news/manuscript_detail.php")
    @Headers("url_name:base")
    Observable<ResultModel<NewsDetailBean>> getNewsDetailInfo(@Query("uuid") String uuid);

    // 深度阅读列表
    @GET("news/deep_read.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<DeepReadingBean>>> getDeepReadList(@Query("page") int page);

    ///user/modify_password   修改密码
    @POST("user/modify_password.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<Response>> modifyPassword(@Field("old_password") String old_password,
                                                     @Field("new_password")
                                                             String new_password);

    //user/rep_mobile

    @POST("user/rep_mobile.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<Response>> repMobile(@Field("mobile") String mobile, @Field("code")String code);

    // 重置密码 auth/reset_passwd
    @POST("auth/reset_passwd.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<Response>> resetPassword(@Field("password") String password,
                                                    @Field("auth_sign") String auth_sign,
                                                    @Field("re_password") String re_password);


    //user/modify_avatar  更换头像

    @POST("user/modify_avatar.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<Response>> changeAvatar(@Field("avatar") String avatar, @Field("file_token") String file_token);


    //user/my_subscribe 获取频道栏目数据
    @GET("user/my_subscribe.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<HotcolumFristBean>>> getAllChannelColumn();

    //news/column_news  根据栏目ID获取新闻列表
//    参数ColumnId 是栏目id   page 页码
    @GET("news/column_news.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NewsListInfoBean>>> getNewsListFromColumn(@Query("page") int page,
                                                                          @Query("column_id") String
                                                                                  columnId);

    //news/column_news   根据栏目id 获取专辑列表
    // column_id接口中Id    page页码
    @Headers("url_name:base")
    @GET("news/column_news.php")
    Observable<ResultModel<List<AudioListDetailBean>>> getColumnAudioList(@Query("column_id") String columnId, @Query
            ("page") int page);


    //news/audio_detail获取音频信息

    //参数 uuid新闻中的ID
    @GET("news/audio_detail.php")
    @Headers("url_name:base")
    Observable<ResultModel<NewsDetailTestBean>> getAudioDetailInfo(@Query("uuid") String uuid);

    ///user/subscribe  取消或关注频道栏目
    @POST("user/subscribe.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<Response>> subscribe(@Field("column_id") String column_id,
                                                @Field("type") String type);

    //user/news_praise 新闻点赞

    @POST("user/news_praise.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<Response>> detailPraise(@Field("type") String colum_id,
                                                   @Field("uuid") String type);

    /**
     * Posts to the same path with the same two form fields as detailPraise, but ResultModel is
     * parameterised with Number instead of Response, so the converter deserialises the wrapped
     * payload as a number. Argument order alone decides the fields: the first argument, named
     * colum_id, is sent as type, and the second, named type, is sent as uuid. For example,
     * detailPraise2("1", "abc") posts type=1&uuid=abc.
     */
    @POST("user/news_praise.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<Number>> detailPraise2(@Field("type") String colum_id,
                                                  @Field("uuid") String type);

    //user/comment 评论

    @POST("user/comment.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<Response>> comment(@Field("content") String content,
                                              @Field("uuid") String uuid, @Field("parent_comment_uuid") String
                                                      parent_comment_uuid);

    //user/comment_praise 评论点赞
    @POST("user/comment_praise.php")
    @Headers("url_name:base")
    @FormUrlEncoded
    Observable<ResultModel<Response>> commentPraise(@Field("type") String type, @Field("comm_uuid")
            String comm_uuid);

    // 获取评论列表news/comment_list
    @GET("news/comment_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<CommentListBean>>> getCommentList(@Query("page") Integer page,
                                                                  @Query("uuid") String uuid,
                                                                  @Query("is_show_reply") String
                                                                          is_show_reply);

    // 举报评论 comment_report/add_report
    @GET("comment_report/add_report.php")
    @Headers("url_name:base")
    Observable<ReportResponseBean> commentReport(@Query("comment_id") String comment_id,
                                                 @Query("report_type") String report_type,
                                                 @Query("article_uuid") String article_uuid,
                                                 @Query("time") String time,
                                                 @Query("sign") String sign);

    /**
     * news/engine_search_new_edition   搜索新闻
     */
    @GET("news/engine_search_new_edition.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NewsListInfoBean>>> getNewsListFromSearch(@Query("page") int page,@Query("keyword") String keyword,@Query("type") String type);

    // app/theme_new 新版主题色
    @GET("app/theme_new.php")
    @Headers("url_name:base")
    Observable<ResultModel<ThemeBean>> getNewTheme();

    //news/special_detail  获取专题详情
    @GET("news/special_detail.php")
    @Headers("url_name:base")
    Observable<ResultModel<SpecialDetailBean>> getSpecialInfo(@Query("order") String order,
                                                              @Query("uuid") String topicId);

    //news/special_detail getNormalSpecialInfo
    @GET("news/special_detail.php")
    @Headers("url_name:base")
    Observable<ResultModel<NormalSpecialDetailBean>> getNormalSpecialInfo(@Query("order") String order,
                                                                          @Query("uuid") String topicId,
                                                                          @Query("page") Integer page);

    ///news/article_report 举报
    //
//参数 uuid string 是新闻id
//    report_type string 是举报类型
    @GET("news/article_report.php")
    @Headers("url_name:base")
    Observable<ResultModel<NewsDetailBean>> newsReport(@Query("uuid") String uuid, @Query("report_type") String
            report_type);

    // message/message_list  获取消息通知 app消息通知列表
    //        page    int     是   分页

    @GET("message/message_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NotifyMsgBean>>> getNotifyMsg(@Query("page") int page);

    //大客户相关################################################################

    // dch/dch_list  获取dch列表

    /**
     * getDchFollowList
     *
     * @param page page
     */
    @GET("dch/dch_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<DchFollowBean>> getDchFollowList(@Query("page") int page);


    // dch/dch_all_list  获取dch
    @GET("dch/dch_all_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<DchBean>>> getDchAllList(@Query("page") int page);


    /**
     * dch_article_list
     *
     * @param page
     */
    @GET("dch/dch_article_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NewsListInfoBean>>> getDchArticleList(@Query("page") int page);

    /**
     * news/homepage
     *
     * @param dchId          dch_id
     * @param page           page
     * @param needTotalData  need_total_data	int	否	值：1首次需要传
     * @param user_uuid      user_uuid
     */
    @GET("news/homepage.php")
    @Headers("url_name:base")
    Observable<ResultModel<DchHomeInfoBean>> getDchHomeInfo(@Query("dch_id") String dchId, @Query("page") String page, @Query("need_total_data")
            String needTotalData, @Query("user_uuid") String user_uuid);


    /**
     * Takes no arguments, so the request URL is identical on every call, unlike the paged dch list
     * methods above it; the reply is converted into a list of DchRecommendBean.
     */
    @GET("dch/recommend.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<DchRecommendBean>>> getDchRecommendList();

    /**
     * 关注/取消关注 dch
     * dch_ids		        多个用英文逗号分开
     *
     * @param dch_ids
     * @param type
     */
    @Headers("url_name:base")
    @POST("user/dch_subscribe.php")
    @FormUrlEncoded
    Observable<ResultModel<Response>> dchSubscribe(@Field("dch_ids") String dch_ids,
                                                   @Field("type") String type);

    @POST("user/xjh_subscribe.php")
    @FormUrlEncoded
    Observable<ResultModel<Response>> xjhSubscribe(@Field("xjh_ids") String xjh_ids,
                                                   @Field("type") String type);


    /**
     * hot_word/all_hotword   热词列表
     */
//        param	string	是/否	说明
//        page	Int	是	分页
    @GET("hot_word/all_hotword.php")
    @Headers("url_name:base")
    Observable<ResultModel<HotWordsToatalBean>> getHotWordsList(@Query("page") int page);

    /**
     * 五分钟前的热词新闻
     * @param five_minute
     */
    @GET("hot_word/five_minute.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<FiveMinuteBean>>> getHotWordsDetail(@Query("hot_word") String five_minute);



    /// news/push_data    推送消息列表
    @GET("news/push_data.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<PushMessageBean>>> getMyPushData(@Query("page") int page);

    // user/my_praise 我的点赞
    @GET("user/my_praise.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<LikeBean>>> getMyPraiseInfo(@Query("page") int page);



//    user/my_subscribe_dch   我关注的dch
    @GET("user/my_subscribe_dch.php")
    @Headers("url_name:base")
    Observable<ResultModel<MySubscriptionDchBean>> getMyDchList();
//    news/get_material_play 通过素材ID来获取播放地址

//清晰度 quality
    @GET("news/get_material_play.php")
    @Headers("url_name:base")
    Observable<ResultModel<MaterialBean>> getMaterialInfo(@Query("material_id") String material_id,@Query("type") String type,
    @Query("quality") String quality);


    // 评论 回复更多
    //参数
//   comm_uuid string 是评论Id

    @GET("news/reply_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<CommentListBean>>> getReplyList(@Query("comm_uuid") String comm_uuid);


    //  直播详情
//    参数uuid(新闻Id)
    @GET("news/video_detail.php")
    @Headers("url_name:base")
    Observable<ResultModel<NewsVideoDetailBean>> getLiveDetailInfo(@Query("uuid") String uuid,@Query("type") String type);

    // 图文直播列表
    @GET(" news/live_group_text.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<PicAndWordLiveBean>>> getLiveGroupTextList(@Query("uuid") String uuid,
                                                                           @Query("page") int page);


    // 视频列表
//    参数 type
    @GET("news/video_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NewsListInfoBean>>> getVideoList(@Query("type") String type, @Query("page") Integer page);

    //首页贴片广告接口

    /**
     * ad/index_hard_ad_v3.php  首页贴片广告接口
     */
    @GET("ad/index_hard_ad_v3.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NewsListInfoBean>>> getIndexHardAd();


    /**
     * 精品视频列表
     *
     * @param uuid uuid
     */
    @GET("news/boutique_video_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NewsListInfoBean>>> getAllLookInfo(@Query("uuid") String uuid);


    ////////////////////第二floor////////////////
    @GET("news/index_down_storey.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<SecondFloorDetailBean>>> getSecondFloorDetail();

    /**
     * All three values go into the query string, and Retrofit URL-encodes them, so a full image
     * address can be passed as ori_cover without pre-encoding. A null argument drops its
     * parameter: share_watermark(cover, "2", null) sends only ori_cover and type.
     */
    @GET("other/share_watermark.php")
    @Headers("url_name:base")
    Observable<ResultModel<ShareWatermarkBean>> share_watermark(@Query("ori_cover") String ori_cover,@Query("type") String type,
                                                                        @Query("live_status") String live_status);

    ///////////////////直播///////////////////////////////

    @Headers("url_name:base")
    @GET("news/video_live.php")
    Observable<ResultModel<List<NewLVideoLiveBean>>> getNewVideoLiveList();

    //app/live_reservation
    //直播预约
    //    uuid	string	是	直播id
    @Headers("url_name:base")
    @POST("app/live_reservation.php")
    @FormUrlEncoded
    Observable<ResultModel<Response>> liveReservation(@Field("uuid") String uuid);

    /**
     * Annotation order has no effect on the request: this is a form-encoded POST with two fields
     * under the base header. A null content argument is omitted from the body rather than sent as
     * an empty value, so the request would then carry only type.
     */
    @POST("user/suggestion.php")
    @FormUrlEncoded
    @Headers("url_name:base")
    Observable<ResultModel<Response>> feedBack(@Field("type")String type,@Field("content")String content);


    /**
     * Parameterless GET under the same user/suggestion path family as feedBack; the reply is
     * converted into a list of ReportListBean.
     */
    @GET("user/suggestion_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<ReportListBean>>> getMyReportListInfo();


    //    视频直播栏目
    @GET("channel/video_column.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NewVideoLiveColumnBean>>> getNewVideoLiveColumnList();

    //直播搜索

    @GET("news/video_news.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NewVideoLiveBean>>> getNewVideoLive(@Query("column_id") String column_id,
                                                                    @Query("keyword") String keyword);

    //直播搜索翻页
    @GET("news/video_news.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<NewsListInfoBean>>> getNewVideoLive2(@Query("column_id") String column_id,
                                                                     @Query("keyword") String keyword,
                                                                     @Query("page") int page);

    /**
     * Hits the same carousel path as getBannerList but adds a pos query. Because pos is a
     * primitive int it is always present, so a pos of 2 gives news/carousel.php?pos=2, while
     * getBannerList sends no pos at all.
     */
    @GET("news/carousel.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<BannerBean>>> getDchBannerList(@Query("pos") int pos);

    /**
     *
     * news/graph_article_detail
     */

    @GET("news/graph_article_detail.php")
    @Headers("url_name:base")
    Observable<ResultModel<GraphArticleDetailBean>> graphArticleDetail(@Query("uuid") String uuid);


    /**
     * Parameterless GET under the base header whose reply is converted into a list of
     * HotSearchBean.
     */
    @GET("news/search_def_word.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<HotSearchBean>>> searchDefWord();


    /**
     * page is a primitive and always sent, while is_new is dropped when null. For example,
     * getTotalNewAudioList(1, null) requests news/audio_list.php?page=1, and passing "1" adds
     * &is_new=1.
     */
    @GET("news/audio_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<AudioListBean>>> getTotalNewAudioList(@Query("page") int page, @Query("is_new")
    String is_new);

    /**
     * Paged counterpart of getSecondFloorDetail on a separate path (index_down_storey_all). It
     * returns the same List<SecondFloorDetailBean> type, with page always included in the query.
     */
    @GET("news/index_down_storey_all.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<SecondFloorDetailBean>>> getAllPosterList(@Query("page") int page);


    /**
     * The first argument is named page but is sent as the version query parameter. For example,
     * getAudioFirstList("3", "12") requests
     * news/audio_column_news_list.php?version=3&channel_id=12. Either value is left out of the URL
     * when null.
     */
    @GET("news/audio_column_news_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<AudioFirstBean>>> getAudioFirstList(@Query("version") String page,
                                                                    @Query("channel_id") String channel_id);

    /**
     * Sends four profile values as form fields in one POST. A null argument is omitted from the
     * body, so a caller can send only the fields it has, and the reply's acceptance of a partial
     * set depends on the server.
     */
    @FormUrlEncoded
    @POST("user/perfect_user_info.php")
    @Headers("url_name:base")
    Observable<ResultModel<Response>> perfectUserInfo(@Field("name") String name,
                                                      @Field("sex") String sex,
                                                      @Field("birthday") String birthday,
                                                      @Field("id_card_no") String id_card_no);

    /**
     * kx_detail 获取快讯详情
     */
    @GET("news/kx_detail.php")
    @Headers("url_name:base")
    Observable<ResultModel<NewsDetailBean>> getKxDetailInfo(@Query("uuid") String uuid);

    /**
     * 条数统计
     * param	string	是/否	说明
     * xm	string	是	项目名称
     * op	string	是	操作（使用功能）
     * wz	string	是	位置（使用位置）
     * pt	string	是	平台
     * unique_id
     */
    @GET("census/pv.php")
    @Headers("url_name:base")
    Observable<ResultModel<Response>> pv(@Query("xm") String xm, @Query("op") String op, @Query("wz") String wz, @Query
            ("pt") String pt, @Query("unique_id") String unique_id);


    /**
     * 条数统计
     */
    @GET("census/click_log.php")
    @Headers("url_name:base")
    Observable<ResultModel<Response>> clickLog(@Query("platform") String platform, @Query("uuid") String uuid);

    /**
     * 带类型的点击统计
     */
    @GET("census/click_log.php")
    @Headers("url_name:base")
    Observable<ResultModel<Response>> clickLogOther(@Query("platform") String platform, @Query("uuid") String uuid,
                                                    @Query("type") String type);

    /////////////志愿组织///////////////////////
    @GET("volunteer/volunteer_list.php")
    @Headers("url_name:civi")
    Observable<ResultModel<List<VolunteerteamBean>>> getVolunteerListCivi(@Query("page") int page);

    /**
     * Returns a single VolunteerteamBean for one uuid. It is the detail counterpart of the paged
     * getVolunteerListCivi, which yields a list of the same bean type, and both use the civi
     * header.
     */
    @GET("volunteer/volunteer_info.php")
    @Headers("url_name:civi")
    Observable<ResultModel<VolunteerteamBean>> getVolunteerInfoCivi(@Query("uuid") String uuid);


    /**
     * Posts six form fields in one request. All six are Strings, so the compiler cannot catch
     * swapped arguments such as mobile and id_card; callers must keep the declared order, because
     * each argument is bound to its field by position.
     */
    @FormUrlEncoded
    @POST("volunteer/volunteer_join.php")
    @Headers("url_name:civi")
    Observable<ResultModel<Response>> volunteerJoin(@Field("uuid") String uuid, @Field("user_name") String
            user_name, @Field("mobile") String mobile, @Field("id_card") String id_card, @Field("company") String
                                                            company, @Field("special") String special);

    /**
     * Cancels with the uuid field alone, the same field name volunteerJoin sends. The value a
     * caller joined with is therefore the one to pass here.
     */
    @FormUrlEncoded
    @POST("volunteer/volunteer_cancel.php")
    @Headers("url_name:civi")
    Observable<ResultModel<Response>> volunteerCancle(@Field("uuid") String uuid);


    ////////////////////////////////实践基地////////////////////////////////

    @GET("base/base_list.php")
    @Headers("url_name:civi")
    Observable<ResultModel<List<PracticeBaseBean>>> getBaseListCivi();

    /**
     * base/base_activity
     *
     * @param page
     */
    @GET("base/base_activity.php")
    @Headers("url_name:civi")
    Observable<ResultModel<List<PracticeBaseActivityBean>>> getBaseActivityListCivi(@Query("page") int page);

    //activity_uuid	string	否	活动id
    @POST("base/base_activity_join.php")
    @FormUrlEncoded
    @Headers("url_name:civi")
    Observable<ResultModel<Response>> baseActivityJoin(@Field("activity_uuid") String activity_uuid, @Field("user_name") String
            user_name, @Field("mobile") String mobile, @Field("id_card") String id_card);

    /**
     * Sends the same activity_uuid field name that baseActivityJoin uses, so the id given when
     * joining is the one to cancel with.
     */
    @FormUrlEncoded
    @POST("base/base_activity_cancel.php")
    @Headers("url_name:civi")
    Observable<ResultModel<Response>> baseActivityCancle(@Field("activity_uuid") String activity_uuid);


    //    user_join/base_activity
//    page	int	否
    @GET("user_join/base_activity.php")
    @Headers("url_name:civi")
    Observable<ResultModel<List<PracticeBaseActivityBean>>> getRegisterBaseActivityListCivi(@Query("page") int page);

    /**
     * Fetches one activity by activity_uuid as a query parameter. It returns a single
     * PracticeBaseActivityBean, the element type of the two base activity list methods above.
     */
    @GET("base/base_activity_info.php")
    @Headers("url_name:civi")
    Observable<ResultModel<PracticeBaseActivityBean>> getPracticeBaseActivityeInfoCivi(@Query("activity_uuid") String activity_uuid);

    ////////////////////////////////实践驿站////////////////////////////////

    @GET("street/street_list.php")
    @Headers("url_name:civi")
    Observable<ResultModel<List<PracticeInstituteBean>>> getStreetListCivi();

    /**
     * Filters by street_id, which is sent as a query parameter and left out entirely when null.
     * The reply is converted into a list of PracticestationBean.
     */
    @GET("street/practice_place_list.php")
    @Headers("url_name:civi")
    Observable<ResultModel<List<PracticestationBean>>> getPracticePlaceActivityListCivi(@Query("street_id") String street_id);

    /**
     * Reads one record by uuid and converts it to a single PlaceActivityBean, the element type of
     * the two paged lists that follow.
     */
    @GET("street/place_activity_info.php")
    @Headers("url_name:civi")
    Observable<ResultModel<PlaceActivityBean>> getPracticePlaceInfoCivi(@Query("uuid") String uuid);

    /**
     * Paged list under the civi header; page is a primitive int, so even page 0 is sent as page=0
     * rather than omitted.
     */
    @GET("street/place_activity.php")
    @Headers("url_name:civi")
    Observable<ResultModel<List<PlaceActivityBean>>> getPlaceActivityListCivi(@Query("page") int page);

    /**
     * Same shape and result type as getPlaceActivityListCivi, but under the user_join path family,
     * which getRegisterBaseActivityListCivi and getUserJoinCountCivi also use.
     */
    @GET("user_join/place_activity.php")
    @Headers("url_name:civi")
    Observable<ResultModel<List<PlaceActivityBean>>> getRegisterPlaceActivityListCivi(@Query("page") int page);

    /**
     * Unlike baseActivityJoin, which names its id field activity_uuid, this join sends the id as
     * uuid. The remaining three fields, user_name, mobile and id_card, match.
     */
    @POST("street/place_activity_join.php")
    @FormUrlEncoded
    @Headers("url_name:civi")
    Observable<ResultModel<Response>> placeActivityJoin(@Field("uuid") String uuid, @Field("user_name") String
            user_name, @Field("mobile") String mobile, @Field("id_card") String id_card);

    /**
     * Cancel counterpart of placeActivityJoin, posting the same uuid field name.
     */
    @FormUrlEncoded
    @POST("street/place_activity_cancel.php")
    @Headers("url_name:civi")
    Observable<ResultModel<Response>> placeActivityCancle(@Field("uuid") String uuid);

    /**
     * Parameterless GET under user_join that returns a single UserJoinCountBean rather than a
     * list.
     */
    @GET("user_join/get_count.php")
    @Headers("url_name:civi")
    Observable<ResultModel<UserJoinCountBean>> getUserJoinCountCivi();

    /**
     * 频道下栏目列表
     *
     * @param column_id
     */
    @GET("channel/column_list.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<HotcolumBean>>> getAccordChannelIdColumnList(@Query("channel_id") String column_id);

    /**
     * 自动播放音频列表
     */
    @GET("news/audio_auto_play.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<AudioBean>>> getAudioList(@Query("uuid") String uuid,
                                                          @Query("channel_id") String channel_id);

    /**
     * Takes the same two query parameters and returns the same List<AudioBean> as getAudioList.
     * Only the path differs (article_auto_play instead of audio_auto_play), so one handler can
     * consume either result.
     */
    @GET("news/article_auto_play.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<AudioBean>>> getSynthesizedAudioList(@Query("uuid") String uuid,
                                                                     @Query("channel_id") String channel_id);

    /**
     * Parameterless GET whose reply is converted into a list of TopNewsStoryBean.
     */
    @GET("news/story.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<TopNewsStoryBean>>> getNewsStory();

    /**
     * Same path, query and result type as getNewsDetailInfo; the only difference in the request is
     * the url_name header value, civi instead of base.
     */
    @GET("news/manuscript_detail.php")
    @Headers("url_name:civi")
    Observable<ResultModel<NewsDetailBean>> getNewsDetailInfoCivi(@Query("uuid") String uuid);


    /**
     * Matches getLiveDetailInfo in path, header, parameters and result type, so the two methods
     * build the same request for the same arguments.
     */
    @GET("news/video_detail.php")
    @Headers("url_name:base")
    Observable<ResultModel<NewsVideoDetailBean>> getVideoDetailInfo(@Query("uuid") String uuid, @Query("type") String
            type);

    /**
     * Uses the same video_detail path and parameters as getVideoDetailInfo, but with the civi
     * header. The reply is converted into NewsDetailBean rather than NewsVideoDetailBean.
     */
    @GET("news/video_detail.php")
    @Headers("url_name:civi")
    Observable<ResultModel<NewsDetailBean>> getVideoDetailInfoCivi(@Query("uuid") String uuid, @Query("type") String
            type);

    /**
     * The civi counterpart of getNewsList, with the same path and parameters. page is always sent,
     * while channel_id is omitted when null.
     */
    @GET("news/news_list.php")
    @Headers("url_name:civi")
    Observable<ResultModel<List<NewsListInfoBean>>> getNewsListCivi(@Query("page") int page, @Query("channel_id") String
            channelId);

    /**
     * The civi counterpart of getBannerList. Like it, and unlike getDchBannerList, it sends no pos
     * parameter.
     */
    @GET("news/carousel.php")
    @Headers("url_name:civi")
    Observable<ResultModel<List<BannerBean>>> getBannerListCivi();


    /**
     * Parameterless GET to read_all_message. Each subscription sends the request again, so
     * resubscribing or applying a retry operator repeats it.
     */
    @GET("message/read_all_message.php")
    @Headers("url_name:base")
    Observable<ResultModel<Response>> readAllMessage();

    /**
     * The argument named uuid is sent as the id query parameter. For example, readOneMessage("42")
     * requests message/read_one_message.php?id=42.
     */
    @GET("message/read_one_message.php")
    @Headers("url_name:base")
    Observable<ResultModel<Response>> readOneMessage(@Query("id") String uuid);

    /**
     * 用户扩展信息存储接口
     */
    @FormUrlEncoded
    @POST("activity/edit_userinfo.php")
    @Headers("url_name:base")
    Observable<ResultModel<UserExtraInfo>> editUserInfo(@Field("user_name") String user_name,
                                                        @Field("mobile") String mobile,
                                                        @Field("address") String address);

    /**
     * Parameterless GET whose result type, UserExtraInfo, is the same type editUserInfo returns.
     */
    @GET("activity/get_userinfo.php")
    @Headers("url_name:base")
    Observable<ResultModel<UserExtraInfo>> getUserInfo();


    /**
     * 投票接口
     * id_infoS	String	是	投票选项id
     */
    @FormUrlEncoded
    @POST("activity/ballot.php")
    @Headers("url_name:base")
    Observable<ResultModel<Response>> ballot(@Field("id_infoS") String id_infoS);

    /**
     * Parameterless GET under the base header whose reply is converted into a list of
     * ServiceModuleBean.
     */
    @GET("other/government.php")
    @Headers("url_name:base")
    Observable<ResultModel<List<ServiceModuleBean>>> getServiceModulList();
}
