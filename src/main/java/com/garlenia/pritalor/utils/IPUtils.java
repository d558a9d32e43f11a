package com.garlenia.pritalor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * The device's IP address on its current connection, kept after each lookup so that share
 * statistics can read it without looking it up again.
 */
public class IPUtils {

    private static String startData = "";

    /**
     * The address found by the last getConnectInfo, such as "192.168.1.23", or "" when there was
     * none.
     */
    public static String getStartData() {
        return startData;
    }

    /**
     * Looks up the IPv4 address of the active connection and keeps it for getStartData. With no
     * connection the kept value becomes "".
     */
    public static void getConnectInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            startData = "";
            return;
        }
        startData = findIpv4Address();
    }

    private static String findIpv4Address() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return "";
            }
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
