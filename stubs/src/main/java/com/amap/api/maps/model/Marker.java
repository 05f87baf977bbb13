// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

/**
 * A marker on the map. A translate animation moves it to the target when its duration has passed.
 */
public class Marker {
    private final Owner owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotateAngle;
    private int screenX = -1;
    private int screenY = -1;
    private Animation animation;
    private boolean removed;

    /**
     * The map that draws this marker.
     */
    public interface Owner {
        void removeMarker(Marker marker);

        void markerToTop(Marker marker);
    }

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        screenX = -1;
        screenY = -1;
    }

    /**
     * Pins the marker to a screen point, so it stays there while the camera moves.
     */
    public void setPositionByPixels(int x, int y) {
        screenX = x;
        screenY = y;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setToTop() {
        owner.markerToTop(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        final Animation current = animation;
        if (!(current instanceof TranslateAnimation)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!removed && animation == current) {
                    setPosition(((TranslateAnimation) current).getTarget());
                }
            }
        }, current.getDuration());
        return true;
    }

    public void remove() {
        removed = true;
        owner.removeMarker(this);
    }

    public void destroy() {
        remove();
        icon = null;
    }

    public boolean isRemoved() {
        return removed;
    }
}
