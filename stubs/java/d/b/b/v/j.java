package d.b.b.v;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the small static helpers that the code reaches under this name. */
public class j {

    /** Starts the ad SDK stand-in and posts its initialization status to the listener. */
    public static void a(Context context, final d.f.b.b.a.t.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new d.f.b.b.a.t.b_2());
            }
        });
    }

    /** The transition hook called after each navigation; it does nothing here. */
    public static void a(Context context) {
    }
}
