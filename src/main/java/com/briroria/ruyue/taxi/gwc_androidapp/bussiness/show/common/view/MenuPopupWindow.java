/*
 * Shows a popup menu with three entries: scan, security code and message. Each entry closes the
 * popup and then calls the matching MenuActionListener method. With a null listener no click
 * handlers are attached, so the entries do nothing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

import app.ui.click.SingleClickListener;

public class MenuPopupWindow extends PopupWindow {

    /**
     * The activity only supplies the layout inflater. Inflating with a null root ignores the
     * layout root's own layout parameters, so the size is set below to wrap content. Making the
     * popup focusable lets it take key input, so Back dismisses it.
     */
    public MenuPopupWindow(Activity activity, MenuActionListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.ry_popup_window_menu, null);
        if(!NullPointUtils.isEmpty(listener)){
            contentView.findViewById(R.id.ry_tv_scan).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Dismissing before the callback closes the menu even when the callback opens
                    // another screen.
                    dismiss();
                    listener.onScanClick();
                }
            });
            contentView.findViewById(R.id.ry_tv_security_code).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dismiss();
                    listener.onSecurityCodeClick();
                }
            });
            contentView.findViewById(R.id.ry_tv_message).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dismiss();
                    listener.onMessageClick();
                }
            });
        }
        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
    }

    /**
     * Implemented by the caller; each method runs after the popup has been dismissed.
     */
    public interface MenuActionListener{
        void onScanClick();
        void onSecurityCodeClick();
        void onMessageClick();
    }
}
