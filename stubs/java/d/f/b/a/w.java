package d.f.b.a;

/** Stand-in for the media player's playback parameters; it carries nothing here. */
public class w {
}
