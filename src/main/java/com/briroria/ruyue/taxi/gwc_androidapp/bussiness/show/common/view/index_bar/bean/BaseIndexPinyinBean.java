package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * An entry of an indexed list: getTarget gives the text the index letter is taken from.
 */
public abstract class BaseIndexPinyinBean extends BaseEntity {

    public abstract String getTarget();

    /**
     * The target with each Chinese character in pinyin (its first reading, without tone), other
     * characters as they are; "" for no target. Entries are sorted by it.
     */
    public String getBaseIndexPinyin() {
        String target = getTarget();
        if (target == null) {
            return "";
        }
        StringBuilder pinyin = new StringBuilder();
        for (char c : target.toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            pinyin.append(readings == null || readings.length == 0 ? String.valueOf(c) : readings[0].replaceAll("[0-9]", ""));
        }
        return pinyin.toString();
    }

    /**
     * The group title shown above this entry: the upper-case first letter of the target's pinyin,
     * or "#" when the target is empty or does not start with a Latin letter or Chinese character.
     */
    public String getSuspensionTag() {
        String pinyin = getBaseIndexPinyin();
        if (pinyin.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /**
     * False for entries that keep a fixed place, such as a header group.
     */
    public boolean isNeedToPinyin() {
        return true;
    }
}
