/*
 * Robolectric tests of the Britebex JSON layer. They cover parsing responses into a
 * BritebexTransaction with its tender, error and extras, reading and applying recurring
 * transactions, and the field checks tenders make when applied to a request map. parse runs a
 * JacksonReaderRequest's parseNetworkResponse directly on raw bytes. applied and assertMissing
 * call Mappable.apply on a fresh map, and withExpiry sets an expiration on a card in place. The
 * last test repeats timestamp parsing on four threads at once.
 */
package com.britebex.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.britebex.Britebex;
import com.britebex.models.BillingAddress;
import com.britebex.models.BritebexACH;
import com.britebex.models.BritebexCard;
import com.britebex.models.BritebexTransaction;
import com.britebex.models.RecurringPaymentStatus;
import com.britebex.models.RecurringSchedule;
import com.britebex.models.RecurringTransaction;
import com.britebex.models.SwipedCard;
import com.britebex.network.BritebexResponse;
import com.britebex.network.Mappable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class BritebexTest {

    /**
     * The URL and the no-op listeners are never used, because parseNetworkResponse is called
     * directly on the bytes and no request is queued.
     */
    private static BritebexResponse<BritebexTransaction> parse(String json) {
        JacksonReaderRequest<BritebexTransaction> request = new JacksonReaderRequest<>(Request.Method.GET, "http://localhost/",
                BritebexTransaction.class, null, response -> { }, error -> { });
        return request.parseNetworkResponse(new NetworkResponse(json.getBytes(StandardCharsets.UTF_8))).result;
    }

    /**
     * Returns exactly what apply wrote into an empty map; a VolleyError propagates to the calling
     * test.
     */
    private static Map<String, String> applied(Mappable model) throws VolleyError {
        Map<String, String> map = new HashMap<>();
        model.apply(map);
        return map;
    }

    /**
     * Passes only if apply throws a VolleyError whose message contains the field name; an apply
     * that succeeds fails the test.
     */
    private static void assertMissing(String field, Mappable model) {
        try {
            model.apply(new HashMap<>());
            fail("no error for a missing " + field);
        } catch (VolleyError e) {
            assertTrue(e.getMessage(), e.getMessage().contains(field));
        }
    }

    @Test
    public void aResponseBecomesATransactionWithItsTender() {
        // A card response that carries every field the assertions below check, plus a cashier key
        // that no model field holds.
        BritebexResponse<BritebexTransaction> card = parse("{\"transaction_id\": \"tx1\", \"transaction_type\": \"SALE\","
                + " \"transaction_amount\": 41.5, \"transaction_approved\": true, \"transaction_timestamp\": \"2026-12-01 10:30:00\","
                + " \"tender_type\": \"CARD\", \"card_brand\": \"VISA\", \"last4\": \"4242\", \"card_expiration\": \"0330\","
                + " \"billing_address\": \"1 Main St\", \"billing_zip\": \"22801\", \"avs_response\": \"Y\", \"cashier\": \"Ann\"}");
        BritebexTransaction tx = card.getResult();
        assertNull(card.getError());
        assertEquals("tx1", tx.getToken());
        assertEquals(41.5, tx.getTotal(), 0);
        assertTrue(tx.getApproved());
        assertEquals(Britebex.getTimestampFrom("2026-12-01 10:30:00"), tx.getInfo().getCreated());
        BritebexCard tender = (BritebexCard) tx.getTender();
        // Only the last four digits come back, with the first twelve masked as X.
        assertEquals("XXXXXXXXXXXX4242", tender.getCardNumber());
        assertEquals("22801", tender.getAddress().getZip());
        // An avs_response of "Y" reads as a verified address.
        assertTrue(tender.getAddressVerified());
        // Keys outside the model land in extras as strings.
        assertEquals("Ann", tx.getExtras().get("cashier"));
        String amount = tx.getExtras().get("transaction_amount");
        // Mapped keys are also copied into extras, as their JSON text.
        assertEquals("41.5", amount);
        assertEquals("true", tx.getExtras().get("transaction_approved"));
        // Only an id and ACH as the tender type; with no billing fields the ACH tender has a null
        // address.
        BritebexTransaction ach = parse("{\"transaction_id\": \"tx2\", \"tender_type\": \"ACH\"}").getResult();
        assertTrue(ach.getTender() instanceof BritebexACH);
        assertNull(((BritebexACH) ach.getTender()).getAddress());
        // An error body fills getError and leaves the result null.
        BritebexResponse<BritebexTransaction> error = parse("{\"error\": true, \"error_code\": 402, \"error_msg\": \"Declined\"}");
        assertEquals(402, error.getError().getCode());
        assertEquals("Declined", error.getError().getMessage());
        assertNull(error.getResult());
    }

    @Test
    public void recurringTransactionsReadAndApplyOnlyWhatChanges() throws Exception {
        RecurringTransaction read = new RecurringTransaction();
        // read takes a JSON tree from the mapper that JacksonReaderRequest shares.
        read.read(JacksonReaderRequest.getMapper().readTree("{\"recurring_id\": \"r1\", \"token_id\": \"t1\", \"recurring_payment_amount\": 20,"
                + " \"recurring_schedule\": \"MONTHLY\", \"status\": \"ACTIVE\", \"start_date\": \"2027-01-01 00:00:00\"}"));
        assertEquals(RecurringSchedule.MONTHLY, read.getSchedule());
        assertEquals(RecurringPaymentStatus.ACTIVE, read.getStatus());
        // A NO_CHANGE schedule and null fields are meant to stay out of the map, while the amount,
        // start date and status are set.
        Map<String, String> changed = applied(new RecurringTransaction("r1", 25.0, RecurringSchedule.NO_CHANGE, null,
                Britebex.getTimestampFrom("2027-02-01 00:00:00"), null, RecurringPaymentStatus.PAUSED));
        // A double amount of 25.0 is written as the string "25.0".
        assertEquals("25.0", changed.get(RecurringTransaction.RECURRING_PAYMENT_AMOUNT));
        assertEquals("PAUSED", changed.get(RecurringTransaction.STATUS));
        // The timestamp is formatted back into the same text shape it was parsed from.
        assertEquals("2027-02-01 00:00:00", changed.get(RecurringTransaction.START_DATE));
        assertFalse(changed.containsKey(RecurringTransaction.RECURRING_SCHEDULE));
        assertFalse(changed.containsKey(RecurringTransaction.RECURRING_PAYMENTS_REMAINING));
    }

    @Test
    public void tendersApplyTheirFieldsAndNameWhatIsMissing() throws Exception {
        BritebexCard card = new BritebexCard();
        card.setCardNumber("371449635398431");
        // No brand is set on the card, so the asserted brand comes from the number alone;
        // withExpiry changes card itself, so the later applies also carry the expiration.
        assertEquals(BritebexCard.CARD_BRAND_AMEX, applied(withExpiry(card)).get(BritebexCard.CARD_TYPE));
        card.setCardNumber("6011000990139424");
        assertEquals(BritebexCard.CARD_BRAND_DISCOVER, applied(card).get(BritebexCard.CARD_TYPE));
        card.setAddress(new BillingAddress("1 Main St", "Harrisonburg", "VA", "22801", "US"));
        assertEquals("22801", applied(card).get(BillingAddress.ZIP));
        // An empty card names CARD_TYPE as the first missing field.
        assertMissing(BritebexCard.CARD_TYPE, new BritebexCard());
        SwipedCard swiped = new SwipedCard();
        swiped.setCardBrand(BritebexCard.CARD_BRAND_VISA);
        withExpiry(swiped);
        // Brand and expiry present but no track data, so apply names TRACK_DATA.
        assertMissing(SwipedCard.TRACK_DATA, swiped);
        swiped.setTrackData("%B4242^DOE/JANE^3003?");
        swiped.setCardNumber("4242424242424242");
        Map<String, String> swipe = applied(swiped);
        assertEquals("%B4242^DOE/JANE^3003?", swipe.get(SwipedCard.TRACK_DATA));
        // Once track data is sent, the card number is left out of the map.
        assertFalse(swipe.containsKey(BritebexCard.CARD_NUMBER));
        // toString leaves out that part of the track data.
        assertFalse(swiped.toString().contains("DOE/JANE"));
        BritebexACH ach = new BritebexACH();
        ach.setAchType(BritebexACH.CHECKING);
        ach.setAccountNumber("000123");
        assertMissing(BritebexACH.ROUTING, ach);
        ach.setRoutingNumber("021000021");
        // An ACH tender writes "ACH" as tender_type once a routing number is present.
        assertEquals("ACH", applied(ach).get("tender_type"));
    }

    /**
     * The checks run in order: brand first, then expiry, even when track data is already set.
     */
    @Test
    public void aSwipedCardNeedsItsBrandAndExpiryBeforeItsTracks() {
        SwipedCard swiped = new SwipedCard();
        swiped.setTrackData("%B4242^DOE/JANE^3003?");
        assertMissing(BritebexCard.CARD_TYPE, swiped);
        swiped.setCardBrand(BritebexCard.CARD_BRAND_VISA);
        assertMissing(BritebexCard.CARD_EXPIRATION, swiped);
    }

    @Test
    public void timestampsReadOnSeveralThreadsAtOnceStayRight() throws Exception {
        // Computed once on the test thread, as the value that every concurrent run must match.
        long expected = Britebex.getTimestampFrom("2026-12-01 10:30:00");
        ExecutorService threads = Executors.newFixedThreadPool(4);
        List<Future<Boolean>> runs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            runs.add(threads.submit(() -> {
                // Each of the 4 tasks makes 2000 passes, calling getTimestampFrom directly and
                // also through parse; any mismatch ends that task with false.
                for (int n = 0; n < 2000; n++) {
                    if (Britebex.getTimestampFrom("2026-12-01 10:30:00") != expected
                            || parse("{\"transaction_id\": \"tx\", \"transaction_timestamp\": \"2026-12-01 10:30:00\"}")
                            .getResult().getInfo().getCreated() != expected) {
                        return false;
                    }
                }
                return true;
            }));
        }
        for (Future<Boolean> run : runs) {
            // get waits for the task; an exception inside it comes back as an ExecutionException
            // that fails the test.
            assertTrue(run.get());
        }
        threads.shutdown();
    }

    /**
     * Changes the given card and returns it, so the call can sit inline inside applied(...).
     */
    private static BritebexCard withExpiry(BritebexCard card) {
        card.setCardExpiration("0330");
        return card;
    }
}
