package com.fenvarix.helenshaven;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenvarix.helenshaven.constants.Globals;

import com.fenvarix.salonstub.SalonServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

/**
 * The salon stand-in on the port the build names, started once for all tests, and a wait that
 * lets the app's background work and main looper run.
 */
public class StandIn {
    private static SalonServer server;

    public static synchronized SalonServer server() {
        if (server == null) {
            try {
                server = new SalonServer(Integer.getInteger("salon.port", 8765), new File("stubs/salon-data.json")).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /**
     * Stops the stand-in, so that the app's next requests fail; server() starts a new one.
     */
    public static synchronized void stop() {
        server().stop();
        server = null;
    }

    /**
     * SpaHome started with the intent, once it has loaded the salon data and website settings.
     */
    public static SpaHome home(Intent intent) {
        server();
        SpaHome.phonenumber = null;
        SpaHome home = Robolectric.buildActivity(SpaHome.class, intent).setup().get();
        await(() -> SpaHome.phonenumber != null && !Globals.loadPreferences(home, "instagram_url").isEmpty());
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** The message of the latest alert. */
    public static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Checks that the intent opens the screen, and starts it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
