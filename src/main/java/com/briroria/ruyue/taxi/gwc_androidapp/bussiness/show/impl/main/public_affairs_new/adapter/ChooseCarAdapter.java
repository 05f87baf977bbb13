/*
 * Binds a flat list of CarInfo items to car-choice rows. Each row shows either a fixed price or a
 * daily-average price depending on the service type, and loads a car image through an image loader
 * looked up by service key. Taps on the choose button arrive as child clicks.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

import java.util.ArrayList;

public class ChooseCarAdapter extends RyBaseAdapter<CarInfo, BaseViewHolder> {

    public ChooseCarAdapter(ArrayList<CarInfo> data) {
        super(R.layout.ry_main_item_choose_car, data);
        // Only this view id raises the adapter's child-click callback.
        addChildClickViewIds(R.id.ry_tv_choose_car);
    }

    private IImageLoader getImageLoader() {
        // Looked up on every bind rather than cached; the cast assumes the service registered
        // under this key implements IImageLoader.
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }

    @Override
    protected void convert(BaseViewHolder holder, CarInfo item) {

        holder.setText(R.id.ry_tv_car_brand, item.getTaxiModelShowName());
        holder.setText(R.id.ry_tv_lease_method, item.getServiceTypeName());
        holder.setText(R.id.ry_tv_gearbox, item.getStrGearbox());
        holder.setText(R.id.ry_tv_car_type, item.getTaxiTypeName());
        // Type 1 shows the lease method and the fixed price, and any other value shows the gearbox
        // and the daily average with a per-day suffix. Each branch sets the visibility of both
        // views, so a recycled row never keeps the other branch's state.
        if (item.getCarServiceType() == 1) {
            holder.setGone(R.id.ry_tv_gearbox, true);
            holder.setGone(R.id.ry_tv_lease_method, false);
            holder.setText(R.id.ry_tv_price, item.getFixedPriceFormat());
        } else {
            holder.setGone(R.id.ry_tv_lease_method, true);
            holder.setGone(R.id.ry_tv_gearbox, false);
            holder.setText(R.id.ry_tv_price, item.getAveDayPriceFormat() + "/日均");
        }

        // The placeholder shows until the image arrives, and the error image shows if loading
        // fails.
        getImageLoader()
                .with()
                .setPlaceHolder(R.drawable.ry_pic_loading)
                .setErrorHolder(R.drawable.ry_pic_load_fail)
                .load(item.getURL())
                .into(holder.getView(R.id.ry_iv_car_img));
    }
}
