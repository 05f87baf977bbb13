/*
 * Vertical pager transform built on the fade-and-slide scheme, with a shrink added. Pages in [0,
 * 1] are reset to full size and fade toward 1. Pages in (-1, 0) scale down to no less than 0.9
 * while fading. Pages farther away are made transparent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.verticalviewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;


public class ZoomOutTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();


        float alpha, trans, scale;
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
            // Scale is reset because a page reused here may still carry the shrink applied while
            // it sat at a negative position.
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (-1 < position && position < 0) {
            // The shrink is clamped at 0.9, e.g. position -0.05 gives 0.95, while -0.5 also gives
            // 0.9.
            scale = Math.max(0.9f, 1 - Math.abs(position));
            trans = (1 - scale) * pageHeight / 2;
            float horizontalTranslation = (1 - scale) * pageWidth / 2;
            if (position < 0) {
                view.setTranslationX(horizontalTranslation - (trans / 2));
            } else {
                view.setTranslationX(-horizontalTranslation + (trans / 2));
            }
            view.setScaleX(scale);
            view.setScaleY(scale);

            alpha = position + 1;
        } else {
            alpha = 0;
        }

        view.setAlpha(alpha);
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }
}
