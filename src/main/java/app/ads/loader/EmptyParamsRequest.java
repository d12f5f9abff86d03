package app.ads.loader;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.Splash_Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A request whose getParams() override always returns a new empty map. The activity is unused.
 */
public class EmptyParamsRequest extends StringRequest {

    public EmptyParamsRequest(Splash_Activity splashActivity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }

}
