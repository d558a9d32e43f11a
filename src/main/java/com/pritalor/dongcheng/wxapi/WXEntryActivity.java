/*
 * Subclasses the Umeng social SDK's WXCallbackActivity unchanged, inheriting all its behaviour.
 */
package com.pritalor.dongcheng.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public  class WXEntryActivity extends WXCallbackActivity {
}
