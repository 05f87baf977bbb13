/*
 * Glide transformation that scales and crops a bitmap to fill the requested size, delegating to
 * TransformationUtils.centerCrop. All instances compare equal and share one fixed hash and one
 * cache key, so Glide treats them as the same transformation when caching.
 */
package com.briroria.ruyue.coach.client.lib_img.impl;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterCrop extends BaseBitmapTransformation {

    private static final String ID = "com.briroria.ruyue.coach.client.lib_img.impl.CenterCrop";
    /**
     * Encoded once with Glide's key charset and fed to every digest, so the disk cache key never
     * varies between instances.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCrop;
    }

    @Override
    public int hashCode() {
        return 2028493702;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
