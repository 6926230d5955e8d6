package com.elnevik.mediatamaapps;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Plain HTTP calls for MyService, which runs them off the main thread.
 */
public class ServiceHandler {

    /**
     * Returns the body of the answer to url, or null when the call fails. method 1 is GET, any
     * other POST.
     */
    public String makeServiceCall(String url, int method) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method == 1 ? "GET" : "POST");
            Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            String body = scanner.hasNext() ? scanner.next() : "";
            scanner.close();
            return body;
        } catch (Exception e) {
            return null;
        }
    }
}
