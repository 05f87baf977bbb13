/*
 * Makes a RelativeLayout draggable by following its own touch stream. On a press it records the
 * raw screen coordinates. On each move it shifts its current bounds by the finger's travel, clamps
 * them to the screen size read once in the constructor, and repositions itself with layout(). All
 * of this runs inside onInterceptTouchEvent, so dragging is a side effect and the return value is
 * left to the superclass.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.briroria.ruyue.coach.client.lib_log.RyLog;

/**
 * 类描述：浮动窗口
 * <p>
 */
public class DragViewGroup extends RelativeLayout {

    /**
     * downX and downY hold the last raw pointer position rather than the press point, because
     * every move overwrites them; left, top, right, bottom and dy hold the bounds and vertical
     * step from the latest move.
     */
    private  int left, top,right, bottom, downX, downY,dy;
    private int screenWidth;
    private int screenHeight;

    public DragViewGroup(Context context) {
        this(context, null);
    }

    public DragViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取到手机屏幕的宽和高
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Full display size in pixels, captured once; these are the only limits the drag clamps
        // against.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        RyLog.d("screenHeight=" + screenHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //获取手指刚按下的坐标
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //获取手指移动的时候的X和Y坐标
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();

                //获取手指移动的距离
                int deltaX = moveX - downX;
                dy = moveY - downY;
                RyLog.d("dy=" + dy);
                //得到控件最新的left、top、right、bottom
                left = getLeft() + deltaX;
                top = getTop() + dy;
                right = getRight() + deltaX;
                bottom = getBottom() + dy;

                //限制该控件的拖动范围只能在当前的手机屏幕内
                if (left < 0) {
                    left = 0;
                    right = left + getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - getWidth();
                }

                if (top < 0) {
                    top = 0;
                    bottom = top + getHeight();
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - getHeight();
                }

                //告诉该控件应该显示在哪里
                layout(left, top, right, bottom);
                RyLog.d("position:top=" + top + ", bottom=" + bottom);

                //重新获取刚按下的坐标
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();

                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        RyLog.d("top=" + t + ",button=" + b);
    }
}
