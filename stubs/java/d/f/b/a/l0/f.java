package d.f.b.a.l0;

import android.net.Uri;

import d.f.b.a.i0.c_2;
import d.f.b.a.p0.l;

/** Stand-in for the media player's extractor media source: the uri and how to read it. */
public class f {

    public final Uri uri;
    public final l dataSourceFactory;
    public final c_2 extractorsFactory;

    public f(Uri uri, l dataSourceFactory, c_2 extractorsFactory, int minLoadableRetryCount,
             Object eventHandler, Object eventListener, Object customCacheKey,
             int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
