/*
 * Shows a file or page in an in-app RyBridgeWebView. The target comes from the "URL" and "NAME"
 * extras. When a URL is present, the top bar shows the name and a right action, and that action
 * passes the URL to openInExternalApp, which offers a chooser of outside apps or shows a toast if
 * none fits. The back icon steps back through web history before it closes the page. onPause,
 * onResume and onDestroy pass the lifecycle on to the web view.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.libs.web.RyBridgeWebView;

import app.ui.click.SingleClickListener;

public class RyFileWebViewActivity extends RyBaseActivity {
    private RyBridgeWebView webView;
    private ProgressBar progressBar;
    private String url;
    private String name;


    @Override
    public void registerViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_file_web_view);

        final TopView topView = (TopView) findViewById(R.id.ry_top_view);
        topView.setLeftIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Back first walks the web view's own history. The page closes only when there is
                // nothing left to go back to.
                if(webView.canGoBack()){
                    webView.goBack();
                }
                else{
                    closePage();
                }
            }
        });
        progressBar = (ProgressBar)findViewById(R.id.ry_progress_bar);
        webView = (RyBridgeWebView) findViewById(R.id.ry_web_view);

        // The extras are read only when the activity has an intent. Otherwise url and name keep
        // their null field defaults.
        if(!NullPointUtils.isEmpty(getIntent())){
            url = getIntent().getStringExtra("URL");
            name = getIntent().getStringExtra("NAME");
        }
        // The title and the external-open action are set only for a non-empty URL. Without one,
        // the top bar keeps its layout defaults.
        if(!NullPointUtils.isEmpty(url)){
            topView.setTitle(name);
            topView.setRightTvText("有问题?");
            topView.setRightTvListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The url field is read when the user taps, and it is the same value loaded
                    // below.
                    RyFileWebViewActivity.openInExternalApp(getActivity(),url);
                }
            });
        }
        webView.loadUrl(url);
    }

    /**
     * Opens a URL in an outside app. It builds an ACTION_VIEW intent for the URL and shows a
     * chooser only if resolveActivity finds at least one app that handles it. If no app fits, or
     * if any exception is thrown, for example by Uri.parse when the URL is null, it shows the same
     * toast.
     */
    public static void openInExternalApp(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // A chooser is used instead of the default handler, so the user picks the app each
                // time.
                context.startActivity(Intent.createChooser(intent, "请选择第三方应用"));
            }
            else {
                ToastUtils.toast("无可用应用");
            }
        }
        catch (Exception e) {
            ToastUtils.toast("无可用应用");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the web view was never assigned, so destroy is not
        // called on null.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }
}
