package d.f.b.a.n0;

import d.f.b.a.p0.j;

/** Stand-in for the media player's adaptive track selection; a_3 is its factory. */
public class a_2 {

    public static class a_3 {
        public final j bandwidthMeter;

        public a_3(j bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
