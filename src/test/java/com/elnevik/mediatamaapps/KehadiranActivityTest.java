/*
 * Tests the attendance screen reached from the dashboard. Rows show formatted date, time, material
 * and mentor. A pull to refresh replaces the rows without duplicating them, a second login sees
 * only its own records, and scrolling during a refresh keeps the list. Pulls are simulated by
 * calling the refresh listener through reflection, and fresh data is detected when the adapter
 * instance changes.
 */
package com.elnevik.mediatamaapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class KehadiranActivityTest extends AppTestBase {

    /** Pulls to refresh: calls the listener that the screen set, as the layout does on a pull. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // The support library keeps the listener in the private field mListener, so this helper
        // depends on that name; LokerActivityTest reuses it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static KehadiranActivity open(String idUser) {
        DashboardActivity dashboard = dashboard(idUser);
        dashboard.findViewById(R.id.btnKehadiran).performClick();
        return next(dashboard, KehadiranActivity.class);
    }

    @Test
    public void listsAttendanceAndRefreshesWithoutDoubling() throws Exception {
        KehadiranActivity activity = open("11");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> row(list, 1) != null);

        View first = row(list, 0);
        assertEquals("Tuesday, 1 December 2026", text(first, R.id.Tanggal));
        assertEquals("09:00", text(first, R.id.Jam));
        assertEquals("Pengenalan Java", text(first, R.id.Materi));
        assertEquals("Andi Wijaya", text(first, R.id.Mentor));
        // the last session has no material yet
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layJad).getVisibility());
        // The title comes from the screen's action bar, which must exist here.
        assertEquals("Daftar Kehadiran", activity.getSupportActionBar().getTitle());

        RecyclerView.Adapter before = list.getAdapter();
        pull(activity.findViewById(R.id.swifeRefresh));
        // A new adapter instance shows that the refreshed answer was applied; the count of 2 then
        // shows the rows were replaced, not appended.
        waitUntil(() -> list.getAdapter() != before);
        assertEquals(2, list.getAdapter().getItemCount());

        // Up navigation must finish the activity.
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextLoginSeesOnlyItsOwnAttendance() throws Exception {
        open("11");
        // A second login after the first; this user has no records, so any row left over from the
        // first login would fail the count.
        RecyclerView list = open("12").findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void scrollingWhileRefreshingKeepsTheList() throws Exception {
        KehadiranActivity activity = open("11");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> row(list, 0) != null);
        RecyclerView.Adapter before = list.getAdapter();
        pull(activity.findViewById(R.id.swifeRefresh));
        list.scrollBy(0, 200);
        waitUntil(() -> list.getAdapter() != before);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
