/*
 * Sends a JSON body by HTTP POST and blocks until the whole response body has been read into a
 * string. Any failure ends in null, whether it is a bad URL, a network or timeout error, or a
 * status outside 2xx.
 */
package com.pririfen.tlakapp.ChatService.httpService;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Synchronous calls to the app's server. They block, so callers run them off the main thread.
 */
public class ApiManager {

    private static final String TAG = ApiManager.class.getSimpleName();
    /**
     * 30 seconds, in milliseconds, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT = 30 * 1000;
    private static ApiManager instance;

    /**
     * Lazily creates the single instance, synchronized so two threads racing here cannot each
     * create one.
     */
    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /**
     * POSTs the JSON body to the url and answers the response body, or null when the call fails or
     * the server answers with an error status.
     */
    public String doPost(String url, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            OutputStream outputStream = connection.getOutputStream();
            // Encodes the body as UTF-8, the charset declared in the Content-Type header above.
            outputStream.write(json.getBytes(StandardCharsets.UTF_8));
            outputStream.close();

            int code = connection.getResponseCode();
            // Only 2xx counts as success: a 404 or 500 returns null, the same as a thrown
            // exception, so callers cannot tell the two apart.
            if (code < 200 || code >= 300) {
                Log.e(TAG, "doPost " + url + " answered " + code);
                return null;
            }
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            String line;
            // readLine drops line terminators, so a multi-line body comes back joined with no
            // newlines.
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            reader.close();
            return body.toString();
        } catch (Exception e) {
            Log.e(TAG, "doPost " + url + " " + e.getLocalizedMessage());
            return null;
        } finally {
            // Runs on every path, including the early null return; connection stays null only when
            // opening failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
