/*
 * Subclasses the JPush JPushMessageReceiver, adding and overriding nothing, so the inherited
 * behavior applies.
 */
package com.garlenia.pritalor.service;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJpushReceiver extends JPushMessageReceiver {
}
