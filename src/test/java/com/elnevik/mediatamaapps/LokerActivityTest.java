/*
 * Follows the vacancy flow from the dashboard. The list shows company and position per row, and
 * the screen has no action bar. The header shows the last vacancy and opens it. A card tap opens
 * DetailLoker, whose fields fill once its own fetch answers, and a pull refresh replaces the list
 * with the same two items. The second test scrolls a short screen while a refresh is pending.
 */
package com.elnevik.mediatamaapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class LokerActivityTest extends AppTestBase {

    @Test
    public void listsVacanciesAndOpensTheirDetail() throws Exception {
        DashboardActivity dashboard = dashboard("11");
        dashboard.findViewById(R.id.btnLoker).performClick();
        LokerActivity activity = next(dashboard, LokerActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> row(list, 1) != null);
        assertEquals("PT Maju Jaya", text(row(list, 0), R.id.Perusahaan));
        assertEquals("Desainer Grafis", text(row(list, 1), R.id.Posisi));
        // Null means this screen has no support action bar.
        assertNull(activity.getSupportActionBar());
        // the header shows the last vacancy and opens it
        assertEquals("CV Kreatif", text(activity.getWindow().getDecorView(), R.id.top_title));
        activity.findViewById(R.id.diagonalLayout).performClick();
        // The header opens the last vacancy, whose id here is 2.
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("id_loker"));

        row(list, 0).findViewById(R.id.cardView).performClick();
        // The card's start is recorded on the application, not on the activity.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailLoker.class.getName(), detail.getComponent().getClassName());
        DetailLoker detailLoker = Robolectric.buildActivity(DetailLoker.class, detail).setup().get();
        TextView text = detailLoker.findViewById(R.id.Detail);
        // DetailLoker fills its views only after its own fetch, so the test waits for text.
        waitUntil(() -> text.length() > 0);
        assertEquals("Menguasai Java dan Android SDK.", text.getText().toString());
        assertEquals("Android Developer", text(detailLoker.getWindow().getDecorView(), R.id.Posisi));

        RecyclerView.Adapter before = list.getAdapter();
        KehadiranActivityTest.pull(activity.findViewById(R.id.swifeRefresh));
        // As in the attendance test, a new adapter marks the refreshed answer, and a count of 2
        // shows nothing was doubled.
        waitUntil(() -> list.getAdapter() != before);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void scrollingWhileRefreshingKeepsTheList() throws Exception {
        DashboardActivity dashboard = dashboard("11");
        dashboard.findViewById(R.id.btnLoker).performClick();
        LokerActivity activity = next(dashboard, LokerActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> row(list, 0) != null);
        RecyclerView.Adapter before = list.getAdapter();
        KehadiranActivityTest.pull(activity.findViewById(R.id.swifeRefresh));
        // The scroll happens before the refresh answer is applied.
        list.scrollBy(0, 200);
        waitUntil(() -> list.getAdapter() != before);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
