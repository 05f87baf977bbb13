/*
 * Tree list page callbacks: show a list of BaseNode items, refresh it, and report how many are
 * selected.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.List;

public interface TreeNodeContract extends BaseFragmentView {

    void refreshList();

    void updateSelectedCount(int count);

    void showList(List<BaseNode> list);
}
