/*
 * Turns a unit's contacts into an action sheet with one "name phone" row each, and dials the phone
 * of the tapped row; a null or empty list returns without showing anything.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.common.helper.contact;

import android.content.Context;

import com.briroria.ruyue.android.ry_common.alert_view.AlertView;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean.UnitContact;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

import java.util.ArrayList;

/**
 * Shows the contacts of a unit as a list titled with the unit name; tapping one opens the dialer.
 */
public class ContactHelper {

    /**
     * No instances; only the static helper is offered.
     */
    private ContactHelper() {
    }

    public static void showContacts(final Context context, String unitName, final ArrayList<UnitContact> contacts) {
        if (contacts == null || contacts.isEmpty()) {
            return;
        }
        // Row i is built from contacts.get(i), so a reported position maps straight back into the
        // list.
        String[] items = new String[contacts.size()];
        for (int i = 0; i < contacts.size(); i++) {
            items[i] = contacts.get(i).getName() + " " + contacts.get(i).getPhone();
        }
        new AlertView.Builder()
                .setContext(context)
                .setStyle(AlertView.Style.ActionSheet)
                .setTitle(unitName)
                .setCancelText("取消")
                .setOthers(items)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // The cancel button reports -1.
                        if (position >= 0 && position < contacts.size()) {
                            // Positions outside the list are ignored; with three contacts only 0
                            // to 2 dial.
                            DecimalFormatUtil.callPhone(context, contacts.get(position).getPhone());
                        }
                    }
                })
                .build()
                .show();
    }
}
