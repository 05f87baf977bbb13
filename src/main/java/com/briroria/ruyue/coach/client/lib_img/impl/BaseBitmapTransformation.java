/*
 * Glide bitmap transformation base that makes each subclass supply its own disk cache key.
 */
package com.briroria.ruyue.coach.client.lib_img.impl;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public abstract class BaseBitmapTransformation extends BitmapTransformation {
    @Override
    public abstract void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
