package com.garlenia.pritalor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garlenia.pritalor.myinterface.WifiChangelistener;

/**
 * Registered by the detail screens for CONNECTIVITY_ACTION, WIFI_STATE_CHANGED_ACTION and
 * NETWORK_STATE_CHANGED_ACTION. After each change it tells the listener about the network now in
 * use: callback() when it is a connection other than Wi-Fi (mobile data, where a playing video is
 * paused to ask the user), noNetWorkback() when there is none. A change to Wi-Fi needs nothing.
 * The sticky broadcast delivered at registration is not a change and is ignored.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    private final WifiChangelistener mListener;

    public NetworkConnectChangedReceiver(WifiChangelistener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast()) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            mListener.noNetWorkback();
        } else if (info.getType() != ConnectivityManager.TYPE_WIFI) {
            mListener.callback();
        }
    }
}
