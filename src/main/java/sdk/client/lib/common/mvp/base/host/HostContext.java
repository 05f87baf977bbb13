package sdk.client.lib.common.mvp.base.host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * What a page (activity, fragment, or a view that hosts sub-views) offers to the views and
 * presenters built on it.
 */
public interface HostContext {

    /**
     * The registry of the page's views; also finds the presenter behind a contract.
     */
    ViewManager getViewManager();

    FragmentActivity getActivity();

    /**
     * The hosting fragment, or null when the page is an activity.
     */
    Fragment getFragment();
}
