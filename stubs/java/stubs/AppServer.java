package stubs;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The setting app.server, shared by the stand-ins that make network requests: when the system
 * property is set (e.g. http://127.0.0.1:8089), a request goes to that address with the URL's path
 * and query kept; unset, it goes to the URL as written.
 */
public final class AppServer {

    private AppServer() {
    }

    public static URL url(String url) throws MalformedURLException {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return new URL(url);
        }
        URL given = new URL(url);
        return new URL(new URL(server), given.getFile());
    }
}
