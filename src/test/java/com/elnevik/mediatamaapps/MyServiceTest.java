/*
 * Tests MyService's periodic checks without waiting for its timer. Each check starts the service,
 * runs its private timer task once by reflection, then idles the main looper so the checks post
 * their notifications. Results are read from the shadow notification manager by id, from the
 * latest toast, and from the backend's record of updated users. The AsyncTask executor is replaced
 * before each test, and the service is destroyed after each one.
 */
package com.elnevik.mediatamaapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;

public class MyServiceTest extends AppTestBase {

    private ServiceController<MyService> service;

    /**
     * Runs before every test, so background parts run inline on the calling thread.
     */
    @Before
    public void runTasksInTurn() {
        // each check's background part runs at once, so all six have answered before any posts
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopService() {
        // Every test assigns service before this runs, so there is always one to destroy.
        service.destroy();
    }

    /**
     * Reads a private field of the running service by name, so renaming timer or timerTask in
     * MyService breaks these tests.
     */
    private Object field(String name) throws Exception {
        Field field = MyService.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(service.get());
    }

    /** Runs the timer's task once, as the timer would after 160 s; the checks post when the looper idles. */
    private void runTimerTask() throws Exception {
        ((TimerTask) field("timerTask")).run();
    }

    /** Starts MyService for idUser and runs its timer's task once. */
    private ShadowNotificationManager checkFor(String idUser) throws Exception {
        // Logging in first sets the dashboard's static id before the service is built.
        dashboard(idUser);
        // startCommand with no flags and start id 1.
        service = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        runTimerTask();
        // Idling runs the posted parts of the checks, which post the notifications.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void notifiesEachListAndUpdatesLateAccount() throws Exception {
        ShadowNotificationManager notifications = checkFor("11");
        // The title asserted below shows that id 200 carries the refused-schedule notice.
        Notification refused = notifications.getNotification(200);
        assertEquals("Jadwal Les Ditolak", title(refused));
        assertEquals("Monday, 7 December 2026", refused.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(refused.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("Jadwal Les Dibatalkan", title(notifications.getNotification(100)));
        assertEquals("Balasan dari Budi Santoso", title(notifications.getNotification(300)));
        assertEquals("Info Penunggakan", title(notifications.getNotification(400)));
        assertEquals("Diskon 20% kelas Android",
                notifications.getNotification(500).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The backend records that user 11 was updated.
        assertTrue(Backend.updated.contains("11"));
    }

    @Test
    public void emptyListsPostNothing() throws Exception {
        ShadowNotificationManager notifications = checkFor("12");
        // No notification is posted for ids 100 to 400 for this user; id 500 is not checked.
        for (int id : new int[] {100, 200, 300, 400}) {
            assertNull(notifications.getNotification(id));
        }
        assertFalse(Backend.updated.contains("12"));
    }

    @Test
    public void lateUserWithoutAccountShowsGagal() throws Exception {
        checkFor("13");
        // No update is recorded for this user, and the toast reports the failure.
        assertFalse(Backend.updated.contains("13"));
        assertEquals("gagal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedUpdateAfterASuccessfulOneShowsGagal() throws Exception {
        checkFor("11");
        // The first run ends without any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        runTimerTask();
        // The backend stops after the task ran but before the looper idles, so the work done while
        // idling fails. It is restarted in finally so later tests can still reach it.
        Backend.stop();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Backend.start();
        }
        assertEquals("gagal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherStartCancelsTheRunningTimer() throws Exception {
        // No login here; only the timer is inspected.
        service = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        Timer first = (Timer) field("timer");
        service.startCommand(0, 2);
        // A cancelled Timer throws IllegalStateException on schedule, so this shows the second
        // start cancelled the first timer.
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            public void run() {
            }
        }, 1000));
    }
}
