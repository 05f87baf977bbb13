package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a {@link TagFlowLayout} and holds which tag positions are selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private final Set<Integer> selectedPositions = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Makes the view of the tag at position; it is returned unattached, the layout adds it.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Replaces the selection with the given positions.
     */
    public void setSelected(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int position : positions) {
            set.add(position);
        }
        setSelected(set);
    }

    /**
     * Replaces the selection with the given positions.
     */
    public void setSelected(Set<Integer> positions) {
        selectedPositions.clear();
        selectedPositions.addAll(positions);
        notifyDataChanged();
    }

    /**
     * Unselects every tag.
     */
    public void clearSelection() {
        selectedPositions.clear();
        notifyDataChanged();
    }

    int getCount() {
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    private void notifyDataChanged() {
        if (layout != null) {
            layout.onAdapterChanged();
        }
    }
}
