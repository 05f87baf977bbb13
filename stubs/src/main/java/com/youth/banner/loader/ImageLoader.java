// Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.4.x is not served by Maven
// Central). The app fills each page's ImageView from one item of Banner.setImages.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows {@code path} (one item of the banner's image list) in {@code imageView}. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
