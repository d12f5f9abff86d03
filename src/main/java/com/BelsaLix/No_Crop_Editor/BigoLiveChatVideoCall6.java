/*
 * Plays a randomly picked remote MP4 clip full screen while cameraView shows a camera preview,
 * styled as a video call with flip, mute and hang-up controls and a banner ad. The clip URL is
 * built once in onCreate from a Base64-decoded prefix plus a random number from 1 to 705. It is
 * played through an ExoPlayer ExtractorMediaSource, with this activity registered as the player's
 * event listener. onPause and onResume stop and restart both the camera and playback, and
 * onDestroy releases the player and the hang-up sound. Either the clip ending or the cut button
 * runs endCall, which hides the call view, plays the sound and passes the return intent to
 * ApplicationClass.showNextAd.
 */
package com.BelsaLix.No_Crop_Editor;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.ApplicationClass;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import app.ads.CallWrapper;
import app.ads.loader.AdLoader;

import de.markusfisch.android.cameraview.widget.CameraView;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public class BigoLiveChatVideoCall6 extends AppCompatActivity implements Player.EventListener{

    public CameraView cameraView;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public MediaPlayer phoneCutSound;
    public TextView progress;

    public String url;
    public int camerafront=1;
    public ImageView flip,mute;
    /**
     * 1 and 2 only choose which mute icon is shown. Nothing in this activity changes the player's
     * volume based on it.
     */
    public int mutestate=1;
    /**
     * Stays true until a state change arrives with playWhenReady true. While it is true, buffering
     * shows the progress view without replacing its text.
     */
    public boolean firstReady = true;

    public View cut;
    public FrameLayout ads1;
    public RelativeLayout mainContent;

    /**
     * Static, so it is shared by all instances. It is set to true in onDestroy and not reset
     * anywhere in this class, so it stays true for the rest of the process.
     */
    public static boolean destroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bigolive_chat_video_call);
        phoneCutSound = MediaPlayer.create(BigoLiveChatVideoCall6.this, R.raw.phonecut);

        progress = findViewById(R.id.progress);

        ads1 = findViewById(R.id.ads1);
        new AdLoader(this).showBanner(ads1);

        cameraView=findViewById(R.id.camera_view);
        cameraView.setUseOrientationListener(true);
        playerView = findViewById(R.id.videoFullScreenPlayer);
        mainContent = findViewById(R.id.main_content);

        String decoded;
        // The decoded text is used only as the prefix to which a number and ".mp4" are appended.
        byte[] data = Base64.decode("aHR0cDovL2FuZHJvaWRzb2x1dGlvbi54eXovZm9sZGVyL3JhbmRvbXZpZGVvY2hhdC8=", Base64.DEFAULT);
        try {
            decoded = new String(data, "UTF-8");
            Random r = new Random();
            int limit = 705;
            // nextInt(705) yields 0 to 704, so ran is 1 to 705. For example, 0 gives "1.mp4" and
            // 704 gives "705.mp4".
            int ran = r.nextInt(limit) + 1;
            url = decoded + ran+".mp4";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Java guarantees UTF-8 support, so this branch is not expected to run. If it does,
            // onCreate still continues with url null, and the url != null check below skips
            // preparing the source.
            finish();
        }


        if (player == null) {
            // In order, the arguments are: an allocator that trims on reset with 16-byte
            // allocations, a minimum buffer of 1000 ms, a maximum of 20000 ms, 2000 ms buffered
            // before playback starts, 2000 ms again after a rebuffer, no target byte size (-1),
            // and time thresholds taking priority over size.
            DefaultLoadControl loadControl = new DefaultLoadControl(
                    new DefaultAllocator(true, 16),
                    1000,
                    20000,
                    2000,
                    2000,
                    -1,
                    true
            );
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory
                    = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            DefaultTrackSelector trackSelector
                    = new DefaultTrackSelector(videoTrackSelectionFactory);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(BigoLiveChatVideoCall6.this);
            player = new SimpleExoPlayer(renderersFactory, trackSelector, loadControl);
            // With repeat off, playback can reach STATE_ENDED, which is what ends the call
            // automatically.
            player.player.setRepeatMode(Player.REPEAT_MODE_OFF);
            playerView.setPlayer(player);
            playerView.hideController();
            playerView.setControllerVisibilityListener(new CallWrapper(BigoLiveChatVideoCall6.this));
        }
        if (url != null)
        {

            Uri uri = Uri.parse(url);

            DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();

            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)),
                            defaultBandwidthMeter);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            ExtractorMediaSource audioSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, -1, null, null, null, 1048576, null);
            player.prepare(audioSource);


            player.player.setPlayWhenReady(true);
            // Registering this activity routes state changes to onPlayerStateChanged, which drives
            // the progress text and endCall.
            player.player.addListener(this);
        }

        flip = findViewById(R.id.flip);
        mute = findViewById(R.id.mute);
        cut = findViewById(R.id.cut);

        // camerafront 1 means front and 2 means back. It toggles each tap and makes the same
        // cameraView.close() call as onPause before reopening.
        flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraView.close();
                if(camerafront==1) {
                    camerafront=2;
                    cameraView.openAsync(CameraView.findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK));
                }
                else
                {
                    camerafront=1;
                    cameraView.openAsync(CameraView.findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT));
                }
            }
        });

        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mutestate==1) {
                    mutestate=2;
                    mute.setImageResource(R.drawable.callmute);
                }
                else
                {
                    mutestate=1;
                    mute.setImageResource(R.drawable.callunmute);
                }
            }
        });

        cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endCall();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so this activity is not finished. onPause then closes the
        // camera and pauses the clip while BigoLiveChatStartChat4 is shown.
        Intent intent = new Intent(BigoLiveChatVideoCall6.this,BigoLiveChatStartChat4.class);
        startActivity(intent);
    }
    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
        // Both fields are set to null after release so that the null checks in the other lifecycle
        // methods skip them.
        if(player!=null) {
            player.release();
            player=null;
        }
        if(phoneCutSound!=null) {
            phoneCutSound.release();
            phoneCutSound=null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is closed on every pause and reopened in onResume, so the preview does not
        // hold the camera while the screen is hidden.
        cameraView.close();
        // The clip stops while the screen is away, so it cannot end the call in the background.
        if(player!=null)
            player.player.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reopens the front camera, and camerafront is reset to 1 so the flip toggle
        // matches the camera actually opened.
        camerafront=1;
        cameraView.openAsync(CameraView.findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT));
        if(player!=null)
            player.player.setPlayWhenReady(true);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart is followed by onResume, which also sets playWhenReady, so after a restart the
        // value is set twice.
        if(player!=null){
            player.player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    /**
     * Reached both from the cut button and when playback reaches STATE_ENDED, so the video ending
     * closes the call the same way as a tap.
     */
    public void endCall() {
        // The call view is hidden and playback stopped before the ad step, so the call disappears
        // at once. The hang-up sound then plays while showNextAd handles the move to
        // BigoLiveChatStartChat4.
        mainContent.setVisibility(View.GONE);
        player.player.setPlayWhenReady(false);
        phoneCutSound.start();
        Intent intent = new Intent(BigoLiveChatVideoCall6.this, BigoLiveChatStartChat4.class);
        ApplicationClass.showNextAd(BigoLiveChatVideoCall6.this, intent);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Example: onCreate sets playWhenReady to true before adding this listener. The first
        // callback then usually clears firstReady before the switch, and even the first buffering
        // shows "Poor Connection...". Only callbacks with playWhenReady false keep the plain
        // loading state.
        if (firstReady) {
            if (playWhenReady)
                firstReady = false;
        }
        Log.e("mylog", "onPlayerStateChanged: "+playbackState );
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                if (!firstReady)
                    progress.setText("Poor Connection...");
                progress.setVisibility(View.VISIBLE);
                break;
            // Reached because repeat mode is off. It hangs up exactly as the cut button does.
            case Player.STATE_ENDED:
                endCall();
                break;
            case Player.STATE_IDLE:
                break;
            // READY only hides the progress view. The text set during buffering stays for the next
            // time the view is shown.
            case Player.STATE_READY:
                progress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
