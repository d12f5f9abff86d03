package d.b.b;

/** Stand-in for the HTTP library's response listeners. */
public class p {

    public interface b_2 {
        void a(Object response);
    }

    public interface a_2 {
        void a(t error);
    }
}
