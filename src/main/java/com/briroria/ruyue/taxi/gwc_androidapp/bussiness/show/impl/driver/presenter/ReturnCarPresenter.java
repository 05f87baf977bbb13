/*
 * Runs the return-car screen at the end of duty: it shows the order, the vehicle's last recorded
 * mileage and a grid of up to four uploaded photos with an add slot. Picked images go through
 * uploadPhotos one at a time, and each accepted image adds both a URL to the grid list and its
 * response to a parallel list. showTripMessage validates oil, condition and mileage. For report
 * orders it first sends the uploaded file IDs, then submitOffDuty ends duty, clears the saved
 * plate, posts a false driver status and opens the home screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.ImagePickPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.ImageUploader;
import com.briroria.ruyue.taxi.gwc_androidapp.util.AudioPlayer;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.common.PhotoBrowseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.ReturnCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TripActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TripDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.driver.DriverStatusEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.DriverOffDutyRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.UploadOrderPicRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.VehicleMileageAppLastRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.DriverOffDutyProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.UploadOrderPicProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.VehicleMileageAppLastProtocol;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * @ClassName: ReturnCarPresenter
 * @Description: return vehicles when off duty
 */

public class ReturnCarPresenter extends ImagePickPresenter<TripDetailView> implements TripActionView {
    private GetOrderResponse order;
    /**
     * Grid contents: index 0 holds the "DEFAULT_ADD" marker while fewer than four photos are
     * shown, and URLs follow in upload order.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Upload responses whose IDs are sent for report orders; while the marker is present, their
     * indexes are one behind photoPaths.
     */
    private ArrayList<UploadImgFileResponse> uploadedImages = new ArrayList<>();
    /**
     * Lower bound for the entered mileage; stays 0 until loadLastMileage succeeds.
     */
    double lastMileage = 0;

