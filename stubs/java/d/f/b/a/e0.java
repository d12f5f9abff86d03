package d.f.b.a;

/** Stand-in for the media player's timeline of the media; it carries nothing here. */
public class e0 {
}
