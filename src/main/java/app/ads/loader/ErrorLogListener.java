/*
 * Logs the message of any Volley request error under the tag "mylog1" and does nothing else; the
 * activity given to the constructor is not kept.
 */
package app.ads.loader;

import android.util.Log;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.Splash_Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorLogListener implements  Response.ErrorListener {

    public ErrorLogListener(Splash_Activity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("mylog1", "onResponse: "+error.getMessage());
    }
}
