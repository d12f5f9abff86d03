package d.f.b.a;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import d.f.b.a.l0.f;
import d.f.b.a.n0.c_2;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import stubs.AppServer;

/**
 * Stand-in for the media player; it renders nothing. Preparing a source reports state 2
 * (buffering), reads the source's uri (through app.server) on a background thread, then reports 3
 * (ready); the clip then plays for CLIP_MS while play-when-ready is on and reports 4 (ended). A
 * failed read reports a(h). Reports go to the listeners on the main looper.
 */
public class d0 {

    public static final long CLIP_MS = 3000;

    public final g renderersFactory;
    public final c_2 trackSelector;
    public final e_2 loadControl;
    public final a_2 b = new a_2();
    public final Handler main = new Handler(Looper.getMainLooper());
    public final Runnable ending = new Runnable() {
        @Override
        public void run() {
            report(4);
        }
    };
    public int state = 1;
    public long remainingMs = CLIP_MS;
    public long playingSince;
    public boolean released;

    public d0(g renderersFactory, c_2 trackSelector, e_2 loadControl) {
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
    }

    public void a(final f source) {
        main.post(new Runnable() {
            @Override
            public void run() {
                report(2);
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    read(source);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            report(3);
                            play();
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (released) return;
                            for (y.b_2 listener : new ArrayList<>(b.listeners)) listener.a(new h(e));
                        }
                    });
                }
            }
        }).start();
    }

    private static void read(f source) throws Exception {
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
        for (y.b_2 listener : new ArrayList<>(b.listeners)) listener.a(b.playWhenReady, state);
    }

    void play() {
        if (state == 3 && b.playWhenReady && !main.hasCallbacks(ending)) {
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

    /** Release: no more reports. */
    public void a() {
        released = true;
        main.removeCallbacks(ending);
        b.listeners.clear();
    }

    /** The playback state. */
    public int z() {
        return state;
    }

    /** The player's controls. */
    public class a_2 {
        public final List<y.b_2> listeners = new ArrayList<>();
        public int repeatMode;
        public boolean playWhenReady;

        public void a(int repeatMode) {
            this.repeatMode = repeatMode;
        }

        public void a(boolean playWhenReady) {
            this.playWhenReady = playWhenReady;
            if (playWhenReady) play();
            else pause();
        }

        public void a(y.b_2 listener) {
            listeners.add(listener);
        }
    }
}
