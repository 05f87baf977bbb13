/*
 * Shows one rental car per list row, with its model, gearbox, seat count, vehicle age, company,
 * estimated price and car type as text, and a car photo. The row layout is fixed by the
 * constructor. The base adapter calls convert for each row it binds.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

import java.util.ArrayList;

public class ChooseCarWithDriverAdapter extends RyBaseAdapter<CarInfo, BaseViewHolder> {

    public ChooseCarWithDriverAdapter(ArrayList<CarInfo> data) {
        super(R.layout.ry_rent_car_item_with_driver, data);
    }

    /**
     * The loader is looked up from AppFacade by service key each time it is needed. It is not
     * cached, so every row bind does a fresh lookup, and the cast fails if that key is registered
     * to another type.
     */
    private IImageLoader getImageLoader() {
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }

    @Override
    protected void convert(BaseViewHolder holder, CarInfo item) {
        holder.setText(R.id.ry_tv_car_brand, item.getTaxiModelShowName());
        holder.setText(R.id.ry_tv_gearbox, item.getStrGearbox());
        // The seat count is suffixed and the age is wrapped in fixed text. For example, a
        // passenger number of 5 gives "5座".
        holder.setText(R.id.ry_tv_seat, item.getPassengerNumber() + "座");
        holder.setText(R.id.ry_tv_vehicle_age, "车龄:" + item.getCoty() + "年");
        holder.setText(R.id.ry_tv_company, item.getOrganizationShortName());
        holder.setText(R.id.ry_tv_price, item.getEstimatePriceFormat());
        holder.setText(R.id.ry_tv_car_type, item.getTaxiTypeName());

        // Until the photo arrives the loading drawable is shown, and the fail drawable replaces it
        // if loading fails. Because the row view is recycled, each bind starts a new load into the
        // same ImageView.
        getImageLoader().with()
                .setPlaceHolder(R.drawable.ry_pic_loading)
                .setErrorHolder(R.drawable.ry_pic_load_fail)
                .load(item.getURL())
                .into((ImageView) holder.getView(R.id.ry_iv_car_img));
    }
}
