/*
 * List view contract for contact search: a presenter can push one contact as a name with an error
 * string, a search hint, or a whole list of ContactInfo entries.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface ContactSearchContract extends BaseListView {
  void showContact(String name, String error);
  void showSearchHint(String content);
  void showContacts(ArrayList<ContactInfo> contacts);
}
