/*
 * Binds each car-type option to a row with an icon and a label. The label combines the type name
 * and the seat count. The selected flag decides whether the row gets the highlight color and the
 * clicked-state icon URL, or the grey color and the normal icon URL.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;

import java.util.ArrayList;

public class TaxiTypesAdapter extends RyBaseAdapter<TaxiTypes, BaseViewHolder> {

    /**
     * Needed only to resolve the two label colors from resources.
     */
    private Context context;

    public TaxiTypesAdapter(Context context, ArrayList<TaxiTypes> datas) {
        super(R.layout.ry_item_taxi_type, datas);
        this.context = context;
    }

    /**
     * Fetches the loader from the application service registry on every call. The cast fails if
     * the registered service is not an IImageLoader.
     */
    private IImageLoader getImageLoader() {
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }

    @Override
    protected void convert(BaseViewHolder helper, TaxiTypes item) {
        String iconUrl;
        // The same flag controls both the icon URL and the label color, so the selected look
        // changes only when this row is bound again.
        if (item.getIsSelect()) {
            iconUrl= item.getClickURL();
            helper.setTextColor(R.id.ry_tv_car_name, context.getResources().getColor(R.color.ry_main_highlight_color));
        } else {
            iconUrl = item.getURL();
            helper.setTextColor(R.id.ry_tv_car_name, context.getResources().getColor(R.color.ry_color_999999_ff));
        }

        // On a failed load the view shows the default car image. The picture version is passed as
        // the load signature.
        getImageLoader().with()
                .setErrorHolder(R.drawable.ry_default_car_img)
                .setSignature(item.getPictureVersion() )
                .load(iconUrl)
                .into((ImageView) helper.getView(R.id.ry_iv_car));

        // A type named Comfort with 5 passengers gives "Comfort(5座)". The text color set above is
        // kept, since setText does not change it.
        helper.setText(R.id.ry_tv_car_name, item.getTaxiTypeName() + "(" + item.getMaxPassengers() + "座)");
    }
}
