package com.garlenia.pritalor.utils;

import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import org.jsoup.Jsoup;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the HTML the server sends in titles and bodies (highlight tags such as <em>, entities
 * such as &amp;nbsp;) into text for views, sharing and speech.
 */
public class StringUtils {

    /**
     * Longest piece of text handed to the speech engine at once.
     */
    private static final int MAX_SPEECH_SEGMENT = 300;

    /**
     * Plain text of an HTML fragment, trimmed: "<em>东城</em>&amp;新闻" gives "东城&新闻". Null
     * gives "".
     */
    public static String fromHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * The HTML fragment as styled text, keeping bold, italic and font colours, for titles whose
     * markup is meant to show. Null gives "".
     */
    public static CharSequence fromSpecialHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        // Block tags leave trailing line breaks that would add empty lines under the title.
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        return spanned.subSequence(0, end);
    }

    /**
     * The text content of an HTML document or fragment on one line, with runs of whitespace
     * collapsed, for share titles and descriptions. Null gives "".
     */
    public static String getContentFormHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return Jsoup.parse(html).text();
    }

    /**
     * Splits an article (HTML or plain text) into pieces the speech engine reads one after
     * another. Pieces end after sentence punctuation (。！？；!?; or a line break) and hold at most
     * MAX_SPEECH_SEGMENT characters; a longer sentence is cut at that length. Blank pieces are
     * left out, so empty content gives an empty list.
     */
    public static List<String> getContentList(String content) {
        List<String> segments = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return segments;
        }
        String text = Jsoup.parse(content).wholeText();
        StringBuilder current = new StringBuilder();
        for (String sentence : text.split("(?<=[。！？；!?;\\n])")) {
            if (current.length() + sentence.length() > MAX_SPEECH_SEGMENT) {
                addSegment(segments, current.toString());
                current.setLength(0);
            }
            while (sentence.length() > MAX_SPEECH_SEGMENT) {
                addSegment(segments, sentence.substring(0, MAX_SPEECH_SEGMENT));
                sentence = sentence.substring(MAX_SPEECH_SEGMENT);
            }
            current.append(sentence);
        }
        addSegment(segments, current.toString());
        return segments;
    }

    private static void addSegment(List<String> segments, String segment) {
        String trimmed = segment.trim();
        if (!trimmed.isEmpty()) {
            segments.add(trimmed);
        }
    }
}
