package d.g;

import android.content.Context;

/** Stand-in for the push notification SDK: it keeps the settings it is given and starts nothing. */
public class h1 {

    public enum k { VERBOSE, NONE }

    public enum n { Notification }

    public static k logLevel, visualLevel;

    public static void a(k logLevel, k visualLevel) {
        h1.logLevel = logLevel;
        h1.visualLevel = visualLevel;
    }

    public static f d(Context context) {
        return new f();
    }

    /** The start-up builder. */
    public static class f {
        public n displayOption;
        public boolean unsubscribeWhenDisabled;
        public boolean started;

        public f a(n displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public f a(boolean unsubscribeWhenDisabled) {
            this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            return this;
        }

        public void a() {
            started = true;
        }
    }
}