    public ReturnCarPresenter(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    private void loadLastMileage(){
        final VehicleMileageAppLastRequest request = new VehicleMileageAppLastRequest();
        request.setPlateNo(order.getPlateNo());

        VehicleMileageAppLastProtocol protocol = new VehicleMileageAppLastProtocol();
        protocol.sendRequest(request, new ViewProtocolCallback<BaseJsonResponse<String>>() {
            @Override
            public void onSuccess(BaseJsonResponse<String> result) {
                // The mileage arrives as a string and is parsed before being shown.
                lastMileage = Double.parseDouble(result.getData());
                getView().showTripDistance(lastMileage);
            }
        });
    }

    /**
     * Called only after showTripMessage validation; on success it removes the plate saved by
     * PickUpCarPresenter, posts DriverStatusEvent(false), opens home and finishes.
     */
    final void submitOffDuty(final String residualOil, final String carCondition, final String mileage) {
        DriverOffDutyRequest info = new DriverOffDutyRequest();
        if (getConfigDetail().isLoggedIn()) {
            info.setCertNo(getConfigDetail().getDriverResponse().getCertNo());
        }
        info.setPlateNo(order.getPlateNo());
        info.setResidualOil(residualOil);
        info.setCarCondition(carCondition);
        info.setMileage(mileage);

        DriverOffDutyProtocol protocol = new DriverOffDutyProtocol();
        protocol.sendRequest(info, new ViewProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse result) {
                AudioPlayer.INSTANCE.play("voice_return_car", null);
                AppFacade.getSharePreference().remove(R.string.ry_sp_work_car_plate_no);
                EventBus.getDefault().post(new DriverStatusEvent(false));
                getContext().startActivity(HomePresenter.createIntent(getContext()));
                finish();
            }
        });
    }

    /**
     * Consumes the list from the front and recurses from each upload callback, so uploads run one
     * after another and loading is hidden once the list is empty.
     */
    private void uploadPhotos(final ArrayList<String> pickedPhotos) {
        // When not logged in, the remaining images are not uploaded.
        if (!getConfigDetail().isLoggedIn()) {
            getView().hideLoading();
            return;
        }

        if (pickedPhotos.size() == 0) {
            getView().hideLoading();
            return;
        }

        // Removes from the caller's list, which is why each recursive call sees one fewer path.
        String path = pickedPhotos.remove(0);
        ImageUploader uploader = new ImageUploader(getContext());
        uploader.upload(path, new ImageUploader.UploadListener() {
            @Override
            public void onSuccess(UploadImgFileResponse uploadImgFileResponse) {
                // A result above 0 means the server accepted the image.
                if (uploadImgFileResponse.getResult() > 0) {
                    uploadedImages.add(uploadImgFileResponse);
                    photoPaths.add(uploadImgFileResponse.getURL());
                    // Caps the grid at four entries by dropping the first. With the marker plus
                    // three URLs, a fourth URL makes five entries, so the marker is dropped and
                    // four photos remain.
                    if (photoPaths.size() > 4) {
                        photoPaths.remove(0);
                    }

                    getView().showTripNotes(photoPaths);
                } else {
                    ToastUtils.toast("图片上传失败");
                }

                // Continues with the next image whether or not this one was accepted.
                uploadPhotos(pickedPhotos);
            }

            @Override
            public void onFailure() {
                // A failed upload also moves on to the next image.
                uploadPhotos(pickedPhotos);
                ToastUtils.toast("图片上传失败");
            }

            @Override
            public void onStart() {
            }
        });
    }

    @Override
    public void showTripStatus(int index) {
        // Deletes the photo at grid position index; positions beyond the list are ignored.
        if (photoPaths.size() <= index) {
            return;
        }

        // With the marker at position 0, grid index 2 maps to uploadedImages index 1.
        if (photoPaths.get(0).equals("DEFAULT_ADD")) {
            //有'+'
            uploadedImages.remove(index - 1);
        } else {
            uploadedImages.remove(index);
        }
        photoPaths.remove(index);

        // Restores the add slot once a photo is removed from a full grid, for example four photos
        // down to three.
        if (photoPaths.size() < 4 && !photoPaths.get(0).equals("DEFAULT_ADD")) {
            photoPaths.add(0, "DEFAULT_ADD");
        }

        getView().showTripNotes(photoPaths);
    }

    @Override
    public void showTripProgress(int position) {
        // Tapping the add slot calls showPicker. Tapping a photo opens the browser at that grid
        // position.
        if (photoPaths.get(position).equals("DEFAULT_ADD")) {
            // The add slot opens the picker; any other position opens the photo browser at that
            // position.
            getView().showPicker();
        } else {
            getContext().startActivity(PhotoBrowseActivity.newIntent(getContext(), photoPaths, position));
        }
    }

    @Override
    public int getDefaultPickIndex() {
        // Number of images that may still be picked. With only the marker (size 1) this gives 4,
        // and with the marker plus one photo (size 2) it gives 3.
        return 4 - (photoPaths.size() - 1);
    }

    @Override
    public void onPickOptionsChanged(ArrayList<String> pickedImages) {
        // Loading is hidden by uploadPhotos when it runs out of images.
        getView().showLoading();
        uploadPhotos(pickedImages);
    }

    @Override
    public void showTripMessage(final String residualOil, final String carCondition, final String mileage) {
        // Checks run in order: oil, then condition, then mileage, and each failure shows a toast
        // and stops.
        if (NullPointUtils.isEmpty(residualOil)) {
            ToastUtils.toast("请选择剩余油量/电量");
            return;
        }

        if (NullPointUtils.isEmpty(carCondition)) {
            ToastUtils.toast("请选择车况");
            return;
        }

        // Mileage is optional; when given it must not be below the last reading. For example, last
        // 1200.5 and entered 1199 is rejected.
        if (!NullPointUtils.isEmpty(mileage)) {
            double currentMileage = Double.parseDouble(mileage);
            if (currentMileage < lastMileage) {
                ToastUtils.toast("当前里程数不应小于上次读数");
                return;
            }
        }

        // File IDs are sent only for report orders that have at least one uploaded image, and
        // off-duty is then submitted only after that request succeeds.
        if (order.getIsReportOrder() && !NullPointUtils.isEmpty(uploadedImages)) {
            ArrayList<String> idContainer = new ArrayList<>();
            for (UploadImgFileResponse item: uploadedImages) {
                idContainer.add(item.getID());
            }

            UploadOrderPicRequest request = new UploadOrderPicRequest();
            request.setOrderNo(order.getOrderNo());
            request.setFileIDs(idContainer);

            UploadOrderPicProtocol protocol = new UploadOrderPicProtocol();
            protocol.sendRequest(request, new ViewProtocolCallback<BaseJsonResponse>() {
                @Override
                public void onSuccess(BaseJsonResponse result) {
                    submitOffDuty(residualOil, carCondition, mileage);
                }
            });
        } else {
            submitOffDuty(residualOil, carCondition, mileage);
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View v) {
        super.onViewCreated(savedInstanceState, v);
        final Intent receive = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(receive)) {
            // The key must match the one written by createIntent.
            order = (GetOrderResponse)receive.getSerializableExtra("KEY_ORDER_RESPONSE");
        }

        getView().showTripOrder(order);
        //照片控件首位显示+号
        photoPaths.add(0, "DEFAULT_ADD");
        getView().showTripNotes(photoPaths);
        loadLastMileage();
    }

    /**
     * Builds the intent for ReturnCarActivity; PickUpCarPresenter also uses it with a stub order
     * holding only the plate number.
     */
    public static Intent createIntent(Context context, GetOrderResponse order) {
        Intent intent = new Intent(context, ReturnCarActivity.class);
        intent.putExtra("KEY_ORDER_RESPONSE", order);
        return intent;
    }
}
