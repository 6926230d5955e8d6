/*
 * Runs the hub after login. The id from the login intent goes into a static field that other
 * classes read through UsernameID. MyService is started, then three independent GET requests fill
 * the mentor spinner, the booked-mentor list and the news list. Each request goes through
 * ambilData, which parses the body and hands the named array to a listener, so each view is filled
 * only when its own answer arrives, in whatever order the answers come. Three click handlers open
 * the attendance, vacancy and news screens.
 */
package com.elnevik.mediatamaapps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elnevik.mediatamaapps.adapter.CustomAdapter;
import com.elnevik.mediatamaapps.adapter.ListBeritaHomeAdapter;
import com.elnevik.mediatamaapps.adapter.ListBookedMentorAdapter;
import com.elnevik.mediatamaapps.model.DataBookedMentor;
import com.elnevik.mediatamaapps.model.DataMentor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hub after login: the mentors, the user's booked mentors, the news and the mentor schedule,
 * with buttons to the other screens. It starts MyService for the user who logged in.
 */
public class DashboardActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this activity and is overwritten by each new dashboard; the
     * booked-mentor URL below is built from it.
     */
    private static String idUser;

    /**
     * Returns the id of the most recent dashboard, or null if none has been created yet.
     */
    public static String UsernameID() {
        return idUser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first, so the booked-mentor request below carries this login's id; it is stored as
        // given, with no check.
        idUser = getIntent().getStringExtra("id_user");
        setContentView(R.layout.activity_dashboard);
        startService(new Intent(this, MyService.class));

        final Spinner spinner = (Spinner) findViewById(R.id.spinnerMentor);
        // Each mentor object becomes a DataMentor from its id and name, in array order; missing
        // keys give empty strings.
        ambilData(this, "http://app-server.example/App/Android/getMentor.php", "listMentor", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray array) {
                List<DataMentor> dataMentor = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    dataMentor.add(new DataMentor(o.optString("id_mentor"), o.optString("nama_mentor")));
                }
                spinner.setAdapter(new CustomAdapter(getApplicationContext(), dataMentor));
            }
        });

        final RecyclerView rvBooked = (RecyclerView) findViewById(R.id.rvBooked);
        // The id is appended as typed; for id 11 the query ends in id_user=11.
        ambilData(this, "http://app-server.example/App/Android/getBookedMentor.php?id_user=" + idUser, "listBooked", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray array) {
                List<DataBookedMentor> dataBookedMentor = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    dataBookedMentor.add(new DataBookedMentor(o.optString("foto_mentor"), o.optString("nama_mentor"), o.optString("bidang")));
                }
                rvBooked.setAdapter(new ListBookedMentorAdapter(dataBookedMentor, getApplicationContext()));
            }
        });

        final RecyclerView rvBerita = (RecyclerView) findViewById(R.id.rvBerita);
        // Same endpoint and parser as BeritaActivity; only the row adapter differs.
        ambilData(this, BeritaActivity.URL, "listBerita", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray array) {
                rvBerita.setAdapter(new ListBeritaHomeAdapter(BeritaActivity.dataBerita(array), getApplicationContext()));
            }
        });
    }

    /**
     * Click handler taking the tapped View, as the layout's button click needs; it opens the
     * attendance screen.
     */
    public void bukaKehadiran(View view) {
        startActivity(new Intent(this, KehadiranActivity.class));
    }

    public void bukaLoker(View view) {
        startActivity(new Intent(this, LokerActivity.class));
    }

    public void bukaBerita(View view) {
        startActivity(new Intent(this, BeritaActivity.class));
    }

    /**
     * Fetches url with Volley and hands the array under node to listener on the main thread.
     */
    static void ambilData(Context context, String url, final String node, final Response.Listener<JSONArray> listener) {
        // Every call creates a new request queue. The body must be a JSON object holding an array
        // under node; if parsing fails or the key is missing or not an array, the JSONException is
        // printed and listener is never called, so the view stays empty. The error listener is
        // null, so a failed request also never reaches listener.
        Volley.newRequestQueue(context).add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    listener.onResponse(new JSONObject(response).getJSONArray(node));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null));
    }
}
