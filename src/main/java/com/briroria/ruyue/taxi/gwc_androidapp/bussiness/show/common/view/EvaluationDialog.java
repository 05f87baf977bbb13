/*
 * Lets a passenger rate an order's driver on four scores plus a free-text remark, or view a rating
 * already given. The constructor wires the close button, the commit button and the rating bars.
 * showDialog can switch the dialog to read-only and load the saved evaluation; it always loads the
 * driver card and then shows the window. Successful server responses are cached in driverInfo and
 * evaluateInfo, so later showDialog calls on the same instance skip those requests. An optional
 * EvaluationListener is told when the dialog is closed and when a submission succeeds.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.EvaluteOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetDriverInfoRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.QueryEvaluteOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetDriverInfoResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.QueryEvaluteOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.EvaluteOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetDriverInfoProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.QueryEvaluteOrderProtocol;

import app.ui.click.SingleClickListener;

public class EvaluationDialog extends Dialog {

    /**
     * Shared by all four bars; it acts on whichever bar fired.
     */
    private RatingBar.OnRatingBarChangeListener ratingChangeListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            //防止评论分数为0
            if (rating < 1) {
                // A loaded score of 0 is raised as well; the resulting setRating fires the
                // callback again with 1, and it stops there.
                ratingBar.setRating(1);
            }
        }
    };
    private int screenWidth;
    /**
     * Cached driver card response. It is set only when the response contains driver info, so a
     * response without it is retried on the next showDialog.
     */
    private GetDriverInfoResponse driverInfo;
    /**
     * Cached saved evaluation; once it is non-null, loadEvaluation returns at once.
     */
    private QueryEvaluteOrderResponse evaluateInfo;
    /**
     * The order this dialog is bound to; all three requests use it.
     */
    private String orderNo;
    private CircleImageView driverHeadView;
    private TextView driverNameView;
    private TextView companyNameView;
    private TextView carDescriptionView;
    private RatingBar serviceAttitudeBar;
    private RatingBar drivingTechniqueBar;
    private RatingBar carCapacityBar;
    private RatingBar costPerformanceBar;
    private EditText remarkEdit;
    /**
     * Optional and may be null; every call site checks it before use.
     */
    private EvaluationListener listener;

    /**
     * onClose runs after the close icon dismisses the dialog. onSubmitted runs after the server
     * accepts a submission.
     */
    public interface EvaluationListener{
        void onClose();
        void onSubmitted();
    }

    public EvaluationDialog(Context context, String orderNo) {
        super(context, R.style.ry_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        if (!NullPointUtils.isEmpty(getWindow())) {
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        screenWidth = dm.widthPixels;
        this.orderNo = orderNo;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_dialog_evaluation);
        // Back and outside touches are disabled in initWindow, so this icon and a successful
        // submit are the only ways this class closes the dialog.
        findViewById(R.id.ry_iv_close).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if(!NullPointUtils.isEmpty(listener)){
                    listener.onClose();
                }
            }
        });
        driverHeadView = (CircleImageView) findViewById(R.id.ry_iv_driver_head);
        driverNameView = (TextView) findViewById(R.id.ry_tv_driver_name);
        companyNameView = (TextView) findViewById(R.id.ry_tv_driver_company);
        carDescriptionView = (TextView) findViewById(R.id.ry_tv_car_description);
        serviceAttitudeBar = (RatingBar) findViewById(R.id.ry_rb_service_attitude);
        drivingTechniqueBar = (RatingBar) findViewById(R.id.ry_rb_driving_technique);
        carCapacityBar = (RatingBar) findViewById(R.id.ry_rb_car_capacity);
        costPerformanceBar = (RatingBar) findViewById(R.id.ry_rb_cost_performance);
        serviceAttitudeBar.setOnRatingBarChangeListener(ratingChangeListener);
        drivingTechniqueBar.setOnRatingBarChangeListener(ratingChangeListener);
        carCapacityBar.setOnRatingBarChangeListener(ratingChangeListener);
        costPerformanceBar.setOnRatingBarChangeListener(ratingChangeListener);
        remarkEdit = (EditText) findViewById(R.id.ry_edt_content);
        // Uses the order number stored by the constructor, read at click time.
        findViewById(R.id.ry_tv_commit).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitEvaluation(EvaluationDialog.this.orderNo);
            }
        });
        initWindow();
    }

    /**
     * Builds the request from the current bar values and the remark. Only the success callback is
     * handled here, so after any other outcome the dialog stays open and keeps the user's input.
     */
    private void submitEvaluation(String orderNo) {
        EvaluteOrderRequest request = new EvaluteOrderRequest();
        request.setOrderNo(orderNo);
        // Float ratings are truncated to int, so 3.5 would be sent as 3; ratingChangeListener
        // keeps each score at least 1.
        request.setServiceAttitude((int) serviceAttitudeBar.getRating());
        request.setDrivingTechnique((int) drivingTechniqueBar.getRating());
        request.setCarCapacity((int) carCapacityBar.getRating());
        request.setCostPerformance((int) costPerformanceBar.getRating());
        // Leading and trailing whitespace is dropped before sending.
        request.setRemark(remarkEdit.getText().toString().trim());
        new EvaluteOrderProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                ToastUtils.toast("评价成功");
                // The listener is told before the dialog is dismissed.
                if(!NullPointUtils.isEmpty(listener)){
                    listener.onSubmitted();
                }
                dismiss();
            }
        });
    }

    /**
     * Fills the driver card, and does nothing once a usable response is cached.
     */
    private void loadDriverInfo(String orderNo) {
        if(!NullPointUtils.isEmpty(driverInfo)){
            return;
        }
        BaseOrderRequest request = new GetDriverInfoRequest();
        request.setOrderNo(orderNo);
        new GetDriverInfoProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<GetDriverInfoResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<GetDriverInfoResponse> response) {
                if(!NullPointUtils.isEmpty(response.getData())){
                    if(!NullPointUtils.isEmpty(response.getData().getDriverInfo())){
                        driverInfo = response.getData();
                        // The picture arrives as Base64 text, which may carry a prefix that ends
                        // in a comma.
                        String headBase64 = response.getData().getDriverInfo().getPicContent();
                        // Null is replaced so the substring and decode calls below do not throw.
                        if (headBase64 == null) {
                            headBase64 = "";
                        }
                        // Keeps the text after the first comma. With no comma, indexOf returns -1,
                        // so the start is 0 and the whole string is kept.
                        headBase64 = headBase64.substring(headBase64.indexOf(",")+1);
                        // The decoded bytes go to the shared image loader, with the default head
                        // drawable registered as the error placeholder.
                        getImageLoader().with()
                                .setErrorHolder(R.drawable.ry_default_head)
                                .load(Base64.decode(headBase64, Base64.DEFAULT))
                                .into(driverHeadView);
                        driverNameView.setText(response.getData().getDriverInfo().getName());
                        companyNameView.setText(response.getData().getDriverInfo().getOrganizationName());
                        // The car line needs both taxi info and model info, e.g. plate "A12345"
                        // and model "Sedan" give "A12345-Sedan". Otherwise the view keeps its
                        // layout text.
                        if(!NullPointUtils.isEmpty(response.getData().getTaxiInfo())&&!NullPointUtils.isEmpty(response.getData().getTaxiModelInfo())){
                            carDescriptionView.setText(
                                    response.getData().getTaxiInfo().getPlateNo()
                                            +"-"+response.getData().getTaxiModelInfo().getTaxiModelName());
                        }
                    }
                }
            }
        });
    }

    /**
     * Looked up by key in the app-wide service registry on every call; the cast assumes the
     * registered object implements IImageLoader.
     */
    private IImageLoader getImageLoader() {
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }

    /**
     * Used only in read-only mode. It fills the bars and the remark from the saved evaluation,
     * once per dialog instance.
     */
    private void loadEvaluation(String orderNo) {
        if(!NullPointUtils.isEmpty(evaluateInfo)){
            return;
        }
        BaseOrderRequest request = new QueryEvaluteOrderRequest();
        request.setOrderNo(orderNo);
        new QueryEvaluteOrderProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<QueryEvaluteOrderResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<QueryEvaluteOrderResponse> response) {
                if(!NullPointUtils.isEmpty(response.getData())){
                    evaluateInfo = response.getData();
                    // ratingChangeListener lifts any score below 1 to 1.
                    serviceAttitudeBar.setRating(response.getData().getServiceAttitude());
                    drivingTechniqueBar.setRating(response.getData().getDrivingTechnique());
                    carCapacityBar.setRating(response.getData().getCarCapacity());
                    costPerformanceBar.setRating(response.getData().getCostPerformance());
                    remarkEdit.setText(response.getData().getRemark());
                }
            }
        });
    }

    private void initWindow() {
        Window window = getWindow();
        if (!NullPointUtils.isEmpty(window)) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Eighty percent of the screen width, e.g. 1080 px gives 864 px; the width is 0 if the
            // window was null in the constructor.
            params.width = (int) (screenWidth * 0.8);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.alpha = 1f;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.ry_dialog_center_anim);
        }
        // Back and outside touches do nothing, so only the close icon or a successful submit
        // dismisses the dialog from this class.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    public void setListener(EvaluationListener listener) {
        this.listener = listener;
    }

    /**
     * The read-only changes are never undone, so calling this again with false on the same
     * instance leaves it read-only.
     */
    public void showDialog(boolean isReadOnly) {
        if(isReadOnly){
            loadEvaluation(orderNo);
            // In indicator mode a bar shows its rating but ignores touches.
            serviceAttitudeBar.setIsIndicator(true);
            drivingTechniqueBar.setIsIndicator(true);
            carCapacityBar.setIsIndicator(true);
            costPerformanceBar.setIsIndicator(true);
            remarkEdit.setFocusable(false);
            remarkEdit.setEnabled(false);
            // Hides the ry_tv_max_text view and the commit button, so nothing can be submitted.
            findViewById(R.id.ry_tv_max_text).setVisibility(View.GONE);
            findViewById(R.id.ry_tv_commit).setVisibility(View.GONE);
        }
        // Runs in both modes, and returns at once when a driver card is already cached.
        loadDriverInfo(orderNo);
        // Dismissing first restarts the show cycle when this is called while the dialog is already
        // visible.
        if (isShowing()) {
            dismiss();
        }
        show();
    }
}
