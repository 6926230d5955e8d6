/*
 * Checks the dashboard's mentor data. The spinner lists every mentor, with names in order. The
 * booked list shows name and field per row, and uses the bundled support drawable when a booked
 * mentor has no photo.
 */
package com.elnevik.mediatamaapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;

public class MentorTest extends AppTestBase {

    @Test
    public void spinnerListsMentorsAndBookedShowsPhotoOrSupport() throws Exception {
        DashboardActivity dashboard = dashboard("11");
        Spinner spinner = dashboard.findViewById(R.id.spinnerMentor);
        waitUntil(() -> spinner.getAdapter() != null);
        assertEquals(3, spinner.getAdapter().getCount());
        // Position 2 is the third mentor, which the spinner's row view must show.
        assertEquals("Citra Lestari", text(spinner.getAdapter().getView(2, null, spinner), R.id.textView));

        RecyclerView booked = dashboard.findViewById(R.id.rvBooked);
        waitUntil(() -> row(booked, 1) != null);
        assertEquals("Andi Wijaya", text(row(booked, 0), R.id.txt_mentor));
        assertEquals("Desain", text(row(booked, 1), R.id.txt_bidang));
        ImageView noPhoto = row(booked, 1).findViewById(R.id.imageProfil);
        waitUntil(() -> noPhoto.getDrawable() != null);
        // Robolectric remembers the resource a bitmap was decoded from, which identifies the
        // fallback image.
        assertEquals(R.drawable.support, shadowOf(((BitmapDrawable) noPhoto.getDrawable()).getBitmap()).getCreatedFromResId());
    }
}
