/*
 * Drives app start-up. On create it may end or resume a stored login session and prepares the
 * guide banner. It then enters at once if the privacy agreement was accepted before, or shows the
 * agreement dialog first; accepting initializes the map, share and analytics SDKs, saves the
 * consent and enters. Entry may wait on an update check, then runs once after a two-second delay
 * and goes to home when logged in, to the guide banner on a newer version, or to login otherwise.
 * startLoggedInSession is public static so other screens can start a fresh session the same way.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.baidu.mobstat.StatService;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib3rd_analysis.IAnalysis;
import com.briroria.ruyue.coach.client.lib3rd_analysis.bean.AnalysisMsg;
import com.briroria.ruyue.coach.client.lib3rd_map.IMap;
import com.briroria.ruyue.coach.client.lib3rd_map.bean.MapMsg;
import com.briroria.ruyue.coach.client.lib3rd_update.IUpdate;
import com.briroria.ruyue.coach.client.lib3rd_update.IUpdateCallback;
import com.briroria.ruyue.coach.client.lib3rd_update.UpdateUtils;
import com.briroria.ruyue.coach.client.lib_utils.io.ResourceUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.lib_common.base.application.holder.AppHolder;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.util.AppInitializer;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.RootUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.text.NoticeTextUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.BannerLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RySocketClientService;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.navigation.home.HomeNavigator;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter.LoginPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

import sdk.client.lib.thirdparty.share.api.ShareService;
import sdk.client.lib.thirdparty.share.api.bean.ShareConfig;
import app.ui.click.SingleClickListener;
import app.ui.dialog.AgreementDialog;

import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * 启动界面
 */
public class SplashActivity extends RyBaseActivity {

    private BannerLayout bannerLayout;
    private AgreementDialog agreementDialog;
    private TextView startButton;
    private ImageView splashImage;
    /**
     * Drawable ids of the guide pages in display order; initGuideBanner fills it, and the page
     * listener uses its size to find the last page.
     */
    private ArrayList<Integer> guideImages = new ArrayList<>();

