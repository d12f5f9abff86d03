package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Stand-in for the media player's data source factory: it keeps the user agent for requests. */
public class DefaultDataSourceFactory {

    public final Context context;
    public final String userAgent;
    public final DefaultBandwidthMeter bandwidthMeter;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.context = context;
        this.userAgent = userAgent;
        this.bandwidthMeter = bandwidthMeter;
    }
}
