package d.b.b;

import java.util.Map;

/**
 * Stand-in for the HTTP library's request: a method (0 GET, 1 POST), a URL, the form fields that
 * d() gives for a POST, and the listeners that the queue hands the outcome to.
 */
public abstract class n<T> {

    public final int method;
    public final String url;
    public final p.a_2 errorListener;
    public Object tag;

    public n(int method, String url, p.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public n<T> b(Object tag) {
        this.tag = tag;
        return this;
    }

    public Map<String, String> d() {
        return null;
    }

    /** Called on the main looper with the response body. */
    public abstract void a(String body);
}
