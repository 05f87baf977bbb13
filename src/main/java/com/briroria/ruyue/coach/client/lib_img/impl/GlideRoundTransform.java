/*
 * Glide transformation that draws a bitmap into a same-size pooled bitmap with rounded corners.
 * The radius is fixed at construction by converting dp to pixels, and equality, hash and disk
 * cache key all derive from it, so transforms with the same pixel radius share cached results.
 */
package com.briroria.ruyue.coach.client.lib_img.impl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class GlideRoundTransform extends BaseBitmapTransformation {

    /**
     * Corner radius in pixels, not dp.
     */
    private float mRadius = 0f;

    private static final int VERSION = 1;
    /**
     * Changing VERSION changes this prefix and so every disk cache key this class produces.
     */
    private static final String ID = "com.briroria.ruyue.coach.client.lib_img.impl.GlideRoundTransform" + VERSION;

    public GlideRoundTransform() {
        this(4);
    }

    public GlideRoundTransform(int dp) {
        // Uses the system display density: at density 2.0 the default 4 dp becomes 8.0 pixels.
        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the output keeps the source's dimensions.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        final Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        final Paint paint = new Paint();

        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        final RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);

        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        // The cast applies before the multiply, so radius 8.5 gives 8 * 10 = 80; radii within one
        // pixel can share a hash yet still differ under equals.
        return 2123510223 + (int) mRadius * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius).getBytes(Key.CHARSET));
    }

    @Override
    public String toString() {
        return "GlideRoundTransform(radius=" + mRadius + ")";
    }

}
