/*
 * Fetches the news list and shows it with the full-row adapter once the answer arrives. The
 * request goes through DashboardActivity.ambilData, which calls the listener only after the JSON
 * body has been parsed, so the adapter is set late and the list is empty until then. The parsing
 * step dataBerita is package-visible so the dashboard can build the same items for its own
 * home-row adapter.
 */
package com.elnevik.mediatamaapps;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.android.volley.Response;
import com.elnevik.mediatamaapps.adapter.ListBeritaFullAdapter;
import com.elnevik.mediatamaapps.model.DataBerita;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The full news list. The dashboard shows the same news from URL in its own row layout.
 */
public class BeritaActivity extends AppCompatActivity {

    /**
     * Shared with DashboardActivity, so both screens read one endpoint, and both expect the array
     * under the listBerita key.
     */
    public static final String URL = "http://app-server.example/App/Android/getBerita.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_berita);

        // Final so the anonymous listener below can capture it.
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        DashboardActivity.ambilData(this, URL, "listBerita", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray array) {
                recyclerView.setAdapter(new ListBeritaFullAdapter(dataBerita(array), getApplicationContext()));
            }
        });
    }

    /**
     * Builds one DataBerita per array element, in array order; an empty array gives an empty list.
     * optString returns an empty string for a missing key, so an absent field shows as empty text
     * instead of failing.
     */
    static List<DataBerita> dataBerita(JSONArray array) {
        List<DataBerita> dataBerita = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            dataBerita.add(new DataBerita(o.optString("id_berita"), o.optString("judul_berita"),
                    o.optString("tgl_berita"), o.optString("isi_berita"), o.optString("gambar_berita")));
        }
        return dataBerita;
    }
}
