package d.f.b.a;

import d.f.b.a.l0.p;
import d.f.b.a.n0.g;

/** Stand-in for the media player's event listener (a(boolean, int) reports the playback state). */
public class y {

    public interface b_2 {
        void a(e0 timeline, Object manifest, int reason);

        void a(p trackGroups, g trackSelections);

        void a(boolean isLoading);

        void a(boolean playWhenReady, int playbackState);

        void b(int repeatMode);

        void b(boolean shuffleModeEnabled);

        void a(h error);

        void c(int reason);

        void a(w playbackParameters);

        void m();
    }
}
