package d.f.b.b.a.t;

/** Stand-in for the ad SDK's initialization listener. */
public interface c_2 {
    void a(b_2 status);
}
