/*
 * Shows a full-screen pager of notice images taken from the launching intent. Each notice's
 * picture URL becomes one banner page, loaded through the app's image loader service. Tapping a
 * page that has a link opens it in RyWebViewActivity and passes the notice along. The page
 * listener keeps currentIndex on the visible page, and the close button uses it to decide whether
 * closing also posts ExitAppEvent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.coach.client.lib_img.impl.CenterCrop;
import com.briroria.ruyue.coach.client.lib_img.impl.GlideRoundTransform;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.ExitAppEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.show.RyActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetNoticeResponse;
import com.youth.banner.Banner;

import app.ui.click.SingleClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NoticeActivity extends RyActivity {

    /**
     * This field is replaced by the intent's list. urls is built from it in the same order, so a
     * banner position is also an index into this list.
     */
    private ArrayList<GetNoticeResponse> notices = new ArrayList<>();
    /**
     * The index starts at 0, which matches the first page until the user swipes.
     */
    private int currentIndex;

    private Banner banner;

    private IImageLoader getImageLoader() {
        // The loader is looked up in AppFacade by this key on every call and cast to IImageLoader.
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_activity_notice);
        // 设置全屏
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // If the extra is absent, getParcelableArrayListExtra returns null, and the emptiness
        // check below then leaves urls empty.
        if (!NullPointUtils.isEmpty(getIntent()))
            notices = getIntent().getParcelableArrayListExtra("KEY_GET_NOTICE_RESPONSE");
        // 创建数据集合
        ArrayList<String> urls = new ArrayList<>();
        if (!NullPointUtils.isEmpty(notices)) {
            for (GetNoticeResponse notice : notices) {
                urls.add(notice.getPicUrl());
            }
        }
        findViewById(R.id.ry_iv_close).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The page closes first, and the exit check follows. For example, with two notices
                // and the second page showing, a getIsShow of 2 on notices.get(1) also posts
                // ExitAppEvent.
                closePage();
                if (!NullPointUtils.isEmpty(banner) && !NullPointUtils.isEmpty(notices)) {
                    if (notices.get(currentIndex).getIsShow() == 2) {
                        // isShow 为 2 时直接退出应用
                        EventBus.getDefault().post(new ExitAppEvent());
                    }
                }
            }
        });
        banner = findViewById(R.id.ry_banner);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only notices with a non-empty url react to a tap; other pages ignore clicks.
                if (!NullPointUtils.isEmpty(notices.get(position).getUrl())) {
                    getContext().startActivity(RyWebViewActivity.createIntent(getContext(), notices.get(position).getUrl())
                            .putExtra("KEY_GET_NOTICE_RESPONSE", (android.os.Parcelable) notices.get(position)));
                }
            }
        });
        // The loader and images must be set before start. Auto-play is off, so pages change only
        // by swiping, and currentIndex always follows the user's choice.
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(urls);
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 当按下返回键时,不做任何处理
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void registerViews() {

    }

    /**
     * This is an inner class, so it can call the activity's getImageLoader. Each o is one URL
     * string from urls, shown with a placeholder while it loads, an error image on failure, and a
     * center crop followed by rounding.
     */
    public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object o, ImageView imageView) {
            getImageLoader().with().load((String) o)
                    .setPlaceHolder(R.drawable.ry_notice_loading)
                    .setErrorHolder(R.drawable.ry_notice_load_fail)
                    .setTransform(new CenterCrop(), new GlideRoundTransform())
                    .into(imageView);
        }
    }
}
