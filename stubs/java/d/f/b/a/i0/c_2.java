package d.f.b.a.i0;

/** Stand-in for the media player's default extractors factory; it carries nothing here. */
public class c_2 {
}
