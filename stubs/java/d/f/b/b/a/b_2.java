package d.f.b.b.a;

/**
 * Stand-in for the ad SDK's ad listener: a() closed, a(int) failed with an error code, c() opened,
 * d() loaded, e() left the app, l() clicked. Every method does nothing until overridden.
 */
public class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void l() {
    }
}
