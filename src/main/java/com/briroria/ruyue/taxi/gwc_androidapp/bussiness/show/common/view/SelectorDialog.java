/*
 * Shows a list of strings in a dialog pinned to the bottom of the screen and reports which row was
 * tapped. The constructor builds the RecyclerView with OptionAdapter, then sizes the window from
 * the item count. A tap calls the OptionSelectListener with the row position and closes the
 * dialog. The listener is read only when a row is clicked, so it can be set at any time before a
 * tap.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;

import java.util.ArrayList;

public class SelectorDialog extends Dialog {

    /**
     * Full display height in pixels, or 0 if the window was null in the constructor; used to cap
     * the height of long lists.
     */
    private int screenHeight;
    private RecyclerView optionList;
    private OptionSelectListener listener;
    private OptionAdapter adapter;
    // 选项选择监听
    public interface OptionSelectListener{
        /**
         * position is the index of the tapped row in the options list passed to the constructor.
         */
        void onOptionSelected(int position);
    }

    public SelectorDialog(Context context, ArrayList<String> options) {
        super(context, R.style.ry_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        if (!NullPointUtils.isEmpty(getWindow())) {
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        screenHeight = dm.heightPixels;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_dialog_selector);
        optionList = (RecyclerView) findViewById(R.id.ry_rv_option);
        optionList.setLayoutManager(new RyLinearLayoutManager(context));
        // The adapter has to exist before initWindow runs, because initWindow reads its item
        // count.
        adapter = new OptionAdapter(options);
        optionList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With no listener set, a tap only closes the dialog.
                if(!NullPointUtils.isEmpty(listener)){
                    listener.onOptionSelected(position);
                }
                dismiss();
            }
        });
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        if (!NullPointUtils.isEmpty(window)) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // More than five options get a fixed 60% of the screen height (e.g. 2000 px gives 1200
            // px), and five or fewer wrap their content. The height is chosen once, so later
            // changes to the option list do not resize the window.
            if(adapter.getItemCount()>5){
                params.height = (int) (screenHeight*0.6);
            }else{
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            params.alpha = 1f;
            // Full width, pinned to the bottom edge, using the bottom animation style.
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.ry_dialog_bottom_anim);
        }
        // Back or an outside tap closes the dialog without a selection, so the listener is not
        // called.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    public void display() {
        // Dismissing first restarts the show cycle when this is called while the dialog is already
        // visible.
        if (isShowing()) {
            dismiss();
        }
        show();
    }

    public void setOptionSelectListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Binds each option string to the ry_tv_option text of its row layout.
     */
    private class OptionAdapter extends RyBaseAdapter<String, BaseViewHolder> {

        private OptionAdapter(ArrayList<String> options) {
            super(R.layout.ry_dialog_selector_item, options);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {
            baseViewHolder.setText(R.id.ry_tv_option, item);
        }
    }
}
