/*
 * Drives WXEntryActivity with intents and checks what reaches the login handler kept in the static
 * AbsWXCallbackActivity.pending. Before each test, a handler is installed there that stores any
 * response it gets in received. Each test then builds the activity, whose onCreate handles the
 * intent, and inspects received and whether the activity is finishing. One test sends a real reply
 * through the SDK's sender; the other uses a plain intent with no reply data.
 */
package com.miderex.llex.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.miderex.llex.BuildConfig;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * The same value goes into args.token and into the bundle under wx_token_key, so both copies
     * of the token in the reply agree.
     */
    private static final String WECHAT_TOKEN = "com.tencent.mm.openapi.token";
    /**
     * JUnit creates a new test instance for each test, so this starts out null every time and
     * stays null unless a response is delivered.
     */
    private BaseResp received;

    @Before
    public void waitForWeChatLogin() {
        // pending is static and outlives each test instance. It is reassigned before every test so
        // that responses land in the current instance's received field.
        AbsWXCallbackActivity.pending = new IWXAPIEventHandler() {
            @Override public void onReq(BaseReq req) {}
            @Override public void onResp(BaseResp resp) { received = resp; }
        };
    }

    @Test
    public void weChatLoginResponseReachesTheWaitingLoginAndTheActivityCloses() {
        // WeChat's reply, sent as the SDK's own sender sends it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code-1";
        resp.state = "login-42";
        Bundle bundle = new Bundle();
        // toBundle writes only the response fields. The token key is added separately on the next
        // line.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", WECHAT_TOKEN);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = BuildConfig.APPLICATION_ID;
        args.targetClassName = BuildConfig.APPLICATION_ID + ".wxapi.WXEntryActivity";
        args.token = WECHAT_TOKEN;
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        // send must report success. Robolectric records the started activity instead of running
        // it, and the next line fetches the intent that send built.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();

        // create() runs onCreate. The checks below assume the response was delivered inside that
        // call.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();

        // If no response arrived, received is null, and the next line throws instead of failing an
        // assertion.
        SendAuth.Resp got = (SendAuth.Resp) received;
        assertEquals(BaseResp.ErrCode.ERR_OK, got.errCode);
        assertEquals("auth-code-1", got.code);
        assertEquals("login-42", got.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentNotFromWeChatHandsNothingOnAndStillCloses() {
        // This intent carries none of the SDK's reply extras, so nothing should be passed on, yet
        // the activity must still finish.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);

        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();

        assertNull(received);
        assertTrue(activity.isFinishing());
    }
}
