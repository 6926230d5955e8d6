/*
 * Supplies a list of DataMentor entries to a spinner or list widget and renders each entry as a
 * row that shows only the mentor's name. The caller's list is held by reference, so the row count
 * always follows that list's current size.
 */
package com.elnevik.mediatamaapps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnevik.mediatamaapps.R;
import com.elnevik.mediatamaapps.model.DataMentor;

import java.util.List;

public class CustomAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflter;
    private List<DataMentor> dataMentor;

    public CustomAdapter(Context applicationContext, List<DataMentor> dataMentor) {
        this.context = applicationContext;
        this.dataMentor = dataMentor;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return dataMentor.size();
    }
    @Override
    public Object getItem(int i) {
        return null;
    }
    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated from custom_spinner_mentor on every call and the passed-in view
        // is not reused; the name at position i is then written into that row's textView.
        view = inflter.inflate(R.layout.custom_spinner_mentor, null);
        TextView names = (TextView) view.findViewById(R.id.textView);
        DataMentor data = dataMentor.get(i);
        names.setText(data.getNamaMentor());
        return view;
    }
}
