package com.briroria.ruyue.coach.client.lib_img;

import android.widget.ImageView;

import com.briroria.ruyue.coach.client.lib_img.impl.BaseBitmapTransformation;

/**
 * Options of one image load; into starts it.
 */
public interface IImageLoaderBuilder {

    IImageLoaderBuilder load(String imageUrl);

    IImageLoaderBuilder load(byte[] byteArray);

    IImageLoaderBuilder setPlaceHolder(int drawableId);

    IImageLoaderBuilder setErrorHolder(int drawableId);

    IImageLoaderBuilder setTransform(BaseBitmapTransformation... bitmapTransformation);

    /**
     * A version tag: changing it makes the cached image stale.
     */
    IImageLoaderBuilder setSignature(String version);

    void into(ImageView iv);
}
