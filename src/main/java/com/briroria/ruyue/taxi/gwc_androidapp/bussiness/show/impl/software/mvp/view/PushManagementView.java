/*
 * Shows a single message-push switch. The presenter supplies its state through updatePushState,
 * and the user's toggles go back through setPushEnabled. The checkbox is bound by annotation, and
 * initTitleBar only sets the title.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.PushManagementPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.PushManagementViewApi;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.PushManagementPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class PushManagementView extends BaseTitleView<PushManagementPresenter>
    implements PushManagementViewApi {

    @BindView(R.id.ry_cb_message_push)
    CheckBox mRyCbMessagePush;

    public PushManagementView(@NonNull HostContext context) {
        super(context);
    }

    @Override
    public void updatePushState(boolean isOpen) {
        // The state is set before the listener is attached, so on the first call the programmatic
        // change is not reported back. On later calls the previous listener is still in place
        // while setChecked runs, so a changed value does reach setPushEnabled. Toggles made before
        // the first call are not forwarded.
        mRyCbMessagePush.setChecked(isOpen);
        mRyCbMessagePush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getPresenter().setPushEnabled(isChecked);
            }
        });
    }

    @Override
    public void initTitleBar(View topView) {
        this.topView.setTitle(getContext().getString(R.string.ry_main_menu_push_management));
    }

    @Override
    protected PushManagementPresenterImpl createPresenter() {
        return new PushManagementPresenterImpl(getHostContext(), this);
    }

}
