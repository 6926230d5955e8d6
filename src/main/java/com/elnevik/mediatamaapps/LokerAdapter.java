/*
 * RecyclerView adapter that inflates a loker_item row for each ModelLoker and fills it with the
 * entry's id, company, position and image. Tapping a card opens DetailLoker with the entry's id.
 * The list is held by reference, so the caller's changes to it appear after notifyDataSetChanged.
 */
package com.elnevik.mediatamaapps;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LokerAdapter extends RecyclerView.Adapter<LokerAdapter.ViewHolder> {

    private List<ModelLoker> modelLokers;
    private Context context;

    RequestOptions options;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public LokerAdapter(List<ModelLoker> modelLokers, Context context) {
        this.modelLokers = modelLokers;
        this.context = context;

        options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.loading_shape)
                .error(R.drawable.loading_shape);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loker_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1.
        final ModelLoker modelLoker = modelLokers.get(position);
        holder.id_loker.setText(modelLoker.getId_loker());
        holder.Perushaan.setText(modelLoker.getPerusahaan());
        holder.posisi.setText(modelLoker.getPosisi());

        // Picasso loads the image asynchronously into the row's view, replacing any image left
        // from a recycled row.
        Picasso.with(context).load(modelLoker.getFoto_loker()).into(holder.image_loker);

        // Set again on every bind, so a recycled card opens the entry that is bound to it now.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent().setClass(context, DetailLoker.class);
                // Required because the context may be an application context, and starting an
                // activity from a non-activity context needs a new task.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If a DetailLoker is already in the task, it is moved to the front instead of a
                // second one being started.
                in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                in.putExtra("id_loker", modelLoker.getId_loker());
                context.startActivity(in);
            }
        });

    }

    @Override
    public int getItemCount() {
        return modelLokers.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView Perushaan, posisi, id_loker;
        public CircleImageView image_loker;
        public CardView cardView;

        public ViewHolder( View itemView) {
            super(itemView);

            Perushaan = (TextView) itemView.findViewById(R.id.Perusahaan);
            posisi = (TextView) itemView.findViewById(R.id.Posisi);
            id_loker= (TextView) itemView.findViewById(R.id.idLoker);
            image_loker = (CircleImageView) itemView.findViewById(R.id.imageLoker);
            cardView =(CardView) itemView.findViewById(R.id.cardView);

        }
    }
}
