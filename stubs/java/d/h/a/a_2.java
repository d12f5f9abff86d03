package d.h.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Stand-in for the permission helper: a() calls the listener's a() when every permission is
 * granted, else asks the activity for the missing ones and calls a(missing).
 */
public class a_2 {

    public final b_2 builder;

    public a_2(b_2 builder, Object unused) {
        this.builder = builder;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public void a() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : builder.a) {
            if (builder.context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            builder.b.a();
        } else {
            ((Activity) builder.context).requestPermissions(missing.toArray(new String[0]), 0);
            // Unlike the real helper, which reports denials only after the user answers, this stub
            // reports every missing permission as denied at once, because requestPermissions only
            // starts an asynchronous prompt that is not awaited here.
            builder.b.a(missing);
        }
    }

    public static class b_2 {
        public final Context context;
        public ArrayList<String> a = new ArrayList<>();
        public d.h.a.b_2 b;

        public b_2(Context context) {
            this.context = context;
        }

        public b_2 a(d.h.a.b_2 listener) {
            this.b = listener;
            return this;
        }

        public b_2 a(String permission) {
            a.add(permission);
            return this;
        }

        public a_2 a() {
            return new a_2(this, null);
        }
    }
}
