/*
 * Shows an android.hardware.Camera preview on a SurfaceView that fills this layout; the preview
 * starts only once the camera is open and the surface exists, whichever comes second.
 */
package de.markusfisch.android.cameraview.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Stand-in for the camera preview view: findCameraId(facing) finds a camera id, openAsync(id) opens
 * that camera and shows its preview on a surface once the surface exists, close() closes it.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    public final SurfaceView surface;
    public Camera camera;
    public boolean surfaceReady;
    public boolean useOrientationListener;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUseOrientationListener(boolean use) {
        useOrientationListener = use;
    }

    /** The id of the first camera facing that way, or -1 if there is none. */
    public static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) return id;
        }
        return -1;
    }

    /**
     * Opens the camera synchronously on the calling thread, unlike the library, whose openAsync
     * opens it in the background.
     */
    public void openAsync(int id) {
        close();
        if (id < 0) return;
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            Log.e("CameraView", "cannot open camera " + id, e);
            return;
        }
        if (useOrientationListener) camera.setDisplayOrientation(displayOrientation(id));
        startPreview();
    }

    /** Closes the camera. */
    public void close() {
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    int displayOrientation(int id) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int degrees = rotation == Surface.ROTATION_90 ? 90
                : rotation == Surface.ROTATION_180 ? 180 : rotation == Surface.ROTATION_270 ? 270 : 0;
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
    }

    void startPreview() {
        if (camera == null || !surfaceReady) return;
        try {
            camera.setPreviewDisplay(surface.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            Log.e("CameraView", "cannot show the preview", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) camera.stopPreview();
    }
}
