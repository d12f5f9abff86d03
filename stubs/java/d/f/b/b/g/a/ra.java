package d.f.b.b.g.a;

/** Stand-in for the ad SDK's mediation adapter creator; it carries nothing here. */
public class ra {
}
