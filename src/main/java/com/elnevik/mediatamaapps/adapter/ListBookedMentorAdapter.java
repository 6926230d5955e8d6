/*
 * Binds booked-mentor entries into a RecyclerView using list_mentorbooked rows. Each row shows the
 * mentor's name, the field and a circular profile photo. The photo is loaded from the item's URL
 * string, or from the bundled support drawable when that string is empty. No click handling is
 * attached to these rows.
 */
package com.elnevik.mediatamaapps.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnevik.mediatamaapps.R;
import com.elnevik.mediatamaapps.model.DataBookedMentor;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ListBookedMentorAdapter extends RecyclerView.Adapter<ListBookedMentorAdapter.ListViewHolder> {
    private List<DataBookedMentor> dataBookedMentor;

    private Context context;

    public ListBookedMentorAdapter(List<DataBookedMentor> dataBookedMentor, Context context) {
        this.dataBookedMentor = dataBookedMentor;
        this.context = context;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mentorbooked, parent, false);
        ListViewHolder holder = new ListViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        final DataBookedMentor data = dataBookedMentor.get(position);
        holder.namaMentor.setText(data.getNamaMentor());
        holder.bidang.setText(data.getBidangMentor());

        // An empty photo string selects the fallback image. getFotoMentor must not return null
        // here, because calling equalsIgnoreCase on null throws NullPointerException.
        if (data.getFotoMentor().equalsIgnoreCase("")) {
            Picasso.with(context).load(R.drawable.support).into(holder.imageProfil);
        } else {
            Picasso.with(context).load(data.getFotoMentor()).into(holder.imageProfil);
        }
    }

    @Override
    public int getItemCount() {
        return dataBookedMentor.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        private TextView namaMentor, bidang;
        public CircleImageView imageProfil;

        /**
         * The imageProfil view in list_mentorbooked must be a CircleImageView, or this cast throws
         * ClassCastException when the holder is created.
         */
        public ListViewHolder(View itemView) {
            super(itemView);
            namaMentor = (TextView) itemView.findViewById(R.id.txt_mentor);
            bidang = (TextView) itemView.findViewById(R.id.txt_bidang);
            imageProfil = (CircleImageView) itemView.findViewById(R.id.imageProfil);
        }
    }
}
