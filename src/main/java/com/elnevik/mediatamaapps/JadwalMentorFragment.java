/*
 * Shows a week of mentor schedules as six day headers, each above its own collapsible list, with
 * at most one list opened by a tap. onCreateView binds the views, starts every list hidden, sets
 * up the networking library and then wires the header taps in aksiButton. Opening a day posts that
 * header's text to the schedule service through getData, and the parsed rows go into a new
 * adapter. That adapter is attached to the list whose day name equals the text that was sent. The
 * field dataJadwalMentor is shared by the tap handlers, which clear it, and by the response
 * handler, which replaces it.
 */
package com.elnevik.mediatamaapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JadwalMentorFragment extends Fragment {


    /**
     * Day headers; their visible text is sent as the day to fetch, so it must read exactly Senin,
     * Selasa, Rabu, Kamis, Jumat or Sabtu for getData to find a target list.
     */
    TextView senin,selasa,rabu,kamis,jumat,sabtu;
    /**
     * One list per header, paired by name: rvsenin belongs to senin, and so on.
     */
    private RecyclerView rvsenin,rvselasa,rvrabu,rvkamis,rvjumat,rvsabtu;
    /**
     * Rows of the most recent response; getData gives it a new list on each response.
     */
    private List<DataJadwalMentor> dataJadwalMentor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View x =  inflater.inflate(R.layout.fragment_jadwal_mentor,container,false);

        senin = (TextView)x.findViewById(R.id.tv_harisenin);
        selasa= (TextView)x.findViewById(R.id.tv_hariselasa);
        rabu= (TextView)x.findViewById(R.id.tv_harirabu);
        kamis = (TextView)x.findViewById(R.id.tv_harikamis);
        jumat = (TextView)x.findViewById(R.id.tv_harijumat);
        sabtu = (TextView)x.findViewById(R.id.tv_harisabtu);
        rvsenin = (RecyclerView)x.findViewById(R.id.rv_mentorsenin);
        // Each list gets its own vertical LinearLayoutManager, because a layout manager cannot be
        // shared between RecyclerViews.
        rvsenin.setHasFixedSize(true);
        rvsenin.setLayoutManager(new LinearLayoutManager(getContext()));

        rvselasa = (RecyclerView)x.findViewById(R.id.rv_mentorselasa);
        rvselasa.setHasFixedSize(true);
        rvselasa.setLayoutManager(new LinearLayoutManager(getContext()));

        rvrabu = (RecyclerView)x.findViewById(R.id.rv_mentorrabu);
        rvrabu.setHasFixedSize(true);
        rvrabu.setLayoutManager(new LinearLayoutManager(getContext()));

        rvkamis= (RecyclerView)x.findViewById(R.id.rv_mentorkamis);
        rvkamis.setHasFixedSize(true);
        rvkamis.setLayoutManager(new LinearLayoutManager(getContext()));

        rvjumat= (RecyclerView)x.findViewById(R.id.rv_mentorjumat);
        rvjumat.setHasFixedSize(true);
        rvjumat.setLayoutManager(new LinearLayoutManager(getContext()));

        rvsabtu= (RecyclerView)x.findViewById(R.id.rv_mentorsabtu);
        rvsabtu.setHasFixedSize(true);
        rvsabtu.setLayoutManager(new LinearLayoutManager(getContext()));

        // Every day starts collapsed, so the first tap on any header always takes the opening
        // branch and fetches data.
        rvsenin.setVisibility(View.GONE);
        rvselasa.setVisibility(View.GONE);
        rvrabu.setVisibility(View.GONE);
        rvkamis.setVisibility(View.GONE);
        rvjumat.setVisibility(View.GONE);
        rvsabtu.setVisibility(View.GONE);

        dataJadwalMentor = new ArrayList<>();

        // Set up before aksiButton wires the taps, so the library is ready before any getData call
        // can happen.
        AndroidNetworking.initialize(getActivity().getApplicationContext());
        aksiButton();
        return  x;
    }

    public void aksiButton() {
        // Both animations are loaded once and the same two instances are shared by all six tap
        // handlers.
        final Animation mShowLayout = AnimationUtils.loadAnimation(getContext(), R.anim.show_layout);
        final Animation mHideLayout = AnimationUtils.loadAnimation(getContext(),  R.anim.hide_layout);



                // Tapping a day whose list is open only collapses that list and sends no request;
                // tapping a closed day fetches it, shows its list and hides the other five. For
                // example, with Senin open, tapping Selasa runs the else branch and posts
                // "Selasa". Tapping Selasa again then takes the first branch and closes it.
                senin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String hari = senin.getText().toString();
                        if(rvsenin.getVisibility() == View.VISIBLE) {
                            dataJadwalMentor.clear();
                            rvsenin.setVisibility(View.GONE);
                            rvsenin.startAnimation(mHideLayout);
                        } else {
                            dataJadwalMentor.clear();
                            // The request is asynchronous, so the list becomes visible at once
                            // with whatever adapter it already had, or none on the first open. The
                            // new rows replace it only when the response arrives.
                            getData(hari);
                            rvsenin.setVisibility(View.VISIBLE);
                            // Hiding the other five is what keeps at most one day open at a time.
                            rvselasa.setVisibility(View.GONE);
                            rvrabu.setVisibility(View.GONE);
                            rvkamis.setVisibility(View.GONE);
                            rvjumat.setVisibility(View.GONE);
                            rvsabtu.setVisibility(View.GONE);
                            rvsenin.startAnimation(mShowLayout);
                            rvselasa.startAnimation(mHideLayout);
                            rvrabu.startAnimation(mHideLayout);
                            rvkamis.startAnimation(mHideLayout);
                            rvjumat.startAnimation(mHideLayout);
                            rvsabtu.startAnimation(mHideLayout);
                        }

                    }
                });
        // Same toggle as the Senin header, with rvselasa as the list that opens or closes.
        selasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hari = selasa.getText().toString();
                if(rvselasa.getVisibility() == View.VISIBLE) {
                    dataJadwalMentor.clear();
                    rvselasa.setVisibility(View.GONE);
                    rvselasa.startAnimation(mHideLayout);
                } else {
                    dataJadwalMentor.clear();
                    getData(hari);
                    rvselasa.setVisibility(View.VISIBLE);
                    rvsenin.setVisibility(View.GONE);
                    rvrabu.setVisibility(View.GONE);
                    rvkamis.setVisibility(View.GONE);
                    rvjumat.setVisibility(View.GONE);
                    rvsabtu.setVisibility(View.GONE);
                    rvselasa.startAnimation(mShowLayout);
                    rvsenin.startAnimation(mHideLayout);
                    rvrabu.startAnimation(mHideLayout);
                    rvkamis.startAnimation(mHideLayout);
                    rvjumat.startAnimation(mHideLayout);
                    rvsabtu.startAnimation(mHideLayout);
              }}
        });

        // Same toggle, for rvrabu.
        rabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hari = rabu.getText().toString();
                if(rvrabu.getVisibility() == View.VISIBLE) {
                    dataJadwalMentor.clear();
                    rvrabu.setVisibility(View.GONE);
                    rvrabu.startAnimation(mHideLayout);
                } else {
                    dataJadwalMentor.clear();
                    getData(hari);
                    rvrabu.setVisibility(View.VISIBLE);
                    rvselasa.setVisibility(View.GONE);
                    rvsenin.setVisibility(View.GONE);
                    rvkamis.setVisibility(View.GONE);
                    rvjumat.setVisibility(View.GONE);
                    rvsabtu.setVisibility(View.GONE);
                    rvrabu.startAnimation(mShowLayout);
                    rvselasa.startAnimation(mHideLayout);
                    rvsenin.startAnimation(mHideLayout);
                    rvkamis.startAnimation(mHideLayout);
                    rvjumat.startAnimation(mHideLayout);
                    rvsabtu.startAnimation(mHideLayout);
                  }
            }
        });

        // Same toggle, for rvkamis.
        kamis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hari = kamis.getText().toString();
                if(rvkamis.getVisibility() == View.VISIBLE) {
                    dataJadwalMentor.clear();
                    rvkamis.setVisibility(View.GONE);
                    rvkamis.startAnimation(mHideLayout);
                } else {
                    dataJadwalMentor.clear();
                    getData(hari);
                    rvkamis.setVisibility(View.VISIBLE);
                    rvselasa.setVisibility(View.GONE);
                    rvrabu.setVisibility(View.GONE);
                    rvsenin.setVisibility(View.GONE);
                    rvjumat.setVisibility(View.GONE);
                    rvsabtu.setVisibility(View.GONE);
                    rvkamis.startAnimation(mShowLayout);
                    rvselasa.startAnimation(mHideLayout);
                    rvrabu.startAnimation(mHideLayout);
                    rvsenin.startAnimation(mHideLayout);
                    rvjumat.startAnimation(mHideLayout);
                    rvsabtu.startAnimation(mHideLayout);
                   }
            }
        });

        // Same toggle, for rvjumat.
        jumat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hari = jumat.getText().toString();
                if(rvjumat.getVisibility() == View.VISIBLE) {
                    dataJadwalMentor.clear();
                    rvjumat.setVisibility(View.GONE);
                    rvjumat.startAnimation(mHideLayout);
                } else {
                    dataJadwalMentor.clear();
                    getData(hari);
                    rvjumat.setVisibility(View.VISIBLE);
                    rvselasa.setVisibility(View.GONE);
                    rvrabu.setVisibility(View.GONE);
                    rvkamis.setVisibility(View.GONE);
                    rvsenin.setVisibility(View.GONE);
                    rvsabtu.setVisibility(View.GONE);
                    rvjumat.startAnimation(mShowLayout);
                    rvselasa.startAnimation(mHideLayout);
                    rvrabu.startAnimation(mHideLayout);
                    rvkamis.startAnimation(mHideLayout);
                    rvsenin.startAnimation(mHideLayout);
                    rvsabtu.startAnimation(mHideLayout);
                }
            }
        });

        // Same toggle, for rvsabtu, the last day handled.
        sabtu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hari = sabtu.getText().toString();
                if(rvsabtu.getVisibility() == View.VISIBLE) {
                    dataJadwalMentor.clear();
                    rvsabtu.setVisibility(View.GONE);
                    rvsabtu.startAnimation(mHideLayout);
                } else {
                    dataJadwalMentor.clear();
                    getData(hari);
                    rvsabtu.setVisibility(View.VISIBLE);
                    rvselasa.setVisibility(View.GONE);
                    rvrabu.setVisibility(View.GONE);
                    rvkamis.setVisibility(View.GONE);
                    rvjumat.setVisibility(View.GONE);
                    rvsenin.setVisibility(View.GONE);
                    rvsabtu.startAnimation(mShowLayout);
                    rvselasa.startAnimation(mHideLayout);
                    rvrabu.startAnimation(mHideLayout);
                    rvkamis.startAnimation(mHideLayout);
                    rvjumat.startAnimation(mHideLayout);
                    rvsenin.startAnimation(mHideLayout);
                }
            }
        });

    }

    /**
     * Posts the day as form field "hari" and expects a JSON array of schedule rows. hari is final
     * so the listener can read it when the response comes back, long after the tap. A late
     * response still attaches to the day it was asked for, even if the user has closed that list
     * or opened another day since.
     */
    public void getData(final String hari){
        AndroidNetworking.post("http://campus-portal.example/portal/Android/jadwalmentor.php")
                .addBodyParameter("hari",hari)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d("Sukses", "onResponse: " +response);
                        dataJadwalMentor = new ArrayList<>(); // each day's answer gets its own list
                        try {
                            // Each element must carry all five keys. A missing key makes getString
                            // throw, skips the rest of the parsing and leaves the day's list
                            // without a new adapter.
                            for (int i =0; i<response.length(); i++){
                                JSONObject jsonObject = response.getJSONObject(i);
                                dataJadwalMentor.add(new DataJadwalMentor(
                                        jsonObject.getString("id_jadwal_mentor"),
                                        jsonObject.getString("nama_mentor"),
                                        jsonObject.getString("bidang"),
                                        jsonObject.getString("hari"),
                                        jsonObject.getString("foto_mentor")));
                            }

                            // An empty response array still produces an adapter, so the opened
                            // list shows no rows.
                            ListJadwalMentorAdapter  adapter = new ListJadwalMentorAdapter(dataJadwalMentor);
                            // The match is exact and case sensitive. Header text such as "senin"
                            // matches no branch and the adapter is dropped.
                            if(hari.equals("Senin")) {
                                rvsenin.setAdapter(adapter);
                            } else if (hari.equals("Selasa")) {
                                rvselasa.setAdapter(adapter);
                            } else if (hari.equals("Rabu")) {
                               rvrabu.setAdapter(adapter);
                            } else if (hari.equals("Kamis")) {
                                rvkamis.setAdapter(adapter);
                            } else if (hari.equals("Jumat")) {
                                rvjumat.setAdapter(adapter);
                            } else if (hari.equals("Sabtu")) {
                                rvsabtu.setAdapter(adapter);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // Failures are only logged; the opened list keeps whatever adapter it had
                        // before.
                        Log.d("Error", "onError: "+error);
                    }
                });
    }
}
