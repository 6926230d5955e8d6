/*
 * Shows a list of job entries loaded from a server as JSON, with a header image and title and a
 * pull-to-refresh that reloads the list. onCreate binds the views and calls recycleData, which
 * sends a Volley GET request. The response handler parses "listLoker" into ModelLoker objects,
 * adds them to the shared listItems, and builds a LokerAdapter over that list. A swipe clears
 * listItems and calls recycleData again, so the first load and every refresh share the same list,
 * adapter field and request queue. A failed request closes the progress dialog and shows the error
 * message as a toast.
 */
package com.elnevik.mediatamaapps;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.request.RequestOptions;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.florent37.diagonallayout.DiagonalLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LokerActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Null until the first response parses without error, so every notify call checks it first.
     */
    private RecyclerView.Adapter adapter;

    /**
     * One list instance for the whole activity: the adapter holds it by reference, and refresh
     * clears it in place rather than replacing it.
     */
    private List<ModelLoker> listItems;
    ProgressDialog pDialog;
    SwipeRefreshLayout mSwipeRefreshLayout;
    public static final String URL = "http://jobs-server.example/app/Android/getLoker.php";

    RequestOptions options;
    KenBurnsView kbv;
    DiagonalLayout diagonalLayout;
    TextView top_title;
    String baru;
    /**
     * Created on the first request and reused by every later refresh.
     */
    RequestQueue requestQueue;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_loker);

        diagonalLayout=findViewById(R.id.diagonalLayout);
        kbv=findViewById(R.id.top_image);
        top_title=findViewById(R.id.top_title);

        listItems = new ArrayList<>();
        // Safe to call before recyclerView is looked up: Volley delivers the response on the main
        // thread after onCreate has returned, so the view fields are set by then.
        recycleData();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swifeRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.green, R.color.blue);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared first so a reload replaces the entries instead of appending a second
                // copy of them; the adapter is told, so a scroll before the answer binds no gone entry.
                listItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                recycleData();
            }
        });
    }

    private void recycleData() {
        //menampilkan progress dialog

        pDialog = new ProgressDialog(LokerActivity.this);
        // Cannot be dismissed by the user; only the response or error handler closes it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Harap Tunggu ...");
        pDialog.show();

        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET,
                URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so the dialog still closes when the JSON turns out to
                // be malformed.
                pDialog.dismiss();
                try {
                    JSONObject jObj = new JSONObject(response);

                    // Throws JSONException if the key is missing, which skips building the adapter
                    // for this response.
                    JSONArray jsonArray = jObj.getJSONArray("listLoker");


                    for(int i = 0; i<jsonArray.length(); i++){
                        JSONObject o = jsonArray.getJSONObject(i);

                        ModelLoker modelLoker = new ModelLoker();
                        // Each getString throws if its key is absent; entries added before the
                        // failing one stay in listItems.
                        modelLoker.setId_loker(o.getString("id_loker"));
                        modelLoker.setPerusahaan(o.getString("perusahaan"));
                        modelLoker.setPosisi(o.getString("posisi"));
                        modelLoker.setFoto_loker(o.getString("foto_loker"));


                        // the header shows the last entry of the list
                        Picasso.with(getApplicationContext()).load(o.getString("foto_loker")).into(kbv);
                        top_title.setText(o.getString("perusahaan"));

                        // Copied into a final local for the listener; each pass replaces the click
                        // listener, so with three entries a tap opens the third entry's id.
                        final String id=o.getString ("id_loker");
                        diagonalLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent detail = new Intent(getBaseContext(), DetailLoker.class);
                                detail.putExtra("id_loker",id);
                                startActivity( detail );

                            }
                        });



                        listItems.add(modelLoker);


                    }

                    // A new adapter is made on every successful response, always over the same
                    // listItems.
                    adapter = new LokerAdapter(listItems, getApplicationContext());
                    recyclerView.setAdapter(adapter);



                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Covers a response that failed to parse: on a refresh the old adapter still shows
                // what listItems holds now; on the first load the adapter is still null and
                // nothing is shown.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Reached after success and after a parse failure, so the refresh spinner always
                // stops.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Adding request to request queue
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(strReq);
    }
}
