package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.swipe.adapter;

import android.view.View;

import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * List adapter whose rows hold a RySwipeLayout. Subclasses name the swipe layout's id and call
 * itemManager.bindView for each bound row; in Single mode opening one row closes the others.
 */
public abstract class RyRecyclerSwipeAdapter<T, VH extends BaseViewHolder> extends RyBaseAdapter<T, VH> {

    /**
     * Single: at most one row open at a time. Multiple: rows open independently.
     */
    public enum Mode {
        Single,
        Multiple
    }

    protected final ItemManager itemManager = new ItemManager();

    public RyRecyclerSwipeAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Id of the RySwipeLayout inside the row at the given position.
     */
    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Mode mode) {
        itemManager.mode = mode;
        if (mode == Mode.Single) {
            itemManager.closeAllExcept(null);
        }
    }

    public void closeAllItems() {
        itemManager.closeAllExcept(null);
    }

    public void removeShownLayout(RySwipeLayout layout) {
        itemManager.shownLayouts.remove(layout);
    }

    /**
     * Tracks the swipe layouts of the bound rows and which are open.
     */
    protected class ItemManager {
        private Mode mode = Mode.Multiple;
        private final Set<RySwipeLayout> shownLayouts = new HashSet<>();

        /**
         * Hooks the row's swipe layout up once; a recycled row keeps its listener.
         */
        public void bindView(View itemView, int position) {
            RySwipeLayout layout = itemView.findViewById(getSwipeLayoutResourceId(position));
            if (layout == null || layout.getTag(getSwipeLayoutResourceId(position)) != null) {
                return;
            }
            layout.setTag(getSwipeLayoutResourceId(position), Boolean.TRUE);
            layout.addSwipeListener(new RySwipeLayout.SimpleSwipeListener() {
                @Override
                public void onStartOpen(RySwipeLayout swipeLayout) {
                    if (mode == Mode.Single) {
                        closeAllExcept(swipeLayout);
                    }
                }

                @Override
                public void onOpen(RySwipeLayout swipeLayout) {
                    shownLayouts.add(swipeLayout);
                }

                @Override
                public void onClose(RySwipeLayout swipeLayout) {
                    shownLayouts.remove(swipeLayout);
                }
            });
        }

        void closeAllExcept(RySwipeLayout keep) {
            for (RySwipeLayout layout : new ArrayList<>(shownLayouts)) {
                if (layout != keep) {
                    layout.close();
                }
            }
        }
    }
}
