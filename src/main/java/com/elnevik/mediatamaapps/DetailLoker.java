/*
 * Shows one vacancy by fetching the whole vacancy list from the endpoint LokerActivity uses and
 * picking the entry whose id_loker equals the id in the intent. The views stay empty until that
 * answer arrives. Then the matching entry's company, position and detail are written, and its
 * photo is loaded with Picasso.
 */
package com.elnevik.mediatamaapps;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the vacancy whose id_loker the intent carries, with its detail, from the list at
 * LokerActivity.URL.
 */
public class DetailLoker extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_loker);

        final String idLoker = getIntent().getStringExtra("id_loker");
        DashboardActivity.ambilData(this, LokerActivity.URL, "listLoker", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray array) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    // The ids are compared as exact strings. A missing extra leaves idLoker null,
                    // and equals with null is false, so nothing is shown. If several entries share
                    // the id, each is written in turn and the last one wins.
                    if (o.optString("id_loker").equals(idLoker)) {
                        ModelLoker loker = new ModelLoker(idLoker, o.optString("perusahaan"), o.optString("foto_loker"),
                                o.optString("posisi"), o.optString("detail"));
                        ((TextView) findViewById(R.id.Perusahaan)).setText(loker.getPerusahaan());
                        ((TextView) findViewById(R.id.Posisi)).setText(loker.getPosisi());
                        ((TextView) findViewById(R.id.Detail)).setText(loker.getDetail());
                        // DetailLoker.this is needed here, because plain this is the listener.
                        Picasso.with(DetailLoker.this).load(loker.getFoto_loker()).into((ImageView) findViewById(R.id.imageLoker));
                    }
                }
            }
        });
    }
}
