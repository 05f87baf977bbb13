package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * An entry of an indexed list: getTarget gives the text the index letter is taken from.
 */
public abstract class BaseIndexPinyinBean extends BaseEntity {

    public abstract String getTarget();

    /**
     * The group title shown above this entry: the upper-case first letter of the target, or "#"
     * when the target is empty or does not start with a Latin letter.
     */
    public String getSuspensionTag() {
        String target = getTarget();
        if (target == null || target.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(target.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /**
     * False for entries that keep a fixed place, such as a header group.
     */
    public boolean isNeedToPinyin() {
        return true;
    }
}
