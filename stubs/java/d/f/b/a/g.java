package d.f.b.a;

import android.content.Context;

/** Stand-in for the media player's renderers factory. */
public class g {

    public final Context context;

    public g(Context context) {
        this.context = context;
    }
}
