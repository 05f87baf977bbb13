/*
 * ButterKnife.bind uses this class for TitleView. Its constructor looks up ry_top_view in the
 * source view and assigns it, typed as TopView, to mRyTopTitle.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;

public class TitleView_ViewBinding implements Unbinder {
    @UiThread
    public TitleView_ViewBinding(TitleView target, View source) {
        // findRequiredViewAsType throws if the view is absent or is not a TopView; the quoted text
        // names the field in that error.
        target.mRyTopTitle = Utils.findRequiredViewAsType(source, R.id.ry_top_view, "field 'mRyTopTitle'", TopView.class);
    }

    @Override
    public void unbind() {
    }
}
