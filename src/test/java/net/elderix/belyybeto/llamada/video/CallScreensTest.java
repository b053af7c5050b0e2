/*
 * Robolectric tests of the two call screens, each opened from the real screen that starts it. The
 * started intent is rebuilt into an ActivityController for the call activity. The test then
 * presses its controls and drives the lifecycle to the end, checking media and camera state
 * through shadows. Surface callbacks are fired by hand from the fake surface holder.
 */
package net.elderix.belyybeto.llamada.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;

import net.elderix.belyybeto.llamada.video.Activities.bl_StartActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_SubVoiceActivity;
import net.elderix.belyybeto.llamada.video.AudioCall.bl_IncomingVoiceCallActivity;
import net.elderix.belyybeto.llamada.video.VideoCall.bl_VideoCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the same android.resource URI form the call screens use, so it can be compared with
     * what a view or player received.
     */
    private Uri raw(int id) {
        return Uri.parse("android.resource://" + app.getPackageName() + "/" + id);
    }

    /**
     * Returns a CameraInfo with only facing set, used to register fake cameras with ShadowCamera.
     */
    private static Camera.CameraInfo camera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        return info;
    }

    @Test
    public void videoCallFromHomePlaysTheHeroBesideTheFrontCameraUntilEnd() {
        // Home's call tile bounces for seconds: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // The back camera is id 0 and the front camera id 1. Opening id 1 therefore shows that
        // frontCameraId searched the list instead of falling back to 0.
        ShadowCamera.addCameraInfo(0, camera(Camera.CameraInfo.CAMERA_FACING_BACK));
        ShadowCamera.addCameraInfo(1, camera(Camera.CameraInfo.CAMERA_FACING_FRONT));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        bl_StartActivity home = Robolectric.buildActivity(bl_StartActivity.class).setup().get();
        // Tile s5 is expected to start the video call. Robolectric only records the start, so the
        // intent is replayed into a controller.
        home.findViewById(R.id.s5).performClick();
        ActivityController<bl_VideoCallActivity> controller =
                Robolectric.buildActivity(bl_VideoCallActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        bl_VideoCallActivity call = controller.get();

        ShadowVideoView video = shadowOf((VideoView) call.findViewById(R.id.videoView));
        // onCreate is expected to have set this URI and started playback.
        assertEquals(raw(R.raw.hero_video).toString(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) call.findViewById(R.id.camerapreview)).getFakeSurfaceHolder();
        // The activity registered itself as a callback, so surfaceCreated here opens the camera
        // and starts the preview.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The camera field has package access and the test lives in another package, so it is read
        // by reflection; the field name must match.
        ShadowCamera camera = shadowOf((Camera) ReflectionHelpers.getField(call, "camera"));
        assertTrue(camera.isPreviewing());
        assertSame(holder, camera.getPreviewDisplay());

        // finish only marks the activity as finishing. Camera release and stopPlayback happen in
        // onDestroy, reached by driving pause, stop and destroy.
        call.findViewById(R.id.finish_call).performClick();
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(camera.isReleased());
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    @Test
    public void voiceCallRingsUntilAcceptPlaysTheVoiceOrDeclineCloses() {
        // Every data source reports a 1000 ms duration, so MediaPlayer.create can prepare any raw
        // file without per-file info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects players in creation order: the ring, the voice, then the second call's ring.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        bl_SubVoiceActivity picker = Robolectric.buildActivity(bl_SubVoiceActivity.class).setup().get();
        // Item s21 of the voice picker is expected to start the incoming call.
        picker.findViewById(R.id.s21).performClick();
        ActivityController<bl_IncomingVoiceCallActivity> controller =
                Robolectric.buildActivity(bl_IncomingVoiceCallActivity.class, shadowOf(picker).getNextStartedActivity()).setup();
        bl_IncomingVoiceCallActivity call = controller.get();

        // The first player created is the ring. It must loop and be started, and the end-call
        // control stays hidden until accept.
        ShadowMediaPlayer ring = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(app, raw(R.raw.ring)), ring.getDataSource());
        assertTrue(players.get(0).isLooping());
        assertEquals(State.STARTED, ring.getState());
        assertEquals(View.GONE, call.findViewById(R.id.finish_call).getVisibility());

        call.findViewById(R.id.LayoutAccept).performClick();
        // Accept runs stopRing, and stop followed by release leaves the ring in END.
        assertEquals(State.END, ring.getState());
        ShadowMediaPlayer voice = shadowOf(players.get(1));
        assertEquals(DataSource.toDataSource(app, raw(R.raw.hero_voice)), voice.getDataSource());
        assertEquals(State.STARTED, voice.getState());
        call.findViewById(R.id.finish_call).performClick();
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        // The voice player is still alive after finish and is released only in onDestroy.
        assertEquals(State.END, voice.getState());

        // A fresh call checks the decline path. Its ring is the third player created, and decline
        // must release it and close the screen.
        bl_IncomingVoiceCallActivity declined = Robolectric.buildActivity(bl_IncomingVoiceCallActivity.class).setup().get();
        declined.findViewById(R.id.LayoutDecline).performClick();
        assertEquals(State.END, shadowOf(players.get(2)).getState());
        assertTrue(declined.isFinishing());
    }
}
