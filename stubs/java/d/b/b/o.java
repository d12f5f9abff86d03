package d.b.b;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubs.AppServer;

/**
 * Stand-in for the HTTP library's request queue: each request runs on a background thread with
 * HttpURLConnection, and its outcome is handed to the request's listeners on the main looper.
 */
public class o {

    public final Handler main = new Handler(Looper.getMainLooper());

    public <T> n<T> a(final n<T> request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = perform(request);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            request.a(body);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            request.errorListener.a(e instanceof t ? (t) e : new t(e));
                        }
                    });
                }
            }
        }).start();
        return request;
    }

    private static String perform(n<?> request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) AppServer.url(request.url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (request.method == 1) {
                StringBuilder form = new StringBuilder();
                Map<String, String> params = request.d();
                if (params != null) {
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        if (form.length() > 0) form.append('&');
                        form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                    }
                }
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new t("HTTP " + status + " for " + request.url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, read);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
