/*
 * Feeds news items into a RecyclerView using list_berita rows. Each bound row shows the item's
 * title and date and loads its image URL through Picasso. Tapping a row opens DetailBeritaActivity
 * with every field of that item put into the intent as extras. The list is held by reference, so
 * whoever changes it must notify the adapter before the RecyclerView shows the change.
 */
package com.elnevik.mediatamaapps.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.mediatamaapps.DetailBeritaActivity;
import com.elnevik.mediatamaapps.R;
import com.elnevik.mediatamaapps.model.DataBerita;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ListBeritaFullAdapter extends RecyclerView.Adapter<ListBeritaFullAdapter.ListViewHolder> {
    private List<DataBerita> dataBeritaHome;

    private Context context;

    public ListBeritaFullAdapter(List<DataBerita> dataBeritaHome, Context context) {
        this.dataBeritaHome = dataBeritaHome;
        this.context = context;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_berita, parent, false);
        ListViewHolder holder = new ListViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        // The item is final so the click listener below can capture it. The listener is replaced
        // on every bind, so a recycled row always opens the item it currently shows.
        final DataBerita data = dataBeritaHome.get(position);
        holder.judulBerita.setText(data.getJudulBerita());
        holder.tglBerita.setText(data.getTglBerita());
        Picasso.with(context).load(data.getGambarBerita()).into(holder.gambarBerita);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys written here must match the keys the receiving activity reads, or
                // that activity gets no value for the renamed key.
                Intent intent = new Intent(context, DetailBeritaActivity.class);
                intent.putExtra("id_berita", data.getIdBerita());
                intent.putExtra("judul_berita", data.getJudulBerita());
                intent.putExtra("tgl_berita", data.getTglBerita());
                intent.putExtra("isi_berita", data.getIsiBerita());
                intent.putExtra("gambar_berita", data.getGambarBerita());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                // Activity, for example an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeritaHome.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        private TextView judulBerita, isiBerita,tglBerita;
        private ImageView gambarBerita;

        /**
         * The views are found once for each inflated row, so rebinding a recycled row does not
         * search the layout again.
         */
        public ListViewHolder(View itemView) {
            super(itemView);
            judulBerita = itemView.findViewById(R.id.tv_judulberita);
            tglBerita = itemView.findViewById(R.id.tv_tgl);
            gambarBerita = itemView.findViewById(R.id.gambarberita);
        }
    }
}
