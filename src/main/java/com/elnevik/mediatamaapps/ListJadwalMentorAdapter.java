/*
 * Binds a list of DataJadwalMentor to RecyclerView rows. onCreateViewHolder inflates a row, and
 * its holder looks up the three views once; onBindViewHolder then fills them for the item at the
 * given position. The list is kept by reference, with no copy made, so changes to it elsewhere
 * appear only after the adapter is notified or replaced.
 */
package com.elnevik.mediatamaapps;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * RecyclerView adapter for a day's mentors, showing name, bidang and a round photo per row in the
 * list_mentorbooked row layout. The photo is loaded with the row's own context.
 */
public class ListJadwalMentorAdapter extends RecyclerView.Adapter<ListJadwalMentorAdapter.ListViewHolder> {
    private List<DataJadwalMentor> dataJadwalMentor;

    public ListJadwalMentorAdapter(List<DataJadwalMentor> dataJadwalMentor) {
        this.dataJadwalMentor = dataJadwalMentor;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params come from it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mentorbooked, parent, false);
        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        DataJadwalMentor data = dataJadwalMentor.get(position);
        holder.namaMentor.setText(data.getNamaMentor());
        holder.bidang.setText(data.getBidang());
        // Picasso loads asynchronously into a view that may be recycled; the row's context is used
        // because the adapter keeps none.
        Picasso.with(holder.itemView.getContext()).load(data.getFotoMentor()).into(holder.imageProfil);
    }

    @Override
    public int getItemCount() {
        return dataJadwalMentor.size();
    }

    /**
     * Caches the row's view lookups, so binding does not search the view tree each time.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        private TextView namaMentor, bidang;
        private CircleImageView imageProfil;

        public ListViewHolder(View itemView) {
            super(itemView);
            namaMentor = (TextView) itemView.findViewById(R.id.txt_mentor);
            bidang = (TextView) itemView.findViewById(R.id.txt_bidang);
            imageProfil = (CircleImageView) itemView.findViewById(R.id.imageProfil);
        }
    }
}
