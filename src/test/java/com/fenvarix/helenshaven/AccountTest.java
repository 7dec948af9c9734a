/*
 * Robolectric tests of signing in and of the My Account screen, ConfirmAppts: which entries it
 * lists, what each entry opens, and how it reports empty or failed downloads. The helpers chain
 * together: signInScreen and signIn drive CustomLogin, accountButton and account reach
 * ConfirmAppts with a saved slc_id and client_id, entries, entry and tap read and press its rows,
 * and rows reads the list a tap opens. Preferences and static fields such as Globals.LOGIN_TYPE,
 * ConfirmAppts.clientId and ConfirmAppts.client_slcid are shared state set before taps.
 * Asynchronous work is waited on with StandIn.await until an activity starts or an alert appears.
 */
package com.fenvarix.helenshaven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fenvarix.helenshaven.appointments.AppointmentList;
import com.fenvarix.helenshaven.bookonline.BookOnline;
import com.fenvarix.helenshaven.changepassword.ChangesPassword;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.helenshaven.integration.ConfirmAppts;
import com.fenvarix.helenshaven.integration.CustomLogin;
import com.fenvarix.helenshaven.integration.LastReceiptDB;
import com.fenvarix.helenshaven.integration.MillList;
import com.fenvarix.helenshaven.integration.MillObj;
import com.fenvarix.helenshaven.integration.MyWallet;
import com.fenvarix.helenshaven.integration.Prescriptions;
import com.fenvarix.helenshaven.refer.ReferMain2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * There is no await here: with no client signed in, the Account button starts CustomLogin at
     * once, unlike the path accountButton waits on.
     */
    private static CustomLogin signInScreen(SpaHome home) {
        home.findViewById(R.id.ivAccount).performClick();
        return StandIn.open(CustomLogin.class, shadowOf(home).getNextStartedActivity());
    }

    /**
     * Both fields are overwritten on each call, so one login screen can be retried with new
     * values.
     */
    private static void signIn(CustomLogin login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.signin).performClick();
    }

    /** What the home screen's Account button opens, once the signed-in client's appointments are in. */
    private static Intent accountButton(SpaHome home) {
        home.findViewById(R.id.ivAccount).performClick();
        // peek leaves the intent queued so that the get below consumes it, which lets the next
        // call see only later starts.
        StandIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** My Account right after signing in from the home screen's Account button. */
    private static ConfirmAppts signedIn(SpaHome home, String email, String password) {
        CustomLogin login = signInScreen(home);
        signIn(login, email, password);
        // Sign-in answers asynchronously, so this waits for the screen it starts before opening
        // that screen.
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return StandIn.open(ConfirmAppts.class, shadowOf(login).getNextStartedActivity());
    }

    /** My Account of a signed-in client, once its totals are loaded. */
    private static ConfirmAppts account(String slcId, String clientId) {
        SpaHome home = StandIn.home(new Intent());
        // Saving both ids before the tap makes the Account button take the signed-in path instead
        // of opening CustomLogin.
        Globals.savePreferences(home, "slc_id", slcId);
        Globals.savePreferences(home, "client_id", clientId);
        ConfirmAppts account = StandIn.open(ConfirmAppts.class, accountButton(home));
        // Loyalty points read "0" until the account totals are stored in LastReceiptDB, so this
        // waits for the first stored row to change.
        StandIn.await(() -> !"0".equals(new LastReceiptDB(account).getMyAccountData().get(0).getLoyaltyPts()));
        return account;
    }

    private static List<String> entries(ConfirmAppts account) {
        ListAdapter adapter = ((ListView) account.findViewById(R.id.myaccountlist)).getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Builds each row's view and reads its itemname text, so labels come back in adapter
            // order.
            labels.add(((TextView) adapter.getView(i, null, null).findViewById(R.id.itemname)).getText().toString());
        }
        return labels;
    }

    private static View entry(ConfirmAppts account, String label) {
        ListView list = account.findViewById(R.id.myaccountlist);
        // Builds a fresh row view with the list as parent, so its visibility reflects the
        // preferences at the moment of the call.
        return list.getAdapter().getView(entries(account).indexOf(label), null, list);
    }

    /** Taps the entry and returns the screen it opens, waiting for its download if it has one. */
    private static Intent tap(ConfirmAppts account, String label) {
        // Cleared so that the alert read afterwards can only come from this tap.
        ShadowAlertDialog.reset();
        entry(account, label).performClick();
        // A ProgressDialog may show during a download, so only a started activity or a
        // non-progress alert ends the wait.
        StandIn.await(() -> shadowOf(account).peekNextStartedActivity() != null || (ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog)));
        // Null when the tap produced only an alert, as with Loyalty Points.
        return shadowOf(account).getNextStartedActivity();
    }

    private static List<String> rows(Activity screen) {
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.list)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Uses each item's toString, unlike entries, which reads row views.
            rows.add(adapter.getItem(i).toString());
        }
        return rows;
    }

    @Test
    public void signInChecksTheFieldsAndTheServerThenOpensTheScreenAsked() {
        SpaHome home = StandIn.home(new Intent());
        CustomLogin login = signInScreen(home);
        signIn(login, "jane@example.com", "");
        // No await: the empty-password check is answered locally, before any request.
        assertEquals("Please enter your e-mail and password.", StandIn.alertMessage());
        signIn(login, "jane@example.com", "wrong");
        // The wrong password needs the server's reply, so the alert is awaited.
        StandIn.await(() -> "Invalid e-mail or password.".equals(StandIn.alertMessage()));
        signIn(login, "jane@example.com", "rosewater");
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(ConfirmAppts.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The ids come from the server's reply for this e-mail; the credentials are stored as
        // typed.
        assertEquals(Arrays.asList("5001", "7001", "jane@example.com", "rosewater"), Arrays.asList(Globals.loadPreferences(home, "slc_id"),
                Globals.loadPreferences(home, "client_id"), Globals.loadPreferences(home, "reviewEmail"), Globals.loadPreferences(home, "reviewPassword")));
        Class<?>[] screens = {ReferMain2.class, BookOnline.class, AppointmentList.class};
        // Paired by index with screens: login types 2, 3 and 6 open ReferMain2, BookOnline and
        // AppointmentList after sign-in.
        int[] types = {2, 3, 6};
        for (int i = 0; i < types.length; i++) {
            Globals.LOGIN_TYPE = types[i];
            CustomLogin again = Robolectric.buildActivity(CustomLogin.class).setup().get();
            signIn(again, "jane@example.com", "rosewater");
            StandIn.await(() -> shadowOf(again).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void accountMenuListsTheSalonsEntriesAndStoresTheTotals() {
        ConfirmAppts account = account("5001", "7001");
        // The full set of entries for client 7001 of salon 5001, in display order.
        assertEquals(Arrays.asList("My Pending Appointments", "My Confirmed Appointments", "My Past Appointments", "My Profile",
                "Change Password", "My Prescriptions", "My Wallet", "My Service Providers", "Loyalty Points"), entries(account));
        assertEquals(View.VISIBLE, entry(account, "My Pending Appointments").findViewById(R.id.itemname).getVisibility());
        MillObj totals = new LastReceiptDB(account).getMyAccountData().get(0);
        // Gift card balance, loyalty points, subtotal, total, tax and tender, as stored from the
        // account download.
        assertEquals(Arrays.asList("25", "120", "125", "131", "6.25", "1"), Arrays.asList(totals.getGcbal(), totals.getLoyaltyPts(),
                totals.getSubtotal(), totals.getTotal(), totals.getTax(), totals.getTender()));
        // With booking_types set to online, a freshly built pending row hides its name.
        Globals.savePreferences(account, "booking_types", "online");
        assertEquals(View.GONE, entry(account, "My Pending Appointments").findViewById(R.id.itemname).getVisibility());
    }

    @Test
    public void onlySettingsNamedExactlyAddEntries() {
        SpaHome home = StandIn.home(new Intent());
        // Neither the lowercase "prescriptions" nor "My Wallet " with a trailing space adds an
        // entry.
        Globals.savePreferences(home, "app_myaccount_settings", "[\"prescriptions\", \"My Wallet \", \"update_profile\"]");
        Globals.savePreferences(home, "loyalty_points", "No");
        Globals.savePreferences(home, "slc_id", "5001");
        ConfirmAppts account = StandIn.open(ConfirmAppts.class, accountButton(home));
        // With loyalty_points set to No, no Loyalty Points entry is listed.
        assertEquals(Arrays.asList("My Pending Appointments", "My Confirmed Appointments", "My Past Appointments", "My Profile"), entries(account));
    }

    @Test
    public void offlineAccountAlertsAndGoesBack() {
        SpaHome home = StandIn.home(new Intent());
        Globals.savePreferences(home, "slc_id", "5001");
        // The intent is taken while online; the network is removed only before ConfirmAppts opens,
        // so the screen itself sees no connection.
        Intent intent = accountButton(home);
        shadowOf((android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ConfirmAppts account = StandIn.open(ConfirmAppts.class, intent);
        assertEquals("Please check your internet connection.", StandIn.alertMessage());
        // Pressing OK on the alert finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(account::isFinishing);
    }

    @Test
    public void entriesOpenTheirScreens() {
        ConfirmAppts account = account("5001", "7001");
        // Checked by class name, since MyProfile is not imported here.
        assertEquals("com.fenvarix.helenshaven.integration.MyProfile", tap(account, "My Profile").getComponent().getClassName());
        Intent wallet = tap(account, "My Wallet");
        assertEquals(MyWallet.class.getName(), wallet.getComponent().getClassName());
        assertEquals("My Wallet", wallet.getStringExtra("title"));
        Intent password = tap(account, "Change Password");
        assertEquals(ChangesPassword.class.getName(), password.getComponent().getClassName());
        // The salon id saved by account() is passed on as an extra.
        assertEquals("5001", password.getStringExtra("slc_id"));
        // Cleared first so that the value 1 after the tap can only come from this tap.
        AppointmentList.shouldShowAlert = 0;
        assertEquals(AppointmentList.class.getName(), tap(account, "My Pending Appointments").getComponent().getClassName());
        assertEquals(1, AppointmentList.shouldShowAlert);
        assertEquals(MillList.class.getName(), tap(account, "My Confirmed Appointments").getComponent().getClassName());
        tap(account, "Loyalty Points");
        // 120 is the loyalty total stored for client 7001.
        assertEquals("Your Loyalty Points : 120", StandIn.alertMessage());
    }

    @Test
    public void pastAppointmentsListOrSayWhyNot() {
        ConfirmAppts account = account("5001", "7001");
        MillList past = StandIn.open(MillList.class, tap(account, "My Past Appointments"));
        assertEquals(Arrays.asList("2026-11-20 14:30 - Color with Bea"), rows(past));
        // The preference is read at tap time, so switching salons changes the download without
        // reopening the screen.
        Globals.savePreferences(account, "slc_id", "5002");
        tap(account, "My Past Appointments");
        assertEquals("No appointments found.", StandIn.alertMessage());
        // With StandIn stopped the request fails, which gives the connection alert;
        // StandIn.server() follows it for the tests after this one.
        StandIn.stop();
        tap(account, "My Past Appointments");
        assertEquals("Cannot connect to the server. Please try again later.", StandIn.alertMessage());
        StandIn.server();
    }

    @Test
    public void prescriptionsListOrSayWhyNot() {
        ConfirmAppts account = account("5001", "7001");
        Prescriptions list = StandIn.open(Prescriptions.class, tap(account, "My Prescriptions"));
        assertEquals(Arrays.asList("2026-11-20 - Ann: Hydrating mask twice a week"), rows(list));
        String[][] cases = {{"7002", "No prescriptions available"}, {"7999", "Empty. No Prescriptions found"}};
        for (String[] c : cases) {
            // The static client id is read when the entry is tapped; 7002 and 7999 each give their
            // own empty-result message.
            ConfirmAppts.clientId = c[0];
            tap(account, "My Prescriptions");
            assertEquals(c[1], StandIn.alertMessage());
        }
        StandIn.stop();
        tap(account, "My Prescriptions");
        // A failed request gives its own message, distinct from the two empty cases.
        assertEquals("Error occured. Please try again later", StandIn.alertMessage());
        StandIn.server();
    }

    @Test
    public void logoutForgetsTheClient() {
        ConfirmAppts account = account("5001", "7001");
        Globals.savePreferences(account, "reviewEmail", "jane@example.com");
        ((Header) account.findViewById(R.id.header)).rightText.performClick();
        assertTrue(account.isFinishing());
        for (String key : new String[]{"reviewEmail", "reviewPassword", "integrationMail", "integrationPwd", "slc_id", "client_id"}) {
            assertEquals("", Globals.loadPreferences(account, key));
        }
        SpaHome home = StandIn.home(new Intent());
        home.findViewById(R.id.ivAccount).performClick();
        // With the ids gone, Account opens CustomLogin again.
        assertEquals(CustomLogin.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmedAppointmentsAreTheSignedInClients() {
        SpaHome home = StandIn.home(new Intent());
        // Jane signs in, signs out, and then Tom signs in on the same home screen, so the second
        // list shows that nothing of Jane's is reused.
        ConfirmAppts jane = signedIn(home, "jane@example.com", "rosewater");
        assertEquals(Arrays.asList("2027-01-05 10:00 - Cut with Ann"), rows(StandIn.open(MillList.class, tap(jane, "My Confirmed Appointments"))));
        ((Header) jane.findViewById(R.id.header)).rightText.performClick();
        ConfirmAppts tom = signedIn(home, "tom@example.com", "sandalwood");
        assertEquals(Arrays.asList("2027-01-09 15:30 - Facial with Bea"), rows(StandIn.open(MillList.class, tap(tom, "My Confirmed Appointments"))));
        // Tom's confirmed appointments live under salon 5002 in the server data; adding one shows
        // that reopening the account downloads the list again.
        ArrayNode booked = (ArrayNode) StandIn.server().data.at("/appointments/5002");
        booked.addObject().put("date", "2027-02-01").put("time", "9:00").put("service", "Trim").put("emp", "Ann");
        try {
            ConfirmAppts again = StandIn.open(ConfirmAppts.class, accountButton(home));
            assertEquals(Arrays.asList("2027-01-09 15:30 - Facial with Bea", "2027-02-01 9:00 - Trim with Ann"),
                    rows(StandIn.open(MillList.class, tap(again, "My Confirmed Appointments"))));
        } finally {
            // Removes the added entry, index 1 after Tom's single appointment, so later tests see
            // the original data.
            booked.remove(1);
        }
    }

    @Test
    public void serviceProvidersAreTheClientsStylists() {
        ConfirmAppts account = account("5001", "7001");
        Intent stylists = tap(account, "My Service Providers");
        assertEquals("My Service Providers", stylists.getStringExtra("title"));
        // Staff2List sits in this test's package, which is why it needs no import.
        assertEquals(Arrays.asList("Ann Lee - Senior Stylist"), rows(StandIn.open(Staff2List.class, stylists)));
        // The static salon id is read at tap time; salon 5002 returns no stylists, and an alert is
        // shown instead of a screen.
        ConfirmAppts.client_slcid = "5002";
        tap(account, "My Service Providers");
        assertEquals("No Stylists found.", StandIn.alertMessage());
    }
}
