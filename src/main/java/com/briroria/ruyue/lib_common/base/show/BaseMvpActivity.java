package com.briroria.ruyue.lib_common.base.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import sdk.client.lib.common.mvp.base.host.HostContext;
import sdk.client.lib.common.mvp.base.host.ViewManager;

/**
 * Base activity of the MVP pages. Subclasses register their views in registerViews, which runs
 * inside onCreate; the views get onViewCreated once the content view exists, and then every
 * lifecycle step of the activity.
 */
public abstract class BaseMvpActivity extends FragmentActivity implements HostContext {

    private final ViewManager viewManager = new ViewManager();

    /**
     * Registers the page's views with getViewManager().attachView(view).
     */
    protected abstract void registerViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViews();
    }

    /**
     * Runs after onCreate, so subclasses have set their content by now. The content frame is
     * used as the root, because a subclass may add its layout without going through super.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        viewManager.onViewCreated(savedInstanceState, findViewById(android.R.id.content));
    }

    /**
     * Called by subclasses before a layout is set as content; does nothing here.
     */
    protected void beforeSetContentView() {
    }

    @Override
    public ViewManager getViewManager() {
        return viewManager;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public Context getContext() {
        return this;
    }

    public void closePage() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewManager.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewManager.onStop();
    }

    @Override
    protected void onDestroy() {
        viewManager.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewManager.onActivityResult(requestCode, resultCode, data);
    }
}
