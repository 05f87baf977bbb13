/*
 * Shows each fuel station's name and address, and adds a Chinese "distance from you" line built
 * from the station's distance value.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilStationsResponse;

import java.util.ArrayList;

public class OilStationAdapter extends RyBaseAdapter<GetOilStationsResponse, BaseViewHolder> {

    public OilStationAdapter(ArrayList<GetOilStationsResponse> data) {
        super(R.layout.ry_driver_item_oil_station, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetOilStationsResponse item) {
        holder.setText(R.id.ry_tv_oil_station_name, item.getStationName());
        holder.setText(R.id.ry_tv_oil_station_address, item.getStationAddress());
        // The distance goes in as given, with no rounding or unit conversion. A distance of 3.2 is
        // shown as "距您3.2km".
        holder.setText(R.id.ry_tv_distance, "距您" + item.getDistance() + "km");
    }


}
