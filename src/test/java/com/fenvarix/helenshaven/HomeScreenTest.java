/*
 * Robolectric tests of the SpaHome main screen: the offline alert, the permission request and the
 * PendingIntent made on grant, notification routing by type, each home tile and footer button, the
 * static module filters, and modulesmethod's JSON parsing. Most tests get a ready home screen from
 * StandIn.home, tap a view, optionally pick a chooser item or press OK on the latest dialog, then
 * pop the next started intent and check its target class and extras. SpaHome and Globals keep
 * static state (module lists, chooser type, saved preferences such as slc_id and lma) that later
 * calls and older dialogs read, so several tests change that state part way through.
 */
package com.fenvarix.helenshaven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenvarix.helenshaven.appointments.AppointmentList;
import com.fenvarix.helenshaven.appointments.AvailableApptList;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.constants.ModuleModel;
import com.fenvarix.helenshaven.events.EventsList;
import com.fenvarix.helenshaven.integration.ConfirmAppts;
import com.fenvarix.helenshaven.integration.CustomLogin;
import com.fenvarix.helenshaven.integration.MillList;
import com.fenvarix.helenshaven.lottery.ScratchOff;
import com.fenvarix.helenshaven.loyalty.LoyaltyRegister;
import com.fenvarix.helenshaven.modules.Blog;
import com.fenvarix.helenshaven.modules.Menu;
import com.fenvarix.helenshaven.modules.Specials;
import com.fenvarix.helenshaven.modules.Videos;
import com.fenvarix.helenshaven.reviews.ReviewDetail;
import com.fenvarix.helenshaven.reviews.ReviewsList;
import com.fenvarix.helenshaven.webview.WebviewLoad;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Pops the next started intent, so each call returns the one started since the previous call,
     * or null if none was.
     */
    private static Intent next(SpaHome home) {
        return shadowOf(home).getNextStartedActivity();
    }

    private static void tap(SpaHome home, int id) {
        home.findViewById(id).performClick();
    }

    /**
     * Acts on whichever AlertDialog was shown last, so call it right after the tap that opened the
     * chooser.
     */
    private static void choose(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Presses OK on the latest CustomDialog. */
    private static void ok() {
        // Takes the latest Dialog of any kind, not only AlertDialogs; btn_dialog is the
        // CustomDialog's OK button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog).performClick();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Only the id and the name are set; the filters and choosers below use just these two.
     */
    private static ModuleModel module(int id, String name) {
        ModuleModel m = new ModuleModel();
        m.setModule_id(id);
        m.setModule_name(name);
        return m;
    }

    @Test
    public void offlineStartAlertsAndOkCloses() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection from its first start, and pressing
        // the alert's positive button finishes the home screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SpaHome home = Robolectric.buildActivity(SpaHome.class).setup().get();
        assertEquals("Please Check Your Internet Connection.", StandIn.alertMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(home::isFinishing);
    }

    @Test
    public void startAsksPermissionsAndSetsTheGeofenceOnGrant() {
        SpaHome home = StandIn.home(new Intent());
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        // Both permissions are asked in one request, fine location first.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(asked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The result codes 0 and 0 are PackageManager.PERMISSION_GRANTED for both.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, asked, new int[]{0, 0});
        // FLAG_NO_CREATE returns only an existing PendingIntent, so a non-null result proves the
        // grant registered one for SpaHome with request code 0, and its saved intent carries type
        // "5".
        PendingIntent alert = PendingIntent.getActivity(home, 0, new Intent(home, SpaHome.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertNotNull(alert);
        assertEquals("5", shadowOf(alert).getSavedIntent().getStringExtra("type"));
    }

    @Test
    public void launchNotificationIsShownAndRoutedOnceTheDataIsIn() {
        // The launch intent's type and message are shown in a CustomDialog. OK then routes type 13
        // to LoyaltyRegister, and a later onNewIntent is routed the same way, with type 7 going to
        // EventsList.
        SpaHome home = StandIn.home(new Intent().putExtra("type", "13").putExtra("message", "Your card is waiting"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your card is waiting", ((android.widget.TextView) dialog.findViewById(R.id.message)).getText().toString());
        ok();
        assertOpens(LoyaltyRegister.class, next(home));
        home.onNewIntent(new Intent().putExtra("type", "7").putExtra("message", "Event tonight"));
        ok();
        assertOpens(EventsList.class, next(home));
    }

    @Test
    public void notificationsRequestAndAboutButtonsOpenTheirScreens() {
        SpaHome home = StandIn.home(new Intent());
        tap(home, R.id.ivNotifications);
        assertOpens(Messages.class, next(home));
        tap(home, R.id.reqLyt);
        assertOpens(Reservation.class, next(home));
        tap(home, R.id.ivAboutUs);
        assertOpens(AboutUs.class, next(home));
    }

    @Test
    public void servicesChoosesAmongTheNonSkincareMenus() {
        SpaHome home = StandIn.home(new Intent());
        // Item 1 of the services chooser opens Menu titled by that module, with module id 12.
        tap(home, R.id.ivServices);
        choose(1);
        Intent menu = next(home);
        assertOpens(Menu.class, menu);
        assertEquals("Spa Services", menu.getStringExtra("title"));
        assertEquals(12, menu.getIntExtra("module_id", 0));
    }

    @Test
    public void staffOpensTheTeamListAndARowOpensTheMember() {
        SpaHome home = StandIn.home(new Intent());
        tap(home, R.id.ivStaff);
        Intent team = next(home);
        assertOpens(Staff2List.class, team);
        assertEquals(41, team.getIntExtra("module_id", 0));
        // The list is built from the team intent so it receives module id 41, and each row reads
        // as name, " - ", designation.
        Staff2List list = Robolectric.buildActivity(Staff2List.class, team).setup().get();
        ListView rows = list.findViewById(R.id.list);
        StandIn.await(() -> rows.getAdapter().getCount() == 2);
        assertEquals("Bea Ruiz - Esthetician", rows.getAdapter().getItem(1));
        // A row click stores that row's member in the static Staff2.staff2Obj before starting
        // Staff2.
        shadowOf(rows).performItemClick(1);
        assertOpens(Staff2.class, shadowOf(list).getNextStartedActivity());
        assertEquals("Facials and peels.", Staff2.staff2Obj.getDescription());
        // Opened again, it keeps the rows it shows, and a tap reads those, until the reply is in.
        Staff2List again;
        synchronized (StandIn.server()) {
            again = Robolectric.buildActivity(Staff2List.class, team).setup().get();
            shadowOf((ListView) again.findViewById(R.id.list)).performItemClick(0);
        }
        // A tap on a second list, made before its reply arrives, reads the first row of the rows
        // already shown.
        assertEquals("Ann Lee", Staff2.staff2Obj.getName());
        ListAdapter shownBefore = ((ListView) again.findViewById(R.id.list)).getAdapter();
        // The adapter is replaced once the reply arrives.
        StandIn.await(() -> ((ListView) again.findViewById(R.id.list)).getAdapter() != shownBefore);
    }

    @Test
    public void shopOpensTheSkincareLinesAndGiftCardsAfterTheNotice() {
        SpaHome home = StandIn.home(new Intent());
        // Shop items 0 and 1 open modules 13 and 14. Item 2 starts nothing until OK is pressed on
        // its notice, and then opens the gift card page in WebviewLoad.
        tap(home, R.id.ivShop);
        choose(0);
        assertEquals(13, next(home).getIntExtra("module_id", 0));
        tap(home, R.id.ivShop);
        choose(1);
        assertEquals(14, next(home).getIntExtra("module_id", 0));
        tap(home, R.id.ivShop);
        choose(2);
        assertNull(next(home));
        ok();
        Intent web = next(home);
        assertOpens(WebviewLoad.class, web);
        assertEquals("https://giftcards.salon.example/", web.getStringExtra("url"));
    }

    @Test
    public void specialsBlogAndVlogOpenTheirModules() {
        SpaHome home = StandIn.home(new Intent());
        // Specials item 1 opens module 62; in the blog chooser, item 0 opens Blog and item 1 opens
        // Videos.
        tap(home, R.id.ivSpecials);
        choose(1);
        Intent specials = next(home);
        assertOpens(Specials.class, specials);
        assertEquals(62, specials.getIntExtra("module_id", 0));
        tap(home, R.id.ivBlog);
        choose(0);
        assertOpens(Blog.class, next(home));
        tap(home, R.id.ivBlog);
        choose(1);
        assertOpens(Videos.class, next(home));
    }

    @Test
    public void galleryShowsInstagramOrComingSoon() {
        SpaHome home = StandIn.home(new Intent());
        tap(home, R.id.ivGallery);
        assertEquals("https://instagram.example/helenshaven", next(home).getStringExtra("url"));
        // With the saved gallery link cleared, the same tap shows an alert instead of opening a
        // page.
        Globals.savePreferences(home, "instagram_url", "");
        tap(home, R.id.ivGallery);
        assertEquals("Coming soon", StandIn.alertMessage());
    }

    @Test
    public void reviewsListOpensAReviewSite() {
        SpaHome home = StandIn.home(new Intent());
        tap(home, R.id.ivReviews);
        ReviewsList reviews = Robolectric.buildActivity(ReviewsList.class, next(home)).setup().get();
        shadowOf((ListView) reviews.findViewById(R.id.list)).performItemClick(0);
        Intent web = shadowOf(reviews).getNextStartedActivity();
        assertOpens(WebviewLoad.class, web);
        assertEquals("https://yelp.example/helenshaven", web.getStringExtra("url"));
    }

    @Test
    public void accountSignsInFirstOrOpensMyAccount() {
        SpaHome home = StandIn.home(new Intent());
        tap(home, R.id.ivAccount);
        assertOpens(CustomLogin.class, next(home));
        // A saved slc_id counts as signed in. That tap's screen starts later, so the test waits
        // before popping it.
        Globals.savePreferences(home, "slc_id", "5001");
        tap(home, R.id.ivAccount);
        StandIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertOpens(ConfirmAppts.class, next(home));
    }

    @Test
    public void contactUsCallsTextsOrMails() {
        SpaHome home = StandIn.home(new Intent());
        tap(home, R.id.ivContactUs);
        choose(0);
        assertEquals("tel:555-010-0142", next(home).getDataString());
        tap(home, R.id.ivContactUs);
        choose(1);
        assertEquals("sms:555.010.0199", next(home).getDataString());
        tap(home, R.id.ivContactUs);
        choose(2);
        Intent mail = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("hello@helenshaven.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void footerButtonsGoHomeConnectShowHoursDirectionsAndShare() {
        SpaHome home = StandIn.home(new Intent());
        tap(home, R.id.tvHome);
        Intent top = next(home);
        assertOpens(SpaHome.class, top);
        // Home restarts SpaHome with exactly FLAG_ACTIVITY_CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, top.getFlags());
        tap(home, R.id.tvConnect);
        choose(0);
        assertEquals("https://facebook.example/helenshaven", next(home).getStringExtra("url"));
        // The test waits until the saved hours include the holidays text, so the Hours list built
        // next shows it as its first row.
        StandIn.await(() -> Globals.loadPreferences(home, "hours").contains("holidays"));
        tap(home, R.id.tvHours);
        Hours hours = Robolectric.buildActivity(Hours.class, next(home)).setup().get();
        assertTrue(((ListView) hours.findViewById(R.id.list)).getAdapter().getItem(0).toString().contains("holidays"));
        tap(home, R.id.tvDirections);
        DirectionsHome directions = Robolectric.buildActivity(DirectionsHome.class, next(home)).setup().get();
        directions.findViewById(R.id.footer_directions).performClick();
        // The directions screen's footer button starts a navigation URI built from latitude and
        // longitude.
        assertEquals("google.navigation:q=38.4496,-78.8689", shadowOf(directions).getNextStartedActivity().getDataString());
        tap(home, R.id.tvShare);
        Intent share = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(Globals.PLAY_STORE_SHARE + "com.fenvarix.helenshaven"));
    }

    /** Routes a notification of the type, as a tap on it would, and presses OK. */
    private static Intent route(SpaHome home, String type, String message) {
        // setIntent is needed because routing reads the activity's current intent. Its module id
        // of 61 is what a type 2 notification passes on to Specials.
        home.setIntent(new Intent().putExtra("type", type).putExtra("message", message).putExtra("module_id", 61));
        home.alertDialog(message, type);
        ok();
        StandIn.await(() -> true);
        // Returns null when the type starts no screen.
        return next(home);
    }

    @Test
    public void notificationsRouteByType() {
        SpaHome home = StandIn.home(new Intent());
        assertOpens(ReviewDetail.class, route(home, "1", "Tell us"));
        Intent special = route(home, "2", "New special");
        assertOpens(Specials.class, special);
        assertEquals(61, special.getIntExtra("module_id", 0));
        // Type 3 opens CustomLogin with no saved slc_id, and AppointmentList once one is saved.
        assertOpens(CustomLogin.class, route(home, "3", "Appointment"));
        Globals.savePreferences(home, "slc_id", "5001");
        assertOpens(AppointmentList.class, route(home, "3", "Appointment"));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(home, AppointmentList.class);
        // With AppointmentList reported as the top task's top activity, type 3 starts nothing and
        // instead sends one local broadcast whose action is AppointmentList's canonical name. The
        // tasks are emptied afterwards so later routes start screens again.
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        List<Intent> refreshes = new ArrayList<>();
        LocalBroadcastManager.getInstance(home).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshes.add(intent);
            }
        }, new IntentFilter(AppointmentList.class.getCanonicalName()));
        assertNull(route(home, "3", "Appointment"));
        assertEquals(1, refreshes.size());
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
        assertOpens(MillList.class, route(home, "4", "Confirmed"));
        // Types 5 and 18 start no screen. An unlisted type such as 99 also starts none and shows
        // its message in an alert.
        assertNull(route(home, "5", "Hello"));
        assertOpens(ScratchOff.class, route(home, "6", "Scratch"));
        assertOpens(EventsList.class, route(home, "7", "Event"));
        assertEquals("https://giftcards.salon.example/", route(home, "12", "Gift").getStringExtra("url"));
        assertOpens(LoyaltyRegister.class, route(home, "13", "Loyalty"));
        assertNull(route(home, "18", "Nothing"));
        assertOpens(com.fenvarix.helenshaven.refer.ReferMain2.class, route(home, "11", "Refer"));
        assertOpens(com.fenvarix.helenshaven.bookonline.BookOnline.class, route(home, "17", "Book"));
        assertNull(route(home, "99", "Just so you know"));
        assertEquals("Just so you know", StandIn.alertMessage());
    }

    @Test
    public void lastMinuteNotificationListsOpeningsOrSaysNone() {
        SpaHome home = StandIn.home(new Intent());
        home.setIntent(new Intent().putExtra("type", "10").putExtra("message", "Openings"));
        // Type 10 fetches openings and opens AvailableApptList with them in its static list. After
        // a different lma id is saved, the same route empties that list and alerts that none were
        // found.
        home.alertDialog("Openings", "10");
        ok();
        StandIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertOpens(AvailableApptList.class, next(home));
        assertEquals("Blow-dry", AvailableApptList.availableApt.get(0).getService());
        Globals.savePreferences(home, "lma", "99");
        home.alertDialog("Openings", "10");
        ok();
        StandIn.await(() -> AvailableApptList.availableApt.isEmpty() && ShadowAlertDialog.getLatestAlertDialog() != null
                && "No Last Minute Appts Found".equals(StandIn.alertMessage()));
    }

    @Test
    public void moduleFiltersOpenOneChooseAmongSeveralAndAlertOnNone() {
        SpaHome home = StandIn.home(new Intent());
        List<ModuleModel> modules = new ArrayList<>(Arrays.asList(module(1, "Skin ceuticals"), module(2, "Nails")));
        // dyService drops the skin-care module here and, with one left, opens module 2 directly.
        // dyServiceSingleSkinceuticals opens module 1.
        SpaHome.dyService("Service", modules);
        assertEquals(2, next(home).getIntExtra("module_id", 0));
        SpaHome.dyServiceSingleSkinceuticals("Service", modules);
        assertEquals(1, next(home).getIntExtra("module_id", 0));
        // Neither of the first two modules matches dyServiceSingleService, giving "Not found".
        // With two matching modules added, it shows a chooser instead of starting a screen, and
        // item 1 opens module 4.
        SpaHome.dyServiceSingleService("Service", modules);
        assertEquals("Not found", StandIn.alertMessage());
        modules.add(module(3, "Skintech Skincare Deluxe"));
        modules.add(module(4, "Skintech Skincare"));
        SpaHome.dyServiceSingleService("Service", modules);
        assertNull(next(home));
        choose(1);
        assertEquals(4, next(home).getIntExtra("module_id", 0));
    }

    @Test
    public void aChooserTapFollowsTheLatestType() {
        SpaHome home = StandIn.home(new Intent());
        // The chooser's click handler reads the type and module list held statically by SpaHome.
        // So after the later single-service call (which opens module 13 directly), a tap on the
        // older specials chooser opens Menu titled by a service module.
        SpaHome.dyService("Specials", Globals.specials);
        AlertDialog specialsChooser = ShadowAlertDialog.getLatestAlertDialog();
        SpaHome.dyServiceSingleService("Service", Globals.menu);
        assertEquals(13, next(home).getIntExtra("module_id", 0));
        shadowOf(specialsChooser).clickOnItem(0);
        Intent opened = next(home);
        assertOpens(Menu.class, opened);
        assertEquals("Skintech Skincare", opened.getStringExtra("title"));
    }

    @Test
    public void modulesmethodKeepsWhatParsedAndTheLastAppointmentIds() throws Exception {
        SpaHome home = StandIn.home(new Intent());
        List<ModuleModel> modules = new ArrayList<>();
        JSONObject json = new JSONObject("{\"Last_min_appointments\": [{\"module_id\": 5, \"module_name\": \"A\"},"
                + " {\"module_id\": 6, \"module_name\": \"B\"}, {\"module_id\": 7}],"
                + " \"Appointments\": [{\"module_id\": 8, \"module_name\": \"C\"}, {\"module_id\": 9, \"module_name\": \"D\"}]}");
        // The third entry has no module_name and is not added; the last kept id, 6, goes to
        // Globals.LASTMIN_APPT_ID and to the lma preference.
        home.modulesmethod(json, "Last_min_appointments", modules);
        assertEquals(2, modules.size());
        assertEquals(6, Globals.LASTMIN_APPT_ID);
        assertEquals("6", Globals.loadPreferences(home, "lma"));
        // The list is cleared before each parse, so index 1 now holds the second appointment and
        // APPT_ID becomes 9. A missing key leaves it empty.
        home.modulesmethod(json, "Appointments", modules);
        assertEquals("D", modules.get(1).getModule_name());
        assertEquals(9, Globals.APPT_ID);
        home.modulesmethod(json, "Missing", modules);
        assertTrue(modules.isEmpty());
    }
}
