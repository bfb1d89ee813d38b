/*
 * Stand-in for xUtils 2's HttpUtils (the library is not served here): real HTTP with
 * HttpURLConnection on a worker thread, callbacks on the main thread. Characters outside ASCII in a
 * URL are sent UTF-8 percent-encoded.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class HttpUtils {

    private interface Task<T> {
        T run(Handler main) throws IOException;
    }

    /**
     * Returns nothing and sends params only as a POST body, while xUtils returns a handler that
     * can cancel the request and puts query parameters into the URL.
     */
    public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params, final RequestCallBack<String> callBack) {
        execute(callBack, main -> {
            HttpURLConnection conn = open(url);
            conn.setRequestMethod(method.name());
            if (method == HttpRequest.HttpMethod.POST) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(params.toString().getBytes("UTF-8"));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            copy(responseBody(conn), body, 0, -1, null, null);
            return body.toString("UTF-8");
        });
    }

    /**
     * autoResume asks only for the bytes after those the target already holds; autoRename takes the
     * file name the server gives in Content-Disposition.
     */
    public void download(final String url, final String target, final boolean autoResume, final boolean autoRename, final RequestCallBack<File> callBack) {
        execute(callBack, main -> {
            File file = new File(target);
            file.getParentFile().mkdirs();
            long start = autoResume && file.exists() ? file.length() : 0;
            HttpURLConnection conn = open(url);
            if (start > 0) {
                conn.setRequestProperty("Range", "bytes=" + start + "-");
            }
            InputStream in = responseBody(conn);
            boolean append = start > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
            long done = append ? start : 0;
            String disposition = conn.getHeaderField("Content-Disposition");
            if (autoRename && disposition != null && disposition.contains("filename=")) {
                file = new File(file.getParentFile(), disposition.substring(disposition.indexOf("filename=") + 9).replace("\"", ""));
            }
            try (OutputStream out = new FileOutputStream(file, append)) {
                copy(in, out, done, done + conn.getContentLength(), main, callBack);
            }
            return file;
        });
    }

    /**
     * Starts a new thread for every request, while xUtils runs requests on a thread pool.
     */
    private <T> void execute(final RequestCallBack<T> callBack, final Task<T> task) {
        final Handler main = new Handler(Looper.getMainLooper());
        callBack.onStart();
        new Thread(() -> {
            try {
                final T result = task.run(main);
                main.post(() -> callBack.onSuccess(new ResponseInfo<>(result)));
            } catch (final IOException | RuntimeException e) {
                main.post(() -> callBack.onFailure(new HttpException(e), String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private static HttpURLConnection open(String url) throws IOException {
        StringBuilder ascii = new StringBuilder();
        for (int i = 0; i < url.length(); ) {
            String c = new String(Character.toChars(url.codePointAt(i)));
            ascii.append(c.charAt(0) < 128 ? c : URLEncoder.encode(c, "UTF-8"));
            i += c.length();
        }
        return (HttpURLConnection) new URL(ascii.toString()).openConnection();
    }

    private static InputStream responseBody(HttpURLConnection conn) throws IOException {
        int code = conn.getResponseCode();
        if (code >= 300) {
            throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
        }
        return conn.getInputStream();
    }

    private static void copy(InputStream in, OutputStream out, long done, final long total, Handler main, final RequestCallBack<?> callBack) throws IOException {
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                final long current = done += n;
                if (main != null) {
                    // Posted after every read of up to 8192 bytes, while xUtils limits how often
                    // onLoading runs by the callback's rate.
                    main.post(() -> callBack.onLoading(total, current, false));
                }
            }
        } finally {
            in.close();
        }
    }
}
