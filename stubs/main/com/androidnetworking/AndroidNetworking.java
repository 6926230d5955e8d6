/*
 * Stand-in for com.amitshekhar.android:android-networking, which no registry serves: only what
 * JadwalMentorFragment calls. The HTTP itself is Volley's.
 */
package com.androidnetworking;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AndroidNetworking {

    static RequestQueue queue;

    public static void initialize(Context context) {
        queue = Volley.newRequestQueue(context);
    }

    public static ANRequest post(String url) {
        return new ANRequest(url);
    }
}
