/*
 * Shows one news item from the intent extras alone, with no network call for the text. Title, date
 * and body go into three text views, and the picture URL is passed to Picasso, which loads it into
 * the image view asynchronously. The extra keys are the same names as the news feed's JSON fields.
 */
package com.elnevik.mediatamaapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Shows the news item that the news adapters hand over in their extras.
 */
public class DetailBeritaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_berita);

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_judulberita)).setText(intent.getStringExtra("judul_berita"));
        ((TextView) findViewById(R.id.tv_tgl)).setText(intent.getStringExtra("tgl_berita"));
        ((TextView) findViewById(R.id.tv_isiberita)).setText(intent.getStringExtra("isi_berita"));
        Picasso.with(this).load(intent.getStringExtra("gambar_berita")).into((ImageView) findViewById(R.id.gambarberita));
    }
}
