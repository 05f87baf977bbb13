// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A framework fragment holding a plain view in place of the map.
 */
public class MapFragment extends Fragment {
    private FrameLayout mapView;
    private AMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ensureView();
    }

    private FrameLayout ensureView() {
        if (mapView == null) {
            mapView = new FrameLayout(getActivity());
        }
        return mapView;
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(ensureView());
        }
        return map;
    }
}
