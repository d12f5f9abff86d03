package d.f.b.a.p0;

/** Stand-in for the media player's bandwidth meter; it measures nothing here. */
public class j {
}
