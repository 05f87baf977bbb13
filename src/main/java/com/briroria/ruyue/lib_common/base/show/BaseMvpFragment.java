package com.briroria.ruyue.lib_common.base.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import sdk.client.lib.common.mvp.base.host.HostContext;
import sdk.client.lib.common.mvp.base.host.ViewManager;

/**
 * Base fragment of the MVP pages. Subclasses register their views in onLoadViews, which runs
 * each time the fragment's view is created; the views then get onViewCreated with the fragment's
 * root and every later lifecycle step. Contracts not found here are looked up in the activity.
 */
public abstract class BaseMvpFragment extends Fragment implements HostContext {

    private final ViewManager viewManager = new ViewManager();

    /**
     * Registers the fragment's views with getViewManager().attachView(view).
     */
    protected abstract void onLoadViews();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HostContext) {
            viewManager.setParent(((HostContext) context).getViewManager());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onLoadViews();
        viewManager.onViewCreated(savedInstanceState, view);
    }

    @Override
    public ViewManager getViewManager() {
        return viewManager;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        viewManager.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewManager.onStop();
    }

    @Override
    public void onDestroy() {
        viewManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewManager.onActivityResult(requestCode, resultCode, data);
    }
}
