package com.briroria.ruyue.coach.client.lib3rd_update;

/**
 * Outcome of an update check. Called on the main thread.
 */
public interface IUpdateCallback {

    /**
     * The user chose to update now.
     */
    void onUpdate();

    /**
     * The running version is already the newest.
     */
    void onNewest();

    /**
     * The check could not be done.
     */
    void onFail();

    /**
     * The user dismissed the update prompt.
     */
    void onCancel();
}
