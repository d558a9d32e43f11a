package com.norrovan.library.http.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.norrovan.library.utils.MyLogger;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns what a request threw into an ApiException with a code and a message for the user.
 */
public class ExceptionHandler {

    /**
     * No network or the host cannot be reached; the same code BaseObserver uses when it finds
     * the device offline.
     */
    public static final int NETWORK_ERROR = 520;
    /** The server did not answer in time. */
    public static final int TIMEOUT_ERROR = 522;
    /** The answer was not the JSON expected. */
    public static final int PARSE_ERROR = 1001;
    /** Anything else. */
    public static final int UNKNOWN_ERROR = 1000;

    public static ApiException handleException(Throwable e) {
        MyLogger.e("ExceptionHandler", "" + e);
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            // An HTTP error keeps its status as the code, e.g. 404 or 500.
            int status = ((HttpException) e).code();
            return new ApiException(status, "服务器错误（" + status + "）");
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT_ERROR, "网络连接超时，请稍后重试");
        }
        if (e instanceof JsonParseException
                || e instanceof MalformedJsonException
                || e instanceof JSONException
                || e instanceof ParseException) {
            return new ApiException(PARSE_ERROR, "数据解析错误");
        }
        return new ApiException(UNKNOWN_ERROR, "未知错误");
    }
}
