/*
 * Extends the title-bar binding so the parent binds its own fields first, then looks up
 * OpinionView's text box and counter by id; a missing or wrongly typed view throws during binding.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class OpinionView_ViewBinding extends TitleView_ViewBinding {
    @UiThread
    public OpinionView_ViewBinding(OpinionView target, View source) {
        super(target, source);

        target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.ry_edt_content,
                "field 'mEdtContent'", EditText.class);

        target.mTvMaxText = Utils.findRequiredViewAsType(source, R.id.ry_tv_max_text,
                "field 'mTvMaxText'", TextView.class);
    }
}
