/*
 * Prepares images for display: rewrites an HTML fragment so paragraphs lose inline styles and
 * images and videos fill the width, and turns a Drawable into a Bitmap re-encoded as JPEG until it
 * is about 50 KB or less. drawable2Bitmap renders nine-patch drawables onto a new canvas and
 * passes every bitmap it returns through compressImage.
 */
package com.garlenia.pritalor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import com.norrovan.library.utils.MyLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ImageUtils {

    /**
     * Returns the serialized body element of the parsed fragment, body tags included; if parsing
     * or editing throws, the input string comes back unchanged. videoHeight is a pixel count
     * written into both the height attribute and the inline style.
     */
    public static String getChangeStyleContent(String htmlStr, int videoHeight){
        MyLogger.e("htmltext-bef-》",htmlStr);
        try {
            Document e = Jsoup.parseBodyFragment(htmlStr);
            Elements elements = e.getElementsByTag("p");
            Element element;
            // The loop's update clause runs after the body assigns element, so every p loses its
            // style attribute, whether or not hasAttr matched.
            for(Iterator elementIterator = elements.iterator(); elementIterator.hasNext(); element.removeAttr("style")) {
                element = (Element)elementIterator.next();
                if(element.hasAttr("style")) {
                    element.removeAttr("style");
                }
            }
            elements = e.getElementsByTag("img");
            // The attribute changes sit in the update clause: each image gets width 100% and
            // height auto, and its previous style is replaced.
            for(Iterator elementIterator = elements.iterator(); elementIterator.hasNext(); element.attr("width", "100%").attr("height", "auto").attr("style", "width: 100%; height: auto;")) {
                element = (Element)elementIterator.next();
            }

            elements = e.getElementsByTag("video");
            // For videos, e.g. videoHeight 200 yields height="200px" and style "width: 100%;
            // height: 200px;".
            for(Iterator elementIterator = elements.iterator(); elementIterator.hasNext(); element.attr("width", "100%").attr("height", videoHeight+"px").attr("style", "width: 100%; height: " + videoHeight+"px;")) {
                element = (Element)elementIterator.next();
            }

            MyLogger.e("htmltext-aft-》",e.body().toString());

            htmlStr = e.body().toString();
        } catch (Exception e) {}
        return htmlStr;
    }

    /**
     * Drawable转Bitmap
     *
     * @param drawable
     * @return
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // Only BitmapDrawable and NinePatchDrawable are handled; any other Drawable returns null.
        if (drawable instanceof BitmapDrawable) {
            return compressImage(((BitmapDrawable) drawable).getBitmap());
        } else if (drawable instanceof NinePatchDrawable) {
            // Uses ARGB_8888 when the drawable may have transparency and the smaller RGB_565 only
            // when it reports OPAQUE.
            Bitmap bitmap = Bitmap
                    .createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                    : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return compressImage(bitmap);
        } else {
            return null;
        }
    }

    /**
     * 压缩图标大小
     * @param bitmap
     * @return
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Pixel dimensions stay the same; only JPEG quality drops, and any alpha channel is lost
        // in the JPEG round trip.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//100表示不压缩
        int options = 100;
        // Qualities tried are 100 (encoded above, then again on the first pass), 90, 80 and so on
        // down to 10; if the output is still over 50 KB at quality 10 the loop ends with that
        // result anyway.
        while ( baos . toByteArray (). length > 50 * 1024 && options >= 10) {   //循环判断如果压缩后图片是否大于50kb，则循环压缩
             baos.reset ();//重置baos即清空baos
             bitmap.compress (Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
             options -= 10;//每次减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // The bytes are decoded into a new Bitmap, so the limit applies to the encoded size, not
        // to the returned bitmap's memory.
        return BitmapFactory.decodeStream(isBm, null, null);
    }

}
