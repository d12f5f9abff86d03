package b.s;

import android.app.Application;

/** Stand-in for the multidex application base. */
public class b_2 extends Application {
}
