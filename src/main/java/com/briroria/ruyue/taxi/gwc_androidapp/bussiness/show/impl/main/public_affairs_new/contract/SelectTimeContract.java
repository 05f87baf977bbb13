package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

/**
 * Time picker with separate year, month, day, hour and minute columns, each moved by an int
 * position.
 */
public interface SelectTimeContract extends PickerPageView {
    void showDatePicker();

    void showHour(int position);

    void showMinute(int position);

    void showDay(int position);

    void hideDialog();

    /**
     * Paired with hideDialog to open and close the picker.
     */
    void showDialog();

    void showMonth(int position);

    void onConfirm();

    void showYear(int position);
}
