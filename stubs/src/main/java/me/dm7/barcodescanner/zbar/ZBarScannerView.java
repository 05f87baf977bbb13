// Stand-in for ZBar's me.dm7.barcodescanner.zbar.ZBarScannerView (the served AAR needs Android
// native libraries that do not load here). There is no camera: it is a plain view, startCamera and
// stopCamera only track state, and a decoded code comes in through deliverResult.
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZBarScannerView extends View {

    /**
     * Receives each decoded code.
     */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean cameraStarted;

    public ZBarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    /**
     * Scans again after a result: the handler gets the next decoded code.
     */
    public void resumeCameraPreview(ResultHandler handler) {
        resultHandler = handler;
    }

    /**
     * Takes the place of a decoded camera frame. While the camera is started and a handler is set,
     * the handler gets the code; after that no further code is passed on until
     * resumeCameraPreview is called.
     */
    public void deliverResult(String contents) {
        if (!cameraStarted || resultHandler == null) {
            return;
        }
        ResultHandler handler = resultHandler;
        resultHandler = null;
        handler.handleResult(new Result(contents));
    }
}
