/*
 * Drives a contact-picking screen. onViewCreated reads the service type and vehicle type from the
 * intent, sets the search hint and requests the saved contacts, which ContactsLoadCallback appends
 * to the shared contacts list. Choosing a listed entry by index, or entering a name and phone in
 * showCallResult, posts a ChooseContactsEvent tagged with serviceType and closes the screen.
 * refresh deletes the saved contacts on the server, and ClearContactsCallback then empties the
 * list. showEmptyList requests READ_CONTACTS, showPermissionGranted opens the contacts picker, and
 * onActivityResult hands the picked name and number to the view.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.NavigationUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.ChooseContactsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseContactsEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.ContactSearchContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.PhoneDirectoryContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.DelLovedUserProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.GetLovedUserProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.SetLovedUserProtocol;
import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;

public class ChooseContactsPresenter extends BaseMvpPresenter<ContactSearchContract> implements PhoneDirectoryContract {
    /**业务类型*/
    private String serviceType = "1";
    /**
     * Package-private so that ContactsLoadCallback and ClearContactsCallback can change it in
     * place; the indices given to showStatus refer to positions in this list.
     */
    ArrayList<ContactInfo> contacts = new ArrayList<>();


    public ChooseContactsPresenter(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    private void requestContacts() {
        // Asynchronous; results are appended by ContactsLoadCallback rather than replacing the
        // list.
        new GetLovedUserProtocol().sendRequest(new ContactsLoadCallback(this));
    }

    public static Intent createIntent(Context context, String serviceType){
        // Passes -1 as the vehicle type. onViewCreated keeps the resource hint for it, because -1
        // is not greater than 1.
        return createIntentWithVehicleType(context, serviceType, -1);
    }
    public static Intent createIntentWithVehicleType(Context context, String serviceType, int vehicleType){
        Intent intent = new Intent(context, ChooseContactsActivity.class);
        intent.putExtra("KEY_SERVICE_TYPE", serviceType);
        intent.putExtra("KEY_VEHC_TYPE", vehicleType);
        return intent;
    }

    @Override
    public void refresh() {
        // Only sends the delete request; the local list is cleared in ClearContactsCallback, and
        // only on success.
        new DelLovedUserProtocol().sendRequest(new ClearContactsCallback(this));
    }


    @Override
    public void showStatus(int position) {
        // position must be a valid index into contacts; the screen closes right after posting.
        EventBus.getDefault().post(new ChooseContactsEvent(serviceType, contacts.get(position)));
        finish();
    }
    @Override
    public void showCallResult(final String name, final String phone) {
        // The checks run in order and the first failure shows a toast and returns: empty name,
        // then empty phone, then length.
        if(NullPointUtils.isEmpty(name)){
            ToastUtils.toast(getContext().getString(R.string.ry_order_edt_contact_name_hint));
            return;
        }
        if(NullPointUtils.isEmpty(phone)){
            ToastUtils.toast(getContext().getString(R.string.ry_order_edt_contact_phone_hint));
            return;
        }
        // Only the length is checked, after spaces are removed. For example, "138 0013 8000"
        // becomes 11 characters and passes, while "12345" fails.
        if(phone.replace(" ", "").length() != 11){
            ToastUtils.toast(getContext().getString(R.string.ry_order_tv_correct_phone_hint));
            return;
        }
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setName(name);
        // The phone is stored as entered, spaces included.
        contactInfo.setPhone(phone);

        // The save request's reply is ignored. The event is posted and the screen closed without
        // waiting for it.
        new SetLovedUserProtocol().sendRequest(contactInfo, new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse bean) {
            }
        });
        EventBus.getDefault().post(new ChooseContactsEvent(serviceType, contactInfo));
        finish();
    }
    @Override
    public void showPermissionDenied() {
        ToastUtils.toast(getStringRes(R.string.ry_core_contacts_permission_fail_hint));
    }
    @Override
    public void showPermissionGranted() {
        NavigationUtils.openContacts((Activity)getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK, so cancelled picks are ignored. Only request code
        // 111 is handled.
        if (resultCode == -1) {
            if (requestCode == 111) {
                String newPhone = "";
                ContentResolver reContentResolverol = getContext().getContentResolver();

                Uri contactData = data.getData();
                // Reads the display name and _ID from the first row of the URI returned by the
                // picker.
                @SuppressWarnings("deprecation")
                Cursor cursor = ((Activity) getContext()).managedQuery(contactData,
                        null, null, null, null);
                cursor.moveToFirst();
                String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String userId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                // Looks up every phone row whose CONTACT_ID matches the picked contact.
                Cursor phone = reContentResolverol.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{String.valueOf(userId)},
                        null);
                // Each row overwrites newPhone, so the last number wins for a contact with several
                // numbers. A contact with none leaves "".
                while (phone.moveToNext()) {
                    newPhone = phone
                            .getString(phone
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phone.close();

                // Hands the name and number to the view rather than posting an event directly.
                getView().showContact(username, newPhone);
            }
        }
    }

    @Override
    public void onViewCreated(Bundle state, View rootView) {
        super.onViewCreated(state, rootView);
        int vehicleType = -1;
        Intent intent = ((Activity)getContext()).getIntent();
        if(!NullPointUtils.isEmpty(intent)) {
            // Replaces the default "1" with the extra. The default survives only when the activity
            // has no intent.
            serviceType = intent.getStringExtra("KEY_SERVICE_TYPE");
            vehicleType = intent.getIntExtra("KEY_VEHC_TYPE", -1);
        }
        getView().showSearchHint(getStringRes(R.string.ry_order_tv_choose_contacts_title_hint));
        // A vehicle type above 1 replaces the hint with a fixed literal; for example, 2 does,
        // while -1, 0 and 1 keep the resource hint.
        if(vehicleType > 1)getView().showSearchHint("经办人");

        requestContacts();
    }
    @Override
    public void showEmptyList() {
        // Asks PermissionGen for READ_CONTACTS under request code 888.
        PermissionGen
                .with((Activity)getContext())
                .addRequestCode(888)
                .permissions(Manifest.permission.READ_CONTACTS)
                .request();
    }
}
