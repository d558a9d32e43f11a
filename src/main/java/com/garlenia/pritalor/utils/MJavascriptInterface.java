/*
 * Bridges WebView page scripts to native screens: its @JavascriptInterface methods receive image
 * taps, video taps, link jumps and audio state from the page, and each navigation builds an Intent
 * started from the stored context. The scripts written by MyHtmlUtils reach it as
 * window.imagelistener, matching FUNCTIONNAME. jumpOther splits a link with URLRequest into
 * key/value pairs and from them picks a web view, the system viewer or a native detail screen,
 * finishing the current BaseActivity for most native targets.
 */
package com.garlenia.pritalor.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.norrovan.library.utils.MyLogger;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.PicturePreviewActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.VideoPreviewActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * js打开原生的点击事件
 */
public class MJavascriptInterface {
    /**
     * Name the scripts in MyHtmlUtils use to reach this object; changing it means changing those
     * scripts too.
     */
    public static final String FUNCTIONNAME = "imagelistener";
    /**
     * Full image list handed to the preview screen; openImage looks the tapped URL up in it.
     */
    private ArrayList<String> imageUrls;
    private Context context;
    /**
     * Set only by the three-argument constructor; isAudioPlaying dereferences it, so pages that
     * report audio state must use that constructor.
     */
    private NewsDetailActivity activity;

    public MJavascriptInterface(Context context, ArrayList<String>  imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;

    }
    public MJavascriptInterface(Context context, ArrayList<String>  imageUrls, NewsDetailActivity activity) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.activity = activity;

    }
    //页面调用图片点击事件
    @JavascriptInterface
    public void openImage(String img) {

        int indext = 0;
        //获取点击图片的位置
        for (int i=0;i<imageUrls.size();i++){
            if (img != null && img.equals(imageUrls.get(i))){
                indext=i;
            }
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("urls", imageUrls);
        intent.putExtra("position", indext);
        intent.setClass(context, PicturePreviewActivity.class);
        context.startActivity(intent);
    }


    /**
     * Called by the play overlay that MyHtmlUtils places over each video, with the video src and
     * the poster chosen for it.
     */
    @JavascriptInterface
    public void openVideo(String videourl,String poster) {
        MyLogger.e("--videourl-",videourl);
        MyLogger.e("--poster-",poster);
       Intent intent=new Intent();
        intent.putExtra("url",videourl);
        intent.putExtra("poster", poster);
        intent.setClass(context, VideoPreviewActivity.class);
        context.startActivity(intent);
    }

    /**
     * 设置新闻页面时间轴的跳转
     * http(s)链接用webview打开，文档链接交给系统打开；
     * 其他链接按参数type（article、video、live、normalSpecial、timeLineSpecial、newSpecial、imageSays）打开原生页面
     * @param gotourl
     */
    @JavascriptInterface
    public void jumpOther(String gotourl)
    {
        // Empty links are ignored; a link rewritten from an a element without href arrives as an
        // empty string and stops here.
        if (TextUtils.isEmpty(gotourl)){
            return;
        }
        String uuid = "";
        String type = "";
        Map<String, String> urls = new HashMap<>();
        // Parsing happens before the http check, but type and uuid are only used in the native
        // branch.
        urls = URLRequest(gotourl);
        if (null == urls){
            return;
        }

        type = urls.get("type");
        uuid = urls.get("uuid");
        Bundle b=new Bundle();
        // startsWith("http") already covers https links.
        if (gotourl.startsWith("http") || gotourl.startsWith("https")) {//打开webview显示

            // The extension match is case-sensitive and on the whole string, so a link with a
            // query string after .pdf goes to WebShowActivity instead.
            if(gotourl.endsWith(".xlsx") || gotourl.endsWith(".xls") ||
                    gotourl.endsWith(".doc") || gotourl.endsWith(".ppt")
                    || gotourl.endsWith(".txt") || gotourl.endsWith(".pdf")
                    || gotourl.endsWith(".docx") ){
                Uri uri = Uri.parse(gotourl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // If no installed app can open the document, the failure is only logged and
                    // nothing opens.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MyLogger.e("--jumpOther-", gotourl);
                }
            }else{
                b.putString("url", gotourl);
                readyGo(WebShowActivity.class, b);
            }

        } else {
            //打开原生页面，没有type时不跳转
            switch (type == null ? "" : type){
                case "article":
                    b.putString("uuid", uuid);
                    readyGo(NewsDetailActivity.class, b);
                    // The current screen is finished only when context is a BaseActivity, so the
                    // new screen replaces it instead of stacking on top.
                    if (context instanceof BaseActivity) {
                        ((BaseActivity)context).finish();
                    }

                    break;

                case "video":
                    // Video and live share VideoDetailActivity and differ only in the "type"
                    // extra, "2" here and "6" for live.
                    b.putString("type", "2");
                    b.putString("uuid", uuid);
                    readyGo(VideoDetailActivity.class, b);
                    if (context instanceof BaseActivity) {
                        ((BaseActivity)context).finish();
                    }
                    break;

                // Unlike the other native targets, live does not finish the current screen.
                case "live":
                    b.putString("type", "6");
                    b.putString("uuid", uuid);
                    readyGo(VideoDetailActivity.class, b);
                    break;

                // normalSpecial and timeLineSpecial share SpecialDetailActivity and are told apart
                // by special_type "1" or "2".
                case "normalSpecial":
                    b.putString("uuid", uuid);
                    b.putString("special_type", "1");
                    readyGo(SpecialDetailActivity.class, b);
                    if (context instanceof BaseActivity) {
                        ((BaseActivity)context).finish();
                    }
                    break;

                case "timeLineSpecial":
                    b.putString("uuid", uuid);
                    b.putString("special_type", "2");
                    readyGo(SpecialDetailActivity.class, b);
                    if (context instanceof BaseActivity) {
                        ((BaseActivity)context).finish();
                    }
                    break;
                case "newSpecial":
                    b.putString("uuid", uuid);
                    readyGo(SpecialDetailThirdActivity.class, b);
                    if (context instanceof BaseActivity) {
                        ((BaseActivity)context).finish();
                    }
                    break;
                case "imageSays":
                    //原图说
                    b.putString("uuid", uuid);
                    readyGo(GraphArticleDetailActivity.class, b);
                    if (context instanceof BaseActivity) {
                        ((BaseActivity)context).finish();
                    }
                    break;

                default:
                    break;
            }
        }



    }
    /**
     * A null bundle starts the activity without extras.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
    //解析链接中的参数
    public  Map<String, String> URLRequest(String url) {
        // Splits on '&' then '='; e.g. "type=article&uuid=42" gives {type=article, uuid=42}. Only
        // the text between the first and second '=' is kept as the value, a key without a value
        // maps to "", empty pieces are skipped and a repeated key keeps its last value. Never
        // returns null; null input gives an empty map.
        Map<String, String> mapRequest = new HashMap<String, String>();
        if (url == null){
           return  mapRequest;
        }

        String[] arrSplit = null;
        String strUrlParam = url;
        //每个键值为一组
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");
            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    //只有参数没有值，值为空字符串
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }


    @JavascriptInterface
    public void isAudioPlaying(boolean playing) {
        // The page script in MyHtmlUtils calls this only with true, once per playing audio
        // element, and never with false.
        activity.setH5AudioState(playing);
    }


}
