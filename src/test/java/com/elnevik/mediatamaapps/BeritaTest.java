/*
 * Checks that fetched news appear both on the dashboard and on the news screen, and that tapping a
 * row opens DetailBeritaActivity with that item's title, date and body. Each test logs in through
 * the base class and waits until the second row is laid out, which means the answer has been
 * bound. It then reads the rows and the detail screen.
 */
package com.elnevik.mediatamaapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BeritaTest extends AppTestBase {

    /** Taps the news row at position and shows the detail screen that it opens. */
    private static View openDetail(RecyclerView list, int position) {
        // The intent is read from the application's shadow, where starts made through the
        // application context are recorded.
        row(list, position).performClick();
        return Robolectric.buildActivity(DetailBeritaActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get().getWindow().getDecorView();
    }

    @Test
    public void dashboardNewsOpenTheirDetail() throws Exception {
        RecyclerView list = dashboard("11").findViewById(R.id.rvBerita);
        // Row 1 existing means both items are bound before anything is checked.
        waitUntil(() -> row(list, 1) != null);
        assertEquals("Kelas baru dibuka", text(row(list, 0), R.id.tv_judulberita));

        View detail = openDetail(list, 1);
        assertEquals("Libur akhir tahun", text(detail, R.id.tv_judulberita));
        assertEquals("2026-12-10", text(detail, R.id.tv_tgl));
        assertEquals("Kursus libur 24 Desember sampai 1 Januari.", text(detail, R.id.tv_isiberita));
    }

    @Test
    public void newsScreenListsAllNews() throws Exception {
        DashboardActivity dashboard = dashboard("11");
        dashboard.findViewById(R.id.btnBerita).performClick();
        RecyclerView list = next(dashboard, BeritaActivity.class).findViewById(R.id.recyclerView);
        waitUntil(() -> row(list, 1) != null);
        assertEquals("Kelas baru dibuka", text(openDetail(list, 0), R.id.tv_judulberita));
    }
}
