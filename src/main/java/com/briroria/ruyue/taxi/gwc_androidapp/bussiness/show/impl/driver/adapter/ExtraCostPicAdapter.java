/*
 * Binds a list of image sources to picture cells. The sentinel string "DEFAULT_ADD" turns a cell
 * into an add-picture button with no delete icon. Every other string is loaded as an image through
 * the image loader service.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.coach.client.lib_img.impl.CenterCrop;
import com.briroria.ruyue.coach.client.lib_img.impl.GlideRoundTransform;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

import java.util.ArrayList;

public class ExtraCostPicAdapter extends RyBaseAdapter<String, BaseViewHolder> {


    /**
     * Looks the loader up in the AppFacade service registry on each call rather than holding it in
     * a field.
     */
    private IImageLoader getImageLoader() {
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }

    public ExtraCostPicAdapter(ArrayList<String> dataList, Context context) {
        super(R.layout.ry_driver_item_pic, dataList);
        // Registers delete and picture taps as child clicks, so the host's child-click listener
        // receives both and can tell them apart by view id.
        addChildClickViewIds(R.id.ry_iv_delete, R.id.ry_iv_pic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

        // The call is made on item, so each list entry must be non-null. The sentinel entry gets
        // the add drawable and has its delete button hidden.
        if (item.equals("DEFAULT_ADD")) {
            holder.setGone(R.id.ry_iv_delete, true);
            holder.setImageResource(R.id.ry_iv_pic, R.drawable.ry_pic_add);
        } else {
            holder.setGone(R.id.ry_iv_delete, false);

            // A loading drawable shows while fetching and a failure drawable shows on error. The
            // image is center-cropped and then given rounded corners.
            getImageLoader().with()
                    .setPlaceHolder(R.drawable.ry_pic_loading)
                    .setErrorHolder(R.drawable.ry_pic_load_fail)
                    .load(item).setTransform(new CenterCrop(), new GlideRoundTransform())
                    .into((ImageView) holder.getView(R.id.ry_iv_pic));
        }
    }
}
