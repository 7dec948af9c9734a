/*
 * Holds the salon's fixed settings, the server URLs derived from BASE_URL, and static state the
 * screens hand to one another, plus helpers for preferences, logging, dialogs, the cart total and
 * the salon proximity alert. The URL constants are computed once when the class loads, from
 * BASE_URL and the SALON_ID value at that moment. Static lists and flags live as long as the
 * process and are shared by every screen, so one screen's writes are what the next screen reads.
 */
package com.fenvarix.helenshaven.constants;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.fenvarix.helenshaven.Reservation;
import com.fenvarix.helenshaven.SpaHome;
import com.fenvarix.helenshaven.customviews.CustomProgressDialog;
import com.fenvarix.helenshaven.products.ProductObj;
import com.fenvarix.utilslib.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The salon's settings, the server's URLs and the state the screens share.
 */
public class Globals {

    /**
     * Read afresh by ServerMethod on every post as salon_id, but also baked into several URL
     * constants below when the class loads.
     */
    public static int SALON_ID = 1;
    public static String SALON_NAME = "Helen's Haven";
    public static String SALON_URL = "https://salon.example/";
    public static String SALON_FB_URL = "https://facebook.example/helenshaven";
    public static String SALON_TWITTER_URL = "https://twitter.example/helenshaven";
    public static String SALON_INSTAGRAM_URL = "https://instagram.example/helenshaven";
    /**
     * Store link prefixes; goPlayStore appends the package name to PLAY_STORE_SHARE.
     */
    public static String PLAY_STORE_SHARE = "https://play.google.com/store/apps/details?id=";
    public static String AMAZON_SHARE = "https://www.amazon.com/gp/mas/dl/android?p=";

    /**
     * The salon's server. The "salon.base" system property points it elsewhere, at a stand-in
     * on this machine for example.
     */
    public static final String BASE_URL = System.getProperty("salon.base", "https://salonservice.example/");
    /**
     * Each URL is BASE_URL plus a path, some ending in SALON_ID: with SALON_ID 1, SALON_HOURS is
     * BASE_URL + "salon_hours/1/". Assigning SALON_ID later does not change these.
     */
    public static final String WEBSITE_SETTING = BASE_URL + "website_settings/";
    public static final String ALL_SALON_DATA = BASE_URL + "salon_data/" + SALON_ID + "/";
    public static final String PUSH_TOKEN = BASE_URL + "push_token/";
    public static final String LOGIN = BASE_URL + "login/";
    public static final String SALON_HOURS = BASE_URL + "salon_hours/" + SALON_ID + "/";
    public static final String GC_BALANCE_CUSTOMER_POINTS = BASE_URL + "customer_points/";
    public static final String URL_SLC_APPTS = BASE_URL + "appointments/";
    public static final String URL_PAST_APPTS = BASE_URL + "past_appointments/";
    public static final String INTEGRATION_CLIENT_PRESCRIPTIONS = BASE_URL + "prescriptions/";
    public static final String INTEGRATION_MYSTYLISTS = BASE_URL + "my_stylists/";
    /**
     * Staff2List appends a module id and a slash, e.g. module 7 gives STAFF2_URL + "7/".
     */
    public static final String STAFF2_URL = BASE_URL + "staff/";
    public static final String LASTMIN_APPTS_DYN = BASE_URL + "last_minute_appointments/";
    public static final String GALLERY_URL = BASE_URL + "gallery/";
    public static final String SALON_NEWSLETTER = BASE_URL + "newsletter/";
    public static final String URL_CHECK_VERSION = BASE_URL + "app_version/" + SALON_ID + "/";
    public static final String LOYALTY_REGISTER = BASE_URL + "loyalty/register/";
    public static final String LOYALTY_USER_PUNCH = BASE_URL + "loyalty/user_punch/";
    public static final String LOYALTY_SET_USER_PUNCH = BASE_URL + "loyalty/set_user_punch/";
    public static final String LOYALTY_USER_OFFERS = BASE_URL + "loyalty/user_offers/";
    public static final String PROD_URL_PAYMENT_INFO = BASE_URL + "payment_info/" + SALON_ID + "/";
    public static final String PROD_URL_PAYMENT = BASE_URL + "payment/";
    public static final String PROMO_CODE = BASE_URL + "promo_code/";
    public static final String PROD_ORDER = BASE_URL + "order/";

    /**
     * Screen-to-screen state; being static, it lives until the process ends.
     */
    public static String Specials_Title = "", Specials_Desc = "", Special_Image = "";
    public static String RegistrationId = "";
    public static int LOGIN_TYPE, LOGIN_SCREEN_TYPE, IS_INTEGRATION_ENABLED = 1, isAccorReferorCheckin;
    public static boolean fromApptorMenu;
    public static int currentMenuId;
    public static int GALLERY_ID, GALLERY_ID_1 = 1, GALLERY_ID_2 = 2, GALLERY_ID_3 = 3, GALLERY_ID_4 = 4, GALLERY_ID_5 = 5;
    public static int APPT_ID, LASTMIN_APPT_ID;

