package d.f.b.a.n0;

/** Stand-in for the media player's track selection array; it carries nothing here. */
public class g {
}
