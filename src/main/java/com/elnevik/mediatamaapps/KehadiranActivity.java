/*
 * Loads the attendance records of the signed-in user from the portal and lists them, newest fetch
 * appended to a shared list. onCreate binds the views and wires pull-to-refresh, then calls
 * recycleData, which shows a blocking progress dialog and sends a Volley GET. The response's
 * dataKehadiran array is turned into ModelKehadiran items with the date rewritten for display,
 * then shown through a KehadiranAdapter. A refresh empties listItems before fetching again,
 * because each load appends to it.
 */
package com.elnevik.mediatamaapps;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KehadiranActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<ModelKehadiran> listItems;
    /**
     * Built once when the activity object is created, so the user id is fixed for this screen and
     * every refresh reuses it.
     */
    public final String URL = "http://campus-portal.example/portal/Android/datakehadiran.php?id_user="+DashboardActivity.UsernameID();
    ProgressDialog pDialog;
    public LinearLayout layJad;
    /**
     * Holds the formatted date of the row being parsed and is handed to setTanggal. It is a field,
     * so its value carries over from one row to the next.
     */
    String baru;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kehadiran);

        layJad = (LinearLayout) findViewById(R.id.layJad);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swifeRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red,R.color.green,R.color.blue);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
             // The list is emptied and the adapter notified before refetching, because recycleData
             // appends rows rather than replacing them.
             listItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                recycleData();
            }
        });

        // Created before the first load because the response handler adds to it; refresh taps can
        // only come later from the user.
        listItems = new ArrayList<>();
        recycleData();
    }

    @Override
    public void onResume(){
        super.onResume();
        //Ini untuk menampilkan Tombol Back di Toolbar
        getSupportActionBar().setTitle("Daftar Kehadiran");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    //Dan Ini Aksi Mengembalikan halaman Sebelumnya
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void recycleData(){

        // A new dialog is made for each load; it cannot be cancelled by the user and is dismissed
        // in both the success and error callbacks.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Harap Tunggu ...");
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray array = obj.getJSONArray("dataKehadiran");

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        ModelKehadiran item = new ModelKehadiran();
                        String tgl = o.getString("tanggal");

                        // Rewrites the server's yyyy-MM-dd date into full weekday, day, full month
                        // name and year, using the device's default locale.
                        DateFormat contoh4 = new SimpleDateFormat("EEEE, d MMMM yyyy");
                        DateFormat contoh2 = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date d2 = contoh2.parse(tgl);
                            baru = contoh4.format(d2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        item.setJam(o.getString("jam"));
                        item.setTanggal(baru);
                        item.setMateri(o.getString("materi"));
                        item.setNama_mentor(o.getString("nama_mentor"));

                        // This runs for every row, so only the last row's materi decides whether
                        // layJad ends up shown; an empty array leaves it as it was.
                        if (o.getString("materi").equalsIgnoreCase("")){
                            layJad.setVisibility(View.VISIBLE);
                        }else {
                            layJad.setVisibility(View.GONE);
                        }
                        listItems.add(item);
                    }
                      // A fresh adapter wraps the same listItems on each successful parse.
                      adapter = new KehadiranAdapter(listItems, getApplicationContext());
                    recyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // the adapter is still unset when the very first response could not be parsed
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Stops the pull-to-refresh spinner whether or not parsing succeeded.
                mSwipeRefreshLayout.setRefreshing(false);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // The queue is created on the first load and reused by every refresh.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(strReq);
    }
}
