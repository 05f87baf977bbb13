/*
 * List adapter for remark pictures in which each entry is a string. The special entry
 * "DEFAULT_ADD" is drawn as an add tile, and every other string is loaded as an image. The delete
 * and picture views are registered for child clicks, so the host reacts to taps through the
 * adapter's child-click listener.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

import java.util.ArrayList;

public class UseCarRemarkPicAdapter extends RyBaseAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Entries must be non-null, since equals is called on the item. The "DEFAULT_ADD" entry
        // hides the delete button and shows the fixed add icon.
        if (item.equals("DEFAULT_ADD")) {
            helper.setGone(R.id.ry_iv_delete, true);
            helper.setImageResource(R.id.ry_iv_pic, R.drawable.ry_pic_add);
        } else {
            helper.setGone(R.id.ry_iv_delete, false);
            // Real pictures show the delete button and load through the image service, showing a
            // loading placeholder first and a failure image if the load fails.
            getImageLoader()
                    .with()
                    .setPlaceHolder(R.drawable.ry_pic_loading)
                    .setErrorHolder(R.drawable.ry_pic_load_fail)
                    .load(item)
                    .into(helper.getView(R.id.ry_iv_pic));
        }
    }

    public UseCarRemarkPicAdapter(ArrayList<String> data) {
        super(R.layout.ry_main_item_pic, data);
        // Both ids are reported as child clicks; on the add tile only the picture view is visible,
        // so its taps arrive as ry_iv_pic.
        addChildClickViewIds(R.id.ry_iv_delete, R.id.ry_iv_pic);
    }

    private IImageLoader getImageLoader() {
        // The loader is looked up by key on each call; the cast fails if the service under that
        // key is not an IImageLoader.
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }
}
