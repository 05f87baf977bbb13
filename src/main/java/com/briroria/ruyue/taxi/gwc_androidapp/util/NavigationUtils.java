package com.briroria.ruyue.taxi.gwc_androidapp.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;

/**
 * Opens system pages whose results come back to the calling activity.
 */
public class NavigationUtils {

    /**
     * Request code of the contact picker; ChooseContactsPresenter reads the result under it.
     */
    public static final int REQUEST_CODE_CONTACTS = 111;

    public static void openContacts(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_CODE_CONTACTS);
    }
}
