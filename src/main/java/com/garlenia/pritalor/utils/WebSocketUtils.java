package com.garlenia.pritalor.utils;

import android.os.Handler;
import android.os.Looper;

import com.garlenia.pritalor.myinterface.MessageHandlelistener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrovan.library.manager.Config;
import com.norrovan.library.utils.MyLogger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The live room's push channel. initWebSocket opens a WebSocket to the socket server for one live
 * uuid; the server sends each change (new or pinned picture-and-text posts, comments) as a JSON
 * text frame {"event": "<name>", "data": [...]}. The listener gets the event name and the whole
 * frame, on the main thread.
 */
public class WebSocketUtils {

    private static final String TAG = "WebSocketUtils";

    /**
     * The socket server. Tests point it at a local server.
     */
    public static String socketUrl = Config.SOCKET_URL;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WebSocket mWebSocket;

    /**
     * Connects to socketUrl with the live's uuid as the "uuid" query parameter, so the server
     * sends only that live's events.
     */
    public void initWebSocket(String uuid, final MessageHandlelistener listener) {
        Request request = new Request.Builder()
                .url(socketUrl + "?uuid=" + uuid)
                .build();
        mWebSocket = CLIENT.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(final WebSocket webSocket, final String text) {
                final String event;
                try {
                    JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                    event = message.get("event").getAsString();
                } catch (RuntimeException e) {
                    MyLogger.e(TAG, "unreadable message: " + text);
                    return;
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing is delivered once disconnectWebSocket has run.
                        if (webSocket == mWebSocket) {
                            listener.message(event, text);
                        }
                    }
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                MyLogger.e(TAG, "failure: " + t);
            }
        });
    }

    /**
     * Closes the connection normally. Call it on the main thread; messages still in flight are
     * no longer delivered.
     */
    public void disconnectWebSocket() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "bye");
            mWebSocket = null;
        }
    }
}
