/*
 * Page transform for a vertically scrolling pager: each page fades with its distance from the
 * current slot and is moved off the horizontal layout into one vertical column.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.verticalviewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;


public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        float alpha;
        // Alpha falls linearly with distance, e.g. position 0.25 or -0.25 gives 0.75; position -1
        // or below, and above 1, gives 0.
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
        } else if (-1 < position && position < 0) {
            alpha = position + 1;
        } else {
            alpha = 0;
        }

        view.setAlpha(alpha);
        // The X offset cancels the pager's horizontal placement, and the Y offset moves each page
        // by whole page heights, e.g. position 1 sits one height below.
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }
}
