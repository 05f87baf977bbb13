// Stand-in for the AppUpdate library by azhon (com.azhon.appupdate), which is not served here.
package com.azhon.appupdate.listener;

/**
 * Told which button of the update prompt was pressed.
 */
public interface OnButtonClickListener {

    /** The update button. */
    int UPDATE = 0;

    /** The cancel button. */
    int CANCEL = 1;

    void onButtonClick(int id);
}
