package b.b.k;

import android.app.Activity;

/** Stand-in for the support library's compat activity: the base of every screen. */
public class l extends Activity {
}
