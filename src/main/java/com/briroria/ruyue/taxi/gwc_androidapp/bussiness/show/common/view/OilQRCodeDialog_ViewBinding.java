/*
 * Connects OilQRCodeDialog's three @BindView fields to views inside a source view and releases
 * them again. Each lookup uses findRequiredViewAsType, which throws if the view is missing or not
 * of the expected class. unbind() drops the target reference before nulling the fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class OilQRCodeDialog_ViewBinding implements Unbinder {
  private OilQRCodeDialog target;

  @UiThread
  public OilQRCodeDialog_ViewBinding(OilQRCodeDialog target, View source) {
    this.target = target;

    target.mRyDialogIvQrCode = Utils.findRequiredViewAsType(source, R.id.ry_dialog_iv_qr_code, "field 'mRyDialogIvQrCode'", ImageView.class);
    target.mRyDialogTvRefreshCode = Utils.findRequiredViewAsType(source, R.id.ry_dialog_tv_refresh_code, "field 'mRyDialogTvRefreshCode'", TextView.class);
    target.mRyDialogTvCancel = Utils.findRequiredViewAsType(source, R.id.ry_dialog_tv_cancel, "field 'mRyDialogTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilQRCodeDialog target = this.target;
    // A second unbind() fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRyDialogIvQrCode = null;
    target.mRyDialogTvRefreshCode = null;
    target.mRyDialogTvCancel = null;
  }
}
