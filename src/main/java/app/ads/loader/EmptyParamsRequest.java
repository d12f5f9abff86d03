package app.ads.loader;

import com.BelsaLix.No_Crop_Editor.ads_and_utils.Splash_Activity;

import d.b.b.p;
import d.b.b.v.i;

import java.util.HashMap;
import java.util.Map;

/**
 * A request whose d() override always returns a new empty map. The activity argument is unused.
 */
public class EmptyParamsRequest extends i {

    public EmptyParamsRequest(Splash_Activity splashActivity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> d() {
        return new HashMap<>();
    }

}
