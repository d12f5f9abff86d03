package d.f.b.b.a.t;

/** Stand-in for the ad SDK's initialization status. */
public class b_2 {
}