    /**
     * Set once entry has been scheduled; later calls then do not schedule it again.
     */
    private boolean entryScheduled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_main_activity_splash);

        // A rooted device only gets a toast warning; start-up continues.
        if (RootUtils.isRooted()) {
            getActivity();
            ToastUtils.toast(getString(R.string.ry_root_hint));
        }

        //30 【已登录】时配置推送地址，开启长连接和定位
        if (AppFacade.getConfig().getUserSession().isLoggedIn()) {
            // A logged-in user whose user id equals this fixed literal is logged out instead of
            // having the session started.
            if (!NullPointUtils.isEmpty(AppFacade.getConfig().getUserSession().getUserResponse())
                    && "13800138000".equals(AppFacade.getConfig().getUserSession().getUserResponse().getUserId())){
                AppFacade.getConfig().getUserSession().logout();
            } else {
                startLoggedInSession(getActivity());
            }
        }

        splashImage = findViewById(R.id.ry_iv_splash);

        // The banner is set up now, but only enterAfterDelay makes it visible, and only for a new
        // version.
        initGuideBanner();

        //20 获取是否同意【隐私协议】的配置
        boolean isAllowPrivate = (boolean) AppFacade.getSharePreference().get(R.string.ry_sp_user_allow_private, false);
        if (isAllowPrivate) {
            checkUpdateAndEnter();
        } else {
            showAgreementDialog();
        }
    }

    /**
     * What a logged-in user needs running: the push address, the socket service and the location.
     * The splash starts it for a stored session, the login and the registration for a new one.
     */
    public static void startLoggedInSession(Context context) {
        // Stays empty when neither response carries an address. When both are present, the
        // passenger address from the user response wins over the driver address.
        String pushAddress = "";
        if (!NullPointUtils.isEmpty(AppFacade.getConfig().getUserSession().getUserResponse())
                && !NullPointUtils.isEmpty(AppFacade.getConfig().getUserSession().getUserResponse().getPassengerPushAddress())) {
            pushAddress = AppFacade.getConfig().getUserSession().getUserResponse().getPassengerPushAddress();
        } else if (!NullPointUtils.isEmpty(AppFacade.getConfig().getUserSession().getDriverResponse())
                && !NullPointUtils.isEmpty(AppFacade.getConfig().getUserSession().getDriverResponse().getDriverPushAddress())) {
            pushAddress = AppFacade.getConfig().getUserSession().getDriverResponse().getDriverPushAddress();
        }

        // Set before the service starts, so the address is already in the client config when
        // RySocketClientService starts.
        AppFacade.getConfig().getClientConfig().setPushAddress(pushAddress);

        //程序跳转时，开启SocketClientService服务
        context.startService(new Intent(context, RySocketClientService.class));

        //开启自动定位
        LocationManager.INSTANCE.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // No @PermissionSuccess or @PermissionFail methods are declared in this class, so this
        // forwarding finds no handler here.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    // 10 【隐私协议】弹框
    private void showAgreementDialog() {

        AgreementDialog.Builder agreementBuilder = new AgreementDialog.Builder(getActivity());
        agreementBuilder.setTitle(getString(R.string.ry_dialog_agreement_title_private));
        agreementBuilder.setContent("text");
        agreementBuilder.setCancel(getString(R.string.ry_dialog_agreement_opt_cancel), new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Declining leaves the consent flag unset, so the dialog appears again on the next
                // launch.
                closePage();
            }
        });

        agreementBuilder.setConfirm(getString(R.string.ry_dialog_agreement_opt_confirm), new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!NullPointUtils.isEmpty(agreementDialog)) {
                    agreementDialog.dismiss();
                }

                //初始化地图、分析和分享
                initMapSdk();
                initShare();
                initAnalytics();

                //20.1 修改【已同意隐私协议】的用户配置
                AppFacade.getSharePreference().put(R.string.ry_sp_user_allow_private, true);

                //20.2 进入APP
                checkUpdateAndEnter();
            }
        });

        agreementDialog = agreementBuilder.build();

        Window window = agreementDialog.getWindow();
        if (!NullPointUtils.isEmpty(window)) {
            //设置弹出窗口的宽高
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog takes 80% of the screen width and 60% of its height, truncated to int; on
            // a 1080x1920 screen that is 864 by 1152 pixels.
            params.width = (int) (0.8 * AppHolder.getInstance().getScreenInfo().getScreenWidth());
            params.height = (int) (0.6 * AppHolder.getInstance().getScreenInfo().getScreenHeight());
            window.setAttributes(params);
        }

        TextView mContent = agreementDialog.getRootLayout().findViewById(R.id.ry_tv_dialog_content);
        // The body shown is the formatted text of the permission notice asset, which replaces the
        // content passed to the builder.
        mContent.setText(NoticeTextUtils.format(getActivity(), ResourceUtils.getFileFromAssets(getActivity(), "rules/permission_notice.txt")));

        agreementDialog.show();
    }

    private void checkUpdateAndEnter() {
        // When AppFacade.isPrivacyAllowed is true, the update check is skipped and entry is
        // scheduled directly; otherwise entry waits for a callback from the update service.
        if (AppFacade.isPrivacyAllowed()) {
            enterAfterDelay();
        } else {
            IUpdate mUpdate = (IUpdate) AppFacade.getService("SERVICE_UPDATE");
            if (mUpdate != null) {
                mUpdate.checkUpdate(getActivity(), new IUpdateCallback() {

                    @Override
                    public void onUpdate() {

                        // On a forced update entry is never scheduled, so the user stays on the
                        // splash while the upgrade runs. An optional update enters like the
                        // newest, failed and cancelled outcomes do.
                        if (UpdateUtils.INSTANCE.getForce()) {
                            //不做任何操作，升级中...
                        } else {
                            enterAfterDelay();
                        }
                    }

                    @Override
                    public void onNewest() {
                        enterAfterDelay();
                    }

                    @Override
                    public void onFail() {
                        enterAfterDelay();
                    }

                    @Override
                    public void onCancel() {
                        enterAfterDelay();
                    }
                });
            }
        }
    }

    private void enterAfterDelay() {
        // Several paths can reach here, and the flag keeps entry to a single delayed run.
        if (entryScheduled) {
            return;
        }
        entryScheduled = true;
        // Handler() binds to the calling thread's looper, and the runnable fires about 2000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, on the single scheduled entry.
                AppInitializer.getInstance(AppFacade.getContext()).init();

                if (AppFacade.getConfig().getUserSession().isLoggedIn()) {
                    goToHome();
                } else {
                    //30 获取保存的版本号
                    int currentVersionCode = (int) AppFacade.getSharePreference().get(R.string.ry_sp_version_code, -1);
                    int newVersionCode = AppFacade.getConfig().getAppInfo().getVersionCode();

                    //30.10 新版本
                    if (newVersionCode > currentVersionCode) {

                        //30.1 更新保存的版本号
                        AppFacade.getSharePreference().put(R.string.ry_sp_version_code, newVersionCode);

                        //30.3 显示新手指导页
                        splashImage.setVisibility(View.GONE);
                        bannerLayout.setVisibility(View.VISIBLE);
                    } else {
                        //30.2 旧版本，跳转到登入页面
                        startActivity(LoginPresenter.newIntent(getActivity()));
                        // The splash closes after starting login, so back from login does not
                        // return here.
                        closePage();
                    }
                }
            }
        }, 2000);
    }

    private void goToHome() {
        startActivity(HomeNavigator.createIntent(getActivity()));
        // The splash closes after starting home, so back does not return to it.
        closePage();
    }

    //20 初始化新手指导页面
    private void initGuideBanner() {
        guideImages.add(R.drawable.ry_guide1);
        guideImages.add(R.drawable.ry_guide2);
        guideImages.add(R.drawable.ry_guide3);

        startButton = findViewById(R.id.ry_tv_start_use);
        startButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                //跳转到登入页面
                startActivity(LoginPresenter.newIntent(getActivity()));
                closePage();
            }
        });

        bannerLayout = findViewById(R.id.ry_banner_layout);
        bannerLayout.setViewResIds(guideImages);
        bannerLayout.setOnBannerPageChangeListener(new BannerLayout.OnBannerPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three guide images the last index is 2. The start button is therefore shown
                // and enabled only on the third page and hidden on the others.
                startButton.setVisibility(position == guideImages.size() - 1 ? View.VISIBLE : View.GONE);
                startButton.setEnabled(position == guideImages.size() - 1);
            }
        });
    }

    //地图
    protected void initMapSdk() {

        //30 同意地图隐私协议
        AMapLocationClient.updatePrivacyShow(AppFacade.getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(AppFacade.getContext(), true);

        //30 初始化地图
        IMap iMap = (IMap) AppFacade.getService("SERVICE_MAP");
        MapMsg mapMsg = new MapMsg();

        mapMsg.setApp((Application) AppFacade.getContext());
        mapMsg.setAppKey(AppFacade.getContext().getString(R.string.map_key));
        // For map, analytics and share, the dev flag follows AppFacade.isPrivacyAllowed.
        mapMsg.setDev(AppFacade.isPrivacyAllowed());
        iMap.init(mapMsg);
    }

    //百度分析
    protected void initAnalytics() {
        IAnalysis iAnalysis = (IAnalysis) AppFacade.getService("SERVICE_ANALYSIS");
        //20.1 授权统计
        StatService.setAuthorizedState(AppFacade.getContext(), true);
        AnalysisMsg analysisMsg = new AnalysisMsg();
        analysisMsg.setApp((Application) AppFacade.getContext());
        analysisMsg.setAppKey(AppFacade.getContext().getString(R.string.baidu_analysis_key));
        analysisMsg.setChannelName(AppFacade.getConfig().getClientConfig().getChannelName());
        analysisMsg.setBaiduAutoTrace(false);
        analysisMsg.setDev(AppFacade.isPrivacyAllowed());
        iAnalysis.init(analysisMsg);
    }

    //分享
    protected void initShare() {
        ShareService shareService = (ShareService) AppFacade.getService("SERVICE_SHARE");
        ShareConfig shareConfig = new ShareConfig();
        shareConfig.setApp((Application) AppFacade.getContext());
        shareConfig.setDev(AppFacade.isPrivacyAllowed());
        // Share is configured with the WeChat and QQ app ids from string resources.
        shareConfig.setWechatAppId(AppFacade.getContext().getString(R.string.wechat_app_id));
        shareConfig.setQqAppId(AppFacade.getContext().getString(R.string.qq_app_id));
        shareService.init(shareConfig);
    }

    /**
     * Registers no views; the splash finds and drives its own layout views directly.
     */
    @Override
    public void registerViews() {}
}
