package net.elderix.belyybeto.llamada.video.VideoCall;

import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import net.elderix.belyybeto.llamada.video.R;

import java.io.IOException;

/**
 * The video call: the hero's video plays full screen while the front camera shows the user in a
 * small preview. Every caller opens it only while CAMERA is granted.
 */
public class bl_VideoCallActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    VideoView videoView;
    SurfaceView camerapreview;
    Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bely_video_call);

        videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hero_video));
        videoView.start();

        camerapreview = findViewById(R.id.camerapreview);
        // Both views are surfaces: the small preview has to sit above the video.
        camerapreview.setZOrderMediaOverlay(true);
        camerapreview.getHolder().addCallback(this);

        findViewById(R.id.finish_call).setOnClickListener(v -> finish());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = Camera.open(frontCameraId());
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e("VideoCall", "Camera preview failed", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /** The front camera, or the first camera when there is none. */
    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return id;
            }
        }
        return 0;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        videoView.stopPlayback();
        super.onDestroy();
    }
}
