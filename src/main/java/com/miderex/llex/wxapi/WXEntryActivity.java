/*
 * Declares an activity with no members, so it only inherits AbsWXCallbackActivity's behavior.
 */
package com.miderex.llex.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
    //可添加一些自定义功能
}