    public static List<ModuleModel> menu = new ArrayList<>(), gallery = new ArrayList<>(), events = new ArrayList<>(),
            staff2 = new ArrayList<>(), last_min_appointment = new ArrayList<>(), specials = new ArrayList<>(),
            Salon_Blog = new ArrayList<>(), Video_Uploads = new ArrayList<>();
    public static List<SocialModel> socialmodels = new ArrayList<>(), reviewsmodels = new ArrayList<>();
    /**
     * The cart that the price totals below sum over.
     */
    public static ArrayList<ProductObj> cartList = new ArrayList<>();
    public static List<Activity> savedActivities = new ArrayList<>();

    public static String loadPreferences(Context ctx, String key) {
        return Utils.loadPreferences(ctx, key);
    }

    public static void savePreferences(Context ctx, String key, String value) {
        Utils.savePreferences(ctx, key, value);
    }

    /**
     * Hands the caller object and the message to Utils.log; the String overload instead logs at
     * debug level, tagged with SALON_NAME.
     */
    public static void log(Object from, String msg) {
        Utils.log(from, msg);
    }

    public static void log(String msg) {
        Log.d(SALON_NAME, msg);
    }

    public static boolean haveInternet(Context ctx) {
        // No active network gives null, counted as no internet.
        NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static ProgressDialog showProgressDialog(Context ctx) {
        // Non-cancelable, so the user cannot back out of it; the caller must close it with
        // dismissProgressDialog.
        ProgressDialog dialog = new CustomProgressDialog(ctx);
        dialog.setMessage("Loading..");
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void dismissProgressDialog(ProgressDialog dialog) {
        // Accepts null or an already closed dialog, so it can be called on any path after
        // showProgressDialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static String getDeviceId(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True when the task's top activity is of class c.
     */
    public static boolean isTopActivity(Context ctx, Class<?> c) {
        // getRunningTasks(1) looks only at the top task; an empty list or a missing top activity
        // gives false.
        List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
        return !tasks.isEmpty() && tasks.get(0).topActivity != null && c.getName().equals(tasks.get(0).topActivity.getClassName());
    }

    /**
     * Price times quantity over the whole cart.
     */
    public static float getTotalPrice() {
        // Summed as float, so e.g. 2 items at 10.50 and 1 at 4.00 give 25.00, subject to float
        // rounding.
        float total = 0;
        for (ProductObj product : cartList) {
            total += product.getPrice() * product.getQuantity();
        }
        return total;
    }

    /**
     * Price times quantity over the products kept out of tax.
     */
    public static float getExTotalPrice() {
        float total = 0;
        for (ProductObj product : cartList) {
            // Only tax-exempt lines count: with the cart above and the 4.00 item exempt, the
            // result is 4.00.
            if (product.isTaxExempt()) {
                total += product.getPrice() * product.getQuantity();
            }
        }
        return total;
    }

    public static String base64Encode(String text) {
        // Uses the platform default charset for the bytes, and NO_WRAP keeps the output on one
        // line.
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

    public static float getVersionFloat(Context ctx) {
        try {
            // Works only for a plain number: versionName "1.5" gives 1.5, while "1.5.2" or a null
            // name gives 0.
            return Float.parseFloat(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException | NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static void goPlayStore(final Context ctx, String title, String message) {
        // The OK button opens PLAY_STORE_SHARE plus this app's package name.
        new AlertDialog.Builder(ctx).setTitle(title).setMessage(message).setPositiveButton("OK", (dialog, which) ->
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_SHARE + ctx.getPackageName())))).show();
    }

    public static String getGalleryURL() {
        // GALLERY_ID must be set first; GALLERY_ID 3 gives GALLERY_URL + "3/", and the default 0
        // gives "0/".
        return GALLERY_URL + GALLERY_ID + "/";
    }

    /**
     * Opens the appointment request screen.
     */
    public static void appts(Activity activity, Context from, Context ctx, boolean isNew, String service, String provider, String date) {
        // Opens Reservation with ctx as the source context, started through activity.
        activity.startActivity(new Intent(ctx, Reservation.class));
    }

    /**
     * A proximity alert round the salon: entering it opens SpaHome with a notification.
     */
    public static void setGeofenceSettings(Activity activity) {
        // Without fine location permission it returns quietly and sets no alert.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            Intent intent = new Intent(activity, SpaHome.class)
                    .putExtra("type", "5")
                    .putExtra("message", "Welcome to " + SALON_NAME + "!");
            // Request code 0 with FLAG_UPDATE_CURRENT means a later call reuses the same pending
            // intent and only refreshes its extras.
            PendingIntent pending = PendingIntent.getActivity(activity, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            // Radius of 200 metres and expiration -1, which LocationManager treats as never
            // expiring; the centre comes from SpaHome.lat and lon as text.
            lm.addProximityAlert(Double.parseDouble(SpaHome.lat), Double.parseDouble(SpaHome.lon), 200, -1, pending);
        } catch (NumberFormatException e) {
            // Coordinates that are not numbers are logged, and no alert is set.
            log("setGeofenceSettings: " + e);
        }
    }
}
