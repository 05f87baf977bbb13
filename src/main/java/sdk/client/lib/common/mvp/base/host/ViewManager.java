package sdk.client.lib.common.mvp.base.host;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sdk.client.lib.common.mvp.base.view.IMvpView;

/**
 * Holds the views registered on a page and passes each page lifecycle step to them, their
 * sub-views and their presenters (views without a presenter are passed over for the latter).
 */
public class ViewManager {

    private final List<IMvpView> views = new ArrayList<>();
    /** Searched when a contract is not found here, e.g. the activity of a fragment. */
    private ViewManager parent;

    public void attachView(IMvpView view) {
        views.add(view);
    }

    public void setParent(ViewManager parent) {
        this.parent = parent;
    }

    /**
     * Returns the presenter of a registered view (or of one of its sub-views) that implements the
     * given contract, or null.
     */
    public <T> T getContract(Class<T> contract) {
        T found = find(views, contract);
        if (found == null && parent != null) {
            return parent.getContract(contract);
        }
        return found;
    }

    private static <T> T find(List<IMvpView> list, Class<T> contract) {
        for (IMvpView view : list) {
            Object presenter = view.getMvpPresenter();
            if (contract.isInstance(presenter)) {
                return contract.cast(presenter);
            }
            T found = find(view.getSubViews(), contract);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * All views are set up first, then all presenters, so a presenter may reach any view. Sub-view
     * presenters start before their parent's, which may already use them (HomePresenter fills the
     * menu that MenuPresenter prepared).
     */
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        createViews(views, savedInstanceState, rootView);
        createPresenters(views, savedInstanceState, rootView);
    }

    private static void createViews(List<IMvpView> list, Bundle savedInstanceState, View rootView) {
        for (IMvpView view : new ArrayList<>(list)) {
            view.onViewCreated(savedInstanceState, rootView);
            createViews(view.getSubViews(), savedInstanceState, rootView);
        }
    }

    private static void createPresenters(List<IMvpView> list, Bundle savedInstanceState, View rootView) {
        for (IMvpView view : new ArrayList<>(list)) {
            createPresenters(view.getSubViews(), savedInstanceState, rootView);
            if (view.getMvpPresenter() != null) {
                view.getMvpPresenter().onViewCreated(savedInstanceState, rootView);
            }
        }
    }

    public void onStart() {
        for (IMvpView view : all()) {
            view.onStart();
            if (view.getMvpPresenter() != null) {
                view.getMvpPresenter().onStart();
            }
        }
    }

    public void onResume() {
        for (IMvpView view : all()) {
            view.onResume();
            if (view.getMvpPresenter() != null) {
                view.getMvpPresenter().onResume();
            }
        }
    }

    public void onPause() {
        for (IMvpView view : all()) {
            view.onPause();
            if (view.getMvpPresenter() != null) {
                view.getMvpPresenter().onPause();
            }
        }
    }

    public void onStop() {
        for (IMvpView view : all()) {
            view.onStop();
            if (view.getMvpPresenter() != null) {
                view.getMvpPresenter().onStop();
            }
        }
    }

    public void onDestroy() {
        for (IMvpView view : all()) {
            if (view.getMvpPresenter() != null) {
                view.getMvpPresenter().onDestroy();
            }
            view.onDestroy();
        }
        views.clear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (IMvpView view : all()) {
            if (view.getMvpPresenter() != null) {
                view.getMvpPresenter().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /** The registered views and, after each, its sub-views. */
    private List<IMvpView> all() {
        List<IMvpView> out = new ArrayList<>();
        collect(views, out);
        return out;
    }

    private static void collect(List<IMvpView> list, List<IMvpView> out) {
        for (IMvpView view : list) {
            out.add(view);
            collect(view.getSubViews(), out);
        }
    }
}
