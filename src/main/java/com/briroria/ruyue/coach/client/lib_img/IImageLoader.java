package com.briroria.ruyue.coach.client.lib_img;

import android.widget.ImageView;

/**
 * Loads images into image views.
 */
public interface IImageLoader {

    /**
     * Loads url into iv with no extra options.
     */
    void displayImage(String url, ImageView iv);

    /**
     * A new builder for one load with options.
     */
    IImageLoaderBuilder with();
}
