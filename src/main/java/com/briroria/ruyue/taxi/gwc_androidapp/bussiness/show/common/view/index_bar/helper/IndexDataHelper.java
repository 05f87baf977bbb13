package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.helper;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Orders indexed entries by group title and lists the titles in use.
 */
public class IndexDataHelper {

    /** Title of entries that start with no Latin letter; sorted after A to Z. */
    private static final String OTHER_TAG = "#";

    private static final Comparator<BaseIndexPinyinBean> BY_TAG = new Comparator<BaseIndexPinyinBean>() {
        @Override
        public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
            String tagA = a.getSuspensionTag();
            String tagB = b.getSuspensionTag();
            if (!tagA.equals(tagB)) {
                if (OTHER_TAG.equals(tagA)) {
                    return 1;
                }
                if (OTHER_TAG.equals(tagB)) {
                    return -1;
                }
                return tagA.compareTo(tagB);
            }
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        }
    };

    /**
     * Sorts the list in place by group title, then by the target's pinyin. Entries that do not
     * need pinyin (fixed groups such as hot cities) keep their positions; only the others are
     * reordered among the remaining positions. The sort is stable, so two lists holding the same entries end up in
     * the same order.
     */
    public <T extends BaseIndexPinyinBean> void sortSourceData(List<T> data) {
        List<Integer> positions = new ArrayList<>();
        List<T> sortable = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isNeedToPinyin()) {
                positions.add(i);
                sortable.add(data.get(i));
            }
        }
        Collections.sort(sortable, BY_TAG);
        for (int i = 0; i < positions.size(); i++) {
            data.set(positions.get(i), sortable.get(i));
        }
    }

    /**
     * The distinct group titles of the list, in list order; entries without a title are skipped.
     */
    public List<String> getIndexTags(List<? extends BaseIndexPinyinBean> data) {
        List<String> tags = new ArrayList<>();
        for (BaseIndexPinyinBean bean : data) {
            String tag = bean.getSuspensionTag();
            if (tag != null && !tags.contains(tag)) {
                tags.add(tag);
            }
        }
        return tags;
    }
}
