/*
 * Runs the app once so a person can look at it. It starts the server and SpaHome, then waits for
 * the contact details and the hours. It prints every shown non-empty text on screen, plus the
 * contact, hours, services modules and social links from Globals, then draws the window into a
 * PNG. The wait must come first, because the loading fills these texts and the Globals lists.
 */
package com.fenvarix.helenshaven;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.constants.ModuleModel;
import com.fenvarix.helenshaven.constants.SocialModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as its users run it here (README): the salon stand-in, then SpaHome against it.
 * Prints what the home screen shows and saves it as target/home.png. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws IOException {
        StandIn.server();
        SpaHome home = Robolectric.buildActivity(SpaHome.class).setup().get();
        // Unlike StandIn.home, this waits on the hours preference, which the printed hours line
        // needs.
        StandIn.await(() -> SpaHome.phonenumber != null && !Globals.loadPreferences(home, "hours").isEmpty());
        View root = home.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Home screen shows:" + texts);
        System.out.println("Phone: " + SpaHome.phonenumber + "  E-mail: " + SpaHome.emailString + "  At: " + SpaHome.lat + "," + SpaHome.lon);
        System.out.println("Hours: " + Globals.loadPreferences(home, "hours"));
        for (ModuleModel module : Globals.menu) {
            System.out.println("Services module: " + module.getModule_id() + " " + module.getModule_name());
        }
        for (SocialModel link : Globals.socialmodels) {
            System.out.println("Connect: " + link.getTitle() + " " + link.getUrl());
        }
        // The decor view has its laid-out size after setup(), and with native graphics mode the
        // draw below produces real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home.png");
    }

    /**
     * Walks the view tree depth first and adds each shown TextView's non-empty text in brackets.
     * Buttons are included, since Button extends TextView.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
