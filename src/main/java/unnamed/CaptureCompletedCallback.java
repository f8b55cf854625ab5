/*
 * Camera2 capture callback that tells its CameraController when a capture request has fully
 * completed.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCompletedCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraController controller;

    public CaptureCompletedCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        // Runs after the base handling, once per completed request.
        this.controller.onCaptureDone();
    }
}
