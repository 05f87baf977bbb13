package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.briroria.ruyue.taxi.gwc_androidapp.common.mvp.base.view.contract.LoadingView;

import java.util.List;

/**
 * Tree list screen with a loading state; list items are the adapter library's BaseNode type.
 */
public interface TreeNodeContract extends LoadingView {

    void refreshList();

    /**
     * Shows how many nodes are currently selected.
     */
    void updateSelectedCount(int count);

    void showList(List<BaseNode> list);
}
