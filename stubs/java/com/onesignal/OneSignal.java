package com.onesignal;

import android.content.Context;

/** Stand-in for the push notification SDK: it keeps the settings it is given and starts nothing. */
public class OneSignal {

    public enum LOG_LEVEL { VERBOSE, NONE }

    public enum OSInFocusDisplayOption { Notification }

    public static LOG_LEVEL logLevel, visualLevel;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
        OneSignal.logLevel = logLevel;
        OneSignal.visualLevel = visualLevel;
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** The start-up builder. */
    public static class Builder {
        public OSInFocusDisplayOption displayOption;
        public boolean unsubscribeWhenDisabled;
        public boolean started;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribeWhenDisabled) {
            this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            return this;
        }

        public void init() {
            // This only marks the builder started, while OneSignal's init registers the device for
            // push notifications.
            started = true;
        }
    }
}
