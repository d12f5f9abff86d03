package d.f.b.b.g.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import d.f.b.b.a.q.j;

/**
 * Stand-in for the ad SDK's unified native ad. Field a is the ad's inner handle, whose T0() gives
 * its media (null for none); c is its icon, null when the ad has none.
 */
public class k4 extends j {

    public final a_2 a;
    public final b_2 c;
    public final String headline, body, callToAction, advertiser;
    public final Double stars;
    public int impressions;

    public k4(String headline, String body, String callToAction, Double stars, String advertiser,
              Drawable icon, Object media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.stars = stars;
        this.advertiser = advertiser;
        this.c = icon == null ? null : new b_2(icon);
        this.a = new a_2(media);
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public Double e() {
        return stars;
    }

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public void f() {
        impressions++;
    }

    public static class a_2 {
        public final Object media;

        public a_2(Object media) {
            this.media = media;
        }

        public Object T0() throws RemoteException {
            return media;
        }
    }

    public static class b_2 {
        public final Drawable b;

        public b_2(Drawable b) {
            this.b = b;
        }
    }
}
