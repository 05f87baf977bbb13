/*
 * Shows a web page in a bridge WebView under a TopView title bar, with an optional share action.
 * onCreate reads the URL from the "KEY_URL" extra, which createIntent sets, and rewrites two
 * hosts. It picks a title by matching the URL against known protocol pages. A GetNoticeResponse
 * extra, when present, replaces both URL and title and adds a share button if the notice has a
 * share URL. The button lazily builds a ShareDialog, whose listener passes the chosen type and the
 * stored notice to share. The lifecycle callbacks forward pause, resume and destroy to the WebView
 * and release the dialog.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.ShareDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetNoticeResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.libs.web.RyBridgeWebView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolUrls;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

import sdk.client.lib.thirdparty.share.api.ShareCallbackListener;
import sdk.client.lib.thirdparty.share.api.ShareService;
import sdk.client.lib.thirdparty.share.api.bean.ShareRequest;
import sdk.client.lib.thirdparty.share.api.bean.TextParams;
import sdk.client.lib.thirdparty.share.api.bean.ShareParams;
import app.ui.click.SingleClickListener;

public class RyWebViewActivity extends RyBaseActivity {

    /**
     * Starts empty; onCreate overwrites it from the intent extra and again from the notice, and
     * loads whatever it holds last.
     */
    private String url = "";
    /**
     * Null unless the intent carries a notice; share dereferences it, but share is reachable only
     * through the button that onCreate adds when the notice is non-null.
     */
    private GetNoticeResponse notice;
    private ProgressBar progressBar;
    private RyBridgeWebView webView;
    private ShareDialog shareDialog;
    private ShareDialog.OnShareSelectListener shareListener = new ShareDialog.OnShareSelectListener() {
        @Override
        public void onShareSelected(int type) {
            share(notice, type);
        }
    };

    /**
     * Types 1 and 2 send ShareParams that differ only in share scene (1 and 0) and carry the
     * launcher icon as thumbnail. Type 3 sends TextParams with the app name and no thumbnail. Any
     * other type sends nothing. The dialog is dismissed in every case, so shareDialog must already
     * exist; it does, because only its listener calls this.
     */
    private void share(GetNoticeResponse response, int type) {
        // Turns each result type into a toast; a result type not listed here shows nothing.
        ShareCallbackListener callback = result -> {
            switch (result.getResultType()) {
                case RESULT_UN_SUPPORT:
                    ToastUtils.toast("请检查是否安装微信或版本过低");
                    break;
                case RESULT_OK:
                    ToastUtils.toast("分享成功");
                    break;
                case RESULT_CANCEL:
                    ToastUtils.toast("分享取消");
                    break;
                case RESULT_FAIL:
                    ToastUtils.toast("分享失败");
                    break;
            }
        };
        if (EqualsUtils.equals(type, 1)) {
            ShareService service = (ShareService) AppFacade.getService("SERVICE_SHARE");
            ShareParams params = new ShareParams();
            params.setShareScene(1);
            params.setTitle(response.getTitle());
            params.setShareTitle(response.getShareTitle());
            params.setShareUrl(response.getShareUrl());
            getActivity();
            // The thumbnail bitmap is decoded again on every share.
            params.setThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.ry_ic_launcher));
            service.requestShare(new ShareRequest<>(params), callback);
        } else if (EqualsUtils.equals(type, 2)) {
            ShareService service = (ShareService) AppFacade.getService("SERVICE_SHARE");
            ShareParams params = new ShareParams();
            params.setShareScene(0);
            params.setTitle(response.getTitle());
            params.setShareTitle(response.getShareTitle());
            params.setShareUrl(response.getShareUrl());
            getActivity();
            params.setThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.ry_ic_launcher));
            service.requestShare(new ShareRequest<>(params), callback);
        } else if (EqualsUtils.equals(type, 3)) {
            ShareService service = (ShareService) AppFacade.getService("SERVICE_SHARE");
            TextParams params = new TextParams();
            params.setTitle(response.getTitle());
            params.setShareTitle(response.getShareTitle());
            params.setAppName(getString(R.string.app_name));
            params.setShareUrl(response.getShareUrl());
            ShareRequest<TextParams> request = new ShareRequest<>(params);
            service.requestShare(request, callback);
        }
        shareDialog.dismiss();
    }

    /**
     * Sets only the URL extra, so a page opened this way has no notice and shows no share button.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, RyWebViewActivity.class);
        intent.putExtra("KEY_URL", url);
        return intent;
    }

    @Override
    public void registerViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_activity_web_view);
        TopView topView = findViewById(R.id.ry_top_view);
        topView.setLeftIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The back arrow steps back through WebView history first and closes the page only
                // when there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    closePage();
                }
            }
        });
        progressBar = findViewById(R.id.ry_progress_bar);
        webView = findViewById(R.id.ry_web_view);
        // The notice extra is read as a parcelable under its own key and stays null when it is
        // missing.
        if (!NullPointUtils.isEmpty(getIntent())) {
            url = getIntent().getStringExtra("KEY_URL");
            notice = getIntent().getParcelableExtra("KEY_GET_NOTICE_RESPONSE");
        }
        // 三级目录访问 增加AppInterface
        if (!NullPointUtils.isEmpty(url)) {
            url = url.replace("test.service.example", "test.service.example/AppInterface");
            url = url.replace("platform.service.example", "platform.service.example/AppInterface");
            // Each known page gets a fixed title string; a URL matching none leaves the title as
            // the layout set it.
            if (url.equals(ProtocolUrls.helpUrl)) {
                topView.setTitle(getString(R.string.ry_software_tv_more_common_problem_hint));
            } else if (url.equals(ProtocolUrls.chargeStandardUrl)) {
                // With a user session, the user's platform ID and user ID are appended as a query.
                // For platform ID 5 and user ID 9 the result is url +
                // "?platformID=5&&UserID=9&&OrderSource=1". Without a session the URL loads
                // unchanged.
                if (!NullPointUtils.isEmpty(AppFacade.getConfig().getUserSession())) {
                    UserResponse userResponse = AppFacade.getConfig().getUserSession().getUserResponse();
                    url = url + "?platformID=" + userResponse.getPlatformInfo().getPlatformID() + "&&UserID=" + userResponse.getUserId() + "&&OrderSource=1";
                }
                topView.setTitle(getString(R.string.ry_order_tv_cost_detail_hint));
            } else if (url.equals(ProtocolUrls.agreementUrl)) {
                topView.setTitle(getString(R.string.ry_user_agreement_hint));
            } else if (url.equals(ProtocolUrls.cancelRuleUrl)) {
                topView.setTitle(getString(R.string.ry_dialog_cancel_car_description_hint));
            } else if (url.equals(ProtocolUrls.aboutUsUrl)) {
                topView.setTitle(getString(R.string.ry_software_tv_more_about_us_hint));
            } else if (url.equals(ProtocolUrls.usageProtocolUrl)) {
                topView.setTitle(getString(R.string.ry_main_menu_user_protocol));
            } else if (url.equals(ProtocolUrls.privacyProtocolUrl)) {
                topView.setTitle(getString(R.string.ry_main_menu_user_private));
            } else if (url.equals("https://beian.miit.gov.cn")) {
                topView.setTitle("ICP/IP地址/域名信息备案管理系统");
            }
        }
        // A notice overrides the URL and title chosen above, so the KEY_URL value is discarded in
        // that case.
        if (!NullPointUtils.isEmpty(notice)) {
            url = notice.getUrl();
            topView.setTitle(notice.getTitle());
            // The share button appears only when the notice has a non-empty share URL.
            if (!NullPointUtils.isEmpty(notice.getShareUrl())) {
                topView.setRightTvText("分享");
                topView.setRightTvListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The dialog is created on the first tap and reused afterwards; the
                        // isShowing check keeps a second tap from showing it twice.
                        if (shareDialog == null) {
                            getActivity();
                            shareDialog = new ShareDialog(RyWebViewActivity.this, shareListener);
                        }
                        if (!shareDialog.isShowing()) {
                            shareDialog.show();
                        }
                    }
                });
            }
        }
        // Loads the notice URL if a notice arrived, else the rewritten or extended KEY_URL value.
        webView.loadUrl(url);
    }

    /**
     * Called when leaving the activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Called when resuming the activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is released and cleared because it is bound to this activity and was created
        // only if the share button was tapped.
        if (shareDialog != null) {
            shareDialog.release();
            shareDialog = null;
        }
        if (webView != null) {
            webView.destroy();
        }
    }

}
