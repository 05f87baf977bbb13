package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout filled from a {@link TagAdapter}. A tap toggles the tag's selection within the
 * selection limit (a selected tag view is in the selected state) and then reports the tap to the
 * {@link OnTagClickListener}.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelectCount = -1;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        onAdapterChanged();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * At most this many tags are selected (-1, the default: any number); with 1 a tap on another
     * tag moves the selection to it.
     */
    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    /**
     * Positions of the selected tags; a copy, changing it does not change the selection.
     */
    public Set<Integer> getSelectedList() {
        return adapter == null ? new HashSet<Integer>() : new HashSet<>(adapter.getSelectedPositions());
    }

    /**
     * Rebuilds the tag views from the adapter and its selection.
     */
    void onAdapterChanged() {
        removeAllViews();
        addTagViews(adapter);
    }

    private <T> void addTagViews(TagAdapter<T> tagAdapter) {
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            final View tagView = tagAdapter.getView(this, position, tagAdapter.getItem(position));
            tagView.setSelected(tagAdapter.getSelectedPositions().contains(position));
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    private void toggle(int position) {
        Set<Integer> selected = adapter.getSelectedPositions();
        if (!selected.remove(position)) {
            if (maxSelectCount == 1) {
                selected.clear();
            }
            if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
                selected.add(position);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
    }

    public interface OnTagClickListener {
        /**
         * @return true when the tap was handled
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
