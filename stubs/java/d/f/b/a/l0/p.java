package d.f.b.a.l0;

/** Stand-in for the media player's track group array; it carries nothing here. */
public class p {
}
