/*
 * Stand-in for android-networking's POST request and its builder: a form POST through Volley whose
 * answer is parsed as a JSON array and handed to the listener on the main thread.
 */
package com.androidnetworking;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class ANRequest {

    private final String url;
    private final Map<String, String> bodyParameters = new HashMap<>();

    ANRequest(String url) {
        this.url = url;
    }

    public ANRequest addBodyParameter(String key, String value) {
        bodyParameters.put(key, value);
        return this;
    }

    /** Volley's own default priority is the medium one, so nothing changes. */
    public ANRequest setPriority(Priority priority) {
        return this;
    }

    public ANRequest build() {
        return this;
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        AndroidNetworking.queue.add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    listener.onResponse(new JSONArray(response));
                } catch (JSONException e) {
                    listener.onError(new ANError(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(new ANError(error));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return bodyParameters;
            }
        });
    }
}
