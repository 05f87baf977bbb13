// Stand-in for com.github.chrisbanes.photoview.PhotoView (the library is not served by Maven
// Central). A plain ImageView without pinch-zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
