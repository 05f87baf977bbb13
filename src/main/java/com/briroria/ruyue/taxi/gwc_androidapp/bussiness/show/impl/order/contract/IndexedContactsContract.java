/*
 * List view contract that receives index-bar entries for pinyin grouping together with the
 * ContactInfo list.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface IndexedContactsContract extends BaseListView {
  /**
   * Both lists arrive in one call, so the view can update the index bar and the contact list at
   * once.
   */
  void showIndexedContacts(ArrayList<BaseIndexPinyinBean> indexed, ArrayList<ContactInfo> contactInfos);
}
