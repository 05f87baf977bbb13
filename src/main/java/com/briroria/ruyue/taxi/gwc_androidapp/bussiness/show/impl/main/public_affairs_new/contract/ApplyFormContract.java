/*
 * Form page callbacks that show the round-trip switch state and the start, return and end time
 * texts.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface ApplyFormContract extends BaseFragmentView {
    void setBackAndForthChecked(boolean checked);

    void setStartTimeText(String s);

    void setBackAndForthTimeText(String s);

    void setEndTimeText(String s);
}
