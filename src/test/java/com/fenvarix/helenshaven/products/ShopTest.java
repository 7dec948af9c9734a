/*
 * Tests the shop's cart and checkout screens against the SalonServer. Each test starts from a
 * two-item cart in Globals.cartList: a taxed Serum at 12.25 times 2 and a tax-exempt gift wrap at
 * 10, so the subtotal is 34.50. Payments go through Stripe.tokenService and the server's
 * paymentService. Both are static hooks that refuse by default, and the fields capture those
 * defaults so the @After method can put them back after tests that swap them. The helpers
 * checkout(), card() and promo() fill fields and press buttons, with the waits each step needs.
 */
package com.fenvarix.helenshaven.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.StandIn;
import com.fenvarix.helenshaven.constants.Globals;
import com.stripe.android.Stripe;
import com.stripe.android.model.Token;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Read when the test object is built, before any test replaces the static hook, so it holds
     * the refusing default.
     */
    private final Stripe.TokenService refusing = Stripe.tokenService;
    /**
     * Calling StandIn.server() here also starts the server before the first test method runs.
     */
    private final Function<Map<String, String>, String> refusingCharges = StandIn.server().paymentService;

    private static ProductObj product(String id, String name, float price, int quantity, boolean taxExempt, String image) {
        ProductObj p = new ProductObj();
        p.setId(id);
        p.setName(name);
        p.setDesc(name + " 50ml");
        p.setPrice(price);
        p.setQuantity(quantity);
        p.setTaxExempt(taxExempt);
        p.setImage1(image);
        return p;
    }

    @Before
    public void cart() {
        StandIn.server();
        // On a device the system starts the manifest's Picasso provider; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.fenvarix.helenshaven.com.squareup.picasso");
        // The cart and the saved screens are static Globals lists, so they are cleared to keep one
        // test's items from leaking into the next.
        Globals.cartList.clear();
        Globals.savedActivities.clear();
        // The first row has an image URL and the second an empty image; the first test checks that
        // they show the loading drawable and the no-image drawable.
        Globals.cartList.add(product("1", "Serum", 12.25f, 2, false, "http://localhost:8765/none.png"));
        Globals.cartList.add(product("2", "Gift wrap", 10f, 1, true, ""));
    }

    @After
    public void refuseAgain() {
        Stripe.tokenService = refusing;
        StandIn.server().paymentService = refusingCharges;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static CartCheckout checkout(CartList cart) {
        cart.findViewById(R.id.checkout).performClick();
        Intent intent = shadowOf(cart).getNextStartedActivity();
        assertEquals(CartCheckout.class.getName(), intent.getComponent().getClassName());
        CartCheckout checkout = Robolectric.buildActivity(CartCheckout.class, intent).setup().get();
        // The total stays empty until the checkout screen has finished loading, so waiting on it
        // covers all the totals.
        StandIn.await(() -> text(checkout, R.id.total).length() > 0);
        return checkout;
    }

    private static void card(CartCheckout checkout, String number, String month, String year, String cvc) {
        ((EditText) checkout.findViewById(R.id.cardNum)).setText(number);
        ((EditText) checkout.findViewById(R.id.cardExp_month)).setText(month);
        ((EditText) checkout.findViewById(R.id.cardExp_year)).setText(year);
        ((EditText) checkout.findViewById(R.id.cardCode)).setText(cvc);
        // Reset so that a toast read afterwards comes from this press.
        ShadowToast.reset();
        checkout.findViewById(R.id.checkout).performClick();
    }

    private static void promo(CartCheckout checkout, String code) {
        ShadowAlertDialog.reset();
        ((EditText) checkout.findViewById(R.id.promoCode)).setText(code);
        checkout.findViewById(R.id.apply).performClick();
        // A progress dialog also counts as an alert dialog, so the wait skips it and ends on the
        // reply.
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
    }

    @Test
    public void cartRowsChangeQuantitiesAndTheTotal() {
        CartList cart = Robolectric.buildActivity(CartList.class).setup().get();
        ListView list = cart.findViewById(R.id.list);
        // Builds rows straight from the adapter, so the test can press their buttons without
        // relying on the list's own rows.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Serum", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Serum 50ml", ((TextView) row.findViewById(R.id.varient)).getText().toString());
        assertEquals("$12.25", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertEquals(R.drawable.loading_icon, shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        View wrap = list.getAdapter().getView(1, null, list);
        assertEquals(R.drawable.no_image_available, shadowOf(((ImageView) wrap.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        // 12.25 × 2 + 10 = 34.50.
        assertEquals("Total: $34.50", text(cart, R.id.totalPrice));
        // One more Serum gives 12.25 × 3 + 10 = 46.75.
        row.findViewById(R.id.adding).performClick();
        assertEquals("3", ((TextView) row.findViewById(R.id.quantity)).getText().toString());
        assertEquals("Total: $46.75", text(cart, R.id.totalPrice));
        // A quantity of 1 does not go lower: subtracting leaves it at 1.
        wrap.findViewById(R.id.subing).performClick();
        assertEquals("1", ((TextView) wrap.findViewById(R.id.quantity)).getText().toString());
        wrap.findViewById(R.id.delete).performClick();
        // Deleting asks for confirmation first; the remaining total of 36.75 is three Serums
        // alone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> Globals.cartList.size() == 1);
        assertEquals("Total: $36.75", text(cart, R.id.totalPrice));
    }

    @Test
    public void eachCartRowShowsItsViewsWhole() {
        CartList cart = Robolectric.buildActivity(CartList.class).setup().get();
        ListView list = cart.findViewById(R.id.list);
        // Both rows must be on screen, and each listed view's visible rectangle must equal its
        // full size, so no view is clipped.
        assertEquals(2, list.getChildCount());
        Rect shown = new Rect();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : new int[]{R.id.image, R.id.title, R.id.price, R.id.subing, R.id.quantity, R.id.adding, R.id.delete}) {
                View view = list.getChildAt(i).findViewById(id);
                assertTrue(cart.getResources().getResourceEntryName(id) + " of row " + i, view.getGlobalVisibleRect(shown)
                        && shown.width() == view.getWidth() && shown.height() == view.getHeight());
            }
        }
    }

    @Test
    public void checkoutKeepsTheCartOrAlertsWhenEmpty() throws Exception {
        CartList cart = Robolectric.buildActivity(CartList.class).setup().get();
        checkout(cart);
        // Checkout saves the cart as JSON in the "productsobj" preference, with prices as
        // two-decimal strings, and keeps the cart screen in savedActivities.
        assertEquals("[{\"id\":\"1\",\"name\":\"Serum\",\"quantity\":2,\"price\":\"12.25\"},{\"id\":\"2\",\"name\":\"Gift wrap\",\"quantity\":1,\"price\":\"10.00\"}]",
                Globals.loadPreferences(cart, "productsobj"));
        assertTrue(Globals.savedActivities.contains(cart));
        Globals.cartList.clear();
        cart.findViewById(R.id.checkout).performClick();
        // With the cart emptied, the same button shows an alert instead of opening checkout.
        assertEquals("Your cart is empty.", StandIn.alertMessage());
    }

    @Test
    public void checkoutShowsTotalsWithTaxOnTaxableItemsOnly() {
        CartCheckout checkout = checkout(Robolectric.buildActivity(CartList.class).setup().get());
        assertEquals("SubTotal:  $34.50", text(checkout, R.id.cartAmount));
        assertEquals("Flat Shipping Rate:  $7.50", text(checkout, R.id.shippingAmount));
        // Tax applies to the taxable Serum lines only: 24.50 × 6% = 1.47, and 34.50 + 7.50 + 1.47
        // = 43.47.
        assertEquals("Tax(6%):  $1.47", text(checkout, R.id.tax));
        assertEquals("Total Amount:  $43.47", text(checkout, R.id.total));
        // member_layout shows while the cart holds the tax-exempt item and is hidden once only the
        // taxable Serum is left.
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.member_layout).getVisibility());
        Globals.cartList.remove(1);
        CartCheckout taxable = checkout(Robolectric.buildActivity(CartList.class).setup().get());
        assertEquals(View.GONE, taxable.findViewById(R.id.member_layout).getVisibility());
    }

    @Test
    public void promoCodesTakePercentOrFixedAmountsOff() {
        CartCheckout checkout = checkout(Robolectric.buildActivity(CartList.class).setup().get());
        // An empty code gets an alert and no discount.
        promo(checkout, "");
        assertEquals("Please enter Promo Code", StandIn.alertMessage());
        promo(checkout, "WELCOME10");
        assertEquals("10% off your order.", StandIn.alertMessage());
        // Ten percent off gives 34.50 × 0.9 = 31.05.
        assertEquals("SubTotal:  $31.05", text(checkout, R.id.cartAmount));
        assertEquals("Total Amount:  $39.81", text(checkout, R.id.total));
        promo(checkout, "FIVEOFF");
        // Each promo press recomputes from the current cart, so the earlier 10% no longer applies.
        // FIVEOFF leaves 34.50 unchanged, but once a third Serum is added it takes 5 off 46.75,
        // giving 41.75.
        assertEquals("SubTotal:  $34.50", text(checkout, R.id.cartAmount));
        Globals.cartList.get(0).setQuantity(3);
        promo(checkout, "FIVEOFF");
        assertEquals("SubTotal:  $41.75", text(checkout, R.id.cartAmount));
        promo(checkout, "NOSUCH");
        assertEquals("The promo code NOSUCH is not valid.", StandIn.alertMessage());
    }

    @Test
    public void cardFieldsAreCheckedAndTheExpiryNormalised() {
        CartCheckout checkout = checkout(Robolectric.buildActivity(CartList.class).setup().get());
        // Pressing the PayPal button with the card fields empty gives the same card-number toast.
        checkout.findViewById(R.id.paypal).performClick();
        assertEquals("Please enter card number", ShadowToast.getTextOfLatestToast());
        card(checkout, "", "3", "30", "123");
        assertEquals("Please enter card number", ShadowToast.getTextOfLatestToast());
        // A one-digit year is refused. "30" is accepted and rewritten as "2030", and month "3" as
        // "03", as the assertions below read back.
        card(checkout, "4242424242424242", "3", "3", "123");
        assertEquals("Please enter valid card expiry date", ShadowToast.getTextOfLatestToast());
        // The expiry is accepted here, so the toast is about the five-digit cvv.
        card(checkout, "4242424242424242", "3", "30", "12345");
        assertEquals("Please enter valid cvv", ShadowToast.getTextOfLatestToast());
        assertEquals("03", ((EditText) checkout.findViewById(R.id.cardExp_month)).getText().toString());
        assertEquals("2030", ((EditText) checkout.findViewById(R.id.cardExp_year)).getText().toString());
    }

    @Test
    public void paymentIsRefusedByTheStandIn() {
        CartCheckout checkout = checkout(Robolectric.buildActivity(CartList.class).setup().get());
        // With the default token service refusing, the alert names the declined card and the cart
        // keeps both items.
        card(checkout, "4242424242424242", "3", "30", "123");
        assertEquals("The card was declined: no payment service is available.", StandIn.alertMessage());
        assertEquals(2, Globals.cartList.size());
        ShadowAlertDialog.reset();
        // A 15-digit number with a 4-digit code passes the field checks and reaches the same
        // refusal.
        card(checkout, "371449635398431", "3", "30", "1234");
        assertEquals("The card was declined: no payment service is available.", StandIn.alertMessage());
    }

    @Test
    public void aPaymentKeyInTheReplyStaysOutOfTheLog() {
        // Adds a secret_key to the server's payment_info reply, then checks that no log line
        // written while checkout loads contains it. The finally block removes the key again
        // because the data is shared.
        ObjectNode info = (ObjectNode) StandIn.server().data.get("payment_info");
        info.put("secret_key", "sk_of_the_server");
        try {
            CartCheckout checkout = checkout(Robolectric.buildActivity(CartList.class).setup().get());
            assertEquals("Total Amount:  $43.47", text(checkout, R.id.total));
            assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("sk_of_the_server")));
        } finally {
            info.remove("secret_key");
        }
    }

    @Test
    public void anApprovedPaymentPlacesTheOrderAndEmptiesTheCart() {
        // An approved token alone is not enough: the server's paymentService still refuses, so the
        // payment alert shows and no order is stored.
        Stripe.tokenService = card -> new Token("tok_approved");
        CartList cart = Robolectric.buildActivity(CartList.class).setup().get();
        Globals.savePreferences(cart, "fname", "Jane");
        Globals.savePreferences(cart, "city", "Harrisonburg");
        CartCheckout checkout = checkout(cart);
        int before = StandIn.server().orders.size();
        ShadowAlertDialog.reset();
        card(checkout, "4242424242424242", "3", "30", "123");
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        assertEquals("The payment was declined: no payment service is available.", StandIn.alertMessage());
        assertEquals(before, StandIn.server().orders.size());
        // approvedPayment also swaps in an approving service. The charge id is "ch_" plus the
        // amount in cents, so a total of 43.47 gives ch_4347.
        JsonNode charge = approvedPayment(checkout)[0];
        assertEquals("tok_approved", charge.path("stripeToken").asText());
        assertEquals("ch_4347", charge.path("transaction_id").asText());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString().contains("transaction id ch_4347 "));
        JsonNode order = StandIn.server().orders.get(before);
        assertEquals("tok_approved", order.path("stripe_token").asText());
        assertTrue(order.path("products").asText().contains("\"Serum\""));
        assertTrue(order.path("shipping").asText().contains("\"city\":\"Harrisonburg\""));
        assertEquals("43.47", order.path("total_price").asText());
        // Closing the success dialog empties the cart and finishes both the checkout screen and
        // the saved cart screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertTrue(Globals.cartList.isEmpty());
        assertTrue(checkout.isFinishing() && cart.isFinishing());
    }

    /** Pays with an approved card and payment and returns the charge and the order that reached the stand-in. */
    private static JsonNode[] approvedPayment(CartCheckout checkout) {
        Stripe.tokenService = card -> new Token("tok_approved");
        // Builds the charge id from the form's amount field, so tests can read back the cents that
        // were charged.
        StandIn.server().paymentService = form -> "ch_" + form.get("amount");
        card(checkout, "4242424242424242", "3", "30", "123");
        // Waits for the app's success dialog, which appears only after the charge and order
        // requests.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof com.fenvarix.helenshaven.customviews.CustomDialog);
        // Returns the last charge and the last order the server recorded.
        return new JsonNode[]{StandIn.server().charges.get(StandIn.server().charges.size() - 1),
                StandIn.server().orders.get(StandIn.server().orders.size() - 1)};
    }

    @Test
    public void theOrderCarriesTheLastAcceptedPromoCode() {
        CartCheckout checkout = checkout(Robolectric.buildActivity(CartList.class).setup().get());
        promo(checkout, "WELCOME10");
        // A rejected code after an accepted one keeps WELCOME10 in force, so the order carries it
        // and the 39.81 total.
        promo(checkout, "NOPE");
        JsonNode order = approvedPayment(checkout)[1];
        assertEquals("WELCOME10", order.path("promo").asText());
        assertEquals("39.81", order.path("total_price").asText());
    }

    @Test
    public void theCardIsChargedTheTotalToTheCent() {
        Globals.cartList.clear();
        Globals.cartList.add(product("3", "Gift card", 125.68f, 1, true, ""));
        CartCheckout checkout = checkout(Robolectric.buildActivity(CartList.class).setup().get());
        assertEquals("Total Amount:  $133.18", text(checkout, R.id.total));
        // 125.68 plus 7.50 shipping, with no tax on an exempt item, is 133.18. The float total
        // must round, not truncate, to give 13318 cents.
        assertEquals("13318", approvedPayment(checkout)[0].path("amount").asText());
    }

    @Test
    public void amountsRoundToCents() {
        CartCheckout checkout = checkout(Robolectric.buildActivity(CartList.class).setup().get());
        // getValidValue rounds to cents: 43.4651 becomes 43.47 and 0.0999 becomes 0.1, compared
        // with zero tolerance.
        assertEquals(43.47f, checkout.getValidValue(43.4651f), 0f);
        assertEquals(0.1f, checkout.getValidValue(0.0999f), 0f);
    }
}
