package d.f.b.a.p0;

import android.content.Context;

/** Stand-in for the media player's data source factory: it keeps the user agent for requests. */
public class l {

    public final Context context;
    public final String userAgent;
    public final j bandwidthMeter;

    public l(Context context, String userAgent, j bandwidthMeter) {
        this.context = context;
        this.userAgent = userAgent;
        this.bandwidthMeter = bandwidthMeter;
    }
}
