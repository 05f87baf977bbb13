/*
 * Reads a QR code with the camera and sends its contents, together with the logged-in user's id
 * and the device id, through BangdingPCMobileProtocol. On success it shows the server's remark,
 * opens the binding account screen and closes itself. onCreate asks for camera permission under
 * request code 8888. onResume installs the result handler and starts the camera, onPause stops it,
 * and the permission callbacks either resume the preview or close the page. The single
 * resultListener is shared by onResume, the permission success callback and its own delayed
 * restart.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.BindingAccountPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.BangDingPCMobileRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software.BangdingPCMobileProtocol;

import app.ui.click.SingleClickListener;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class ScanActivity extends RyBaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ScanActivity.class);
    }

    /**
     * Attaches no MVP view; scanning and binding are handled in this class.
     */
    @Override
    public void registerViews() {

    }

    /**
     * Looked up in onCreate, so it is ready for onResume, onPause and the permission callbacks.
     */
    private ZBarScannerView scanView;
    /**
     * Runs for each decoded code: it vibrates for 100 ms when a vibrator service exists, sends the
     * content, then resumes the preview after 1000 ms so another code can be read, whether or not
     * the request has finished.
     */
    private ZBarScannerView.ResultHandler resultListener = new ZBarScannerView.ResultHandler() {
        @Override
        public void handleResult(me.dm7.barcodescanner.zbar.Result rawResult) {
            Vibrator vib = (Vibrator) AppFacade.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vib != null) {
                vib.vibrate(100);
            }

            String content = rawResult.getContents();
            bindQrCode(content);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanView.resumeCameraPreview(resultListener);
                }
            }, 1000);
        }
    };

    /**
     * Fills the request from the scanned text and the current session; a null user response would
     * throw NullPointerException at getUserId.
     */
    private void bindQrCode(String content) {
        BangDingPCMobileRequest loginRequest = new BangDingPCMobileRequest();
        loginRequest.setQrcode(content);
        loginRequest.setMobileAccount(AppFacade.getConfig().getUserSession().getUserResponse().getUserId());
        loginRequest.setMobileDeviceID(AppFacade.getConfig().getDeviceInfo().getDeviceId());

        new BangdingPCMobileProtocol().sendRequest(loginRequest, new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                // Shows the server's remark, then replaces this screen with the binding account
                // list.
                ToastUtils.toast(response.getRemark());
                startActivity(BindingAccountPresenterImpl.createIntent(getActivity()));
                closePage();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_main_activity_scan);
        getWindow().setFormat(PixelFormat.TRANSPARENT);

        TopView topView = findViewById(R.id.ry_top_view);
        topView.setTitle(getString(R.string.ry_software_tv_scan_title_hint));
        topView.setLeftIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closePage();
            }
        });

        scanView = findViewById(R.id.ry_scan_view);

        // Code 8888 ties this request to the @PermissionSuccess and @PermissionFail methods below,
        // so all three must change together.
        PermissionGen.with(this).addRequestCode(8888).permissions(Manifest.permission.CAMERA).request();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground; onResume starts it again.
        scanView.stopCamera();
    }

    @PermissionFail(requestCode = 8888)
    public void onPermissionFail() {
        // Without camera access the screen cannot scan, so it explains why in a centered toast and
        // closes.
        ToastUtils.toastInCenter(getString(R.string.ry_core_camera_permission_fail_hint));
        closePage();
    }

    @PermissionSuccess(requestCode = 8888)
    public void onPermissionSuccess() {
        // Resumes the preview with the same handler once the camera grant arrives.
        scanView.resumeCameraPreview(resultListener);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to PermissionGen, which calls the method annotated for code
        // 8888; without this, neither permission callback runs.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before startCamera so the first decoded frame has a receiver.
        scanView.setResultHandler(resultListener);
        scanView.startCamera();
    }

}
