/*
 * Shows a list of picture addresses as a grid or list of images, one row per string. The image
 * loader is looked up from the app facade each time a row is bound, rather than held by the
 * adapter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

import java.util.ArrayList;

public class CostPicAdapter extends RyBaseAdapter<String, BaseViewHolder> {
    public CostPicAdapter(ArrayList<String> data) {
        super(R.layout.ry_main_item_pic, data);
    }

    /**
     * Looks the loader up by its service key on every call; if the registered service is not an
     * IImageLoader, the cast throws.
     */
    private IImageLoader getImageLoader() {
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The loading picture shows until the image arrives, and the failure picture replaces it
        // if loading fails.
        getImageLoader().with()
                .setPlaceHolder(R.drawable.ry_pic_loading)
                .setErrorHolder(R.drawable.ry_pic_load_fail)
                .load(item)
                .into(((ImageView) helper.getView(R.id.ry_iv_pic)));
    }
}
