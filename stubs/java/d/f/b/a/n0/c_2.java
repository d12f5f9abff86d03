package d.f.b.a.n0;

/** Stand-in for the media player's track selector. */
public class c_2 {

    public final a_2.a_3 selectionFactory;

    public c_2(a_2.a_3 selectionFactory) {
        this.selectionFactory = selectionFactory;
    }
}
