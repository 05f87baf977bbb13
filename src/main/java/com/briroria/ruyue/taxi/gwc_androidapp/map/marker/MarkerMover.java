/*
 * Animates one map marker along a route, giving each segment a share of a total duration in
 * proportion to its length. setRoute must run first: it queues the points, computes the segment
 * lengths and their sum, and places or creates the marker at the first point. start then runs the
 * first step on a new thread, and each later step runs on a Timer thread that the step before it
 * scheduled. Each step takes one point and one length off the queues, reports the remaining
 * distance, turns the marker toward the point and starts a linear translate animation. stop and
 * release set a volatile flag that each step checks, cancel the timer and interrupt the thread.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.map.marker;

import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MarkerMover {
    /**
     * Receives the route distance still ahead, in metres, as each segment begins; the reported
     * value is never below zero.
     */
    public interface MoveListener {

        /**
         * 返回剩余总距离，每移动一段回调一次
         *
         * @param distance 剩余总距离，单位：米
         */
        void move(double distance);
    }

    private AMap map;
    private BitmapDescriptor icon;
    /**
     * Total time for the whole route in milliseconds, 10 seconds unless setDuration changes it;
     * each segment gets a share of it.
     */
    private long durationMs = 10000;
    /**
     * Points not yet reached. setRoute removes the first point, so this queue holds one entry per
     * segment and stays in step with pendingDistances.
     */
    private LinkedList<LatLng> pendingPoints = new LinkedList<>();
    private LinkedList<Double> pendingDistances = new LinkedList<>();

    /**
     * Sum of all segment lengths in metres, used as the denominator when durationMs is split
     * between segments.
     */
    private double sumDistance = 0;
    private MoveListener moveListener;

    private Marker marker = null;

    private int moveCount = 0;
    /**
     * Set when the marker is created without an icon, so a later setRoute on the existing marker
     * tries to apply the icon again.
     */
    private boolean iconPending = false;

    /**
     * The thread started by start runs only the first step; timer carries each later step on its
     * own thread, and both are kept so stop can cancel them.
     */
    private Thread moveThread = null;
    private Timer timer = null;

    public MarkerMover(AMap map) {
        this.map = map;
    }

    private TranslateAnimation animation;

    private void applyPendingIcon() {
        if (iconPending) {
            if (icon == null) {
                iconPending = true;
                return;
            }
            marker.setIcon(icon);
            iconPending = false;
        }
    }


    /**
     * The last two route points, which updateRotation uses to give the marker the final segment's
     * heading once the queue is empty.
     */
    private LatLng lastLocation;
    private LatLng currentLocation;

    /**
     * Returns the heading from start to end in degrees, with north as 0 and clockwise as positive,
     * by taking atan2 of the longitude change over the latitude change. For example, a point due
     * east (latitude change 0, longitude change 1) gives atan2(1, 0) = 90. A null argument gives
     * 0.
     */
    private float computeBearing(LatLng start, LatLng end) {
        if(start==null||end==null){
            return 0f;
        }
        // 以正北为0度、顺时针为正的方向角
        double x1 = start.latitude;
        double y1 = start.longitude;
        double x2 = end.latitude;
        double y2 = end.longitude;
        double offset_x = y2 - y1;
        double offset_y = x2 - x1;
        double beta = Math.atan2(offset_x, offset_y);
        float angle = (float) (beta / Math.PI * 180);
        return angle;
    }

    /**
     * Moves the marker to the route's last point and gives it the final segment's heading; it runs
     * when no points remain in the queue.
     */
    private void updateRotation(){
        if (marker!=null){
            float bearing = computeBearing(lastLocation,currentLocation);
            marker.setRotateAngle((360 - bearing) + map.getCameraPosition().bearing);
            marker.setPosition(currentLocation);
        }

    }

    /**
     * 释放，清理资源
     */
    public void release() {
        // Stops the motion first so that no step touches the marker after it is destroyed, then
        // recycles the icon and empties both queues.
        stop();
        if (icon != null) {
            icon.recycle();
        }
        if (marker != null) {
            marker.destroy();
            marker = null;
        }
        pendingPoints.clear();
        pendingDistances.clear();
    }

    /**
     * 设置图标
     */
    public void setIcon(BitmapDescriptor icon) {
        // The previous descriptor is recycled before it is replaced, so callers must not reuse it
        // afterwards.
        if (this.icon != null) {
            this.icon.recycle();
        }
        this.icon = icon;
        if (marker != null) {
            marker.setIcon(icon);
        }
    }

    /**
     * 设置路由
     */
    public void setRoute(List<LatLng> points) {
        // Replaces any earlier route. The list needs at least one point, because removeFirst on an
        // empty queue throws NoSuchElementException.
        pendingPoints.clear();
        for (LatLng point : points) {
            pendingPoints.add(point);
        }
        if(points.size()>1){
            currentLocation =points.get(points.size()-1);
            lastLocation = points.get(points.size()-2);
        }

        pendingDistances.clear();
        sumDistance = 0;
        // Segment i runs from point i to point i+1, so n points give n-1 lengths;
        // remainingDistance starts again at their sum.
        for (int i = 0 ; i< points.size() -1 ; i++){
            double d = AMapUtils.calculateLineDistance(points.get(i), points.get(i+1));
            pendingDistances.add(d);
            sumDistance += d;
        }
        remainingDistance = sumDistance;

        // The first point is where the marker starts, not a target, so it leaves the queue. With a
        // single point nothing is left, and start returns at once.
        LatLng first = pendingPoints.removeFirst();
        if (marker != null) {
            marker.setPosition(first);
            applyPendingIcon();
        } else {
            // A marker added without an icon is flagged, so the next setRoute on the existing
            // marker tries again to apply the icon.
            if (icon == null) {
                iconPending = true;
            }
            marker = map.addMarker(new MarkerOptions()
                    .belowMaskLayer(true)
                    .position(first)
                    .icon(icon)
                    .anchor(0.5f, 0.5f));
        }
    }

    /**
     * 设置移动的总时间
     *
     * @param seconds 单位：秒
     */
    public void setDuration(int seconds) {
        // Total seconds for the whole route, not per segment; it takes effect for steps that start
        // after the call.
        durationMs = seconds * 1000;
    }

    /**
     * Volatile because the caller's thread writes it while the move thread and the timer threads
     * read it.
     */
    volatile boolean stopped = false;

    /**
     * 开始移动
     */
    public void start() {
        if (pendingPoints.size() < 1) {
            return;
        }
        moveCount = 0;
        stopped = false;
        // Interrupting an earlier move thread lets its step return at the interrupted check before
        // it starts an animation.
        if (moveThread != null) {
            moveThread.interrupt();
        }
        moveThread = new Thread(new Runnable() {
            // Runs one segment: it takes the next length and point, lowers the remaining distance,
            // schedules the following step and animates toward the point. When nothing is queued,
            // it only sets the final heading.
            private void moveNext() {
                try {
                    if (stopped) {
                        return;
                    }
                    if (pendingPoints.size() < 1) {
                        updateRotation();
                        return;
                    }
                    double distance = pendingDistances.poll();
                    // The segment's share of the total time. With durationMs 10000 and lengths of
                    // 300 and 700 metres, the steps last 3000 and 7000 ms. A total of 0 makes the
                    // ratio NaN, which casts to 0.
                    long moveDuration = (long) (durationMs * (distance / sumDistance));
                    try {
                        remainingDistance = remainingDistance - distance;
                        if (moveListener != null) {

                            // The value is clamped at zero before it is reported, and the clamp
                            // happens only when a listener is set.
                            if (remainingDistance < 0) {
                                remainingDistance = 0;
                            }
                            moveListener.move(remainingDistance);
                        }

                        LatLng from = marker.getPosition();
                        LatLng to = pendingPoints.poll();
                        // Only one step timer exists at a time; the previous one is cancelled
                        // before its replacement is scheduled.
                        if (timer != null) {
                            timer.cancel();
                        }
                        final Timer stepTimer = new Timer();
                        timer = stepTimer;
                        // The next step fires after this segment's animation time, on the timer's
                        // thread, so the steps chain without a loop.
                        stepTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (stopped) {
                                    stepTimer.cancel();
                                    return;
                                }
                                if (pendingPoints.size() > 0) {
                                    moveCount = moveCount + 1;
                                    moveNext();
                                } else {
                                    updateRotation();
                                }

                            }
                        }, moveDuration);

                        //轨迹移动的方向，根据地图的旋转角度修正
                        float bearing = computeBearing(from,to);
                        // Turns the clockwise heading into the marker's rotation and adds the
                        // camera bearing. For example, heading 90 with camera bearing 0 gives 270.
                        marker.setRotateAngle((360 - bearing) + map.getCameraPosition().bearing);

                        animation = new TranslateAnimation(to);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(moveDuration);
                        // Thread.interrupted reads and clears the interrupt flag of the current
                        // thread, which after the first step is a timer thread rather than
                        // moveThread.
                        if (stopped || Thread.interrupted()) {
                            marker.setAnimation(null);
                            return;
                        }
                        marker.setAnimation(animation);
                        marker.startAnimation();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void run() {
                moveNext();
            }
        });

        moveThread.start();
    }


    /**
     * Route distance not yet started, in metres; setRoute resets it and each segment lowers it as
     * the segment begins.
     */
    private double remainingDistance = 0;

    /**
     * 停止移动
     */
    public void stop() {
        // The flag is set before the timer is cancelled, so a timer that has already fired returns
        // at its stopped check instead of starting another step.
        stopped = true;
        if (marker != null) {
            marker.setAnimation(null);
        }
        if (timer != null) {
            timer.cancel();
        }
        if (moveThread != null) {
            moveThread.interrupt();
        }
        moveCount = 0;
    }

}
