/*
 * Tests the video call screen against Robolectric's camera and media player shadows; the 3000 ms
 * waits match the player stub's CLIP_MS. Ending the call, whether by cut or by the clip's end,
 * hides mainContent and opens the start-chat screen. Leaving the screen stops the clip's clock,
 * and coming back resumes it. The camera test checks which camera id is open as the preview
 * starts, as the view flips and when the camera is released.
 */
package com.BelsaLix.No_Crop_Editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoCallTest extends AppTestBase {

    /** The host's device: a back camera (id 0), a front camera (id 1) and sound playback. */
    @Before
    public void giveTheHostCamerasAndSound() {
        // Camera ids follow the facing constants, back 0 and front 1, so getLastOpenedCameraId
        // tells which side is open.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing == Camera.CameraInfo.CAMERA_FACING_BACK ? 0 : 1, info);
        }
        // Every MediaPlayer source lasts 250 ms and prepares without delay, so the cut sound can
        // play without any real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
    }

    @Test
    public void cutEndsTheCallWithTheSoundAndOpensTheStartChatScreen() {
        configure();
        ActivityController<BigoLiveChatVideoCall6> controller = Robolectric.buildActivity(BigoLiveChatVideoCall6.class).setup();
        BigoLiveChatVideoCall6 call = controller.get();
        call.cut.performClick();
        assertEquals(View.GONE, call.mainContent.getVisibility());
        assertTrue(call.phoneCutSound.isPlaying());
        assertStarted(BigoLiveChatStartChat4.class);

        controller.pause().stop().destroy();
        assertNull(call.player);
        assertTrue(BigoLiveChatVideoCall6.destroyed);
    }

    @Test
    public void progressShowsWhileBufferingHidesWhenReadyAndTheClipsEndEndsTheCall() throws Exception {
        configure();
        BigoLiveChatVideoCall6 call;
        Socket peer;
        // A backlog of 1 on loopback is enough: the only connection expected is the player's
        // single clip request, which is held unanswered.
        try (ServerSocket clips = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("app.server", "http://127.0.0.1:" + clips.getLocalPort());
            call = launch(BigoLiveChatVideoCall6.class);
            // accept blocks until the player's background read connects, so app.server is restored
            // only after that request was made.
            peer = clips.accept();
        } finally {
            System.setProperty("app.server", backend.address());
        }
        try (Socket held = peer) {
            String request = new BufferedReader(new InputStreamReader(held.getInputStream())).readLine();
            // The request line must ask for a numbered .mp4 between 1 and 705; for GET /v/42.mp4
            // HTTP/1.1, group 1 is 42.
            Matcher clip = Pattern.compile("GET /.*/(\\d+)\\.mp4 HTTP/1.1").matcher(request);
            assertTrue(request, clip.matches());
            assertTrue(Integer.parseInt(clip.group(1)) >= 1 && Integer.parseInt(clip.group(1)) <= 705);
            // While the response is still held, the player stays in buffering and the progress
            // text reads Poor Connection...
            advance(50);
            assertEquals(View.VISIBLE, call.progress.getVisibility());
            assertEquals("Poor Connection...", call.progress.getText().toString());
            // A 4-byte body that matches Content-Length lets the read reach the end of the stream,
            // after which the ready state hides the progress.
            held.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 4\r\n\r\nclip".getBytes());
            idleUntil(() -> call.progress.getVisibility() == View.GONE);
        }
        assertEquals(View.VISIBLE, call.mainContent.getVisibility());
        assertNull(nextStarted());

        // The clip's 3000 ms run starts only at ready, so nothing had been started before; after
        // it, the call ends by itself.
        advance(3000);
        assertEquals(View.GONE, call.mainContent.getVisibility());
        assertStarted(BigoLiveChatStartChat4.class);
    }

    @Test
    public void leavingTheCallPausesTheClipAndComingBackPlaysTheRest() {
        configure();
        ActivityController<BigoLiveChatVideoCall6> controller = Robolectric.buildActivity(BigoLiveChatVideoCall6.class).setup();
        BigoLiveChatVideoCall6 call = controller.get();
        idleUntil(() -> call.progress.getVisibility() == View.GONE);
        call.onBackPressed();
        assertStarted(BigoLiveChatStartChat4.class);
        // Back already opened start chat, but the clip's clock stops while paused: 5000 ms later
        // the call still shows and nothing else has started; after resuming, 3000 ms plays the
        // rest.
        controller.pause().stop();
        advance(5000);
        assertEquals(View.VISIBLE, call.mainContent.getVisibility());
        assertNull(nextStarted());

        controller.restart().resume();
        advance(3000);
        assertEquals(View.GONE, call.mainContent.getVisibility());
        assertStarted(BigoLiveChatStartChat4.class);
    }

    @Test
    public void theFrontCameraShowsOnResumeFlipSwitchesItAndMuteSwapsItsIcon() {
        BigoLiveChatVideoCall6 call = launch(BigoLiveChatVideoCall6.class);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        SurfaceHolder holder = call.cameraView.surface.getHolder();
        // The fake holder does not create a surface by itself, so its callbacks are called by hand
        // to start the preview.
        for (SurfaceHolder.Callback callback : shadowOf(call.cameraView.surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertTrue(shadowOf(call.cameraView.camera).isPreviewing());

        // Each flip reopens the other camera, from front 1 to back 0 and back again.
        call.flip.performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        call.flip.performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        Camera front = call.cameraView.camera;
        // The camera held before the pause is the one that must be released.
        call.onPause();
        assertTrue(shadowOf(front).isReleased());

        call.mute.performClick();
        assertEquals(R.drawable.callmute, shownResource(call.mute));
        call.mute.performClick();
        assertEquals(R.drawable.callunmute, shownResource(call.mute));
        assertFalse(BigoLiveChatVideoCall6.destroyed);
    }
}
