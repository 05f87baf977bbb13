/*
 * Base activity that nests each screen's layout inside a shared root LinearLayout and applies
 * common window settings: no title, keyboard hidden on entry, portrait lock and a stored font
 * scale. onCreate must run before any content is set, because it inflates the base layout and
 * finds the root view that setContentView adds into. The layout-id overload calls
 * beforeSetContentView, inflates the layout and passes it to the view overload, which sets the
 * status bar mode and adds the view at full size.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.status_bar.StatusBarFontHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.show.RyActivity;


public abstract class RyBaseActivity extends RyActivity {


    private LinearLayout rootLayout;

    /**
     * Writes the scale into the resource configuration and recomputes scaledDensity from the
     * display density, e.g. scale 1.2 at density 3.0 gives 3.6, so sp-sized text follows the
     * setting.
     */
    private void applyFontScale(float scale) {
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = scale;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getResources().updateConfiguration(configuration, metrics);
    }

    public boolean isStatusBarFontEffective() {
        return StatusBarFontHelper.isEffective(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is added, so this comes ahead of the
        // base layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Calling super skips the override below, which would add into rootLayout before that
        // field has been found.
        super.setContentView(R.layout.ry_activity_base);
        rootLayout = findViewById(R.id.ry_common_base_root_view);

        applyFontScale((Float) AppFacade.getSharePreference().get(R.string.ry_sp_font_scale, 1.0f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!NullPointUtils.isEmpty(getCurrentFocus())) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setContentView(int layoutResID) {
        beforeSetContentView();
        setContentView(View.inflate(this, layoutResID, null));
    }

    @Override
    public void setTheme(int resid) {
        // Any requested theme is replaced by NormalBaseTheme whenever
        // StatusBarFontHelper.isEffective returns false.
        if (isStatusBarFontEffective()) {
            super.setTheme(resid);
        } else {
            super.setTheme(R.style.NormalBaseTheme);
        }
    }

    @Override
    public void setContentView(View contentView) {
        StatusBarFontHelper.setStatusBarMode(this, true);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(contentView, params);
    }
}
