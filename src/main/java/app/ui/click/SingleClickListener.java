/*
 * Subclasses implement onSingleClick; onClick sets a busy flag, posts its reset on the clicked
 * view, then forwards the click.
 */
package app.ui.click;

import android.view.View;

/**
 * Ignores further clicks for one second after a handled click.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private boolean busy = false;

    @Override
    public void onClick(View v) {
        if(busy) {
            return;
        }
        // The flag belongs to the listener, so one instance set on several views blocks all of
        // them for that second.
        busy = true;
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                busy = false;
            }
        }, 1000);
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
