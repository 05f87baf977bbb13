/*
 * Displays a list of image paths as a swipeable full-screen gallery that opens at a given index.
 * newIntent packs the list and index into the launch Intent; onCreate reads them back, drops the
 * add-photo placeholder, and closes with a toast if nothing remains. Otherwise it backs a
 * ViewPager with an inline PagerAdapter that builds one PhotoView per page and loads its image
 * through the image-loader service. Tapping a photo closes the page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class PhotoBrowseActivity extends RyBaseActivity {

    /**
     * Defaults are kept when the Intent check fails; otherwise they are replaced by the launch
     * extras.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private int position = 0;

    private IImageLoader getImageLoader() {
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }

    /**
     * The extra keys written here must match those read back in onCreate.
     */
    public static Intent newIntent(Context context, ArrayList<String> photoPaths, int position) {
        Intent intent = new Intent(context, PhotoBrowseActivity.class);
        intent.putExtra("KEY_PIC_PATHS", photoPaths);
        intent.putExtra("KEY_POSITION", position);
        return intent;
    }


    @Override
    public void registerViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_main_activity_photo_browse);
        if (!NullPointUtils.isEmpty(getIntent())) {
            photoPaths = getIntent().getStringArrayListExtra("KEY_PIC_PATHS");
            // The index counts the placeholder, e.g. [DEFAULT_ADD, a, b] at 2 becomes [a, b] at 1
            // below, still on b.
            position = getIntent().getIntExtra("KEY_POSITION", 0);
        }
        // drop the "add photo" placeholder entry and shift the start index accordingly
        if (photoPaths.remove("DEFAULT_ADD")) --position;
        // Covers a list that held only the placeholder, so no empty pager is built.
        if (NullPointUtils.isEmpty(photoPaths)) {
            ToastUtils.toast("图片无法显示");
            closePage();
            return;
        }
        ViewPager vp = (ViewPager) findViewById(R.id.ry_view_pager);
        // A 15 dp gap between pages converted to pixels, e.g. 45 px at density 3.
        vp.setPageMargin((int) (15 * getResources().getDisplayMetrics().density));
        vp.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return photoPaths.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                photoView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        closePage();
                    }
                });
                getImageLoader().with().setPlaceHolder(R.drawable.ry_pic_loading)
                        .setErrorHolder(R.drawable.ry_pic_load_fail).load(photoPaths.get(position))
                        .into(photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Holds because instantiateItem returns the PhotoView itself as the page key.
                return view == object;
            }
        });
        // Runs after setAdapter so the pager has pages to move to.
        vp.setCurrentItem(position);
    }
}
