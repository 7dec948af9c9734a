/*
 * Wraps each server call as a post through Utils.post: the public methods list their arguments as
 * name/value pairs and post folds them into an ordered parameter map; makeServiceCallGet alone
 * goes through Utils.makeServiceCall with a listener.
 */
package com.fenvarix.helenshaven;

import android.content.Context;

import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.utilslib.Utils;
import com.fenvarix.utilslib.interfaces.ServiceResponseListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's calls to the salon's server. Each returns the response body, or "" when the request
 * fails.
 */
public class ServerMethod {

    /**
     * Arguments come as name, value, name, value; an odd count throws
     * ArrayIndexOutOfBoundsException on the last name, and a repeated name keeps its last value.
     * LinkedHashMap keeps the parameters in the order given, so post(u, "a", "1", "b", "2") sends
     * a, then b.
     */
    private static String post(String url, String... namesAndValues) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            params.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return Utils.post(url, params);
    }

    /**
     * Passes null for the parameters; GetSalonHours calls it from doInBackground for the hours
     * page.
     */
    public static String getSourceCode(String url) {
        return Utils.post(url, null);
    }

    /**
     * A GET off the main thread; the body reaches the listener on the main thread.
     */
    public static void makeServiceCallGet(String url, ServiceResponseListener listener) {
        Utils.makeServiceCall(null, url, null, listener);
    }

    public static String getSlcAppts(String url, String slcId) {
        return post(url, "slc_id", slcId);
    }

    public static String getPoints(Context ctx, String url, String slcId) {
        return post(url, "slc_id", slcId);
    }

    public static String getStylist(Context ctx, String url, String slcId) {
        return post(url, "slc_id", slcId);
    }

    public static String postNewsLetter(Context ctx, String url, String email) {
        // salon_id is read from Globals.SALON_ID at call time, so a changed SALON_ID reaches these
        // posts but not the URL constants built in Globals.
        return post(url, "email", email, "salon_id", "" + Globals.SALON_ID);
    }

    public static String postGetAvailableAppts(String url) {
        return post(url, "salon_id", "" + Globals.SALON_ID);
    }

    public static String applyCoupon(String url, String code, String total) {
        return post(url, "promo_code", code, "total", total, "salon_id", "" + Globals.SALON_ID);
    }

    public static String doStripePayment(String url, String token, String amount) {
        return post(url, "stripeToken", token, "amount", amount, "salon_id", "" + Globals.SALON_ID);
    }

    public static String postOrder(String url, String price, String promo, String discount, String clientId, String sid,
                                   String slcId, String firstname, String lastname, String email, String phone,
                                   String products, String shipping, String totalPrice, String tax, String tax2,
                                   String shippingAmount, String subTotal, String stripeToken, String memberName,
                                   String stylistName) {
        // Twenty fields go out as pairs in this order; a field added to the signature needs both
        // its name and its value here, or later names and values swap places.
        return post(url, "price", price, "promo", promo, "discount", discount, "client_id", clientId, "sid", sid,
                "slc_id", slcId, "firstname", firstname, "lastname", lastname, "email", email, "phone", phone,
                "products", products, "shipping", shipping, "total_price", totalPrice, "tax", tax, "tax2", tax2,
                "shipping_amount", shippingAmount, "sub_total", subTotal, "stripe_token", stripeToken,
                "member_name", memberName, "stylist_name", stylistName);
    }

    public static String locationCheckIn(String url, String clientId, String slcId, String time, int salonId,
                                         String major, String minor) {
        // Unlike the others, salon_id comes from the salonId argument rather than
        // Globals.SALON_ID.
        return post(url, "client_id", clientId, "slc_id", slcId, "time", time, "salon_id", "" + salonId,
                "major", major, "minor", minor);
    }

    public static String lastOrderedBeverage(String url, String clientId, String slcId, int salonId) {
        return post(url, "client_id", clientId, "slc_id", slcId, "salon_id", "" + salonId);
    }

    public static String postIrisLogin(String login, String password) {
        // Posts to the fixed Globals.LOGIN URL instead of taking one.
        return post(Globals.LOGIN, "email", login, "password", password, "salon_id", "" + Globals.SALON_ID);
    }
}
