package com.elnevik.mediatamaapps;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Gives MyService.updateData its Apache HttpClient. Its default schemes take http and https.
 */
public class MySSLSocketFactory {

    public static HttpClient getNewHttpClient() {
        return new DefaultHttpClient();
    }
}
