/*
 * Binds the three text views of VersionView by id from the source view.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class VersionView_ViewBinding implements Unbinder {

    @UiThread
    public VersionView_ViewBinding(VersionView target, View source) {

        // Each lookup throws if its id is missing or the view is not a TextView, naming the field
        // in the message.
        target.mRyTvVersionName = Utils.findRequiredViewAsType(source, R.id.ry_tv_version_name, "field 'mRyTvVersionName'", TextView.class);
        target.mRyTvRecordNumber = Utils.findRequiredViewAsType(source, R.id.ry_tv_record_number, "field 'mRyTvRecordNumber'", TextView.class);
        target.mRyTvCheckVersion = Utils.findRequiredViewAsType(source, R.id.ry_tv_check_version, "field 'mRyTvCheckVersion'", TextView.class);
    }

    /**
     * Empty, so unbinding leaves the fields set.
     */
    @Override
    public void unbind(){}
}
