/*
 * Activity that receives WeChat SDK callbacks and forwards them to WxApiHandler.INSTANCE, passing
 * itself as the handler for each incoming intent, at creation or on reuse.
 */
package com.briroria.ruyue.coach.client.lib3rd_wechat.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import com.briroria.ruyue.coach.client.lib3rd_wechat.WxApiHandler;

public class WxBasePayActivity extends Activity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiHandler.INSTANCE.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this one, not the launch
        // intent.
        setIntent(intent);
        WxApiHandler.INSTANCE.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        WxApiHandler.INSTANCE.onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        WxApiHandler.INSTANCE.onResp(baseResp);
        // Closes the activity after each forwarded response; requests leave it open.
        finish();
    }
}
