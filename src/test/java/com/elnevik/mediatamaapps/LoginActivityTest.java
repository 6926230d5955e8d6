/*
 * Checks both sides of login. An empty id sets the field's error and starts no activity. A filled
 * id opens a dashboard that exposes the id through UsernameID and starts MyService.
 */
package com.elnevik.mediatamaapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void emptyIdShowsErrorAndStartsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("ID User harus diisi", ((EditText) login.findViewById(R.id.etIdUser)).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void idOpensDashboardThatStartsMyService() {
        DashboardActivity dashboard = dashboard("11");
        assertEquals("11", DashboardActivity.UsernameID());
        // Robolectric records the started service instead of running it, so only the intent's
        // target class is checked.
        Intent service = shadowOf(dashboard).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
    }
}
