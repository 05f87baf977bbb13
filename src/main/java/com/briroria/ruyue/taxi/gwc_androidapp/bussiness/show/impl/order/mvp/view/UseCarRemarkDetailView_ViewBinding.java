/*
 * Binds the reason and remark texts, the picture label and the picture grid into
 * UseCarRemarkDetailView, after the parent binding has handled the title views. Each lookup throws
 * if its id is missing or the view has another class, so these four ids must stay in the layout.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class UseCarRemarkDetailView_ViewBinding extends TitleView_ViewBinding {
  @UiThread
  public UseCarRemarkDetailView_ViewBinding(UseCarRemarkDetailView target, View source) {
    super(target, source);

    target.mRyTvReasonContent = Utils.findRequiredViewAsType(source, R.id.ry_tv_reason_content, "field 'mRyTvReasonContent'", TextView.class);
    target.mRyTvRemarkContent = Utils.findRequiredViewAsType(source, R.id.ry_tv_remark_content, "field 'mRyTvRemarkContent'", TextView.class);
    target.mRyTvPic = Utils.findRequiredViewAsType(source, R.id.ry_tv_pic, "field 'mRyTvPic'", TextView.class);
    target.mRyRvPic = Utils.findRequiredViewAsType(source, R.id.ry_rv_pic, "field 'mRyRvPic'", RecyclerView.class);
  }
}
