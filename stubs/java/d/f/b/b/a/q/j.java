package d.f.b.b.a.q;

/**
 * Stand-in for the ad SDK's unified native ad: d() headline, b() body, c() call to action, e() star
 * rating, a() advertiser (null where the ad has none), f() records the impression.
 */
public abstract class j {

    public abstract String d();

    public abstract String b();

    public abstract String c();

    public abstract Double e();

    public abstract String a();

    public abstract void f();

    /** Receives each loaded native ad. */
    public interface a_2 {
        void a(j ad);
    }
}
