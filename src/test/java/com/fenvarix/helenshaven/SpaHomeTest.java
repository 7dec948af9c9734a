/*
 * Checks that starting SpaHome against the SalonServer fills the app's shared state from the salon
 * data, both its preferences and the static fields of SpaHome and Globals. It also checks that the
 * app sends the device's push token to the server.
 */
package com.fenvarix.helenshaven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.salonstub.SalonServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpaHomeTest {

    @Test
    public void startLoadsTheSalonAndRegistersThePushToken() {
        SalonServer server = StandIn.server();
        // The server files push tokens under the device's ANDROID_ID, so setting a fixed id lets
        // the last assertion look the token up.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        SpaHome home = StandIn.home(new Intent());
        // StandIn.home waits only for the contact details and the instagram link, so the holiday
        // hours and a filed push token are waited for here as well.
        StandIn.await(() -> Globals.loadPreferences(home, "hours").contains("holidays") && !server.pushTokens.isEmpty());

        assertEquals("https://instagram.example/helenshaven", Globals.loadPreferences(home, "instagram_url"));
        assertEquals("555-010-0142", SpaHome.phonenumber);
        assertEquals("hello@helenshaven.example", SpaHome.emailString);
        assertEquals("38.4496,-78.8689", SpaHome.lat + "," + SpaHome.lon);
        assertEquals(4, Globals.menu.size());
        assertEquals("Our Team", Globals.staff2.get(0).getModule_name());
        assertEquals(2, Globals.specials.size());
        assertEquals("Facebook", Globals.socialmodels.get(0).getTitle());
        assertEquals(2, Globals.reviewsmodels.size());
        assertEquals("single", Globals.loadPreferences(home, "loyalty_enabled"));
        assertEquals("Yes", Globals.loadPreferences(home, "loyalty_points"));
        assertTrue(Globals.loadPreferences(home, "app_myaccount_settings").contains("Prescriptions"));
        // The token the server received is the one the app keeps in Globals.RegistrationId.
        assertEquals(Globals.RegistrationId, server.pushTokens.get("device-1"));
    }
}
