/*
 * Lets a row slide left to reveal an action view, using a ViewDragHelper on a FrameLayout: the
 * last child is the surface that is dragged, the first child is the bottom view, and the bottom
 * view's width sets how far the surface can travel. Touch events go to the helper through
 * onInterceptTouchEvent and onTouchEvent, and computeScroll drives both release settling and
 * close() animations frame by frame. The drag callback clamps the surface, places the bottom view
 * again at every step and sends listener callbacks. The open and moving flags are shared between
 * those callbacks and onLayout, which uses open to keep an open row open across a relayout.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.swipe.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Row that slides open to the left. The first child is the bottom view (for example a delete
 * button) laid at the right edge, the last child is the surface that covers it; dragging the
 * surface left reveals the bottom view.
 */
public class RySwipeLayout extends FrameLayout {

    /**
     * LayDown: the bottom view stays put under the surface. PullOut: the bottom view is pulled in
     * beside the surface.
     */
    public enum ShowMode {
        LayDown,
        PullOut
    }

    /**
     * Opening and closing callbacks.
     */
    public interface SwipeListener {
        void onStartOpen(RySwipeLayout layout);

        void onOpen(RySwipeLayout layout);

        void onStartClose(RySwipeLayout layout);

        void onClose(RySwipeLayout layout);
    }

    /**
     * SwipeListener with empty methods, to override only what is needed.
     */
    public static class SimpleSwipeListener implements SwipeListener {
        @Override
        public void onStartOpen(RySwipeLayout layout) {
        }

        @Override
        public void onOpen(RySwipeLayout layout) {
        }

        @Override
        public void onStartClose(RySwipeLayout layout) {
        }

        @Override
        public void onClose(RySwipeLayout layout) {
        }
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    /**
     * Set to true only when the surface reaches the fully open position and back to false only
     * when it reaches paddingLeft, so it does not change mid-drag.
     */
    private boolean open = false;
    /**
     * Whether onStartOpen / onStartClose was already sent for the current movement.
     */
    private boolean moving = false;

    public RySwipeLayout(Context context) {
        this(context, null);
    }

    public RySwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RySwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dragCallback is a field initializer, and field initializers run before this constructor
        // body, so the callback is already set when the helper is created.
        dragHelper = ViewDragHelper.create(this, dragCallback);
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        // Relayout makes layoutBottomView run again with the new mode.
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        // When disabled, touches are neither intercepted nor captured, but a row that is already
        // open stays open.
        swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        // Listeners are called in the order they were added; each dispatch iterates over a copy,
        // so a listener may add or remove listeners during a callback.
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Slides the surface back over the bottom view.
     */
    public void close() {
        View surface = getSurfaceView();
        // A surface that is already at paddingLeft needs no animation.
        if (surface == null || surface.getLeft() == getPaddingLeft()) {
            return;
        }
        // A true return means frames are still needed; each frame reaches onViewPositionChanged,
        // so closing still sends onStartClose and then onClose.
        if (dragHelper.smoothSlideViewTo(surface, getPaddingLeft(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        // With fewer than two children there is no bottom view, which turns off swiping and the
        // layout adjustment.
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int getDragDistance() {
        View bottom = getBottomView();
        // For example, a 180 px bottom view lets the surface slide 180 px; without a bottom view
        // the distance is 0.
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        View bottomView = getBottomView();
        if (surface == null || bottomView == null) {
            return;
        }
        // With paddingLeft 0, an open row and a drag distance of 180, surfaceLeft is -180, so the
        // layout pass set up by super does not snap the row shut.
        int surfaceLeft = getPaddingLeft() - (open ? getDragDistance() : 0);
        surface.layout(surfaceLeft, surface.getTop(), surfaceLeft + surface.getMeasuredWidth(), surface.getBottom());
        layoutBottomView(surface, bottomView);
    }

    private void layoutBottomView(View surface, View bottomView) {
        int bottomLeft;
        // In PullOut the bottom view sits just right of the surface: for a 1080 px surface at left
        // -180, its right edge is 900, so the bottom view spans 900 to 1080. In LayDown it stays
        // pinned to the right padding edge.
        if (showMode == ShowMode.PullOut) {
            bottomLeft = surface.getRight();
        } else {
            bottomLeft = getWidth() - getPaddingRight() - bottomView.getMeasuredWidth();
        }
        bottomView.layout(bottomLeft, bottomView.getTop(), bottomLeft + bottomView.getMeasuredWidth(), bottomView.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getBottomView() == null) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getBottomView() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Once a drag is under way, the parent list is stopped from taking the gesture for its own
        // scrolling.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call moves the surface one step toward its target; posting again continues the
        // animation until settling ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return swipeEnabled && child == getSurfaceView();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range is what lets the helper treat horizontal movement past the touch
            // slop as a drag.
            return getDragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int min = getPaddingLeft() - getDragDistance();
            // With paddingLeft 0 and distance 180, left is kept within -180 to 0, so the surface
            // cannot be dragged right past the closed position.
            return Math.max(min, Math.min(getPaddingLeft(), left));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            View bottomView = getBottomView();
            if (bottomView != null) {
                layoutBottomView(changedView, bottomView);
            }
            // Only the first nonzero step of a movement sends a callback: a leftward step (dx < 0)
            // sends onStartOpen, anything else sends onStartClose; moving blocks repeats until an
            // end is reached.
            if (!moving && dx != 0) {
                moving = true;
                for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                    if (dx < 0) listener.onStartOpen(RySwipeLayout.this);
                    else listener.onStartClose(RySwipeLayout.this);
                }
            }
            boolean nowOpen = left == getPaddingLeft() - getDragDistance();
            boolean nowClosed = left == getPaddingLeft();
            if (nowOpen && !open) {
                open = true;
                moving = false;
                for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                    listener.onOpen(RySwipeLayout.this);
                }
            } else if (nowClosed && open) {
                open = false;
                moving = false;
                for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                    listener.onClose(RySwipeLayout.this);
                }
            } else if (nowOpen || nowClosed) {
                moving = false;
            }
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int openLeft = getPaddingLeft() - getDragDistance();
            boolean toOpen;
            // A fling decides by direction. With no velocity, the halfway point decides: with
            // distance 180 the threshold is -90, so left -100 opens and -50 closes.
            if (xvel < 0) toOpen = true;
            else if (xvel > 0) toOpen = false;
            else toOpen = releasedChild.getLeft() < getPaddingLeft() - getDragDistance() / 2;
            dragHelper.settleCapturedViewAt(toOpen ? openLeft : getPaddingLeft(), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(RySwipeLayout.this);
        }
    };
}
