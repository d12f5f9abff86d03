package d.b.b;

/** Stand-in for the HTTP library's request error. */
public class t extends Exception {

    public t(String message) {
        super(message);
    }

    public t(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
