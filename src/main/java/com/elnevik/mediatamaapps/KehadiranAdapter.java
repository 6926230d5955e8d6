/*
 * Binds a list of ModelKehadiran records to kehadiran_item cards, showing mentor name, materi,
 * date and time in text views. It keeps the caller's list by reference, so rows the activity adds
 * or clears appear after a notifyDataSetChanged call. Each row's views are looked up once in
 * ViewHolder and only have their text set on rebinding.
 */
package com.elnevik.mediatamaapps;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class KehadiranAdapter extends RecyclerView.Adapter<KehadiranAdapter.ViewHolder> {

    RequestOptions options;
    private Context context;
    private List<ModelKehadiran> modelKehadirans;

    public KehadiranAdapter(List<ModelKehadiran> modelKehadirans, Context context) {
        this.modelKehadirans = modelKehadirans;
        this.context = context;
        // Glide options with centre crop and the same loading shape for both placeholder and
        // error.
        options = new RequestOptions().centerCrop().placeholder(R.drawable.loading_shape).error(R.drawable.loading_shape);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.kehadiran_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is given by RecyclerView and stays within 0 to getItemCount() minus one.
        final ModelKehadiran modelKehadiran = modelKehadirans.get(position);

        holder.Mentor.setText(modelKehadiran.getNama_mentor());
        holder.Materi.setText(modelKehadiran.getMateri());
        holder.tanggal.setText(modelKehadiran.getTanggal());
        holder.Jam.setText(modelKehadiran.getJam());

    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the count follows changes made by the activity.
        return modelKehadirans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView idHadir, Mentor, Materi, tanggal, Jam;
        public CardView cardView;

        /**
         * Finds the four text views and the card once per inflated row, so binding never searches
         * the layout again.
         */
        public ViewHolder(View itemView){
            super(itemView);
            Mentor = (TextView)itemView.findViewById(R.id.Mentor);
            Materi = (TextView)itemView.findViewById(R.id.Materi);
            tanggal = (TextView)itemView.findViewById(R.id.Tanggal);
            Jam = (TextView)itemView.findViewById(R.id.Jam);
            cardView = (CardView)itemView.findViewById(R.id.cardView);

        }
    }
}
