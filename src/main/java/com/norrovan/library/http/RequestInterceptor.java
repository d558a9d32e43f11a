/*
 * Rewrites each outgoing OkHttp request. It adds the stored device, IMEI and auth headers plus a
 * fixed version header, and signs form POST and GET parameters with a server-adjusted timestamp.
 * When a url_name header is present, it then moves the request onto the base URL that header
 * selects. Values come from SPUtils, the signature from FormatUrlUtils.signUrl and the base URLs
 * from Config. The url_name header is removed before such a request proceeds.
 */
package com.norrovan.library.http;

import android.text.TextUtils;

import com.norrovan.library.base.BaseApp;
import com.norrovan.library.manager.Config;
import com.norrovan.library.utils.FormatUrlUtils;
import com.norrovan.library.utils.IMEIUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    private final static String GET = "GET";//get
    private final static String POST = "POST";//post

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        //Device-Token 设备DeviceTOKEN;
        String auth_token = SPUtils.getString("auth-token");
        String Device_Token = SPUtils.getString("Device-Token");
        // Seconds added to the device clock for the time field: a device time of 1000 s and an
        // offset of 30 give "1030".
        long severTime = SPUtils.getLong("serverTime");
        MyLogger.e("---" + severTime);
        MyLogger.e("--DeviceTOKEN-"+Device_Token);
        if (!TextUtils.isEmpty(Device_Token)) {
            requestBuilder.addHeader("Device-Token", "" + Device_Token);
        }
        //设备的IMEI
        String IMEI = IMEIUtils.getIMEI(BaseApp.getAppContext());
        if (!TextUtils.isEmpty(IMEI)) {
            requestBuilder.addHeader("x-client-id", IMEI);
        }
        if (!TextUtils.isEmpty(auth_token)) {//如果不为空，才传入
            requestBuilder.addHeader("auth-token", auth_token);
        }
        // These headers go into requestBuilder, but originalRequest is replaced only in the GET,
        // form POST and multipart POST branches. Other methods and body types proceed with their
        // original headers.
        requestBuilder.addHeader("version", "v105");
        if (originalRequest.method().equals(POST)) {
            if (originalRequest.body() != null && originalRequest.body() instanceof FormBody) {
                String time = "" + (System.currentTimeMillis() / 1000 + severTime);
                Map<String, String> params = new HashMap<>();
                RequestBody body = originalRequest.body();
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) body;
                // time goes first and sign last, with the original fields in order between them.
                // params gets the same values, so the signature covers time and every field, but a
                // repeated field name keeps only its last value in the map.
                formBodyBuilder.add("time", time);
                params.put("time", time);
                for (int i = 0; i < formBody.size(); i++) {
                    formBodyBuilder.add(formBody.name(i), formBody.value(i));
                    params.put(formBody.name(i), formBody.value(i));
                }
                formBodyBuilder.add("sign", "" + FormatUrlUtils.signUrl(params));
                body = formBodyBuilder.build();
                requestBuilder.post(body);
                originalRequest = requestBuilder.build();
            } else if (originalRequest.body() != null && originalRequest.body() instanceof MultipartBody) {
                MultipartBody multipartBody = (MultipartBody) originalRequest.body();
                // Parts are copied unchanged into a new form-type multipart body, so multipart
                // requests get no time or sign, only the extra channel header.
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (int i = 0; i < multipartBody.size(); i++) {
                    multipartBuilder.addPart(multipartBody.part(i));

                }
                requestBuilder.addHeader("channel", "dongcheng");
                requestBuilder.post(multipartBuilder.build());
                originalRequest = requestBuilder.build();
            }
        } else if (originalRequest.method().equals(GET)) {
            String time = "" + (System.currentTimeMillis() / 1000 + severTime);
            HttpUrl.Builder httpBuilder = originalRequest.url().newBuilder();
            // time is appended before params is filled, so the sign covers the existing query
            // parameters plus time: ?id=7 becomes ?id=7&time=1030&sign=…; a repeated name keeps
            // its last value in the map.
            httpBuilder.addQueryParameter("time", time);
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < httpBuilder.build().querySize(); i++) {
                params.put(httpBuilder.build().queryParameterName(i), httpBuilder.build().queryParameterValue(i));
            }
            httpBuilder.addQueryParameter("sign", "" + FormatUrlUtils.signUrl(params));
            MyLogger.e("----", "" + httpBuilder.build().toString());
            requestBuilder.url(httpBuilder.build());
            originalRequest = requestBuilder.build();

        }


        //拿到请求的URL
        HttpUrl url = originalRequest.url();
        //创建新的请求
        Request.Builder requestBuilder2 = originalRequest.newBuilder();
        //拿到url_name的值
        List<String> urlNameList = originalRequest.headers("url_name");
        MyLogger.e("BASE_URL", "base" + urlNameList.size());
        // Only the first url_name value is used, and the header is stripped from requestBuilder2
        // whichever branch runs.
        if (urlNameList != null && urlNameList.size() > 0) {
            //先清楚 header里的值，这个 就是设置的Annotation
            requestBuilder2.removeHeader("url_name");
            //得到的值
            String urlName = urlNameList.get(0);
            HttpUrl baseUrl;
            //判断是base
            if ("base".equals(urlName)) {
                // Scheme, host and port come from the configured URL, and its path is prefixed to
                // the request path: /v1 and /login give /v1/login, with time and sign kept.
                // HttpUrl.parse returns null for an unparseable URL, so each configured URL must
                // be valid.
                baseUrl = HttpUrl.parse(Config.BASE_URL);
                url = url.newBuilder()
                        .scheme(baseUrl.scheme())
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .encodedPath(baseUrl.encodedPath() + url.encodedPath())
                        .build();
            } else if ("upload".equals(urlName)) {
                baseUrl = HttpUrl.parse(Config.UPLOAD_URL);
                MyLogger.e("BASE_URL_upload", "upload");
                url = url.newBuilder()
                        .scheme(baseUrl.scheme())
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .encodedPath(baseUrl.encodedPath() + url.encodedPath())
                        .build();
            } else if ("civi".equals(urlName)) {
                baseUrl = HttpUrl.parse(Config.CIVI_URL);
                MyLogger.e("BASE_URL_civi", "civi");
                url = url.newBuilder()
                        .scheme(baseUrl.scheme())
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .encodedPath(baseUrl.encodedPath() + url.encodedPath())
                        .build();
            } else if ("download".equals(urlName)) {
                // download keeps the URL as it is; only the url_name header is dropped.
                MyLogger.e("BASE_URL_download", "download");

            } else {
                MyLogger.e("BASE_URL_defult", "defult");
                // Any other name keeps the request's own host and inserts /dc/api before its path,
                // so /news/list becomes /dc/api/news/list.
                url = url.newBuilder()
                        .scheme(url.scheme())
                        .host(url.host())
                        .port(url.port())
                        .encodedPath("/dc/api" + url.encodedPath())
                        .build();
            }
            MyLogger.e("Url","intercept: "+url);
            return chain.proceed(requestBuilder2.url(url).build());
        }

        return chain.proceed(originalRequest);
    }


}
