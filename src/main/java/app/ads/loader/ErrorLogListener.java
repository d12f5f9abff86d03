package app.ads.loader;

import android.util.Log;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.Splash_Activity;

import d.b.b.p;
import d.b.b.t;

/**
 * Logs request failures only. The activity argument is ignored and nothing navigates.
 */
public class ErrorLogListener implements  p.a_2 {

    public ErrorLogListener(Splash_Activity activity) {
    }

    @Override
    public void a(t error) {
        Log.e("mylog1", "onResponse: "+error.getMessage());
    }
}
