/*
 * Checks the dashboard's per-day mentor lists. Tapping a day header fills that day's list, tapping
 * another day hides the first, and tapping the same header again hides it. The second test taps
 * two days before either answer arrives and expects each list to get its own count, so answers do
 * not cross between days.
 */
package com.elnevik.mediatamaapps;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

public class JadwalMentorFragmentTest extends AppTestBase {

    @Test
    public void dayShowsItsMentorsAndHidesOnSecondTap() throws Exception {
        DashboardActivity dashboard = dashboard("11");
        RecyclerView senin = dashboard.findViewById(R.id.rv_mentorsenin);
        RecyclerView rabu = dashboard.findViewById(R.id.rv_mentorrabu);

        dashboard.findViewById(R.id.tv_harisenin).performClick();
        waitUntil(() -> row(senin, 1) != null);
        assertEquals(2, senin.getAdapter().getItemCount());
        assertEquals("Andi Wijaya", text(row(senin, 0), R.id.txt_mentor));
        assertEquals("Desain", text(row(senin, 1), R.id.txt_bidang));

        dashboard.findViewById(R.id.tv_harirabu).performClick();
        waitUntil(() -> row(rabu, 0) != null);
        assertEquals("Budi Santoso", text(row(rabu, 0), R.id.txt_mentor));
        // Opening one day collapses the day opened before.
        assertEquals(View.GONE, senin.getVisibility());

        dashboard.findViewById(R.id.tv_harirabu).performClick();
        assertEquals(View.GONE, rabu.getVisibility());
    }

    @Test
    public void daysTappedBeforeTheirAnswersKeepTheirOwnMentors() throws Exception {
        DashboardActivity dashboard = dashboard("11");
        RecyclerView senin = dashboard.findViewById(R.id.rv_mentorsenin);
        RecyclerView rabu = dashboard.findViewById(R.id.rv_mentorrabu);
        // Both clicks come before any looper run, so both requests are pending at once.
        dashboard.findViewById(R.id.tv_harisenin).performClick();
        dashboard.findViewById(R.id.tv_harirabu).performClick();
        waitUntil(() -> senin.getAdapter() != null && rabu.getAdapter() != null);
        assertEquals(2, senin.getAdapter().getItemCount());
        assertEquals(1, rabu.getAdapter().getItemCount());
    }
}
