package com.garlenia.pritalor.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The WebChromeClient of the app's X5 web pages. When a page's <input type="file"> asks for a
 * file, it builds a chooser Intent and hands it to the screen through
 * ActivityCallBack.FileChooserBack, which starts it for a result; the screen passes that result to
 * getUploadMessage().onActivityResult, which returns the chosen files to the page. Title and
 * progress changes are passed on to the screen too.
 */
public class FileChooserWebChromeClient extends WebChromeClient {

    /**
     * What the screen hosting the web page does for this client.
     */
    public interface ActivityCallBack {
        /**
         * Start the chooser intent with startActivityForResult.
         */
        void FileChooserBack(Intent intent);

        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);
    }

    private final ActivityCallBack mActivityCallBack;
    private final UploadMessage mUploadMessage = new UploadMessage();

    private FileChooserWebChromeClient(ActivityCallBack activityCallBack) {
        mActivityCallBack = activityCallBack;
    }

    public static FileChooserWebChromeClient createBuild(ActivityCallBack activityCallBack) {
        return new FileChooserWebChromeClient(activityCallBack);
    }

    public UploadMessage getUploadMessage() {
        return mUploadMessage;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        mActivityCallBack.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        mActivityCallBack.onReceivedTitle(view, title);
    }

    /**
     * Single-file chooser of older web cores.
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        mUploadMessage.cancel();
        mUploadMessage.mSingleCallback = uploadFile;
        mActivityCallBack.FileChooserBack(createChooserIntent(new String[]{acceptType}, false));
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        mUploadMessage.cancel();
        mUploadMessage.mMultipleCallback = filePathCallback;
        boolean multiple = fileChooserParams != null
                && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
        String[] acceptTypes = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        mActivityCallBack.FileChooserBack(createChooserIntent(acceptTypes, multiple));
        return true;
    }

    /**
     * A chooser for openable content of the first accepted MIME type ("image/*" from
     * accept="image/*"); with no usable type, any file.
     */
    private static Intent createChooserIntent(String[] acceptTypes, boolean multiple) {
        String type = "*/*";
        if (acceptTypes != null) {
            for (String acceptType : acceptTypes) {
                if (!TextUtils.isEmpty(acceptType) && acceptType.contains("/")) {
                    type = acceptType;
                    break;
                }
            }
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return Intent.createChooser(intent, "选择文件");
    }

    /**
     * Holds the page's pending file request until the chooser returns.
     */
    public static class UploadMessage {

        private ValueCallback<Uri> mSingleCallback;
        private ValueCallback<Uri[]> mMultipleCallback;

        /**
         * Returns the chosen files to the page, or nothing (null) when the user cancelled, so the
         * page can ask again. Without a pending request it does nothing.
         */
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Uri[] uris = resultCode == Activity.RESULT_OK ? parseResult(data) : null;
            if (mMultipleCallback != null) {
                mMultipleCallback.onReceiveValue(uris);
            }
            if (mSingleCallback != null) {
                mSingleCallback.onReceiveValue(uris == null ? null : uris[0]);
            }
            mSingleCallback = null;
            mMultipleCallback = null;
        }

        /**
         * A page must always get an answer, or it never asks again: a request that is still open
         * when a new one comes is answered with null.
         */
        private void cancel() {
            onActivityResult(0, Activity.RESULT_CANCELED, null);
        }

        private static Uri[] parseResult(Intent data) {
            if (data == null) {
                return null;
            }
            ClipData clipData = data.getClipData();
            if (clipData != null && clipData.getItemCount() > 0) {
                Uri[] uris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = clipData.getItemAt(i).getUri();
                }
                return uris;
            }
            if (data.getData() != null) {
                return new Uri[]{data.getData()};
            }
            return null;
        }
    }
}
