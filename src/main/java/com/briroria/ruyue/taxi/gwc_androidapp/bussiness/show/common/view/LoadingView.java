/*
 * Draws a spinning progress ring with a caption whose trailing dots cycle once a second. Each
 * onDraw advances the arc's start and sweep angles one step. It then paints a filled background
 * disc, the arc as a pie slice, a smaller disc in the ring colour over the middle, and the caption
 * below. Finally it calls invalidate() so the next frame follows. configure() sets colours and
 * sizes and resizes the view's layout params to fit.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 类描述：进度圆圈View
 * <p>
 */
public class LoadingView extends View {

    /**
     * Animation state carried between frames; reverse selects whether the sweep is growing or
     * shrinking.
     */
    private int sweepAngle = 0, startAngle = 0;
    private boolean reverse = false;
    private String[] loadingDots = {".", "..", "..."};
    private String loadingText = "正在加载中";

    private int radius = 100;
    private int strokeWidth = 15;
    private int ringColor = 0xFFFFFFFF;
    private int textColor = 0xFFFF0000;
    private int arcColor = 0xFFFF0000;
    private int backgroundColor = Color.rgb(220, 220, 220);

    private int textGap = 30;
    private int textSize = 20;
    /**
     * Drawing size used until configure() recomputes it from the radius and text size.
     */
    private int height = 200;
    private int width = 200;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void configure(int radius, int strokeWidth, int ringColor, int textColor,
                          int arcColor, int backgroundColor, int textSize, int textGap) {
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.ringColor = ringColor;
        this.textColor = textColor;
        this.arcColor = arcColor;
        this.backgroundColor = backgroundColor;
        this.textGap = textGap;
        this.textSize = textSize;

        // 计算宽度：2*半径 和（字数*文字大小）两者中最大值
        width = 2 * radius > (loadingText.length() + 1) * (textSize + 1) ? 2 * radius : (loadingText.length() + 1) * (textSize + 1);
        // 计算高度
        height = textGap + 2 * radius + textSize + 5;

        // getLayoutParams() must be non-null here, so the view needs a parent or assigned params
        // before configure() is called.
        getLayoutParams().height = height;
        getLayoutParams().width = width;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 画一个loading圆
        paint.setColor(backgroundColor);
        canvas.drawCircle(width / 2, radius, radius - 1, paint);

        // 画一个进度动画圆
        paint.setColor(arcColor);
        // From 0 the sweep grows by 4 per frame until it reaches at least 350 (352 after 88
        // frames). It then shrinks by 3 per frame while the start angle advances by 4, until it is
        // 0 or less and growth starts again.
        if (reverse) {
            // 进度逐渐变小
            if (sweepAngle <= 0) {
                reverse = false;
            } else {
                sweepAngle -= 3;
                startAngle += 4;
            }
        } else {
            // 进度逐渐变大
            if (sweepAngle >= 350) {
                reverse = true;
            } else {
                sweepAngle += 4;
                startAngle += 1;
            }
        }
        // useCenter true draws a pie slice; the ring-coloured disc drawn next covers its centre,
        // so only an outer band strokeWidth wide stays visible.
        canvas.drawArc(new RectF(width / 2 - radius, 0, width / 2 + radius, radius * 2), startAngle, sweepAngle, true, paint);

        // 画圆环
        paint.setColor(ringColor);
        canvas.drawCircle(width / 2, radius, radius - strokeWidth, paint);

        // 画文字
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        long seconds = System.currentTimeMillis() / 1000;
        // seconds % 3 picks one, two or three dots, changing with each wall-clock second.
        String s = loadingDots[(int) (seconds % 3)];
        // The x offset centres an estimated text width of (textSize + 1) per character over
        // loadingText plus one, the same estimate configure() uses for width.
        canvas.drawText(loadingText + s, (width / 2) - ((textSize + 1) * (loadingText.length() + 1)) / 2, 2 * radius + textSize + textGap, paint);

        // Requesting a redraw from onDraw keeps the animation going for as long as the view is
        // drawn.
        invalidate();
    }
}
