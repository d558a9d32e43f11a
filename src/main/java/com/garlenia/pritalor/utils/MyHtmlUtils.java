/*
 * Turns an article's HTML fragment into a complete page for a WebView: px sizes become rem, the
 * fragment is wrapped in a main-text div with a viewport meta, an asset script, an audio script
 * and a stylesheet, and then Jsoup passes rewrite videos, images and links. Images and videos get
 * a grayscale filter when the "is_new_Skin" setting is "silent", videos get a poster and a play
 * overlay calling openVideo, and links are redirected to jumpOther, both through
 * window.imagelistener. Each pass parses the string again and serializes the whole document, so
 * the order of passes decides what the next one sees.
 */
package com.garlenia.pritalor.utils;

import android.text.TextUtils;
import android.util.Log;

import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.HtmlVideoinfo;

import java.util.Iterator;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MyHtmlUtils {

    /**
     * 此方法多了一个video集合的参数用于解析视频的偏封面图
     * 添加字号、行间距以及大小字号以及最外层head
     *
     * @param htmltext
     * @param videos
     * @return
     */
    public static String handleWebContent(String htmltext, List<HtmlVideoinfo> videos) {
        // Null or empty input yields "" from both overloads, never null.
        if (!TextUtils.isEmpty(htmltext)) {

            // replaceAll takes regular expressions, but these have no special characters, so each
            // is a plain substring swap anywhere in the text, in attributes and CSS alike; e.g.
            // font-size:17px becomes font-size:0.34rem, a fixed 0.02rem per px for all three
            // sizes.
            htmltext = htmltext.replaceAll("12px", "0.24rem")
                    .replaceAll("17px", "0.34rem")
                    .replaceAll("19px", "0.38rem");


            // The inline script gathers the page's audio elements: playing one pauses the rest and
            // stores its index in t, playAudio resumes that element, pauseAudio pauses all, and
            // isPlaying calls window.imagelistener.isAudioPlaying(true) for each element that is
            // playing. The text color is fixed from App.isCareMode when this string is built, so a
            // later change of that flag needs a fresh call.
            htmltext = "<!DOCTYPE html>\n"
                    + "<html lang=\"en\">\n"
                    + "<head>\n"
                    + "<meta charset=\"utf-8\">\n"
                    + "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1, "
                    + "shrink-to-fit=no, user-scalable=no\">\n"
                    + "<script "
                    + "src=\"file:///android_asset/js/screeninit.js\"></script>\n"
                    + "<title>北京东城</title>\n"
                    + "</head>\n"
                    + "<body>\n"
                    + "<div class=\"main-text\">"
                    + htmltext
                    + "</div>\n"

                    // 音频播放时暂停其他音频，并提供播放、暂停和播放状态查询
                    + "<script type=\"text/javascript\">\n"
                    + "var videos = document.getElementsByTagName(\"audio\");"
                    + " var t = 0; "
                    + "for (var i = videos.length - 1; i >= 0; i--) {"
                    + "(function(){var p = i;videos[p].addEventListener('play',"
                    + "function(){pauseAll(p);})})()}"
                    + "function pauseAll(index){for (var j = videos.length - "
                    + "1; j >= 0; j--) {if (j!=index) {videos[j].pause()} else { t = index;};}};"
                    + "function playAudio() {\n"
                    + "videos[t].play();\n"
                    + "}"
                    + "function pauseAudio() {\n"
                    + "for (var i = videos.length - 1; i >= 0; i--) {  "
                    + "videos[i].pause();\n"
                    + "}"
                    + "}"
                    + "function isPlaying(){"
                    + "for (var i = 0; i <= videos.length - 1; i++) {"
                    + "var isPlaying = !videos[i].paused && !videos[i].ended && "
                    + "videos[i].readyState > 2;"
                    + "if(isPlaying){window.imagelistener.isAudioPlaying(true);}"
                    + "}"
                    + "}"
                    + "</script>\n"

                    + "</body>\n"
                    + "<style>\n"
                    + "@font-face{\n"
                    + "        font-family:Impact;\n"
                    + "        }\n"
                    + "        .main-text{\n"
                    + "        font-family:Impact;\n"
                    + "        font-size:.34rem;\n"
                    + (App.isCareMode ? "color:#111111;\n" : "color:rgba(53,53,53,1);\n")
                    + "        line-height:.61rem;\n"
                    + "        margin-top:.15rem;\n"
                    + "        padding:0 .15rem;\n"
                    + "        box-sizing:border-box;\n"
                    + "        }\n"
                    + "\n"
                    + "        .main-text img{\n"
                    + "        width:100%;\n"
                    + "        height:auto;\n"
                    + "        }\n"
                    + "        .main-text video{\n"
                    + "        width:100%;\n"
                    + "        height:4.2rem;\n"
                    + "        }\n"
                    + "        .main-text blockquote{\n"
                    + "        position:relative;\n"
                    + "        margin:0 0 0 0.3rem;\n"
                    + "        }\n"
                    + "\n"
                    + "        .main-text blockquote p::before{\n"
                    + "        content:'';\n"
                    + "        width:.08rem;\n"
                    + "        background-color: #E7E7E7;\n"
                    + "        position:absolute;\n"
                    + "        top:0;\n"
                    + "        bottom:0;\n"
                    + "        left:-.3rem;\n"
                    + "        }\n"
                    + "        ol,ul{\n"
                    + "        padding-left:.55rem;\n"
                    + "        }\n"
                    + "        li p{\n"
                    + "        overflow: visible;\n"
                    + "        }\n"
                    + "        p{\n"
                    + "         margin:0;\n"
                    + "        text-align:justify;\n"
                    + "        width:100%;\n"
                    + "        height:auto;\n"
                    + "        word-wrap:break-word;\n"
                    + "        overflow:hidden;\n"
                    + "        }\n"
                    + "span strong {\n"
                    + "  \n"
                    + " padding-bottom:.3rem;\n"
                    + "}"
                    + "</style>\n"
                    + "</html>";
            // Only one of the video and image passes runs here: when a video exists,
            // getChangeVideoStyleContent grays the images itself, so getChangePic is skipped. The
            // skin setting defaults to "default", which means no grayscale.
            if (htmltext.contains("<video")) {
                //存在视频
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    //静默模式
                    htmltext = getChangeVideoStyleContent(htmltext, videos, true);
                } else {
                    htmltext = getChangeVideoStyleContent(htmltext, videos, false);
                }
            } else if (htmltext.contains("<img")) {
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    //静默模式
                    htmltext = getChangePic(htmltext, true);
                } else {
                    htmltext = getChangePic(htmltext, false);
                }
            }

            // The check runs on the already rewritten document and also matches tags such as
            // <audio or <abbr; with no real links the pass only re-serializes.
            if (htmltext.contains("<a")) {
                //有链接a
                htmltext = getChangeAStyleContent(htmltext);
            }
            return htmltext;
        }
        return "";

    }

    /**
     * With is_gray false no image changes, but the text still goes through Jsoup and comes back as
     * its serialized document. With true, each image's style attribute is replaced, so any inline
     * style it had is lost.
     */
    public static String getChangePic(String htmlStr, boolean is_gray) {
        Document e = Jsoup.parseBodyFragment(htmlStr);
        Element element;
        Elements elements = e.getElementsByTag("img");
        if (is_gray) {
            for (Iterator elementIterator = elements.iterator(); elementIterator.hasNext(); ) {
                element = (Element) elementIterator.next();
                element.attr("style", "filter: grayscale(100%);"
                        + "filter: gray;");
                Log.e("pic", element.toString());
            }
        }
        return e.toString();
    }

    public static String getChangeVideoStyleContent(String htmlStr, List<HtmlVideoinfo> videos,
                                                    boolean is_gray) {
        // Image graying comes first and covers every image, because the caller skips getChangePic
        // when videos exist.
        Document e = Jsoup.parseBodyFragment(htmlStr);
        Elements elements = e.getElementsByTag("video");
        Element element;
        Elements elements2 = e.getElementsByTag("img");
        if (is_gray) {
            for (Iterator imgIterator = elements2.iterator(); imgIterator.hasNext(); ) {
                element = (Element) imgIterator.next();
                element.attr("style", "filter: grayscale(100%);"
                        + "filter: gray;");
                Log.e("pic", element.toString());
            }
        }
        for (Iterator videoIterator = elements.iterator(); videoIterator.hasNext(); ) {
            element = (Element) videoIterator.next();
            // Read before any rewrite; Jsoup returns "" for a missing src, e.g. a video that uses
            // source children, and that case gets the default poster.
            String url = element.attr("src");
            // Both branches set the same size and x5 attributes; silent mode only appends the
            // grayscale filter to the style.
            if (is_gray) {
                //静默模式
                element.attr("width", "100%")
                        .attr("height", "4.2rem")
                        .attr("style", "width: 100%; height:4.2rem;" +
                                "filter: grayscale(100%);\n"
                                + "               filter: gray ")
                        .attr("x5-video-player-type", "h5")
                        .attr("x5-video-player-fullscreen", "false");
            } else {
                element.attr("width", "100%")
                        .attr("height", "4.2rem")
                        .attr("style", "width: 100%; height:4.2rem;")
                        .attr("x5-video-player-type", "h5")
                        .attr("x5-video-player-fullscreen", "false");
            }


            //视频封面图：优先使用视频集合中的封面，没有时使用默认封面
            element.attr("poster","file:///android_asset/images/novideo.png");

            // The match is exact string equality with the entry's url; the first entry with a
            // non-empty cover wins, while a match with an empty cover lets the search go on.
            if (!TextUtils.isEmpty(url) && videos != null && videos.size() != 0) {
                boolean found = false;
                for (int i = 0; i < videos.size(); i++) {
                    if (url.equals(videos.get(i).getUrl())) {
                        if (!TextUtils.isEmpty(videos.get(i).getCover())) {
                            element.attr("poster", videos.get(i).getCover());
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    element.attr("poster", "file:///android_asset/images/novideo.png");
                }

            } else {
                element.attr("poster", "file:///android_asset/images/novideo.png");

            }

            // 参数放进单引号的js字符串前先转义
            String h = "javascript:window.imagelistener.openVideo('" + escapeJs(url) + "','" +
                    escapeJs(element.attr("poster")) + "');";

            // The overlay is a 0.80rem square with -0.40rem margins, which with top and left at
            // 50% centers it over the video; its onclick runs the openVideo call built in h with
            // the escaped src and the chosen poster.
            String attr_head = "<div class=\"icon\" onclick=\"" + h + "\" style=" +
                    "'width:0.80rem;height:"
                    + " 0.80rem;position: absolute;top: 50%;left: 50%;margin-top: -0.40rem;margin-left:  -0.40rem;'>"
                    + " <div class=\"kkmt\"  style=\"background-size:cover;width: 100%;height: "
                    + "100%;background-image:url(file:///android_asset/images/playicon.png\"  /></div>";


            // The position: relative wrapper is the box the absolutely positioned overlay is
            // placed in; without it the icon would be placed against the nearest positioned
            // ancestor instead.
            element.wrap("<div class=\"head\" style=\"position: relative\"></div>");

            // Inserted as the video's next sibling inside the wrapper, so the wrapper holds the
            // video and its overlay.
            element.after(attr_head);

            // Without controls the inline player shows no built-in controls, and the overlay opens
            // the native player through openVideo.
            element.removeAttr("controls");
        }
        MyLogger.e("--html--", ""+e.toString());
        return e.toString();
    }


    /**
     * Each link keeps its target only inside the onclick call; href becomes javascript:void(0), so
     * a tap does not navigate the WebView and jumpOther decides where to go. A missing href
     * becomes '' and jumpOther ignores it.
     */
    public static String getChangeAStyleContent(String htmlStr) {
        Document e = Jsoup.parseBodyFragment(htmlStr);
        Elements elements = e.getElementsByTag("a");
        for (Iterator linkIterator = elements.iterator(); linkIterator.hasNext(); ) {
            Element element = (Element) linkIterator.next();
            String url = element.attr("href");
            element.attr("onclick", "window.imagelistener.jumpOther('" + escapeJs(url) + "')");
            element.attr("href", "javascript:void(0);");
        }
        MyLogger.e("--html--", ""+e.toString());
        return e.toString();
    }

    // 转义单引号js字符串中的反斜杠、引号和换行
    private static String escapeJs(String value) {
        // null becomes "", so the generated calls receive an empty argument instead of the text
        // null.
        if (value == null) {
            return "";
        }
        // Backslashes are escaped first; escaped later, the backslashes just added before quotes
        // would be doubled too. E.g. it's becomes it\'s and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * 添加字号、行间距以及大小字号以及最外层head
     *
     * @param htmltext
     * @return
     */
    public static String handleWebContent(String htmltext) {
        // Variant without video handling: videos keep their markup, and the audio script only
        // pauses the other players, with no playAudio, pauseAudio or isPlaying.
        if (!TextUtils.isEmpty(htmltext)) {

            htmltext = htmltext.replaceAll("12px", "0.24rem")
                    .replaceAll("17px", "0.34rem")
                    .replaceAll("19px", "0.38rem");


            htmltext = "<!DOCTYPE html>\n"
                    + "<html lang=\"en\">\n"
                    + "<head>\n"
                    + "<meta charset=\"utf-8\">\n"
                    + "<meta name=\"viewport\"content=\"width=device-width, initial-scale=1,"
                    + " shrink-to-fit=no, user-scalable=no\">\n"
                    + "<script "
                    + "src=\"file:///android_asset/js/screeninit.js\"></script>\n"
                    + "<title>北京东城</title>\n"
                    + "</head>\n"
                    + "<body>\n"
                    + "<div class=\"main-text\">"
                    + htmltext
                    + "</div>\n"

                    // 音频播放时暂停其他音频
                    + "<script type=\"text/javascript\">\n"
                    + "var videos = document.getElementsByTagName(\"audio\"); "
                    + "for (var i = videos.length - 1; i >= 0; i--) {"
                    + "(function(){var p = i;videos[p].addEventListener('play',"
                    + "function(){pauseAll(p);})})()}"
                    + "function pauseAll(index){for (var j = videos.length - "
                    + "1; j >= 0; j--) {if (j!=index) videos[j].pause();}};"
                    + "</script>\n"

                    + "</body>\n"
                    + "<style>\n"
                    + "@font-face{\n"
                    + "        font-family:Impact;\n"
                    + "        }\n"
                    + "        .main-text{\n"
                    + "        font-family:Impact;\n"
                    + "        font-size:.34rem;\n"
                    + (App.isCareMode ? "color:#111111;\n" : "color:rgba(53,53,53,1);\n")
                    + "        line-height:.61rem;\n"
                    + "        margin-top:.15rem;\n"
                    + "        padding:0 .15rem;\n"
                    + "        box-sizing:border-box;\n"
                    + "        }\n"
                    + "\n"
                    + "        .main-text img{\n"
                    + "        width:100%;\n"
                    + "        height:auto;\n"
                    + "        }\n"
                    + "        .main-text video{\n"
                    + "        width:100%;\n"
                    + "        height:4.2rem;\n"
                    + "        }\n"
                    + "        .main-text blockquote{\n"
                    + "        position:relative;\n"
                    + "        margin:0 0 0 0.3rem;\n"
                    + "        }\n"
                    + "\n"
                    + "        .main-text blockquote p::before{\n"
                    + "        content:'';\n"
                    + "        width:.08rem;\n"
                    + "        background-color: #E7E7E7;\n"
                    + "        position:absolute;\n"
                    + "        top:0;\n"
                    + "        bottom:0;\n"
                    + "        left:-.3rem;\n"
                    + "        }\n"
                    + "        ol,ul{\n"
                    + "        padding-left:.55rem;\n"
                    + "        }\n"
                    + "        li p{\n"
                    + "        overflow: visible;\n"
                    + "        }\n"
                    + "        p{\n"
                    + "         margin:0;\n"
                    + "        text-align:justify;\n"
                    + "        width:100%;\n"
                    + "        height:auto;\n"
                    + "        word-wrap:break-word;\n"
                    + "        overflow:hidden;\n"
                    + "        }\n"
                    + "span strong {\n"
                    + "  \n"
                    + " padding-bottom:.3rem;\n"
                    + "}"
                    + "</style>\n"
                    + "</html>";

            // Links are rewritten before the image pass here, the reverse of the other overload;
            // their onclick attributes survive because getChangePic only changes the style of
            // images.
            if (htmltext.contains("<a")) {
                htmltext = getChangeAStyleContent(htmltext);
            }
            // getChangePic runs whenever <img appears, even alongside videos; with a non-silent
            // skin it only re-serializes.
            if (htmltext.contains("<img")) {
                if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
                    //静默模式
                    htmltext = getChangePic(htmltext, true);
                } else {
                    htmltext = getChangePic(htmltext, false);
                }
            }
            return htmltext;
        }
        return "";

    }

}
