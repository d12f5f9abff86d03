package d.f.b.a.o0;

/** Stand-in for the player view's controller visibility listener. */
public interface a_2 {
}
