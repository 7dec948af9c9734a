/*
 * Robolectric tests of the shared header bar across several screens: its back and info buttons,
 * which buttons each screen shows, the title colour, the share intents, the cart count, the
 * transparent variant, and the VolleyRequester form post. Every test builds real activities
 * through screen(), finds the header or its buttons by id, clicks them, and checks the intents,
 * dialogs or views that result. sharedIntent() unwraps the chooser that every share click starts.
 * Globals holds static fields and preferences that the screens read, so tests set them before
 * building or clicking and clear the cart list afterwards.
 */
package com.fenvarix.helenshaven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.fenvarix.helenshaven.bookonline.BookOnline;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.helenshaven.header.HeaderTransparent;
import com.fenvarix.helenshaven.interfaces.JsonObjectResponseListener;
import com.fenvarix.helenshaven.modules.SpecialsDesc;
import com.fenvarix.helenshaven.network.VolleyRequester;
import com.fenvarix.helenshaven.products.CartList;
import com.fenvarix.helenshaven.products.ProductObj;
import com.fenvarix.wacclientlib.pojos.Staff2Obj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeaderTest {

    /**
     * setup() drives the activity through create, start, postCreate, resume and visible, so its
     * header views exist and are wired before any findViewById.
     */
    private static <T extends Activity> T screen(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    private static Header header(Activity screen) {
        return screen.findViewById(R.id.header);
    }

    private static int shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * A share click starts a chooser whose EXTRA_INTENT holds the real share intent. The wait uses
     * peek so the queue is not consumed, and getNextStartedActivity then pops the chooser so a
     * later call sees the next one.
     */
    private static Intent sharedIntent(Activity screen) {
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Staff2.staff2Obj is static and is set before the screen is built, so the new page is created
     * with this member.
     */
    private static Staff2 staffPage(String image) {
        Staff2Obj ann = new Staff2Obj();
        ann.setName("Ann Lee");
        ann.setDesignation("Senior Stylist");
        ann.setDescription("Cuts and colour.");
        ann.setUrl("https://salon.example/staff/ann");
        ann.setImage(image);
        Staff2.staff2Obj = ann;
        return screen(Staff2.class);
    }

    @Test
    public void backFinishesAndInfoOpensContactUsExceptOnContactUs() {
        AboutUs about = screen(AboutUs.class);
        about.findViewById(R.id.abt_info).performClick();
        // Info starts ContactUs from other screens, but on ContactUs itself nothing is queued, so
        // the screen never reopens itself.
        assertEquals(ContactUs.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.abt_back).performClick();
        assertTrue(about.isFinishing());
        ContactUs contact = screen(ContactUs.class);
        contact.findViewById(R.id.abt_info).performClick();
        assertNull(shadowOf(contact).getNextStartedActivity());
    }

    @Test
    public void eachScreenGetsItsButtons() {
        assertEquals(View.VISIBLE, shown(screen(SpecialsDesc.class), R.id.shareimage));
        assertEquals(View.GONE, shown(screen(AboutUs.class), R.id.shareimage));
        assertEquals(View.VISIBLE, shown(screen(DirectionsHome.class), R.id.footer_directions));
        assertEquals(View.VISIBLE, shown(screen(BookOnline.class), R.id.action_switch));
        // The preference is saved before the second BookOnline is built, and only that new screen
        // is checked for the hidden switch.
        Globals.savePreferences(org.robolectric.RuntimeEnvironment.getApplication(), "ob_group_booking", "0");
        assertEquals(View.GONE, shown(screen(BookOnline.class), R.id.action_switch));
    }

    @Test
    public void productScreensTitleInTheSalonsColour() {
        // Product screens colour the title 0xFF833D83, while AboutUs keeps opaque black
        // 0xFF000000.
        assertEquals(0xFF833D83, header(screen(CartList.class)).title.getCurrentTextColor());
        assertEquals(0xFF000000, header(screen(AboutUs.class)).title.getCurrentTextColor());
    }

    @Test
    public void staffShareSendsThePageTextOrTheDownloadedPhoto() {
        Staff2 page = staffPage("");
        page.findViewById(R.id.shareimage).performClick();
        Intent text = sharedIntent(page);
        assertEquals("Hi,\nYou can view the page of Ann Lee at Helen's Haven\n\nhttps://salon.example/staff/ann", text.getStringExtra(Intent.EXTRA_TEXT));
        // A member with an image URL is shared as a PNG stream rather than text.
        StandIn.server();
        Staff2 withPhoto = staffPage(Globals.BASE_URL + "media/staff.png");
        withPhoto.findViewById(R.id.shareimage).performClick();
        Intent photo = sharedIntent(withPhoto);
        assertEquals("image/png", photo.getType());
        Uri uri = photo.getParcelableExtra(Intent.EXTRA_STREAM);
        // The photo is written to images/image.png in the cache directory and exposed through the
        // app's FileProvider authority, and the file must be non-empty.
        assertEquals("content://com.fenvarix.helenshaven.fileprovider/images/image.png", uri.toString());
        assertTrue(new File(withPhoto.getCacheDir(), "images/image.png").length() > 0);
        // With no staff member set, the share falls back to the general salon text.
        Staff2.staff2Obj = null;
        Staff2 none = screen(Staff2.class);
        none.findViewById(R.id.shareimage).performClick();
        assertTrue(sharedIntent(none).getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out the Helen's Haven"));
    }

    @Test
    public void shareElsewhereSendsTheSalonTextWithTheStoreLink() {
        SpecialsDesc special = screen(SpecialsDesc.class);
        // The specials fields are set after the screen is built but before the click, so the share
        // text reads them at click time.
        Globals.Specials_Title = "Gloss week";
        Globals.Specials_Desc = "Half-price gloss";
        special.findViewById(R.id.shareimage).performClick();
        assertEquals("Check out the Helen's Haven\n\nGloss week\nHalf-price gloss\n\n" + Globals.PLAY_STORE_SHARE + "com.fenvarix.helenshaven",
                sharedIntent(special).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rightTextAndCartViewReplaceInfoAndTheCountHidesAtZero() {
        CartList cart = screen(CartList.class);
        Header header = header(cart);
        TextView right = header.getRightTextView();
        // CartList starts with the right text view shown in place of the info button.
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals(View.GONE, shown(cart, R.id.abt_info));
        // Fetching the cart view shows it and hides the right text again, so the two do not show
        // together.
        assertEquals(View.VISIBLE, header.getCartView().getVisibility());
        assertEquals(View.GONE, right.getVisibility());
        // The count reads the static Globals.cartList: with zero items its badge is GONE, and with
        // two items it shows "2". The list is cleared at the end because other tests share it.
        Globals.cartList.clear();
        header.setCartCount();
        assertEquals(View.GONE, shown(cart, R.id.tvCartCount));
        Globals.cartList.add(new ProductObj());
        Globals.cartList.add(new ProductObj());
        header.setCartCount();
        assertEquals("2", ((TextView) cart.findViewById(R.id.tvCartCount)).getText().toString());
        Globals.cartList.clear();
    }

    @Test
    public void transparentHeaderShowsTheTitleAndBackFinishes() {
        AboutUs about = screen(AboutUs.class);
        // The transparent header is built directly with a null attribute set, and
        // connectThisActivityAndTitle binds both the title text and the back arrow to the given
        // activity.
        HeaderTransparent bar = new HeaderTransparent(about, null);
        bar.connectThisActivityAndTitle(about, "Gallery");
        assertEquals("Gallery", ((TextView) bar.findViewById(R.id.title)).getText().toString());
        bar.findViewById(R.id.back_arrow).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void volleyRequestPostsTheFormAndHandsOnTheBody() {
        StandIn.server();
        AboutUs about = screen(AboutUs.class);
        List<String> bodies = new ArrayList<>();
        JsonObjectResponseListener listener = bodies::add;
        HashMap<String, String> form = new HashMap<>();
        form.put("email", "jane@example.com");
        form.put("password", "rosewater");
        VolleyRequester requester = new VolleyRequester(about);
        // The first request shows a progress dialog. A second request is sent before any reply,
        // and both dialogs must be dismissed once both bodies have reached the listener.
        requester.sendJsonObjectRequest(Globals.LOGIN, form, listener);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        requester.sendJsonObjectRequest(Globals.LOGIN, form, listener);
        StandIn.await(() -> bodies.size() == 2);
        assertTrue(bodies.get(0).contains("\"slc_id\":\"5001\""));
        assertTrue(!first.isShowing() && !ShadowDialog.getLatestDialog().isShowing());
        // A path the server does not know still calls the listener, with an empty body, and closes
        // the dialog.
        requester.sendJsonObjectRequest(Globals.BASE_URL + "no_such_path/", form, listener);
        StandIn.await(() -> bodies.size() == 3);
        assertEquals("", bodies.get(2));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
