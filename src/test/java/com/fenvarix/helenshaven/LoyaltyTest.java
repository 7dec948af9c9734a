/*
 * Drives the loyalty screens end to end against the shared SalonServer from StandIn. join() walks
 * SpaHome's loyalty entry through registration, and card() and authorize() open the punch card and
 * its authorization screen. The slot helpers read the card's grid of up to twenty buttons. Tests
 * read and edit the server's JSON data and its per-user punch map, so tests that change an offer's
 * punch_req put 6 back in a finally block. A test that stops the server calls StandIn.server()
 * again, so later tests find one running. The stored user id is the key that links the app's
 * preferences to the server's punch map.
 */
package com.fenvarix.helenshaven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.loyalty.LoyaltyAuth;
import com.fenvarix.helenshaven.loyalty.LoyaltyMain;
import com.fenvarix.helenshaven.loyalty.LoyaltyRegister;
import com.fenvarix.helenshaven.loyalty.multi_loyality.MultiLoyaltyAuth;
import com.fenvarix.helenshaven.loyalty.multi_loyality.MultiLoyaltyMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyTest {

    /** Joins the program from the home screen's loyalty job and returns the card screen it opens. */
    private static Intent join(String kind) {
        // StandIn.home returns only after the salon data is loaded and with earlier started
        // intents cleared, so the next started activity read below is the one loyalty() opens.
        SpaHome home = StandIn.home(new Intent());
        // The saved kind, single or multi, decides which card screen registration forwards to, as
        // the first test checks.
        Globals.savePreferences(home, "loyalty_enabled", kind);
        home.loyalty();
        LoyaltyRegister register = StandIn.open(LoyaltyRegister.class, shadowOf(home).getNextStartedActivity());
        ((EditText) register.findViewById(R.id.register_first_name)).setText("Jane");
        ((EditText) register.findViewById(R.id.register_email_address)).setText("jane@example.com");
        ((EditText) register.findViewById(R.id.register_phone)).setText("555-010-0177");
        register.findViewById(R.id.register).performClick();
        // Registration ends by finishing the register screen; waiting on that, rather than for a
        // fixed time, lets the server round trip complete before the started card intent is read.
        StandIn.await(register::isFinishing);
        return shadowOf(register).getNextStartedActivity();
    }

    private static String userId() {
        // Reads the id that registration stored in the app's "loyalty" preferences; it is empty
        // when no one has joined, and it is the key of the server's punches map.
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("loyalty", Context.MODE_PRIVATE).getString("user_id", "");
    }

    private static LoyaltyMain card(Intent intent) {
        LoyaltyMain card = StandIn.open(LoyaltyMain.class, intent);
        // The offer text is filled once the card has loaded the program, so returning here means
        // the slots are drawn too.
        StandIn.await(() -> ((TextView) card.findViewById(R.id.offer)).getText().length() > 0);
        return card;
    }

    private static Button slot(Activity screen, int n) {
        // Slots are laid out five per row in four rows. For n = 6, (6 - 1) / 5 = 1 picks images2
        // and (6 - 1) % 5 = 0 picks its first button; n = 20 gives images4 and its fifth button. n
        // must be 1 to 20.
        LinearLayout row = screen.findViewById(new int[]{R.id.images1, R.id.images2, R.id.images3, R.id.images4}[(n - 1) / 5]);
        return (Button) row.getChildAt((n - 1) % 5);
    }

    private static List<Integer> clickable(Activity screen) {
        List<Integer> slots = new ArrayList<>();
        // Checks all twenty slots, visible or not, so a hidden slot that is still clickable shows
        // up in the list.
        for (int n = 1; n <= 20; n++) {
            if (slot(screen, n).isClickable()) {
                slots.add(n);
            }
        }
        return slots;
    }

    private static int shown(Activity screen) {
        int count = 0;
        for (int n = 1; n <= 20; n++) {
            View row = (View) slot(screen, n).getParent();
            // A slot counts only when both it and its row are visible, because a card can hide a
            // whole row while its buttons stay marked visible.
            count += slot(screen, n).getVisibility() == View.VISIBLE && row.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return count;
    }

    private static boolean punched(Button slot, int drawable) {
        // Compares the resource the slot's background was created from, which tells a punched slot
        // from an empty one.
        return shadowOf(slot.getBackground()).getCreatedFromResId() == drawable;
    }

    /** Opens the authorization screen from the next slot, submits the code and returns its result. */
    private static Intent authorize(Activity card, String code) {
        // Clears the last toast so the wait below cannot end on a toast left from an earlier call.
        ShadowToast.reset();
        // Takes the first clickable slot; this throws when none is clickable.
        slot(card, clickable(card).get(0)).performClick();
        Intent authIntent = shadowOf(card).getNextStartedActivityForResult().intent;
        Activity auth = Robolectric.buildActivity(LoyaltyAuth.class, authIntent).setup().get();
        ((EditText) auth.findViewById(R.id.editText1)).setText(code);
        auth.findViewById(R.id.button1).performClick();
        // On success the screen finishes with a result; on a rejected code or a failed request it
        // stays open and shows a toast. A null return marks the second case.
        StandIn.await(() -> auth.isFinishing() || ShadowToast.getLatestToast() != null);
        return auth.isFinishing() ? shadowOf(auth).getResultIntent() : null;
    }

    @Test
    public void registeringStoresTheUserAndOpensTheCardOfTheSalonsKind() {
        SpaHome home = StandIn.home(new Intent());
        home.loyalty();
        LoyaltyRegister register = StandIn.open(LoyaltyRegister.class, shadowOf(home).getNextStartedActivity());
        // Submitting the empty form must alert before any request is made; the join that follows
        // runs on a fresh home screen.
        register.findViewById(R.id.register).performClick();
        assertEquals("Please fill in all the fields.", StandIn.alertMessage());
        Intent next = join("single");
        assertEquals(LoyaltyMain.class.getName(), next.getComponent().getClassName());
        // The registration reached the server, which now holds a punch map under the stored id.
        assertTrue(StandIn.server().punches.containsKey(userId()));
        // With a user already stored, opening registration again finishes at once and forwards to
        // the card without showing the form.
        LoyaltyRegister member = Robolectric.buildActivity(LoyaltyRegister.class).setup().get();
        assertTrue(member.isFinishing());
        assertEquals(LoyaltyMain.class.getName(), shadowOf(member).getNextStartedActivity().getComponent().getClassName());
        // The forward follows the loyalty_enabled preference as read at that moment, so switching
        // it to multi sends the next registration screen to MultiLoyaltyMain.
        Globals.savePreferences(member, "loyalty_enabled", "multi");
        LoyaltyRegister multi = Robolectric.buildActivity(LoyaltyRegister.class).setup().get();
        assertEquals(MultiLoyaltyMain.class.getName(), shadowOf(multi).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCardShowsTheOfferItsSlotsAndOnlyTheNextSlotIsClickable() {
        LoyaltyMain card = card(join("single"));
        assertEquals("Every 6th blow-dry free", ((TextView) card.findViewById(R.id.offer)).getText().toString());
        // The six slots come from the offer's punch_req in the server data, the value other tests
        // restore. Nothing is punched yet, so only slot 1 can be pressed.
        assertEquals(6, shown(card));
        assertEquals(Collections.singletonList(1), clickable(card));
        TextView info = ((com.fenvarix.helenshaven.header.Header) card.findViewById(R.id.header)).rightText;
        info.performClick();
        assertEquals(card.getString(R.string.loyalty_info), StandIn.alertMessage());
        // With the server stopped, a new card cannot load the program and shows the same alert as
        // when there is no program.
        StandIn.stop();
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(LoyaltyMain.class).setup();
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Currently there is no rewards program. Please try again later", StandIn.alertMessage());
        // Starts a new server so that later tests, which share this static one, find it running.
        StandIn.server();
    }

    @Test
    public void withoutAProgramOrOfflineTheCardAlertsAndLeaves() {
        // No one has joined in this test, so the card alerts that there is no program; confirming
        // the alert closes the screen.
        LoyaltyMain card = card(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoyaltyMain.class));
        assertEquals("Currently there is no rewards program. Please try again later", StandIn.alertMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(card::isFinishing);
        // With no active network, the card shows the connection alert instead.
        shadowOf((android.net.ConnectivityManager) card.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LoyaltyMain.class).setup();
        assertEquals("Please check your internet connection and try again later.", StandIn.alertMessage());
    }

    @Test
    public void aPunchNeedsTheSalonsCodeAndTheFullCardIsRedeemed() {
        Intent cardIntent = join("single");
        LoyaltyMain card = card(cardIntent);
        // A code made only of spaces counts as empty and gets the front desk hint, while a wrong
        // code gets the invalid message. Both leave the screen open.
        assertEquals(null, authorize(card, "  "));
        assertEquals("Please enter the authorization code. The front desk can help you with the code.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, authorize(card, "NOPE"));
        assertEquals("The code is not valid.", ShadowToast.getTextOfLatestToast());
        Intent result = authorize(card, "ROSE42");
        // An accepted punch that does not fill the card returns "2"; the value "1" further down is
        // the one that completes the card.
        assertEquals("2", result.getStringExtra("result"));
        StandIn.stop();
        // After stop(), the same code fails with the connection toast, which shows that the code
        // is checked by the server.
        assertEquals(null, authorize(card, "ROSE42"));
        assertEquals("Cannot connect to the server. Please try again later.", ShadowToast.getTextOfLatestToast());
        // The new server started here reads fresh data with no punches for this user, so one punch
        // on offer "1" is set to match the code accepted above.
        StandIn.server().punches.put(userId(), new HashMap<>(Collections.singletonMap("1", 1)));
        // Handing the result back makes the card reload: slot 1 turns punched and slot 2 becomes
        // the only clickable slot.
        shadowOf(card).receiveResult(new Intent(card, LoyaltyAuth.class), Activity.RESULT_OK, result);
        StandIn.await(() -> clickable(card).equals(Collections.singletonList(2)));
        assertTrue(punched(slot(card, 1), R.drawable.new_card_icon));
        // Five of six punches leave one slot open, so the next accepted code fills the card and
        // returns "1".
        StandIn.server().punches.get(userId()).put("1", 5);
        result = authorize(card, "ROSE42");
        assertEquals("1", result.getStringExtra("result"));
        shadowOf(card).receiveResult(new Intent(card, LoyaltyAuth.class), Activity.RESULT_OK, result);
        // A full card shows the redemption alert, and confirming it finishes the single card
        // screen, unlike the multi screen tested later.
        assertEquals("You will receive a redemption code to your email address.", StandIn.alertMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(card::isFinishing);
    }

    @Test
    public void scanAsksForTheCameraAndTheScannedCodeFillsTheField() throws Exception {
        LoyaltyAuth auth = Robolectric.buildActivity(LoyaltyAuth.class).setup().get();
        auth.findViewById(R.id.scan).performClick();
        // Scan first asks for the camera alone, and the app's manifest must declare every
        // permission it asks for.
        String[] asked = shadowOf(auth).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        assertTrue(Arrays.asList(auth.getPackageManager().getPackageInfo(auth.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).containsAll(Arrays.asList(asked)));
        // An answer with empty arrays, as from a cancelled prompt, makes the screen ask again;
        // this shows up as another permission request activity.
        auth.onRequestPermissionsResult(shadowOf(auth).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(auth).peekNextStartedActivityForResult().intent.getAction());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // An int array of zeros means every permission was granted, since PERMISSION_GRANTED is 0;
        // only then does the scanner open.
        auth.onRequestPermissionsResult(shadowOf(auth).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        Intent scanner = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanner's "code" extra is copied into the code field, ready for the same submit as a
        // typed code.
        shadowOf(auth).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("code", "ROSE42"));
        assertEquals("ROSE42", ((EditText) auth.findViewById(R.id.editText1)).getText().toString());
    }

    @Test
    public void rowsFollowThePunchesRequired() {
        join("single");
        ObjectNode offer = (ObjectNode) StandIn.server().data.at("/loyalty/offers/0");
        // Each pair gives punch_req and the slots shown: every value up to 20 shows that many
        // slots, and 21, beyond four rows of five, shows none.
        int[][] cases = {{5, 5}, {10, 10}, {13, 13}, {15, 15}, {20, 20}, {21, 0}};
        try {
            for (int[] c : cases) {
                offer.put("punch_req", c[0]);
                // A fresh card is opened for each case, because the card reads punch_req when it
                // loads.
                assertEquals("punch_req " + c[0], c[1], shown(card(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoyaltyMain.class))));
            }
        } finally {
            // Every test shares the server's data, so the offer goes back to six slots even when
            // an assertion fails.
            offer.put("punch_req", 6);
        }
    }

    @Test
    public void theNextSlotIsClickableAcrossRowEdges() {
        join("single");
        ObjectNode offer = (ObjectNode) StandIn.server().data.at("/loyalty/offers/0");
        Map<String, Integer> punches = StandIn.server().punches.get(userId());
        offer.put("punch_req", 20);
        try {
            // The punch counts sit on both sides of the row edges at 5, 10 and 15, plus the full
            // 20. With 5 punched, the clickable slot 6 is the first button of the second row; with
            // 20 punched, no slot is clickable.
            for (int punch : new int[]{5, 6, 10, 11, 15, 20}) {
                // Offer "1" is the data's first offer, whose punch_req was set to 20 above.
                punches.put("1", punch);
                LoyaltyMain card = card(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoyaltyMain.class));
                assertEquals("punch " + punch, punch == 20 ? Collections.emptyList() : Collections.singletonList(punch + 1), clickable(card));
                assertTrue(punched(slot(card, punch), R.drawable.new_card_icon));
            }
        } finally {
            offer.put("punch_req", 6);
        }
    }

    @Test
    public void anUnreadablePunchCountDrawsNoSlots() {
        join("single");
        ObjectNode offer = (ObjectNode) StandIn.server().data.at("/loyalty/offers/0");
        // A non-numeric punch_req draws no visible slots, yet slot 1 is still listed because
        // clickable() ignores visibility.
        offer.put("punch_req", "six");
        try {
            LoyaltyMain card = card(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoyaltyMain.class));
            assertEquals(0, shown(card));
            assertEquals(Collections.singletonList(1), clickable(card));
        } finally {
            offer.put("punch_req", 6);
        }
    }

    @Test
    public void multiCardsShowOnePagePerOfferAndPunchTheirOffer() {
        MultiLoyaltyMain cards = StandIn.open(MultiLoyaltyMain.class, join("multi"));
        ViewPager pager = cards.findViewById(R.id.viewpager);
        // Waits for both the adapter and a created fragment, because the page views used below
        // come from the first fragment.
        StandIn.await(() -> pager.getAdapter() != null && cards.getSupportFragmentManager().getFragments().size() > 0);
        // There is one page per offer in the server data, two here.
        assertEquals(2, pager.getAdapter().getCount());
        Fragment first = cards.getSupportFragmentManager().getFragments().get(0);
        View page = first.getView();
        assertEquals("Every 6th blow-dry free", ((TextView) page.findViewById(R.id.offer)).getText().toString());
        // On a multi page, new_card_icon_bg marks an empty slot; after a punch it turns into
        // new_card_icon.
        assertTrue(punched((Button) page.findViewById(R.id.i1), R.drawable.new_card_icon_bg));
        ((Button) page.findViewById(R.id.i1)).performClick();
        Intent auth = shadowOf(cards).getNextStartedActivityForResult().intent;
        // The authorization intent carries the page's offer id, and the punch below lands under
        // that id in the user's map.
        assertEquals("1", auth.getStringExtra("offer_id"));
        MultiLoyaltyAuth punch = StandIn.open(MultiLoyaltyAuth.class, auth);
        ((EditText) punch.findViewById(R.id.editText1)).setText("ROSE42");
        punch.findViewById(R.id.button1).performClick();
        StandIn.await(punch::isFinishing);
        // The punch reached the server under offer "1", taking it from zero to one.
        assertEquals(1, (int) StandIn.server().punches.get(userId()).get("1"));
        assertEquals("2", shadowOf(punch).getResultIntent().getStringExtra("result"));
        shadowOf(cards).receiveResult(auth, Activity.RESULT_OK, shadowOf(punch).getResultIntent());
        StandIn.await(() -> page.findViewById(R.id.i2).isClickable());
        assertTrue(punched((Button) page.findViewById(R.id.i1), R.drawable.new_card_icon));
        ((Button) page.findViewById(R.id.i2)).performClick();
        auth = shadowOf(cards).getNextStartedActivityForResult().intent;
        // A result of "1" means a full card: the redemption alert shows, but this screen stays
        // open so the other offers remain usable.
        shadowOf(cards).receiveResult(auth, Activity.RESULT_OK, new Intent().putExtra("result", "1"));
        assertEquals("You will receive a redemption code to your email address.", StandIn.alertMessage());
        assertFalse(cards.isFinishing());
    }

    /** The resumed card page of the offer at that position. */
    private static View page(MultiLoyaltyMain cards, int position) {
        for (Fragment fragment : cards.getSupportFragmentManager().getFragments()) {
            // The pager also keeps neighbouring pages alive, so a match needs both a resumed
            // fragment and the position in its "data" argument. The method returns null until such
            // a page exists.
            if (fragment.isResumed() && fragment.getArguments().getInt("data") == position) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void backFromAPunchTheSamePageShowsIt() {
        ActivityController<MultiLoyaltyMain> controller = Robolectric.buildActivity(MultiLoyaltyMain.class, join("multi")).setup();
        MultiLoyaltyMain cards = controller.get();
        ViewPager pager = cards.findViewById(R.id.viewpager);
        StandIn.await(() -> pager.getAdapter() != null);
        // Switching without animation makes page 1 current at once, so page(cards, 1) can find it.
        pager.setCurrentItem(1, false);
        page(cards, 1).findViewById(R.id.i1).performClick();
        Intent auth = shadowOf(cards).getNextStartedActivityForResult().intent;
        MultiLoyaltyAuth punch = StandIn.open(MultiLoyaltyAuth.class, auth);
        ((EditText) punch.findViewById(R.id.editText1)).setText("ROSE42");
        punch.findViewById(R.id.button1).performClick();
        StandIn.await(punch::isFinishing);
        // The result arrives while the screen is stopped, as when the authorization screen covered
        // it, and it is handled after resume().
        controller.pause().stop().restart();
        shadowOf(cards).receiveResult(auth, Activity.RESULT_OK, shadowOf(punch).getResultIntent());
        controller.resume();
        // The page may be rebuilt, so it is looked up again on each check until its second slot
        // turns clickable.
        StandIn.await(() -> page(cards, 1) != null && page(cards, 1).findViewById(R.id.i2).isClickable());
        assertEquals(1, pager.getCurrentItem());
        // After the reload, the pager is still on page 1 and the punched slot there carries
        // card_icon.
        assertTrue(punched((Button) page(cards, 1).findViewById(R.id.i1), R.drawable.card_icon));
    }

    /** Leaves the cards screen and comes back, and waits for the cards to load again. */
    private static void leaveAndComeBack(ActivityController<MultiLoyaltyMain> controller, ViewPager pager) {
        // Kept so the wait can tell when the reload has happened, since coming back sets a new
        // adapter.
        androidx.viewpager.widget.PagerAdapter before = pager.getAdapter();
        controller.pause().stop().restart().start().resume();
        // Compares by identity: the same adapter object means the cards have not loaded again yet.
        StandIn.await(() -> pager.getAdapter() != before);
    }

    @Test
    public void comingBackShowsThePageThatWasOnScreen() {
        Intent intent = join("multi");
        // A savefragpos of "1" is stored before the screen opens.
        Globals.savePreferences(org.robolectric.RuntimeEnvironment.getApplication(), "savefragpos", "1");
        ActivityController<MultiLoyaltyMain> controller = Robolectric.buildActivity(MultiLoyaltyMain.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        StandIn.await(() -> pager.getAdapter() != null);
        leaveAndComeBack(controller, pager);
        // The stored value does not move the pager after coming back: it shows page 0.
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1, false);
        // A punch is started on page 1, then page 0 is put back on screen; after coming back, the
        // pager still shows page 0.
        page(controller.get(), 1).findViewById(R.id.i1).performClick();
        pager.setCurrentItem(0, false);
        leaveAndComeBack(controller, pager);
        assertEquals(0, pager.getCurrentItem());
    }
}
