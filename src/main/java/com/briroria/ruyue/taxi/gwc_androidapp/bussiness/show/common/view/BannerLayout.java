/*
 * Shows drawable resource IDs as swipeable full-size pages: setViewResIds copies the IDs and
 * installs a fresh adapter, the adapter builds one center-cropped ImageView per page the pager
 * asks for, and a page-change listener passes each selected index to an optional callback.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable banner: one full-size picture page per drawable resource, in a ViewPager that fills
 * this layout.
 */
public class BannerLayout extends FrameLayout {

    private final ViewPager viewPager;
    private final List<Integer> viewResIds = new ArrayList<>();
    private OnBannerPageChangeListener onBannerPageChangeListener;

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Registered once here, so the callback can be swapped or cleared later without touching
        // the pager; while it is null, selections are dropped.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onBannerPageChangeListener != null) {
                    onBannerPageChangeListener.onPageSelected(position);
                }
            }
        });
    }

    /**
     * Shows one page per drawable, in list order.
     */
    public void setViewResIds(List<Integer> resIds) {
        viewResIds.clear();
        // The IDs are copied, so later edits to the caller's list reach the banner only through
        // another call.
        viewResIds.addAll(resIds);
        // A new adapter, rather than a change notice, makes the pager rebuild every page from the
        // new list.
        viewPager.setAdapter(new BannerAdapter());
    }

    public void setOnBannerPageChangeListener(OnBannerPageChangeListener listener) {
        this.onBannerPageChangeListener = listener;
    }

    public interface OnBannerPageChangeListener {
        void onPageSelected(int position);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // An empty list gives no pages and a blank banner.
            return viewResIds.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key is its ImageView itself, so views match their keys by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(viewResIds.get(position));
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager keeps only pages near the current one, so farther ImageViews are removed
            // here and built again when swiped back to.
            container.removeView((View) object);
        }
    }
}
