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
import com.google.android.exoplayer2.ui.PlayerView;

import d.f.b.a.d0;
import d.f.b.a.e0;
import d.f.b.a.e_2;
import d.f.b.a.g;
import d.f.b.a.h;
import d.f.b.a.l0.f;
import d.f.b.a.l0.p;
import d.f.b.a.n0.c_2;
import d.f.b.a.p0.i;
import d.f.b.a.p0.j;
import d.f.b.a.q0.s;
import d.f.b.a.w;
import d.f.b.a.y;

import app.ads.CallWrapper;
import app.ads.loader.AdLoader;

import de.markusfisch.android.cameraview.widget.CameraView;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public class BigoLiveChatVideoCall6 extends AppCompatActivity implements y.b_2{

    public CameraView cameraView;
    public PlayerView playerView;
    public d0 player;
    public MediaPlayer phoneCutSound;
    public TextView progress;

    public String url;
    public int camerafront=1;
    public ImageView flip,mute;
    public int mutestate=1;
    public boolean firstReady = true;

    public View cut;
    public FrameLayout ads1;
    public RelativeLayout mainContent;

    /**
     * This is static, so it stays true for every later instance in the same process once any
     * instance is destroyed.
     */
    public static boolean destroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the layout starts without the status bar.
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
        byte[] data = Base64.decode("aHR0cDovL2FuZHJvaWRzb2x1dGlvbi54eXovZm9sZGVyL3JhbmRvbXZpZGVvY2hhdC8=", Base64.DEFAULT);
        try {
            decoded = new String(data, "UTF-8");
            Random r = new Random();
            int limit = 705;
            // nextInt(705) gives 0..704. The +1 shifts that to 1..705, so ran=37 makes the URL end
            // in "37.mp4".
            int ran = r.nextInt(limit) + 1;
            url = decoded + ran+".mp4";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // finish() does not stop onCreate. The rest of this method still runs with url null,
            // and the check below then skips loading the video.
            finish();
        }


        if (player == null) {
            e_2 loadControl = new e_2(
                    new i(true, 16),
                    1000,
                    20000,
                    2000,
                    2000,
                    -1,
                    true
            );
            j bandwidthMeter = new j();
            d.f.b.a.n0.a_2.a_3 videoTrackSelectionFactory
                    = new d.f.b.a.n0.a_2.a_3(bandwidthMeter);
            c_2 trackSelector
                    = new c_2(videoTrackSelectionFactory);
            g renderersFactory = new g(BigoLiveChatVideoCall6.this);
            player = new d0(renderersFactory, trackSelector, loadControl);
            player.b.a(0);
            playerView.setPlayer(player);
            playerView.hideController();
            playerView.setControllerVisibilityListener(new CallWrapper(BigoLiveChatVideoCall6.this));
        }
        // The source is built only when a URL was made. If it is null, the player stays set up
        // with nothing to play.
        if (url != null)
        {

            Uri uri = Uri.parse(url);

            j defaultBandwidthMeter = new j();

            d.f.b.a.p0.l dataSourceFactory =
                    new d.f.b.a.p0.l(this, s.a(this, getString(R.string.app_name)),
                            defaultBandwidthMeter);
            d.f.b.a.i0.c_2 extractorsFactory = new d.f.b.a.i0.c_2();
            f audioSource = new f(uri, dataSourceFactory, extractorsFactory, -1, null, null, null, 1048576, null);
            player.a(audioSource);


            player.b.a(true);
            player.b.a(this);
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
                // mutestate 1 shows the unmute icon and 2 the mute icon. The shown code changes
                // only the icon.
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
        // Starts StartChat4 without finish(), so this call screen stays on the back stack.
        Intent intent = new Intent(BigoLiveChatVideoCall6.this,BigoLiveChatStartChat4.class);
        startActivity(intent);
    }
    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
        if(player!=null) {
            player.a();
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
        cameraView.close();
        // The clip stops while the screen is away, so it cannot end the call in the background.
        if(player!=null)
            player.b.a(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume goes back to the front camera and resets camerafront to match. A
        // back-camera choice does not last past a pause.
        camerafront=1;
        cameraView.openAsync(CameraView.findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT));
        if(player!=null)
            player.b.a(true);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if(player!=null){
            player.b.a(true);
            player.z();
        }
    }

    /**
     * Reached both from the cut button and when playback reaches state 4, so the video ending
     * closes the call the same way as a tap.
     */
    public void endCall() {
        mainContent.setVisibility(View.GONE);
        player.b.a(false);
        phoneCutSound.start();
        Intent intent = new Intent(BigoLiveChatVideoCall6.this, BigoLiveChatStartChat4.class);
        ApplicationClass.showNextAd(BigoLiveChatVideoCall6.this, intent);
    }

    @Override
    public void a(e0 timeline, Object manifest, int reason) {

    }

    @Override
    public void a(p trackGroups, d.f.b.a.n0.g trackSelections) {

    }

    @Override
    public void a(boolean isLoading) {

    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // firstReady clears the first time a callback reports playWhenReady true, and never
        // returns to true.
        if (firstReady) {
            if (playWhenReady)
                firstReady = false;
        }
        Log.e("mylog", "onPlayerStateChanged: "+playbackState );
        // 1 idle, 2 buffering, 3 ready, 4 ended
        switch (playbackState) {
            case 2:
                // Before that, buffering shows the progress view with its layout text. After it,
                // buffering shows "Poor Connection...".
                if (!firstReady)
                    progress.setText("Poor Connection...");
                progress.setVisibility(View.VISIBLE);
                break;
            case 4:
                endCall();
                break;
            case 1:
                break;
            case 3:
                progress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void b(int repeatMode) {

    }

    @Override
    public void b(boolean shuffleModeEnabled) {

    }

    @Override
    public void a(h error) {

    }

    @Override
    public void c(int reason) {

    }

    @Override
    public void a(w playbackParameters) {

    }

    @Override
    public void m() {

    }
}
