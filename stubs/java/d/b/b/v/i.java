package d.b.b.v;

import d.b.b.n;
import d.b.b.p;

/** Stand-in for the HTTP library's string request: the body goes to the listener as a String. */
public class i extends n<String> {

    public final p.b_2 listener;

    public i(int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void a(String body) {
        listener.a(body);
    }
}
