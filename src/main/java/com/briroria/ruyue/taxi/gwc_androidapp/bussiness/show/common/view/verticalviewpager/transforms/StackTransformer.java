/*
 * Pager transform that keeps pages in one column: pages at negative positions slide upward by
 * their fraction of the height, while the rest stay at the current slot.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.verticalviewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;


public class StackTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position < 0 ? view.getHeight() * position : 0f);
    }
}
