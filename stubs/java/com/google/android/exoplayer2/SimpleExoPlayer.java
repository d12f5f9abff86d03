package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import stubs.AppServer;

/**
 * Stand-in for the media player; it renders nothing. Preparing a source reports STATE_BUFFERING,
 * reads the source's uri (through app.server) on a background thread, then reports STATE_READY;
 * the clip then plays for CLIP_MS while play-when-ready is on and reports STATE_ENDED. A failed
 * read reports onPlayerError. Reports go to the listeners on the main looper.
 */
public class SimpleExoPlayer {

    /**
     * Every clip here lasts this long whatever the source holds, whereas ExoPlayer takes the
     * duration from the media it decodes.
     */
    public static final long CLIP_MS = 3000;

    public final DefaultRenderersFactory renderersFactory;
    public final DefaultTrackSelector trackSelector;
    public final DefaultLoadControl loadControl;
    public final ExoPlayerImpl player = new ExoPlayerImpl();
    public final Handler main = new Handler(Looper.getMainLooper());
    public final Runnable ending = new Runnable() {
        @Override
        public void run() {
            report(Player.STATE_ENDED);
        }
    };
    public int state = Player.STATE_IDLE;
    public long remainingMs = CLIP_MS;
    public long playingSince;
    public boolean released;

    public SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
                           DefaultLoadControl loadControl) {
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
    }

    public void prepare(final ExtractorMediaSource source) {
        main.post(new Runnable() {
            @Override
            public void run() {
                report(Player.STATE_BUFFERING);
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Downloads the whole response before reporting STATE_READY, whereas ExoPlayer
                    // becomes ready once enough is buffered and streams the rest.
                    read(source);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            report(Player.STATE_READY);
                            play();
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (released) return;
                            for (Player.EventListener listener : new ArrayList<>(player.listeners)) {
                                listener.onPlayerError(new ExoPlaybackException(e));
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private static void read(ExtractorMediaSource source) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) AppServer.url(source.uri.toString()).openConnection();
        try {
            connection.setRequestProperty("User-Agent", source.dataSourceFactory.userAgent);
            if (connection.getResponseCode() / 100 != 2) {
                throw new Exception("HTTP " + connection.getResponseCode() + " for " + source.uri);
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                while (in.read(buffer) != -1) {
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    void report(int newState) {
        if (released) return;
        state = newState;
        for (Player.EventListener listener : new ArrayList<>(player.listeners)) {
            listener.onPlayerStateChanged(player.playWhenReady, state);
        }
    }

    void play() {
        if (state == Player.STATE_READY && player.playWhenReady && !main.hasCallbacks(ending)) {
            playingSince = SystemClock.uptimeMillis();
            main.postDelayed(ending, remainingMs);
        }
    }

    void pause() {
        if (main.hasCallbacks(ending)) {
            remainingMs -= SystemClock.uptimeMillis() - playingSince;
            main.removeCallbacks(ending);
        }
    }

    /** No more reports. */
    public void release() {
        released = true;
        main.removeCallbacks(ending);
        player.listeners.clear();
    }

    public int getPlaybackState() {
        return state;
    }

    /** The player inside, which takes the playback settings and the listeners. */
    public class ExoPlayerImpl {
        public final List<Player.EventListener> listeners = new ArrayList<>();
        public int repeatMode;
        public boolean playWhenReady;

        /**
         * Only stored: the end always reports STATE_ENDED once, so no repeat mode replays the clip
         * as ExoPlayer would.
         */
        public void setRepeatMode(int repeatMode) {
            this.repeatMode = repeatMode;
        }

        public void setPlayWhenReady(boolean playWhenReady) {
            this.playWhenReady = playWhenReady;
            if (playWhenReady) play();
            else pause();
        }

        public void addListener(Player.EventListener listener) {
            listeners.add(listener);
        }
    }
}
