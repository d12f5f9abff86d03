/*
 * Rewrites request URLs to the app.server address; redirect() may run more than once, since its
 * flag stops a second URL.setURLStreamHandlerFactory call, which the JVM rejects with an Error.
 */
package stubs;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * The setting app.server, shared by the stand-ins that make network requests: when the system
 * property is set (e.g. http://127.0.0.1:8089), a request goes to that address with the URL's path
 * and query kept; unset, it goes to the URL as written. redirect() applies the same setting to
 * every http and https connection that the JVM opens, so that the HTTP library reaches it too.
 */
public final class AppServer {

    private static boolean redirecting;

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

    public static synchronized void redirect() throws MalformedURLException {
        if (redirecting) return;
        // URLs made before the factory is set keep the JVM's own handlers, which open connections.
        final URL http = new URL("http://127.0.0.1/");
        final URL https = new URL("https://127.0.0.1/");
        final URLStreamHandler handler = new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL given) throws IOException {
                URL target = url(given.toString());
                URL base = "https".equals(target.getProtocol()) ? https : http;
                return new URL(base, target.toString()).openConnection();
            }
        };
        URL.setURLStreamHandlerFactory(protocol ->
                "http".equals(protocol) || "https".equals(protocol) ? handler : null);
        redirecting = true;
    }
}
