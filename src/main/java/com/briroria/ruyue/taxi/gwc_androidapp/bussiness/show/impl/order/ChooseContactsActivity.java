/*
 * Contact-picker screen that keeps one ChooseContactView for its whole lifetime and registers it
 * with the base view manager. Runtime-permission results are forwarded to PermissionGen, which
 * calls one of the two annotated handlers below. Each handler reports "granted" or "denied" to the
 * presenter that the shared view exposes.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view.ChooseContactView;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 功能：选择联系人界面；
 *
 */

public class ChooseContactsActivity extends RyBaseActivity {
  /**
   * The single view instance used by registerViews and by both permission handlers. It is set at
   * the start of onCreate, and the handlers dereference it, so it must not be null when they run.
   */
  private ChooseContactView presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Created before super.onCreate so presenter is already set if the base onCreate runs
    // registerViews.
    presenter = new ChooseContactView(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ry_order_activity_choose_contacts);
  }

  @Override
  public void registerViews() {
    getViewManager().attachView(presenter);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    getActivity();
    // PermissionGen matches the request code to the methods annotated below and invokes either the
    // success handler or the fail handler.
    PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  /**
   * These handlers run only for request code 888. The permission request must use that same code,
   * or neither handler fires.
   */
  @PermissionSuccess(requestCode = 888)
  public void onPermissionSuccess() {
    presenter.getPresenter().showPermissionGranted();
  }

  @PermissionFail(requestCode = 888)
  public void onPermissionFail() {
    presenter.getPresenter().showPermissionDenied();
  }
}
