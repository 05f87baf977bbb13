/*
 * Reads every phone-number row from the device contacts when the view is created, cleans the
 * number and name, and keeps the entries whose name is still non-empty. It hands the result to the
 * view twice: as a list of pinyin-index beans and as the ContactInfo list. Both lists hold the
 * same objects in the same order. Selecting a row posts a ChooseContactsEvent with the contact at
 * that index; unlike ChooseContactsPresenter, this class does not close the screen afterwards.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseContactsEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.IndexedContactsContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.PageStateContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;
import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class ContactListPresenter extends BaseMvpPresenter<IndexedContactsContract> implements PageStateContract {
    /**
     * The column order matters: loadContacts reads the name at index 0 and the number at index 1.
     */
    private static final String[] CONTACT_PROJECTION = new String[] {
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Photo.PHOTO_ID,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID };

    private ArrayList<BaseIndexPinyinBean> pinyinContacts = new ArrayList<>();
    private ArrayList<ContactInfo> contacts = new ArrayList<>();

    public ContactListPresenter(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }


    private void loadContacts() {
        // Run query
        Cursor cursor = null;

        ContentResolver cr = getContext().getContentResolver();
        Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // Without a selection, every phone row is returned, so a contact with two numbers yields
        // two entries.
        cursor = cr.query(CONTENT_URI, CONTACT_PROJECTION, null, null, null);
        // If the Cursor returned is null, this code does not execute.
        if (cursor != null) {
            // Extracts the main contact's display name
            String contactName;
            // Extracts the main contact's phone number
            String contactNum;

            while (cursor.moveToNext()) {
                // Numbers that are empty after trimming are skipped.
                contactNum = cursor.getString(1).trim();
                if(NullPointUtils.isEmpty(contactNum)) continue;

                // Removes inner spaces; for example, "138 0013 8000" becomes "13800138000".
                contactNum = contactNum.replaceAll(" ", "");
                contactName = cursor.getString(0).trim();
                contactName = contactName.replaceAll("[^0-9a-zA-Z\\u4e00-\\u9fa5]", "");

                // A row whose name is empty after cleaning is dropped, even if it has a number.
                if(!NullPointUtils.isEmpty(contactName)){
                    ContactInfo contactInfo = new ContactInfo();
                    contactInfo.setName(contactName);
                    contactInfo.setPhone(contactNum);
                    contacts.add(contactInfo);
                }
            }
            cursor.close();
            // Copies the same ContactInfo objects, which compiles because ContactInfo is a
            // BaseIndexPinyinBean, so indices match in both lists.
            pinyinContacts.addAll(contacts);
            getView().showIndexedContacts(pinyinContacts, contacts);
        }
    }

    @Override
    public void showPageState(int position) {
        // position is an index into contacts, which has the same order as the list shown.
        EventBus.getDefault().post(new ChooseContactsEvent(contacts.get(position)));
    }

    @Override
    public void onViewCreated(Bundle state, View rootView) {
        super.onViewCreated(state, rootView);

        loadContacts();
    }


}
