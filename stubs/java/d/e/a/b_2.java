package d.e.a;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image loading library: b_2.a(context).a(url).a(view) decodes the asset that a
 * file:///android_asset/NAME url names and shows it in the view.
 */
public class b_2 {

    public static final String ASSET_PREFIX = "file:///android_asset/";

    public final Context context;
    public String url;

    public b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public b_2 a(String url) {
        this.url = url;
        return this;
    }

    public void a(ImageView view) {
        if (url == null || !url.startsWith(ASSET_PREFIX)) {
            Log.w("ImageLoader", "not an asset url: " + url);
            return;
        }
        try (InputStream in = context.getAssets().open(url.substring(ASSET_PREFIX.length()))) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.w("ImageLoader", "cannot load " + url, e);
        }
    }
}
