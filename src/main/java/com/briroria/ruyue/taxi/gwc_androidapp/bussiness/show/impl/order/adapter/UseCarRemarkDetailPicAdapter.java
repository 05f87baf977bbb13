/*
 * Shows a list of remark pictures at full row size, loading each path or URL through the shared
 * image loader. Each row shows a loading placeholder until the image arrives and a failure image
 * if loading fails.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

import java.util.ArrayList;

public class UseCarRemarkDetailPicAdapter extends RyBaseAdapter<String, BaseViewHolder> {

    public UseCarRemarkDetailPicAdapter(ArrayList<String> paths) {
        // Each String in paths is handed to the loader as it is, so the list holds whatever the
        // loader accepts as a source.
        super(R.layout.ry_item_pic_big, paths);
    }

    private IImageLoader getImageLoader() {
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }

    @Override
    protected void convert(BaseViewHolder helper, String picPath) {
        // A new load request is built on every bind. This sets the image again for reused rows
        // instead of leaving the previous picture.
        getImageLoader().with()
                .setPlaceHolder(R.drawable.ry_pic_loading)
                .setErrorHolder(R.drawable.ry_pic_load_fail)
                .load(picPath)
                .into((ImageView) helper.getView(R.id.ry_iv_pic));
    }
}
