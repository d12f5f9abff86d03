package d.b.b.v;

import android.content.Context;

/** Stand-in for the transition helper that the code calls after each navigation. */
public class j {

    /** The transition hook called after each navigation; it does nothing here. */
    public static void a(Context context) {
    }
}
