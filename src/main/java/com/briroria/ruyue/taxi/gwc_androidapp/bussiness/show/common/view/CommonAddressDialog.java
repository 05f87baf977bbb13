/*
 * Shows a bottom sheet of the user's saved addresses: one home slot, one company slot and a list
 * of further addresses. show2 starts a request through GetLovedAddressProtocol and opens the
 * dialog at once, so the dialog first shows whatever the previous load left. The success callback
 * sorts the returned entries by address type into the three holders and redraws the views. Tapping
 * a filled slot or a list row passes that entry to the AddressSelectListener, and tapping an empty
 * slot starts the activity from CommonAddressPresenter.getStartIntent; every one of these taps
 * dismisses the dialog.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.CommonAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.GetLovedAddressResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.GetLovedAddressProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;

import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class CommonAddressDialog extends Dialog {

    private TextView homeAddressView;
    private TextView companyAddressView;
    /**
     * Text that the layout gives the home view, saved before any update so that an empty home slot
     * can be restored to it.
     */
    private CharSequence homeDefaultText;
    /**
     * Same as the home default text, for the company slot.
     */
    private CharSequence companyDefaultText;
    private RecyclerView addressRecyclerView;

    private GetLovedAddressResponse homeAddress = null;
    private GetLovedAddressResponse companyAddress = null;
    /**
     * Backing list handed to the adapter at construction. It is cleared and refilled in place, and
     * item clicks read positions from it, so it must match the rows the adapter shows.
     */
    private ArrayList<GetLovedAddressResponse> lovedAddresses = new ArrayList<>();
    private AddressAdapter addressAdapter;

    private Context context;

    private AddressSelectListener addressSelectListener;

    /**
     * Screen height in pixels, read once in the constructor; the window height is derived from it.
     */
    private int screenHeight = 0;

    public CommonAddressDialog(@NonNull Context context) {
        super(context, R.style.ry_dialog_style);

        DisplayMetrics dm = new DisplayMetrics();
        if (!NullPointUtils.isEmpty(getWindow())) {
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        screenHeight = dm.heightPixels;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_dialog_common_address);
        this.context = context;

        homeAddressView = findViewById(R.id.ry_tv_home_address);
        homeDefaultText = homeAddressView.getText();
        homeAddressView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // An empty home slot starts the activity from CommonAddressPresenter instead of
                // reporting a selection. The dialog closes in both branches.
                if (NullPointUtils.isEmpty(homeAddress)) {
                    context.startActivity(CommonAddressPresenter.getStartIntent(context));
                } else {
                    if (!NullPointUtils.isEmpty(addressSelectListener)) {
                        addressSelectListener.onAddressSelected(homeAddress);
                    }
                }
                dismiss();
            }
        });
        companyAddressView = findViewById(R.id.ry_tv_company_address);
        companyDefaultText = companyAddressView.getText();
        companyAddressView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Same rule as the home slot: an empty company slot opens the presenter's
                // activity, and a filled one is reported to the listener.
                if (NullPointUtils.isEmpty(companyAddress)) {
                    context.startActivity(CommonAddressPresenter.getStartIntent(context));
                } else {
                    if (!NullPointUtils.isEmpty(addressSelectListener)) {
                        addressSelectListener.onAddressSelected(companyAddress);
                    }
                }
                dismiss();
            }
        });

        addressRecyclerView = findViewById(R.id.ry_rv_address);
        addressRecyclerView.setLayoutManager(new RyLinearLayoutManager(context));
        addressAdapter = new AddressAdapter(lovedAddresses);
        addressRecyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!NullPointUtils.isEmpty(addressSelectListener)) {
                    // The position indexes straight into lovedAddresses, which holds only the type
                    // "3" entries.
                    addressSelectListener.onAddressSelected(lovedAddresses.get(position));
                }
                dismiss();
            }
        });

        setupWindow();
    }

    /**
     * State changes only inside onSuccess. Each success resets all three holders before the scan,
     * so an entry missing from the latest response no longer shows.
     */
    private void loadAddresses() {
        new GetLovedAddressProtocol().sendRequest(new ProtocolCallback<BaseJsonResponse<ArrayList<GetLovedAddressResponse>>>() {
            @Override
            public void onSuccess(BaseJsonResponse<ArrayList<GetLovedAddressResponse>> response) {
                homeAddress = null;
                companyAddress = null;
                lovedAddresses.clear();
                ArrayList<GetLovedAddressResponse> addresses = response.getData();
                if (!NullPointUtils.isEmpty(addresses)) {
                    for (int i = 0; i < addresses.size(); i++) {
                        // Type "1" fills the home slot, "2" fills the company slot, "3" is
                        // appended to the list, and any other type is skipped. When two entries
                        // share type "1" or "2", the later one wins. For example, types [3,1,3,1]
                        // give two list rows, and the second type-1 entry becomes home.
                        if (addresses.get(i).getAddressType().equals("1")) {
                            homeAddress = addresses.get(i);
                        } else if (addresses.get(i).getAddressType().equals("2")) {
                            companyAddress = addresses.get(i);
                        } else if (addresses.get(i).getAddressType().equals("3")) {
                            lovedAddresses.add(addresses.get(i));
                        }
                    }
                }

                refreshAddressViews();
            }
        });
    }

    private void setAddressIcon(TextView view, int iconRes) {
        Drawable drawable = context.getResources().getDrawable(iconRes);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Puts the icon above the text and clears the other three sides.
        view.setCompoundDrawables(null, drawable, null, null);
    }

    private void setupWindow(){
        Window window = getWindow();
        if (!NullPointUtils.isEmpty(window)) {
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Forty percent of the screen height, truncated to an int: a 2000 px screen gives 800
            // px. The sheet is full width and pinned to the bottom.
            lp.height = (int)(screenHeight * 0.4);
            lp.alpha = 1f;
            lp.gravity = Gravity.BOTTOM;

            window.setAttributes(lp);
            window.setWindowAnimations(R.style.ry_dialog_bottom_anim);

        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void refreshAddressViews() {
        // A filled slot shows its memo in the darker colour with the filled icon. An empty slot
        // falls back to the saved layout text, the lighter colour and the default icon.
        if (!NullPointUtils.isEmpty(homeAddress)) {
            homeAddressView.setText(homeAddress.getMemo());
            homeAddressView.setTextColor(context.getResources().getColor(R.color.ry_color_333333_ff));
            setAddressIcon(homeAddressView, R.drawable.ry_address_home);
        } else {
            homeAddressView.setText(homeDefaultText);
            homeAddressView.setTextColor(context.getResources().getColor(R.color.ry_color_666666_ff));
            setAddressIcon(homeAddressView, R.drawable.ry_address_home_default);
        }

        if (!NullPointUtils.isEmpty(companyAddress)) {
            companyAddressView.setText(companyAddress.getMemo());
            companyAddressView.setTextColor(context.getResources().getColor(R.color.ry_color_333333_ff));
            setAddressIcon(companyAddressView, R.drawable.ry_address_company);
        } else {
            companyAddressView.setText(companyDefaultText);
            companyAddressView.setTextColor(context.getResources().getColor(R.color.ry_color_666666_ff));
            setAddressIcon(companyAddressView, R.drawable.ry_address_company_default);
        }

        // Pushes the refilled list to the adapter so the rows match lovedAddresses.
        addressAdapter.setList(lovedAddresses);
    }

    public void setAddressSelectListener(AddressSelectListener listener) {
        this.addressSelectListener = listener;
    }

    /**
     * Opens the dialog before the request completes, and the views update again when a successful
     * response arrives. Calling this while the dialog is visible dismisses it and shows it again.
     */
    public void show2() {
        loadAddresses();
        if (isShowing()) {
            dismiss();
        }
        show();
    }

    public interface AddressSelectListener {

        void onAddressSelected(GetLovedAddressResponse response);

    }

    /**
     * Row adapter that shows each extra address by its memo in the item layout.
     */
    private class AddressAdapter extends RyBaseAdapter<GetLovedAddressResponse, BaseViewHolder> {

        private AddressAdapter(ArrayList<GetLovedAddressResponse> data) {
            super(R.layout.ry_dialog_common_address_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, GetLovedAddressResponse response) {
            holder.setText(R.id.ry_tv_address_name, response.getMemo());
        }
    }
}
