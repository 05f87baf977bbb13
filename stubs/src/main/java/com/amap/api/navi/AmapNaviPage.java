// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.navi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;

/**
 * Navigation hands over to whatever map app handles a geo: link to the end point.
 */
public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /**
     * callback: navigation progress listener of the SDK; the stand-in never calls it.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, Object callback) {
        LatLng end = params.getEnd().getCoordinate();
        String label = params.getEnd().getName() == null ? "" : Uri.encode(params.getEnd().getName());
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + end.latitude + "," + end.longitude + "?q=" + end.latitude + "," + end.longitude + "(" + label + ")"));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可用的导航应用", Toast.LENGTH_SHORT).show();
        }
    }
}
