/*
 * Runs RequestInterceptor inside a real OkHttpClient against a MockWebServer and inspects what
 * actually reached the server. For each test, send enqueues an empty JSON reply, executes the call
 * and takes the recorded request. setUp stores a server time offset and a token in SPUtils for the
 * interceptor to use. The tests point Config's URLs at the mock server so rewritten requests land
 * there, then check three things: the host and path chosen by the url_name header, the time and
 * sign fields, and the headers added or dropped.
 */
package com.norrovan.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrovan.library.manager.Config;
import com.norrovan.library.utils.FormatUrlUtils;
import com.norrovan.library.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestInterceptorTest {

    private final MockWebServer server = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build();

    @Before
    public void setUp() throws Exception {
        server.start();
        SPUtils.init(RuntimeEnvironment.getApplication());
        // The stored serverTime shifts the time field: at N seconds since the epoch, the request
        // must carry a time of N + 1000.
        SPUtils.save("serverTime", 1000L);
        SPUtils.save("auth-token", "token-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(Request.Builder request) throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // The response is closed without reading its body, which releases the connection.
        client.newCall(request.build()).execute().close();
        // takeRequest blocks until the mock server has recorded the request the interceptor
        // produced.
        return server.takeRequest();
    }

    @Test
    public void getIsTimedSignedAndSentToTheBaseHost() throws Exception {
        Config.BASE_URL = server.url("/dc/api").toString();
        // The lower bound is taken before the call and the upper bound after it, both in whole
        // seconds, so the time stamped during the call must fall between them.
        long before = System.currentTimeMillis() / 1000 + 1000;
        RecordedRequest request = send(new Request.Builder()
                .url("http://elsewhere.example/news/news_list.php?page=2&channel_id=7")
                .header("url_name", "base"));

        HttpUrl url = request.getRequestUrl();
        // The request's own host is dropped: the path becomes the base URL's /dc/api followed by
        // the original path.
        assertEquals("/dc/api/news/news_list.php", url.encodedPath());
        long time = Long.parseLong(url.queryParameter("time"));
        assertTrue(time >= before && time <= System.currentTimeMillis() / 1000 + 1000);
        Map<String, String> signed = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            if (!name.equals("sign")) {
                signed.put(name, url.queryParameter(name));
            }
        }
        // Three fields besides sign are expected: page and channel_id from the query, plus the
        // added time.
        assertEquals(3, signed.size());
        // The sign is recomputed with FormatUrlUtils.signUrl over every other field, so the test
        // checks that the interceptor signed exactly that set, not a fixed value.
        assertEquals(FormatUrlUtils.signUrl(signed), url.queryParameter("sign"));
        // url_name only selects the target and must not be sent on.
        assertNull(request.getHeader("url_name"));
        assertEquals("token-1", request.getHeader("auth-token"));
        assertEquals("v105", request.getHeader("version"));
    }

    @Test
    public void postFormGetsTimeFirstAndASignOverEveryField() throws Exception {
        Config.CIVI_URL = server.url("/dc_culture/api").toString();
        RecordedRequest request = send(new Request.Builder()
                .url("http://elsewhere.example/auth/mobile_login.php")
                .header("url_name", "civi")
                .post(new FormBody.Builder().add("mobile", "13800000000").add("password", "p").build()));

        assertEquals("/dc_culture/api/auth/mobile_login.php", request.getPath());
        // The form body is wrapped as the query of a dummy URL so that HttpUrl decodes its names
        // and values in their order.
        HttpUrl body = HttpUrl.parse("http://x/?" + request.getBody().readUtf8());
        // Order matters here: time comes first, then mobile and password, and sign comes last at
        // index 3.
        assertEquals("time", body.queryParameterName(0));
        assertEquals("sign", body.queryParameterName(3));
        Map<String, String> signed = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            signed.put(body.queryParameterName(i), body.queryParameterValue(i));
        }
        assertEquals(FormatUrlUtils.signUrl(signed), body.queryParameterValue(3));
    }

    @Test
    public void otherUrlNamesKeepTheHostAndOnlyDownloadKeepsThePath() throws Exception {
        String local = server.url("/").toString();
        // For "other", the mock server's host is kept but the path still gains the /dc/api prefix.
        assertEquals("/dc/api/app/theme.php", send(new Request.Builder()
                .url(local + "app/theme.php").header("url_name", "other")).getRequestUrl().encodedPath());
        // For "download", both host and path are left as they are.
        assertEquals("/files/a.mp4", send(new Request.Builder()
                .url(local + "files/a.mp4").header("url_name", "download")).getRequestUrl().encodedPath());
        // Without a url_name header the path is left unchanged.
        assertEquals("/plain.php", send(new Request.Builder()
                .url(local + "plain.php")).getRequestUrl().encodedPath());
    }
}
