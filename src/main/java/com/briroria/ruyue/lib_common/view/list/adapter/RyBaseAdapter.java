package com.briroria.ruyue.lib_common.view.list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Base list adapter of the app: a BRVAH adapter with the load-more module enabled, so every list
 * can use {@code getLoadMoreModule()}.
 */
public abstract class RyBaseAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH>
        implements LoadMoreModule {

    public RyBaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
