/*
 * A SurfaceView that shows a live preview from the android.hardware.Camera API and can capture a
 * still frame. The surface callbacks drive the camera's life. Creation opens a camera and binds it
 * to the holder. Each change stops the preview, rebinds it and starts it again. Destruction stops
 * the camera and releases it. The open camera and the last captured Bitmap are static, so every
 * instance shares them. takeAPicture does nothing unless a camera is open.
 */
package ir.brabenix.zhivar.mvvm.ui.customeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Static so the static takeAPicture can reach it. startCamera sets it, releaseCamera clears
     * it, and all instances share it.
     */
    static Camera mCamera;
    SurfaceHolder holder;
    /**
     * Holds the last captured frame. It is null until the first capture callback runs, is replaced
     * on each capture, and is set to null if decodeByteArray cannot decode the data.
     */
    public static Bitmap mBitmap;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Registering this view as the holder's callback is what makes surfaceCreated,
        // surfaceChanged and surfaceDestroyed fire, which drives the whole camera life cycle.
        holder = getHolder();
        holder.addCallback(this);
    }
    public static void takeAPicture() {
        // Runs later, once the JPEG data arrives. The preview stops after takePicture, so
        // startPreview is called to resume the live image.
        Camera.PictureCallback pictureCallback = (data, camera) -> {

            BitmapFactory.Options options = new BitmapFactory.Options();
            mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            camera.startPreview();

        };
        // Returns quietly when no camera is open, for example before surfaceCreated or after
        // surfaceDestroyed.
        if (mCamera == null) return;
        mCamera.takePicture(null, null, pictureCallback);
    }

    private void startCamera() {
        try {
            // Prefer the front-facing camera, falling back to camera 0
            int cameraId = 0;
            // Example: with two cameras where index 1 faces the front, cameraId becomes 1. With no
            // front camera it stays 0. The break keeps the first front camera found.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            // If open throws, the catch only logs the error and mCamera is not reassigned, so the
            // guard checks elsewhere stop later calls.
            mCamera = Camera.open(cameraId);
            // Rotates the displayed preview 90 degrees clockwise; captured picture data is not
            // rotated by this call.
            mCamera.setDisplayOrientation(90);
            // The preview is bound but not started here. surfaceChanged, which follows
            // surfaceCreated, starts it through resetCamera.
            mCamera.setPreviewDisplay(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetCamera() {
        // Skips the reset when the surface is not ready or startCamera failed to open a camera.
        if (holder == null || holder.getSurface() == null || mCamera == null) return;
        // The preview is stopped before the display is rebound and the parameters are reapplied,
        // then restarted at the end.
        mCamera.stopPreview();
        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.getSupportedPreviewSizes();
        mCamera.setParameters(parameters);
        mCamera.startPreview();
    }

    private void releaseCamera() {
        // The null check makes repeat calls harmless. Clearing the field afterward lets
        // takeAPicture and resetCamera see that no camera is open.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        resetCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Releasing here frees the camera for other apps and lets the next surfaceCreated open it
        // again.
        releaseCamera();
    }

}
