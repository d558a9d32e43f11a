/*
 * Subclasses the JPush JCommonService, adding and overriding nothing.
 */
package com.garlenia.pritalor.service;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
