/*
 * Serves as the salon app's home screen. On creation it binds the layout, registers the messaging
 * token with the server, saves website settings, and runs DownloadPhoneNumber to load the salon
 * config into static fields, shared Globals lists and preferences. Button handlers bound through
 * the layout open other screens, many through static helpers that rely on the static ctx set in
 * onCreate and check connectivity first. The dyService family fills shared static lists that its
 * chooser reads at tap time. Inner AsyncTasks fetch gallery, staff, last-minute slots, client
 * appointments and newsletter results, then launch the matching screen.
 */
package com.fenvarix.helenshaven;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenvarix.helenshaven.appointments.AppointmentList;
import com.fenvarix.helenshaven.appointments.AvailableApptList;
import com.fenvarix.helenshaven.appointments.AvailableApptObj;
import com.fenvarix.helenshaven.async.GetSalonHours;
import com.fenvarix.helenshaven.bookonline.BookOnline;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.constants.ModuleModel;
import com.fenvarix.helenshaven.constants.SocialModel;
import com.fenvarix.helenshaven.customviews.CustomDialog;
import com.fenvarix.helenshaven.customviews.CustomProgressDialog;
import com.fenvarix.helenshaven.databinding.HomeNewBinding;
import com.fenvarix.helenshaven.events.EventsList;
import com.fenvarix.helenshaven.feedback.FeedbackMain;
import com.fenvarix.helenshaven.gallery.Gallery;
import com.fenvarix.helenshaven.gallery.GalleryUrlActivity;
import com.fenvarix.helenshaven.giftcard2.GiftCardV2;
import com.fenvarix.helenshaven.giftcards.GiftcardMain;
import com.fenvarix.helenshaven.helpers.LocationActivity;
import com.fenvarix.helenshaven.imagegallery.ImageAlbum;
import com.fenvarix.helenshaven.integration.BookLogin;
import com.fenvarix.helenshaven.integration.ConfirmAppts;
import com.fenvarix.helenshaven.integration.CustomLogin;
import com.fenvarix.helenshaven.integration.Login;
import com.fenvarix.helenshaven.integration.MillList;
import com.fenvarix.helenshaven.lottery.ScratchOff;
import com.fenvarix.helenshaven.loyalty.LoyaltyRegister;
import com.fenvarix.helenshaven.modules.Blog;
import com.fenvarix.helenshaven.modules.Menu;
import com.fenvarix.helenshaven.modules.Specials;
import com.fenvarix.helenshaven.modules.Videos;
import com.fenvarix.helenshaven.products.Categories;
import com.fenvarix.helenshaven.refer.ReferMain;
import com.fenvarix.helenshaven.refer.ReferMain2;
import com.fenvarix.helenshaven.reviews.ReviewDetail;
import com.fenvarix.helenshaven.reviews.ReviewsList;
import com.fenvarix.helenshaven.webview.WebviewLoad;
import com.fenvarix.utilslib.Utils;
import com.fenvarix.utilslib.interfaces.ServiceResponseListener;
import com.fenvarix.wacclientlib.helpers.DynamicPermissionsActivity;
import com.fenvarix.wacclientlib.pojos.Staff2Obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpaHome extends LocationActivity {

    /**
     * lat and lon start at fixed coordinates and are overwritten from salon_latitude and
     * salon_longitude when DownloadPhoneNumber parses the config. blockedDays comes from the
     * optional blockedDays key, so a missing key gives an empty string, and the same value is
     * saved under the block_days preference.
     */
    public static String lat = "38.570617", lon = "-78.5099876", blockedDays;
    /**
     * show_cancel and show_appt are parsed with Integer.parseInt from the show_cancel_appt and
     * show_reschedule_appt config strings during the background config load.
     */
    public static int show_cancel, show_appt, datePicker;
    /**
     * Set true in onResume and false in onPause, so it tracks whether this screen is currently in
     * the foreground.
     */
    public static boolean is_spa_home_visible = false;
    /**
     * Shared chooser data for the dyService-style methods: position i of dynListItems holds a
     * module title and position i of dynListvalues holds that module's id, and
     * dynCharSequenceItems is the array form shown in the dialog. Each call clears and rebuilds
     * all three.
     */
    static CharSequence[] dynCharSequenceItems;
    /**
     * phonenumber stays unset until DownloadPhoneNumber.onPostExecute copies the parsed
     * config_phone into it; the dial popups build tel: URIs from it. emailString is filled from
     * config_emailid and becomes the recipient in composeEmail and emailUs.
     */
    public static String phonenumber, amexcode = "", emailString = "";
    /**
     * Instance lists used only by multiSocial: titles and URLs at matching positions, cleared and
     * rebuilt on every call so the chooser index maps straight to a URL.
     */
    CharSequence[] charSequenceItems;
    List<String> listItems = new ArrayList<String>();
    List<String> listvalues = new ArrayList<String>();
    static List<String> dynListItems = new ArrayList<String>();
    static List<Integer> dynListvalues = new ArrayList<Integer>();
    /**
     * Holds the saved slc_id preference. The login-gated flows reload it each time; a blank or
     * whitespace-only value routes to login, and DownloadAppointments sends the current value to
     * the server.
     */
    String slcidStr = "";
    /**
     * Static context set to this activity in onCreate. Every static helper here launches screens
     * and shows alerts through it, casting it to Activity for alerts, so it always refers to the
     * most recently created SpaHome.
     */
    static Context ctx;
    String message;
    /**
     * Filled from the config's location_permission value during the background config load.
     */
    private String location_permission;
    /**
     * Type string of the latest dyService-style call. The chooser listeners compare it against
     * exact strings such as "Service" or "Staff" when the user taps, not when the dialog is built.
     */
    static String chooserType = "";
    /**
     * Compares Build.MANUFACTURER with a fixed, case-sensitive string; share uses the result to
     * choose between two store link prefixes.
     */
    public static boolean isKindleFire() {
        return "Amazon".equals(Build.MANUFACTURER);
    }

    /**
     * Generated binding for the home layout; init passes this activity into it as the layout's
     * handler variable.
     */
    HomeNewBinding binding;

    /**
     * Installs a StrictMode VM policy built from an empty builder, so no VM-policy checks are
     * active, then sets ctx before init because init's connectivity check and preference writes
     * read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_new);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        ctx = this;
        init();

        // The token fetch completes asynchronously. A failure only logs a warning; success stores
        // the token in Globals.RegistrationId and, when online, registers it with the server.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String newToken = task.getResult();
                Utils.log(this, "newToken : " + newToken);
                Globals.RegistrationId = newToken;
                if (Globals.haveInternet(SpaHome.this)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uniqueAddress", Globals.getDeviceId(SpaHome.this));
                    // The token is placed inside the request path followed by a fixed suffix, and
                    // the device id travels as the uniqueAddress parameter. The server response is
                    // only logged, so a failed registration is not retried here.
                    Utils.makeServiceCall(SpaHome.this, Globals.PUSH_TOKEN + newToken + "/2/", params, new ServiceResponseListener() {
                        @Override
                        public void onServiceResponse(String response) {
                            Utils.log(this, "onSuccess() :: response : " + response);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Without connectivity it shows the alert from showIosAlertAndGoBack and skips both requests.
     * Otherwise the website-settings request and DownloadPhoneNumber start independently, with no
     * ordering between their results.
     */
    void init() {
        binding.setHandler(this);

        // These locals only go to DownloadPhoneNumber, which logs them; the notification routing
        // later reads the same extras again from getIntent().
        String message = getIntent().getStringExtra("message");
        String type = getIntent().getStringExtra("type");
        if (!Globals.haveInternet(ctx)) {
            Utils.showIosAlertAndGoBack(this, getString(R.string.app_name), "Please Check Your Internet Connection.");
        } else {
            ServerMethod.makeServiceCallGet(Globals.WEBSITE_SETTING + Globals.SALON_ID + "/", wholeResponse -> {
                // An empty response leaves the three preferences as they were. Unparseable JSON
                // resets all three to empty strings, and a missing key is saved as empty because
                // optString returns an empty string by default.
                if (!TextUtils.isEmpty(wholeResponse)) {
                    try {
                        JSONObject jsonObject = new JSONObject(wholeResponse);
                        Globals.savePreferences(ctx, "privacy_policy", jsonObject.optString("privacy_policy"));
                        Globals.savePreferences(ctx, "instagram_url", jsonObject.optString("instagram_url"));
                        Globals.savePreferences(ctx, "policy_alert_message", jsonObject.optString("policy_alert_message"));
                    } catch (Exception e) {
                        Globals.savePreferences(ctx, "privacy_policy", "");
                        Globals.savePreferences(ctx, "instagram_url", "");
                        Globals.savePreferences(ctx, "policy_alert_message", "");
                    }
                }
                Globals.log("WebSittings ::: ", wholeResponse);
                Globals.log(ctx, " Globals.WEBSITE_SETTING :: " + Globals.WEBSITE_SETTING);
            });
            // Config loading ends in onPostExecute, which calls backgroundMethod to replay any
            // notification extras on the launching intent.
            new DownloadPhoneNumber(type, message).execute();
        }
    }

    public void onNotificationClick() {
        messages(SpaHome.this);
    }

    /**
     * Appointment requests go through Globals.appts only when online; offline, the connection
     * alert is shown instead.
     */
    public void onReqApptsClick() {
        if (Globals.haveInternet(ctx)) {
            Globals.appts(this, this, ctx, true, "", "", "");
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }
    }

    /**
     * Services and Staff both pass through dyService, which removes the two product-line titles
     * and then opens the only remaining module directly or shows a chooser when there are several.
     */
    public void onServicesClick() {
        dyService("Service", Globals.menu);
    }

    public void onStaffClick() {
        dyService("Staff", Globals.staff2);
    }

    /**
     * The shop chooser offers one entry per product-line filter of Globals.menu plus a gift-card
     * path.
     */
    public void onShopClick() {

        multiShop();

    }

    public void onSpecialsClick() {
        dyService("Specials", Globals.specials);
    }

    public void onAboutUs() {
        aboutUs(SpaHome.this);
    }

    public void onReviews() {
        reviews(SpaHome.this);
    }

    public void onAccount() {
        account();
    }

    public void onContactUs() {
        multiContacts();
    }

    public void onBlogClick() {
        multiBlog();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP with this same class clears any activities stacked above an existing
     * SpaHome instead of adding another copy on top of them.
     */
    public void onHomeClick() {
        Intent intent = new Intent();
        intent.setClass(this, SpaHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onConnectClick() {
        multiSocial();
    }

    public void onHoursClick() {
        hours();
    }

    public void onDirectionsClick() {
        directions();
    }

    public void onShareClick() {
        share(SpaHome.this);
    }

    /**
     * Depends on the instagram_url preference saved by init's settings request; until that
     * response arrives, or when the key is empty, the user only sees a coming-soon alert.
     */
    public void onGalleryClick() {
        if (!Globals.loadPreferences(SpaHome.this, "instagram_url").equalsIgnoreCase(""))
            loadUrlInWebView(SpaHome.this, "Instagram ", Globals.loadPreferences(SpaHome.this, "instagram_url"));
        else Utils.showIosAlert(SpaHome.this, "", "Coming soon");
    }

    /**
     * Item positions map directly to the switch cases: 0 calls through Call, 1 opens the SMS app,
     * 2 opens the mail chooser. Cancel only dismisses the dialog.
     */
    void multiContacts() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Choose to continue");

        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        CharSequence[] items = new CharSequence[3];
        items[0] = "CALL US";
        items[1] = "TEXT US";
        items[2] = "EMAIL US";
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        new Call().call(ctx);
                        break;

                    case 1:
                        textus();
                        break;

                    case 2:
                        composeEmail();
                        break;

                    default:
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The first two items each filter Globals.menu by one product-line title. The third shows a
     * notice first and opens gift cards only after OK is pressed on it.
     */
    void multiShop() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Choose to continue");

        CharSequence[] items = new CharSequence[3];
        items[0] = "Skin Tech Skincare";
        items[1] = "Skinceuticals";
        items[2] = "Gift Cards";
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        dyServiceSingleService("Service", Globals.menu);
                        break;

                    case 1:
                        dyServiceSingleSkinceuticals("Service", Globals.menu);
                        break;

                    case 2:
                        new CustomDialog(ctx).message("Gift certificates purchased on or through this site is for Willow Grove Spa esthetic and massage services only.  Not valid for medical services (injectables and lasers) or lash extensions services.  Please call us for more information.").positiveButton("OK", new CustomDialog.OnPositiveButtonClick() {
                            @Override
                            public void positiveButtonClick(CustomDialog dialog) {
                                giftCards(ctx);
                            }
                        }).show();

                        break;

                    default:
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Blog and Vlog each pass their own module list; the type string handed to dyService then
     * selects Blog or Videos as the target screen.
     */
    void multiBlog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Choose to continue");
        CharSequence[] items = new CharSequence[2];
        items[0] = "Blog";
        items[1] = "Vlog";
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        dyService("Blog", Globals.Salon_Blog);
                        break;

                    case 1:
                        dyService("Videos", Globals.Video_Uploads);
                        break;

                    default:
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sends to a fixed number rather than phonenumber, with the message field as the prefilled
     * sms_body extra.
     */
    public void textus() {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:555.010.0199"));
        sendIntent.putExtra("sms_body", message);
        ctx.startActivity(sendIntent);
    }

    /**
     * The chooser launch is wrapped so that, when no app can take the intent, a toast appears
     * instead of an exception. emailString is empty until the config loads, so the recipient may
     * start blank.
     */
    public void composeEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailString});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Contact Us");

        try {
            ctx.startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(ctx, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens Gallery with name, title and module id when online. Unlike the static gallery helper,
     * it sends a title and no fromgal flag.
     */
    static void products(String name, Context ctx, int moduleId, String title) {
        if (Globals.haveInternet(ctx)) {
            Intent intent = new Intent(ctx, Gallery.class);
            intent.putExtra("galName", name);
            intent.putExtra("title", title);
            intent.putExtra("module_id", moduleId);
            ctx.startActivity(intent);
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }
    }

    /**
     * LOGIN_TYPE is set to 6 before the branch, so it stays 6 even when a saved slc_id sends the
     * user straight to the appointment list.
     */
    void appointmentList() {
        Globals.LOGIN_TYPE = 6;
        slcidStr = Globals.loadPreferences(ctx, "slc_id");
        if (slcidStr.trim().length() > 0) {
            checkAppt();
        } else {
            login();
        }
    }

    /**
     * Mode 3 in isAccorReferorCheckin makes DownloadAppointments open MillList with SHOW_CHECK_IN
     * instead of ConfirmAppts.
     */
    void checkIn() {
        Globals.isAccorReferorCheckin = 3;
        slcidStr = Globals.loadPreferences(ctx, "slc_id");
        Globals.log("slcidStr : " + slcidStr);
        if (slcidStr.trim().length() > 0) {
            new DownloadAppointments().execute();
        } else login();
    }

    /**
     * Signed-in clients get ConfirmAppts once their appointments are loaded; others are sent to
     * log in with LOGIN_TYPE 1.
     */
    void account() {
        // Mode 1 here sends DownloadAppointments to ConfirmAppts, because only mode 3 selects
        // MillList.
        Globals.LOGIN_TYPE = 1;
        Globals.isAccorReferorCheckin = 1;
        slcidStr = Globals.loadPreferences(ctx, "slc_id");
        if (slcidStr.trim().length() > 0) {
            new DownloadAppointments().execute();
        } else {
            login();
        }
    }

    void prodCategories() {
        startActivity(new Intent(SpaHome.this, Categories.class));
    }

    /**
     * Both options open fixed URLs in the in-app web view and ignore the configured giftcard_url
     * preference.
     */
    void multiGiftcards() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose an option to continue");

        CharSequence[] items = new CharSequence[2];
        items[0] = "Shop";
        items[1] = "Gift Cards";
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        loadUrlInWebView(ctx, "Shop", "https://salon.example/shop/");
                        break;
                    case 1:
                        loadUrlInWebView(ctx, "Gift Cards", "https://giftcards.salon.example/");
                        break;
                    default:
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Cannot be dismissed by tapping outside. OK uses ACTION_DIAL, which opens the dialer with
     * phonenumber filled in but does not place the call.
     */
    void callToBookPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage("CALL NOW TO BOOK").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumber)));
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same dial behaviour as callToBookPopup, with the number also shown in the message text.
     */
    void giftCardCallPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage("Please call salon for gift card purchase at\n" + phonenumber).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumber)));
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

        // The message view is looked up only after show(), once the dialog's content view exists,
        // and is then centred.
        TextView messageText = alert.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
    }

    /**
     * Cancelable dialog whose single neutral button dials phonenumber through ACTION_DIAL.
     */
    void bookPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Call(555)010-0142 to get a gift card");
        builder.setCancelable(true);
        builder.setNeutralButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumber)));
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Uses ACTION_SEND with a plain/text type, so non-mail share targets may also appear, unlike
     * composeEmail. FLAG_ACTIVITY_NEW_TASK is set on the inner intent handed to the chooser.
     */
    void emailUs() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setType("plain/text");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{emailString});
        i.putExtra(Intent.EXTRA_SUBJECT, "Contact Form from App");
        startActivity(Intent.createChooser(i, "Send mail via"));
    }

    /**
     * The ctx parameter is not read; the class-based startActivity helper launches through the
     * static ctx and applies the connectivity check. The same holds for specials, addAppt,
     * aboutUs, contactUs and reviews.
     */
    static void messages(Context ctx) {
        startActivity(Messages.class);
    }

    void lottery() {
        startActivity(ScratchOff.class);
    }

    void loyalty() {
        startActivity(LoyaltyRegister.class);
    }

    void events() {
        startActivity(EventsList.class);
    }

    /**
     * LOGIN_SCREEN_TYPE 1 selects BookLogin and any other value CustomLogin; both go through the
     * connectivity-checked helper.
     */
    void login() {
        if (Globals.LOGIN_SCREEN_TYPE == 1) {
            startActivity(BookLogin.class);
        } else {
            startActivity(CustomLogin.class);
        }

    }

    void beforeNAfter() {
        startActivity(new Intent(SpaHome.this, ImageAlbum.class));
    }

    public static void specials(Context ctx) {
        startActivity(Specials.class);
    }

    /**
     * fromApptorMenu is set before Menu opens; multiServices also sets currentMenuId before
     * calling this.
     */
    void services() {
        Globals.fromApptorMenu = true;
        startActivity(Menu.class);
    }

    /**
     * Shows the modules whose title contains "Skintech Skincare" (case-sensitive) when type
     * contains "Service". Any other type keeps all modules. One match opens Menu directly,
     * several show a chooser, and none shows "Not found".
     */
    public static void dyServiceSingleService(String type, List<ModuleModel> modules) {
        // The lists and chooserType are static and shared with dyService and
        // dyServiceSingleSkinceuticals. The chooser listener reads them at click time, so they
        // reflect the most recent of these calls.
        chooserType = type;
        Globals.fromApptorMenu = true;
        dynListItems.clear();
        dynListvalues.clear();
        dynCharSequenceItems = null;
        for (int i = 0; i < modules.size(); i++) {
            String title = modules.get(i).getModule_name();
            int id = modules.get(i).getModule_id();
            if (type.contains("Service")) {
                if (title.contains("Skintech Skincare")) {
                    dynListItems.add(title);
                    dynListvalues.add(id);
                }
            } else {
                dynListItems.add(title);
                dynListvalues.add(id);
            }
        }
        // With any match, the dialog is skipped when exactly one module remains and shown when
        // there are two or more.
        if (dynListItems.size() > 0) {
            dynCharSequenceItems = dynListItems.toArray(new CharSequence[dynListItems.size()]);
            Log.d("size", "" + dynCharSequenceItems.length);
            if (dynCharSequenceItems.length > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                builder.setTitle("Choose an option to continue");
                builder.setItems(dynCharSequenceItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Only chooserType equal to "Service" launches anything from this chooser.
                        if (chooserType.equals("Service")) {
                            ctx.startActivity(new Intent(ctx, Menu.class)
                                    .putExtra("title", dynListItems.get(item).toString())
                                    .putExtra("module_id", dynListvalues.get(item)));
                        }
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // Filtering only needs type to contain "Service", but launching needs an exact
                // match, so a type such as "Services" narrows the list yet opens nothing.
                if (chooserType.equals("Service")) {
                    ctx.startActivity(new Intent(ctx, Menu.class).putExtra("title", dynListItems.get(0).toString()).putExtra("module_id", dynListvalues.get(0)));
                }
            }
        } else {
            // The type string becomes the alert title, so the shop path shows "Service" above "Not
            // found".
            Utils.showIosAlert((Activity) ctx, type, "Not found");
        }
    }


    /**
     * Follows the same steps as dyServiceSingleService, matching titles that contain a second
     * product-line substring, case-sensitively and with its inner space. It rewrites the same
     * static lists and chooserType, so the last of these calls decides what any open chooser
     * launches.
     */
    public static void dyServiceSingleSkinceuticals(String type, List<ModuleModel> modules) {
        chooserType = type;
        Globals.fromApptorMenu = true;
        dynListItems.clear();
        dynListvalues.clear();
        dynCharSequenceItems = null;
        for (int i = 0; i < modules.size(); i++) {
            String title = modules.get(i).getModule_name();
            int id = modules.get(i).getModule_id();
            if (type.contains("Service")) {
                if (title.contains("Skin ceuticals")) {
                    dynListItems.add(title);
                    dynListvalues.add(id);
                }
            } else {
                dynListItems.add(title);
                dynListvalues.add(id);
            }
        }
        if (dynListItems.size() > 0) {
            dynCharSequenceItems = dynListItems.toArray(new CharSequence[dynListItems.size()]);
            Log.d("size", "" + dynCharSequenceItems.length);
            if (dynCharSequenceItems.length > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                builder.setTitle("Choose an option to continue");
                builder.setItems(dynCharSequenceItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        if (chooserType.equals("Service")) {
                            ctx.startActivity(new Intent(ctx, Menu.class)
                                    .putExtra("title", dynListItems.get(item).toString())
                                    .putExtra("module_id", dynListvalues.get(item)));
                        }
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                if (chooserType.equals("Service")) {
                    ctx.startActivity(new Intent(ctx, Menu.class).putExtra("title", dynListItems.get(0).toString()).putExtra("module_id", dynListvalues.get(0)));
                }
            }
        } else {
            Utils.showIosAlert((Activity) ctx, type, "Not found");
        }
    }

    /**
     * Unlike the single-line variants, filtering never looks at type: every call drops titles that
     * contain either product-line substring. One remaining module opens directly by type, several
     * show a chooser routed by chooserType at tap time, and a type outside the handled set opens
     * nothing.
     */
    public static void dyService(String type, List<ModuleModel> modules) {
        chooserType = type;

        Globals.fromApptorMenu = true;
        dynListItems.clear();
        dynListvalues.clear();
        dynCharSequenceItems = null;
        // Example: with modules "Facials", the first product-line title and "Massage", the lists
        // become "Facials" and "Massage" with their two ids at positions 0 and 1.
        for (int i = 0; i < modules.size(); i++) {
            String title = modules.get(i).getModule_name();
            int id = modules.get(i).getModule_id();
            // product lines are offered from the shop menu instead
            if (!(title.contains("Skintech Skincare") || title.contains("Skin ceuticals"))) {
                dynListItems.add(title);
                dynListvalues.add(id);
            }
        }
        if (dynListItems.size() > 0) {
            dynCharSequenceItems = dynListItems.toArray(new CharSequence[dynListItems.size()]);
            Log.d("size", "" + dynCharSequenceItems.length);
            if (dynCharSequenceItems.length > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                builder.setTitle("Choose an option to continue");
                builder.setItems(dynCharSequenceItems, new DialogInterface.OnClickListener() {
                    // Branches on chooserType, which still holds the type of the latest
                    // dyService-style call when the user taps.
                    public void onClick(DialogInterface dialog, int item) {
                        if (chooserType.equals("Service")) {
                            ctx.startActivity(new Intent(ctx, Menu.class)
                                    .putExtra("title", dynListItems.get(item).toString())
                                    .putExtra("module_id", dynListvalues.get(item)));
                        } else if (chooserType.equals("Gallery")) {
                            gallery(dynListItems.get(item).toString(), ctx, dynListvalues.get(item));
                        } else if (chooserType.equals("Events")) {
                            ctx.startActivity(new Intent(ctx, EventsList.class).putExtra("title", dynListItems.get(item).toString()).putExtra("module_id", dynListvalues.get(item)).putExtra("salon_id", Globals.SALON_ID));
                        } else if (chooserType.equals("Staff")) {
                            Log.d("size", "" + String.valueOf(dynListvalues.get(item)));
                            // Staff modules go through staff(), which opens Staff2List with this
                            // module id and fromTeamMenu set.
                            staff(ctx, dynListvalues.get(item), 0);
                        } else if (chooserType.equals("Blog")) {
                            ctx.startActivity(new Intent(ctx, Blog.class).putExtra("title", dynListItems.get(item).toString()).putExtra("module_id", dynListvalues.get(item)).putExtra("salon_id", Globals.SALON_ID));
                        } else if (chooserType.equals("Specials")) {
                            ctx.startActivity(new Intent(ctx, Specials.class).putExtra("title", dynListItems.get(item).toString()).putExtra("module_id", dynListvalues.get(item)).putExtra("salon_id", Globals.SALON_ID));
                        } else if (chooserType.equals("Videos")) {
                            ctx.startActivity(new Intent(ctx, Videos.class).putExtra("title", dynListItems.get(item).toString()).putExtra("module_id", dynListvalues.get(item)).putExtra("salon_id", Globals.SALON_ID));
                        }
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // Single-module path: the same type-to-screen mapping as the chooser, applied to
                // position 0 without showing a dialog.
                if (chooserType.equals("Service")) {
                    ctx.startActivity(new Intent(ctx, Menu.class).putExtra("title", dynListItems.get(0).toString()).putExtra("module_id", dynListvalues.get(0)));
                } else if (chooserType.equals("Gallery")) {
                    gallery(dynListItems.get(0).toString(), ctx, dynListvalues.get(0));
                } else if (chooserType.equals("Events")) {
                    ctx.startActivity(new Intent(ctx, EventsList.class).putExtra("title", dynListItems.get(0).toString()).putExtra("module_id", dynListvalues.get(0)).putExtra("salon_id", Globals.SALON_ID));
                } else if (chooserType.equals("Staff")) {
                    Log.d("size", "" + String.valueOf(dynListvalues.get(0)));
                    staff(ctx, dynListvalues.get(0), 0);
                } else if (chooserType.equals("Specials")) {
                    ctx.startActivity(new Intent(ctx, Specials.class).putExtra("title", dynListItems.get(0).toString()).putExtra("module_id", dynListvalues.get(0)).putExtra("salon_id", Globals.SALON_ID));
                } else if (chooserType.equals("Blog")) {
                    ctx.startActivity(new Intent(ctx, Blog.class).putExtra("title", dynListItems.get(0).toString()).putExtra("module_id", dynListvalues.get(0)).putExtra("salon_id", Globals.SALON_ID));
                } else if (chooserType.equals("Videos")) {
                    ctx.startActivity(new Intent(ctx, Videos.class).putExtra("title", dynListItems.get(0).toString()).putExtra("module_id", dynListvalues.get(0)).putExtra("salon_id", Globals.SALON_ID));
                }
            }
        } else {
            Utils.showIosAlert((Activity) ctx, type, "Not found");
        }
    }

    void videos() {
        startActivity(Videos.class);
    }

    /**
     * The context argument is not read; Reservation opens through the connectivity-checked helper
     * using the static ctx.
     */
    public static void addAppt(Context context) {
        startActivity(Reservation.class);
    }

    /**
     * Sets AppointmentList.shouldShowAlert to 1 just before launching AppointmentList.
     */
    void checkAppt() {
        AppointmentList.shouldShowAlert = 1;
        startActivity(AppointmentList.class);
    }

    static void aboutUs(Context ctx) {
        startActivity(AboutUs.class);
    }

    static void contactUs(Context ctx) {
        startActivity(ContactUs.class);
    }

    public static void callUs() {
        new Call().call(ctx);
    }

    /**
     * Each choice sets Globals.currentMenuId to its position plus one, giving 1, 2 or 3, before
     * services() opens Menu.
     */
    void multiServices() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SpaHome.this);
        builder.setTitle("Choose a menu to continue");

        CharSequence[] items = new CharSequence[3];
        items[0] = "Hair & Beauty Services";
        items[1] = "Bridal Services In Salon";
        items[2] = "Locational Bridal Services";
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        Globals.currentMenuId = 1;
                        services();
                        break;

                    case 1:
                        Globals.currentMenuId = 2;
                        services();
                        break;

                    case 2:
                        Globals.currentMenuId = 3;
                        services();
                        break;

                    default:
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds the chooser from Globals.socialmodels, which DownloadPhoneNumber clears and refills.
     * Before that load finishes, or when the config has no social_media entries, the list is empty
     * and a Not found alert appears instead.
     */
    void multiSocial() {
        listItems.clear();
        listvalues.clear();
        charSequenceItems = null;
        for (int i = 0; i < Globals.socialmodels.size(); i++) {
            String title = Globals.socialmodels.get(i).getTitle();
            String value = Globals.socialmodels.get(i).getUrl();
            listItems.add(title);
            listvalues.add(value);
        }

        charSequenceItems = listItems.toArray(new CharSequence[listItems.size()]);
        Log.d("size", "" + charSequenceItems.length);
        if (charSequenceItems.length > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setTitle("Choose an option to continue");
            builder.setItems(charSequenceItems, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // The tapped index reads both instance lists, which stay as built for this
                    // dialog unless multiSocial runs again.
                    loadUrlInWebView(ctx, listItems.get(item), listvalues.get(item));
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            Utils.showIosAlert((Activity) ctx, "Social", "Not found");
        }
    }

    /**
     * Starts the last-minute fetch only when online; it uses the lma preference saved while module
     * lists were parsed.
     */
    void availableAppts() {
        if (Globals.haveInternet(ctx)) {
            new GetAvailableAppts().execute();
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }

    }

    /**
     * Sets Globals.GALLERY_ID before DownloadFilesImages fetches Globals.getGalleryURL() in the
     * background.
     */
    void gallery(int gal_id) {
        Globals.GALLERY_ID = gal_id;
        new DownloadFilesImages().execute();
    }

    /**
     * The fromgal extra set to true separates this launch from products(), which opens the same
     * Gallery screen without it.
     */
    static void gallery(String name, Context ctx, int moduleid) {
        if (Globals.haveInternet(ctx)) {
            Intent intent = new Intent(ctx, Gallery.class);
            intent.putExtra("galName", name);
            intent.putExtra("fromgal", true);
            intent.putExtra("module_id", moduleid);
            ctx.startActivity(intent);
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }
    }

    /**
     * Sends an empty slc_id, the fixed title Staff and fromTeamMenu true; the nulls argument is
     * not read.
     */
    static void staff(Context ctx, int module_id, int nulls) {
        if (Globals.haveInternet(ctx)) {
            Intent intent = new Intent(ctx, Staff2List.class);
            intent.putExtra("title", "Staff");
            intent.putExtra("slc_id", "");
            intent.putExtra("module_id", module_id);
            intent.putExtra("fromTeamMenu", true);
            ctx.startActivity(intent);
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }


    }

    /**
     * Each listed choice first stores one of the Globals gallery ids in GALLERY_ID, then opens
     * Gallery with module id 0 and the matching name.
     */
    void multiGallery() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SpaHome.this);
        builder.setTitle("Choose the gallery to continue");

        CharSequence[] items = new CharSequence[3];
        items[0] = "Look Good Go Natural Looks";
        items[1] = "Weddings";
        items[2] = " Before & After ";
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        Globals.GALLERY_ID = Globals.GALLERY_ID_1;
                        gallery("Look Good Go Natural Looks", SpaHome.this, 0);
                        break;
                    case 1:
                        Globals.GALLERY_ID = Globals.GALLERY_ID_2;
                        gallery("Weddings", SpaHome.this, 0);
                        break;

                    case 2:
                        Globals.GALLERY_ID = Globals.GALLERY_ID_3;
                        gallery("Before & After", SpaHome.this, 0);
                        break;

                    case 3:
                        Globals.GALLERY_ID = Globals.GALLERY_ID_4;
                        gallery(" Before & After ", SpaHome.this, 0);
                        break;

                    case 4:
                        Globals.GALLERY_ID = Globals.GALLERY_ID_5;
                        gallery("Spa", SpaHome.this, 0);
                        break;

                    default:
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Book Online prefers the saved appt_url in the web view and falls back to the login-gated
     * bookOnline flow when it is empty. The switch has no default, so any other index does
     * nothing.
     */
    void multiAppts() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SpaHome.this);
        builder.setTitle("Choose to continue");
        CharSequence[] items = new CharSequence[3];
        items[0] = "Book Online";
        items[1] = "Request a new Appt";
        items[2] = "Last Minute Appts";
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        String apptUrl = Globals.loadPreferences(ctx, "appt_url");
                        if (apptUrl.length() > 0) {
                            loadUrlInWebView(ctx, "BookOnline", apptUrl);
                        } else {
                            bookOnline();
                        }
                        break;

                    case 1:
                        addAppt(ctx);
                        break;

                    case 2:
                        availableAppts();
                        break;

                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Staff opens with module id 0, unlike the Staff button, which passes a module id from
     * Globals.staff2.
     */
    void multiAboutUs() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SpaHome.this);
        builder.setTitle("Choose to continue");

        CharSequence[] items = new CharSequence[2];
        items[0] = "About Us";
        items[1] = "Staff";
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        aboutUs(SpaHome.this);
                        break;
                    case 1:
                        staff(SpaHome.this, 0, 0);
                        break;

                    default:
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Passes title and url extras to WebviewLoad without any connectivity check.
     */
    public static void loadUrlInWebView(Context ctx, String name, String url) {
        Intent intent = new Intent(ctx, WebviewLoad.class);
        intent.putExtra("title", name);
        intent.putExtra("url", url);
        ctx.startActivity(intent);
    }

    void directions() {
        startActivity(DirectionsHome.class);
    }

    void hours() {
        startActivity(Hours.class);
    }

    static void reviews(Context ctx) {
        startActivity(ReviewsList.class);
    }

    /**
     * A non-empty giftcard_url from the config opens in the web view; otherwise the native
     * gift-card screen opens through the connectivity-checked helper.
     */
    static void giftCards(Context ctx) {
        String giftCardUrl = Globals.loadPreferences(ctx, "giftcard_url");
        if (giftCardUrl.length() > 0) {
            loadUrlInWebView(ctx, "Gift Cards", giftCardUrl);
        } else {
            startActivity(GiftcardMain.class);
        }
    }

    /**
     * Differs from giftCards only in the native screen it falls back to when giftcard_url is
     * empty.
     */
    static void giftCards2(Context ctx) {
        String giftCardUrl = Globals.loadPreferences(ctx, "giftcard_url");
        if (giftCardUrl.length() > 0) {
            loadUrlInWebView(ctx, "Gift Cards", giftCardUrl);
        } else {
            startActivity(GiftCardV2.class);
        }
    }

    void feedback() {
        startActivity(FeedbackMain.class);
    }

    void referFriend() {
        startActivity(ReferMain.class);
    }

    /**
     * LOGIN_TYPE 2 and mode 2 are set before the slc_id check, so a login started from here
     * carries them.
     */
    void referFriend2() {
        Globals.LOGIN_TYPE = 2;
        Globals.isAccorReferorCheckin = 2;
        slcidStr = Globals.loadPreferences(ctx, "slc_id");
        if (slcidStr.trim().length() > 0) {
            startActivity(ReferMain2.class);
        } else {
            login();
        }
    }

    /**
     * Checks connectivity itself, sets LOGIN_TYPE 3 and mode 4, then launches directly with
     * explicit intents rather than going through login() and its helper.
     */
    void bookOnline() {
        if (Globals.haveInternet(ctx)) {
            Globals.LOGIN_TYPE = 3;
            Globals.isAccorReferorCheckin = 4;
            slcidStr = Globals.loadPreferences(ctx, "slc_id");
            if (slcidStr.trim().length() > 0) {
                ctx.startActivity(new Intent(ctx, BookOnline.class));
            } else {
                if (Globals.LOGIN_SCREEN_TYPE == 1) {
                    startActivity(new Intent(SpaHome.this, BookLogin.class));
                } else {
                    startActivity(new Intent(SpaHome.this, CustomLogin.class));
                }
            }
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }
    }

    /**
     * Builds the text from SALON_NAME and a store prefix followed by this package name; the
     * manufacturer check swaps in the other prefix. For package name a.b, the link ends in a.b
     * after the chosen prefix.
     */
    public static void share(Context ctx) {
        String msg = "Hi,\n\n"
                + "Check out the " + Globals.SALON_NAME + " mobile app!\n\n"
                + " You can download it from\n\n" + Globals.PLAY_STORE_SHARE + ctx.getPackageName();
        if (isKindleFire()) {
            msg = "Hi,\n\n"
                    + "Check out the " + Globals.SALON_NAME + " mobile app!\n\n"
                    + " You can download it from\n\n" + Globals.AMAZON_SHARE + ctx.getPackageName();
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Globals.SALON_NAME);
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        ctx.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Each of these four methods opens its Globals URL with ACTION_VIEW, leaving the choice of app
     * to the system.
     */
    void website() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Globals.SALON_URL));
        startActivity(browserIntent);
    }

    void facebook() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Globals.SALON_FB_URL));
        startActivity(browserIntent);
    }

    void twitter() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Globals.SALON_TWITTER_URL));
        startActivity(browserIntent);
    }

    void instagram() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Globals.SALON_INSTAGRAM_URL));
        startActivity(browserIntent);
    }

    void millenniumAppt() {
        startActivity(new Intent(SpaHome.this, Login.class));
    }


    /**
     * Fetches gallery JSON off the main thread, then replaces the three static lists of
     * GalleryUrlActivity, keeping image, title and description at matching positions, before
     * launching that screen.
     */
    private class DownloadFilesImages extends AsyncTask<Void, Integer, String> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(SpaHome.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            return ServerMethod.getSourceCode(Globals.getGalleryURL());
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // The spinner is cancelled before parsing, so it closes whether the response parses or
            // not.
            pd.cancel();
            JSONArray jsonarray;
            try {
                // A response that is not a JSON array is only printed, so after the spinner closes
                // the user sees neither an alert nor the gallery.
                jsonarray = new JSONArray(response);
                if (jsonarray.length() == 0) {
                    Utils.showIosAlert(SpaHome.this, "Gallery", "No images found.");
                } else {
                    GalleryUrlActivity.items = new ArrayList<String>();
                    GalleryUrlActivity.itemNames = new ArrayList<String>();
                    GalleryUrlActivity.itemdesc = new ArrayList<String>();
                    // Every element needs gallery_image, gallery_title and gallery_description; a
                    // missing key stops the loop and skips the launch.
                    for (int i = 0; i < jsonarray.length(); i++) {
                        GalleryUrlActivity.items.add(jsonarray.getJSONObject(i).getString("gallery_image"));
                        GalleryUrlActivity.itemNames.add(jsonarray.getJSONObject(i).getString("gallery_title"));
                        GalleryUrlActivity.itemdesc.add(jsonarray.getJSONObject(i).getString("gallery_description"));
                    }
                    Intent intent = new Intent(SpaHome.this, GalleryUrlActivity.class);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Loads the staff list from STAFF2_URL into Staff2List.staff2List and then opens Staff2List
     * titled Staff.
     */
    private class GetStaff2 extends AsyncTask<Void, Integer, String> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(SpaHome.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            return ServerMethod.getSourceCode(Globals.STAFF2_URL);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            pd.cancel();
            JSONArray jsonarray;
            try {
                jsonarray = new JSONArray(response);
                Log.v("devuser", "staff array size" + jsonarray.length());
                if (jsonarray.length() == 0) {
                    Utils.showIosAlert(SpaHome.this, "Staff", "No Staff found.");

                } else {
                    // The list is replaced before parsing. Each element has its own try, so one
                    // that fails is logged and skipped while the rest still load.
                    Staff2List.staff2List = new ArrayList<Staff2Obj>();
                    for (int i = 0; i < jsonarray.length(); i++) {
                        try {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);

                            String staff_id = jsonobject.getString("staff_id");
                            String name = jsonobject.getString("name");
                            String designation = jsonobject.getString("designation");
                            String image = jsonobject.getString("image");
                            String staff_order = jsonobject.getString("staff_order");
                            String description = jsonobject.getString("description");
                            String product1_name = jsonobject.getString("product1_name");
                            String product1 = jsonobject.getString("product1");
                            String product2_name = jsonobject.getString("product2_name");
                            String product2 = jsonobject.getString("product2");
                            String product3_name = jsonobject.getString("product3_name");
                            String product3 = jsonobject.getString("product3");
                            String product4_name = jsonobject.getString("product4_name");
                            String product4 = jsonobject.getString("product4");
                            String email = jsonobject.getString("email");
                            String password = jsonobject.getString("password");
                            String phone = jsonobject.getString("phone");
                            String status = jsonobject.getString("status");
                            String gallery_url = jsonobject.getString("gallery_url");
                            String url = jsonobject.getString("url");
                            String hours = jsonobject.getString("hours");
                            // The service array is joined with commas: for ["Cut","Color"], j = 0
                            // sets "Cut" and j = 1 appends ",Color", giving "Cut,Color". An empty
                            // array leaves an empty string.
                            JSONArray jsonArray2 = jsonobject.getJSONArray("service");

                            String staff_services = "";
                            for (int j = 0; j < jsonArray2.length(); j++) {
                                if (j == 0) {
                                    staff_services = jsonArray2.getString(j);
                                } else {
                                    staff_services = staff_services + ","
                                            + jsonArray2.getString(j);
                                }
                            }

                            Staff2Obj staff2Obj = new Staff2Obj();
                            staff2Obj.setStaff_id(staff_id);
                            staff2Obj.setName(name);
                            staff2Obj.setDesignation(designation);
                            staff2Obj.setImage(image);
                            staff2Obj.setDescription(description);
                            staff2Obj.setProduct1_name(product1_name);
                            staff2Obj.setProduct1(product1);
                            staff2Obj.setProduct2_name(product2_name);
                            staff2Obj.setProduct2(product2);
                            staff2Obj.setProduct3_name(product3_name);
                            staff2Obj.setProduct3(product3);
                            staff2Obj.setProduct4_name(product4_name);
                            staff2Obj.setProduct4(product4);
                            staff2Obj.setStaff_order(staff_order);
                            staff2Obj.setEmail(email);
                            staff2Obj.setPassword(password);
                            staff2Obj.setPhone(phone);
                            staff2Obj.setStatus(status);
                            staff2Obj.setGallery_url(gallery_url);
                            staff2Obj.setUrl(url);
                            staff2Obj.setHours(hours);
                            staff2Obj.setStaff_services(staff_services);

                            Staff2List.staff2List.add(staff2Obj);

                        } catch (JSONException e) {
                            Log.v("devuser", "exception" + e.getMessage());
                            e.printStackTrace();
                        }

                    }
                    Intent intent = new Intent(SpaHome.this, Staff2List.class);
                    intent.putExtra("title", "Staff");
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The entered text is sent as typed, with no trimming or format check; Cancel only closes the
     * dialog.
     */
    private void newsLetterDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("Email Address");
        alert.setMessage("Please enter your email address *By entering your email address, your email address is secure with us, and will not be shared to any third party");

        // Set an EditText view to get user input
        final EditText input = new EditText(this);
        alert.setView(input);

        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The input dialog is dismissed before the task starts, leaving the progress
                // dialog as the only one shown.
                dialog.dismiss();
                new NewsLetter(input.getText().toString()).execute();
            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }

        });

        alert.show();
    }

    /**
     * Posts the email to SALON_NEWSLETTER; an integer msg of 1 in the reply means success and any
     * other number shows the error alert.
     */
    class NewsLetter extends AsyncTask<Void, Integer, String> {

        ProgressDialog pd;
        String mEmail;

        public NewsLetter(String mEmail) {
            this.mEmail = mEmail;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(SpaHome.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            return ServerMethod.postNewsLetter(ctx, Globals.SALON_NEWSLETTER, mEmail);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            pd.dismiss();
            JSONObject jsonobject;
            try {
                // A reply that is not JSON or has no integer msg is only printed, so after the
                // progress dialog closes no alert appears.
                jsonobject = new JSONObject(response);
                if (jsonobject.getInt("msg") == 1) {
                    Utils.showIosAlert((Activity) ctx, "Success",
                            "Your email address successfully added for Newsletter");
                } else {
                    Utils.showIosAlert((Activity) ctx, "Error",
                            "Error occured. Please try again later");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Feeds the launching intent to onNewIntent, so a start carrying notification extras shows the
     * same dialog as an intent delivered later through onNewIntent.
     */
    public void backgroundMethod() {
        Intent intent = getIntent();
        onNewIntent(intent);
    }

    /**
     * Only intents carrying a "type" extra produce a dialog; plain launches pass through silently.
     * The intent becomes getIntent(), which the routing on OK reads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first because alertDialog's OK handler reads the extras back from
        // getIntent().
        super.onNewIntent(intent);
        setIntent(intent);
        String message = intent.getStringExtra("message");
        String type = intent.getStringExtra("type");
        Globals.log(this, " type :: " + type);
        Globals.log(this, " msg :: " + message);
        System.out.print(type);
        if (type != null) {
            alertDialog(message, type);
        }
    }

    /**
     * Only msg is used to build the dialog; type is not read. Routing reads the extras again from
     * getIntent() when OK is pressed, so an intent set after the dialog appeared decides the
     * target. Types route as 1 review detail, 2 specials, 3 appointments, 4 confirmed list, 6
     * scratch-off, 7 events, 10 last-minute slots, 11 referral, 12 gift cards, 13 loyalty, 17
     * booking.
     */
    public void alertDialog(String msg, final String type) {
        new CustomDialog(ctx).message(msg).positiveButton("OK", new CustomDialog.OnPositiveButtonClick() {
            @Override
            public void positiveButtonClick(CustomDialog dialog) {
                setResult(RESULT_OK);
                String intentMessage = getIntent().getStringExtra("message");
                String intentType = getIntent().getStringExtra("type");
                // salon_id and module_id default to 0 when the intent lacks them.
                int salon_id = getIntent().getIntExtra("salon_id", 0);
                int module_id = getIntent().getIntExtra("module_id", 0);
                if (intentType != null) {
                    Intent notificationIntent = null;
                    // Types 2 and 7 start their screen at once and then null the intent so the
                    // shared launch at the end does not open it again; types 1 and 4 rely on that
                    // shared launch.
                    if (intentType.equals("1")) {
                        notificationIntent = new Intent(ctx, ReviewDetail.class);
                    } else if (intentType.equals("2")) {
                        notificationIntent = new Intent(ctx, Specials.class);
                        notificationIntent.putExtra("module_id", module_id);
                        notificationIntent.putExtra("salon_id", salon_id);
                        notificationIntent.putExtra("title", "Special");
                        startActivity(notificationIntent);
                        notificationIntent = null;
                    } else if (intentType.equals("3")) {
                        Utils.log(this, "AppointmentList :: type :" + intentType);
                        // If AppointmentList is already on top, it gets a local broadcast named
                        // after its class instead of a second copy. Otherwise
                        // IS_INTEGRATION_ENABLED equal to 1 selects the login-gated path.
                        if (Globals.isTopActivity(ctx, AppointmentList.class)) {
                            Utils.log(this, "AppointmentList :: isTopActivity()");
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(AppointmentList.class.getCanonicalName()));
                        } else {
                            if (Globals.IS_INTEGRATION_ENABLED == 1) {
                                appointmentList();
                            } else {
                                checkAppt();
                            }
                        }
                    } else if (intentType.equals("4")) {
                        notificationIntent = new Intent(ctx, MillList.class);
                        notificationIntent.putExtra("title", "My Confirmed Appointments");
                    } else if (intentType.equals("Customer alert") || intentType.equals("5")) {

                    } else if (intentType.equals("6")) {
                        lottery();
                    } else if (intentType.equals("7")) {
                        notificationIntent = new Intent(ctx, EventsList.class);
                        notificationIntent.putExtra("module_id", module_id);
                        notificationIntent.putExtra("salon_id", salon_id);
                        notificationIntent.putExtra("title", "Events");
                        startActivity(notificationIntent);
                        notificationIntent = null;
                    } else if (intentType.equals("10")) {
                        new GetAvailableAppts().execute();
                    } else if (intentType.equals("11")) {
                        if (Globals.isTopActivity(ctx, ReferMain2.class)) {
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(ReferMain2.class.getCanonicalName()));
                        } else {
                            if (Globals.IS_INTEGRATION_ENABLED == 1) {
                                referFriend2();
                            } else {
                                referFriend();
                            }
                        }
                    } else if (intentType.equals("12")) {
                        giftCards(ctx);
                    } else if (intentType.equals("13")) {
                        loyalty();
                    } else if (intentType.equals("17")) {
                        bookOnline();
                    } else if (intentType.equals("18")) {

                    } else {
                        // Types outside the handled set show the message as a plain alert when it
                        // is non-empty. Customer alert, 5 and 18 skip this and only close the
                        // dialog.
                        if (intentMessage != null && intentMessage.length() > 0) {
                            Utils.showIosAlert((Activity) ctx, "Alert", intentMessage);
                        }
                    }
                    Globals.log(this, "notificationIntent : " + notificationIntent);
                    if (notificationIntent != null) {
                        startActivity(notificationIntent);
                    }
                }
            }
        }).show();
    }

    /**
     * Clears the target list inside the try, so a key missing from modules leaves that list empty.
     * Any parse error stops the loop without a message, keeping the entries added so far.
     */
    public void modulesmethod(JSONObject jobj, String name, List<ModuleModel> modules) {

        try {
            modules.clear();
            JSONArray moduleArray = jobj.getJSONArray(name);

            Log.d("StringValue", moduleArray.toString());


            // Each entry needs an integer module_id and a string module_name; for the
            // Last_min_appointments and Appointments keys, the last entry's id wins in Globals and
            // in preferences.
            for (int i = 0; i < moduleArray.length(); i++) {
                ModuleModel model = new ModuleModel();
                int module_id = moduleArray.getJSONObject(i).getInt("module_id");
                String module_name = moduleArray.getJSONObject(i).getString("module_name");
                model.setModule_id(module_id);
                model.setModule_name(module_name);

                // With several Last_min_appointments entries, the last module_id wins. It also
                // becomes the "lma" preference that GetAvailableAppts puts into its URL.
                if (name.equals("Last_min_appointments")) {
                    Globals.LASTMIN_APPT_ID = module_id;
                    Globals.savePreferences(ctx, "lma", "" + module_id);

                }
                if (name.equals("Appointments")) {
                    Globals.APPT_ID = module_id;
                    Globals.savePreferences(ctx, "apptid", "" + module_id);

                }
                Log.d("StringValue", "" + module_id + "  " + module_name);
                modules.add(model);

            }
            Log.d("Lastimin", "" + Globals.LASTMIN_APPT_ID);


        } catch (Exception e) {

        }
    }

    /**
     * Marks this screen visible for is_spa_home_visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("MainActivity", "onResume: ");
        is_spa_home_visible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("MainActivity", "onPause: ");
        is_spa_home_visible = false;
    }

    /**
     * doInBackground always returns null and onPostExecute does not read the value; everything
     * parsed goes into fields, Globals lists and preferences.
     */
    public class DownloadPhoneNumber extends AsyncTask<Void, Integer, Boolean> {
        ProgressDialog pd;
        String txt;
        /**
         * type and msg are stored but only logged; the routing reads the intent instead.
         */
        String type, msg;
        boolean callLastMinWs;

        DownloadPhoneNumber(String type, String msg) {
            this.type = type;
            this.msg = msg;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // The dialog is shown only while the activity is not finishing. The social and
                // review lists are cleared here on the main thread before the background refill.
                pd = new CustomProgressDialog(ctx);
                pd.setCancelable(false);
                pd.setMessage("Loading...");
                if (!isFinishing()) {
                    pd.show();
                }
                Globals.socialmodels.clear();
                Globals.reviewsmodels.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs off the main thread but writes statics, Globals lists and preferences;
            // AsyncTask makes these writes visible to onPostExecute.
            String jsonStr = ServerMethod.getSourceCode(Globals.ALL_SALON_DATA);
            System.out.println("SalonInfo" + Globals.ALL_SALON_DATA);

            JSONObject jsonobject;
            JSONObject jobj;
            try {
                jsonobject = new JSONObject(jsonStr);
                // getString throws on any missing key. The outer catch then skips every later
                // assignment in this block, including the saved URLs at the end, while values set
                // before the failing key remain.
                txt = jsonobject.getString("config_phone");
                emailString = jsonobject.getString("config_emailid");
                Globals.savePreferences(ctx, "hours", jsonobject.getString("config_hours"));
                lat = jsonobject.getString("salon_latitude");
                lon = jsonobject.getString("salon_longitude");
                amexcode = jsonobject.getString("salon_code");
                location_permission = jsonobject.getString("location_permission");
                // show_cancel_appt and show_reschedule_appt arrive as strings and are converted to
                // integers here.
                show_cancel = Integer.parseInt(jsonobject.getString("show_cancel_appt"));
                show_appt = Integer.parseInt(jsonobject.getString("show_reschedule_appt"));
                blockedDays = jsonobject.optString("blockedDays");
                Globals.log(ctx, "blockedDays :" + blockedDays);
                Globals.savePreferences(ctx, "block_days", blockedDays);

                // Each social_media key becomes a title and its string value a URL. A missing or
                // malformed object is ignored, leaving the list empty, and does not stop the rest
                // of the parse.
                try {
                    jobj = new JSONObject(jsonobject.getString("social_media"));
                    for (Iterator<String> iter = jobj.keys(); iter.hasNext(); ) {
                        SocialModel model = new SocialModel();
                        String key = iter.next();
                        String value = jobj.getString(key);
                        model.setTitle(key);
                        model.setUrl(value);
                        Globals.socialmodels.add(model);
                    }
                } catch (Exception e) {

                }
                // Same key-to-title and value-to-URL mapping as social_media, filling
                // Globals.reviewsmodels.
                try {
                    jobj = new JSONObject(jsonobject.getString("Reviews"));
                    for (Iterator<String> iter = jobj.keys(); iter.hasNext(); ) {
                        SocialModel model = new SocialModel();
                        String key = iter.next();
                        String value = jobj.getString(key);
                        model.setTitle(key);
                        model.setUrl(value);
                        Globals.reviewsmodels.add(model);
                    }
                } catch (Exception e) {

                }
                // Each key refills a Globals list through modulesmethod, which also saves the
                // Last_min_appointments and Appointments ids to preferences.
                try {
                    JSONObject modulesObj = new JSONObject(jsonobject.get("modules").toString());
                    modulesmethod(modulesObj, "Menu", Globals.menu);
                    modulesmethod(modulesObj, "Gallery", Globals.gallery);
                    modulesmethod(modulesObj, "Events", Globals.events);
                    modulesmethod(modulesObj, "Staff2", Globals.staff2);
                    modulesmethod(modulesObj, "Last_min_appointments", Globals.last_min_appointment);
                    modulesmethod(modulesObj, "Specials", Globals.specials);
                    modulesmethod(modulesObj, "Appointments", Globals.last_min_appointment);
                    modulesmethod(modulesObj, "Salon_Blog", Globals.Salon_Blog);
                    modulesmethod(modulesObj, "Video_Uploads", Globals.Video_Uploads);

                } catch (Exception e) {

                }
                // Read later: appt_url by multiAppts, and giftcard_url by giftCards and
                // giftCards2.
                Globals.savePreferences(ctx, "appt_url", jsonobject.getString("online_booking_url"));
                Globals.savePreferences(ctx, "beacons", jsonobject.getString("beacons"));
                Globals.savePreferences(ctx, "giftcard_url", jsonobject.getString("gift_card_url"));
                Globals.savePreferences(ctx, "booking_types", jsonobject.getString("appointment_booking_types"));
                Utils.savePreferences(ctx, "app_myaccount_settings", jsonobject.getString("app_myaccount_settings"));
                Utils.savePreferences(ctx, "loyalty_enabled", jsonobject.getString("loyalty_enabled"));
                Utils.savePreferences(ctx, "loyalty_points", jsonobject.getString("loyalty_points"));
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("devuser" + e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                // Cancelling is wrapped because the dialog may never have been shown when the
                // activity was finishing.
                pd.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // phonenumber takes txt, which stays null when the config reply could not be parsed as
            // JSON.
            phonenumber = txt;
            // A GOTO_SPECIALS extra on the launching intent opens the specials chooser now that
            // Globals.specials has been filled.
            if (getIntent().getBooleanExtra("GOTO_SPECIALS", false)) {
                dyService("Specials", Globals.specials);
            }
            new GetSalonHours(SpaHome.this).execute();

            phonenumber = txt;
            Globals.log(this, "DownloadPhoneNumber :: type : " + type);
            // Notification extras are replayed only at this point, after the config fields are
            // set.
            backgroundMethod();
            // Fine location is always requested, and notification permission only on API 33 and
            // above. Geofence settings apply only in the granted callback.
            requestDynamicPermissions(new DynamicPermissionsActivity.DynamicPermissionsListener() {
                @Override
                public void addRequiredPermissions(LinkedHashSet<String> requiredPermissionsSet) {
                    requiredPermissionsSet.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requiredPermissionsSet.add(Manifest.permission.POST_NOTIFICATIONS);
                    }
                }

                @Override
                public void onRequestedPermissionsGranted() {
                    phonenumber = txt;
                    Globals.setGeofenceSettings(SpaHome.this);
                }
            });

        }
    }

    /**
     * Fetches URL_CHECK_VERSION and prompts for a store update when the server's version is higher
     * than the installed one.
     */
    class CheckVersion extends AsyncTask<Void, String, String> {
        public CheckVersion() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return ServerMethod.getSourceCode(Globals.URL_CHECK_VERSION);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                JSONObject jobj = new JSONObject(result);
                if (jobj.getBoolean("status")) {
                    String version = jobj.getString("current_version");

                    try {
                        // Versions compare as floats: server 2.1 against installed 2.0 prompts,
                        // while 2.10 parses as 2.1 and so compares equal to it. A non-numeric
                        // version is only printed.
                        float version_float = Float.parseFloat(version);

                        if (version_float > Globals.getVersionFloat(ctx)) {
                            Globals.goPlayStore(ctx, Globals.SALON_NAME, "Please download latest " + Globals.SALON_NAME + " app from google playstore.");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Fetches last-minute slots into the shared AvailableApptList.availableApt and opens that list
     * when it has entries.
     */
    class GetAvailableAppts extends AsyncTask<Void, Integer, String> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(SpaHome.this);
            pd.setMessage("Please wait...");
            try {
                pd.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            // The URL ends with the saved lma module id and a slash, so the id must already have
            // been stored during the config load.
            String jsonStr = ServerMethod.postGetAvailableAppts(Globals.LASTMIN_APPTS_DYN + Globals.loadPreferences(ctx, "lma") + "/");

            JSONArray jarry;
            try {
                // The shared list is cleared before parsing, so a reply that fails to parse leaves
                // it empty rather than stale.
                AvailableApptList.availableApt.clear();
                JSONObject json = new JSONObject(jsonStr);
                jarry = json.getJSONArray("appt_list");
                String status = json.getString("msg");
                // msg arrives as text and is compared with "true" ignoring case; any other value
                // leaves the list empty.
                if (status.equalsIgnoreCase("true")) {
                    for (int i = 0; i < jarry.length(); i++) {
                        AvailableApptObj availableApptObj = new AvailableApptObj();
                        JSONObject jobj = jarry.getJSONObject(i);
                        String appt_id = jobj.getString("avail_appts_id");
                        String date = jobj.getString("date");
                        String time = jobj.getString("time");
                        String service = jobj.getString("service");
                        String with = jobj.getString("with");
                        String notes = jobj.getString("notes");

                        availableApptObj.setAppt_id(appt_id);
                        availableApptObj.setDate(date);
                        availableApptObj.setTime(time);
                        availableApptObj.setService(service);
                        availableApptObj.setWith(with);
                        availableApptObj.setNotes(notes);
                        AvailableApptList.availableApt.add(availableApptObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonStr;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                pd.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null reply shows the error alert. Any other reply, even one that did not parse,
            // shows either the empty-result alert or the list, depending on how many slots were
            // added.
            if (result == null) {
                Utils.showIosAlert((Activity) ctx, "Error",
                        "Please try again later");
            } else {
                if (AvailableApptList.availableApt.size() == 0) {
                    Utils.showIosAlert((Activity) ctx, Globals.SALON_NAME,
                            "No Last Minute Appts Found");
                } else {
                    startActivity(new Intent(SpaHome.this, AvailableApptList.class));
                }
            }
        }
    }

    /**
     * Fetches the signed-in client's appointments for slcidStr. isAccorReferorCheckin, set by the
     * calling flow, chooses between MillList with check-in and ConfirmAppts.
     */
    public class DownloadAppointments extends AsyncTask<Void, Integer, String> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(SpaHome.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Called with the slcidStr that the calling flow reloaded from preferences just before
            // starting this task.
            return ServerMethod.getSlcAppts(Globals.URL_SLC_APPTS, slcidStr);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.cancel();
            Globals.log("result : " + result);
            // An empty string means there was no usable reply and shows an alert. A reply without
            // the text status is dropped silently.
            if (result.equals("")) {
                Utils.showIosAlert((Activity) ctx, "", "Cannot connect to the server. Please try again later.");
            } else {
                if (result.contains("status")) {
                    Log.v("devuser", "mill list response : " + result);
                    JSONObject jobj;
                    JSONArray jsonArray;
                    try {
                        jobj = new JSONObject(result);
                        boolean status = jobj.getBoolean("status");
                        jsonArray = jobj.getJSONArray("appointments");
                        // isMillorBiz keeps its previous value when the reply lacks appt_type;
                        // mill or biz in any case sets it true, and anything else sets it false.
                        if (result.contains("appt_type")) {
                            String appt_type = jobj.getString("appt_type");
                            if (appt_type.equalsIgnoreCase("mill") || appt_type.equalsIgnoreCase("biz")) {
                                ConfirmAppts.isMillorBiz = true;
                            } else {
                                ConfirmAppts.isMillorBiz = false;
                            }
                        }
                        // hasAppointments is set false for an empty array and true when
                        // appointments exist.
                        if (jsonArray.length() == 0) {
                            ConfirmAppts.hasAppointments = false;
                        } else {
                            ConfirmAppts.hasAppointments = true;
                        }
                        // The appointments array is handed to MillList as a JSON string in a
                        // static field rather than as an intent extra.
                        MillList.jsonString = jsonArray.toString();
                        Globals.log("Globals.isAccorReferorCheckin : " + Globals.isAccorReferorCheckin);
                        Intent intent = null;
                        // Only mode 3, from checkIn, opens MillList with SHOW_CHECK_IN; modes 1
                        // and others open ConfirmAppts.
                        if (Globals.isAccorReferorCheckin == 3) {
                            intent = new Intent(SpaHome.this, MillList.class);
                            intent.putExtra("SHOW_CHECK_IN", true);
                        } else {
                            intent = new Intent(SpaHome.this, ConfirmAppts.class);
                        }
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

        }

    }

    /**
     * Overloads startActivity by Class: calls passing an Intent still reach the framework method,
     * while class-only calls come here, check connectivity and launch through the static ctx,
     * showing the connection alert when offline.
     */
    static void startActivity(Class<?> c) {
        if (Globals.haveInternet(ctx)) {
            ctx.startActivity(new Intent(ctx, c));
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }
    }

}
