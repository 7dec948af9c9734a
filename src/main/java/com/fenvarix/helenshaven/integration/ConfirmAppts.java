/*
 * Shows the signed-in client's account menu and sends each row either straight to a screen or to a
 * background request that loads data first. onCreate adds a local account-data row if none exists
 * and reads the client ids from preferences into static fields. It then builds the row labels from
 * the account settings list, attaches ListItemAdapter and starts DownloadPoints, whose totals are
 * written through lrd and reloaded into LastReceipt.details for the gift card, loyalty and receipt
 * rows. Each AsyncTask subclass shows a progress dialog and calls a ServerMethod request in the
 * background. On the main thread it then alerts the user, or fills a shared list or string
 * (Prescriptions.presc_list, Staff2List.staff2List, MillList.pastJsonString, LastReceipt.services)
 * before starting the screen that reads it.
 */
package com.fenvarix.helenshaven.integration;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.ServerMethod;
import com.fenvarix.helenshaven.Staff2List;
import com.fenvarix.wacclientlib.pojos.Staff2Obj;
import com.fenvarix.helenshaven.appointments.AppointmentList;
import com.fenvarix.helenshaven.changepassword.ChangesPassword;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.customviews.CustomProgressDialog;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.helenshaven.products.OrderList;
import com.fenvarix.utilslib.Utils;
import com.fenvarix.wacclientlib.constants.LibGlobals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the listener for the two view ids handled in onClick; list rows, the logout text
 * and dialog buttons get their own anonymous listeners.
 */
public class ConfirmAppts extends Activity implements OnClickListener {

    /**
     * Each label is both the text shown in a list row and the key that row's click handler
     * compares against, so a label's exact text decides which screen a tap opens.
     */
    public static final String CHANGE_PASSWORD = "Change Password";
    public static final String MY_PROFILE = "My Profile";
    public static final String MY_APPOINTMENTS = "My Appointments";
    public static final String MY_WALLET = "My Wallet";
    public static final String MY_POINTS = "My Points";
    private static final String MY_CONFIRMED_APPOINTMENTS = "My Confirmed Appointments";
    private static final String MY_PENDING_APPOINTMENTS = "My Pending Appointments";
    private static final String MY_PAST_APPOINTMENTS = "My Past Appointments";
    private static final String MY_PRESCRIPTIONS = "My Prescriptions";
    private static final String MY_SERVICE_PROVIDERS = "My Service Providers";
    private static final String ORDER_HISTORY = "Order History";
    private static final String GIFTCARD_BALANCE = "Giftcard Balance";
    private static final String LOYALTY_POINTS = "Loyalty Points";
    private static final String RATE_US_IN_PLAY_STORE = "Rate us in Play Store";
    private static final String PRODUCTS = "Prescription";
    Context ctx;
    ListView mListView;
    ListItemAdapter adapter;
    /**
     * Loaded from preferences in onCreate and kept static; GetPrescriptions appends clientId to
     * its URL, while DownloadPoints, Stylist and the change-password extra use client_slcid.
     */
    public static String clientId;
    public static String client_slcid;
    /**
     * This class only reads the flag, in onClick, to choose between opening MillList and showing
     * the no-reservations alert.
     */
    public static boolean hasAppointments;
    /**
     * Stored review credentials read in onCreate; DownloadReceipts posts them as the login pair.
     */
    String loginStr, passwordStr;
    List<String> appMyAccountSettings;
    /**
     * Local store of the account totals; the ListItemAdapter constructor replaces this instance,
     * so later updates go through the adapter's store.
     */
    LastReceiptDB lrd;
    /**
     * Only used in onCreate to test whether the store already holds a row.
     */
    ArrayList<MillObj> am = new ArrayList<MillObj>();
    TextView _logout;

    /**
     * Chooses what the myaccount view starts in onClick: true loads prescriptions, false reloads
     * points.
     */
    public static boolean isMillorBiz = true;
    /**
     * Sent unchanged with the location check-in request.
     */
    String majorStr, minorStr;

    /**
     * Row labels in display order; position 0 is always the pending-appointments row, which
     * getView treats specially.
     */
    ArrayList<String> screenArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccconfirmnew);

        // Kept so the inner adapter and tasks can read preferences and cast it to Activity for
        // alerts.
        ctx = this;
        lrd = new LastReceiptDB(ctx);
        Header head = findViewById(R.id.header);
        head.setActivityAndTitle(ConfirmAppts.this, "My Account");
        _logout = head.getRightTextView();
        _logout.setText("Logout");
        // Must be loaded before the menu is built below, because every isEnabled call searches
        // this list.
        appMyAccountSettings = LibGlobals.getAppMyAccountSettings(ConfirmAppts.this);
        loginStr = Globals.loadPreferences(ctx, "reviewEmail");
        passwordStr = Globals.loadPreferences(ctx, "reviewPassword");

        try {
            // With no stored row, one row of six "0" values is inserted, so the gift card, loyalty
            // and receipt taps find a first row to read before any download finishes; a failure
            // here is only printed and the screen still opens.
            am = lrd.getMyAccountData();
            if (am.size() == 0) {
                lrd.InsertMyAccountData("0", "0", "0", "0", "0", "0");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read into the static fields before any task runs, since the tasks and the
        // change-password intent read these fields rather than the preferences.
        client_slcid = Globals.loadPreferences(ctx, "slc_id");
        clientId = Globals.loadPreferences(ctx, "client_id");

        // The three appointment rows are always present and fixed in this order.
        screenArray = new ArrayList<>();
        screenArray.add(MY_PENDING_APPOINTMENTS);
        screenArray.add(MY_CONFIRMED_APPOINTMENTS);
        screenArray.add(MY_PAST_APPOINTMENTS);
        // Each optional row is added only when its exact key (case-sensitive) appears in the
        // settings list; the order of these checks is the order of the rows.
        if (isEnabled("update_profile")) {
            screenArray.add(MY_PROFILE);
        }
        if (isEnabled("change_password")) {
            screenArray.add(CHANGE_PASSWORD);
        }
        if (isEnabled("Prescriptions")) {
            screenArray.add(MY_PRESCRIPTIONS);
        }
        if (isEnabled("My Wallet")) {
            screenArray.add(MY_WALLET);
        }
        if (isEnabled("Service Providers")) {
            screenArray.add(MY_SERVICE_PROVIDERS);
        }

        // Loyalty comes from its own preference rather than the settings list, compared without
        // case, so "yes" or "YES" also adds the row.
        if (Utils.loadPreferences(this, "loyalty_points").equalsIgnoreCase("Yes")) {
            screenArray.add(LOYALTY_POINTS);
        }

        mListView = findViewById(R.id.myaccountlist);
        // The adapter is attached before DownloadPoints starts, and its constructor swaps lrd; the
        // task's later update and reload therefore use the adapter's store.
        adapter = new ListItemAdapter(ctx);
        mListView.setAdapter(adapter);

        // Without a connection the totals are not downloaded and the user gets the connection
        // alert instead.
        if (Globals.haveInternet(ctx)) {
            new DownloadPoints().execute();
        } else {
            Utils.showIosAlertAndGoBack((Activity) ctx, "", "Please check your internet connection.", false);
        }
        // Logout blanks the six stored credential and id keys and closes the screen; the static
        // clientId and client_slcid keep their values until the next onCreate reloads them.
        _logout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.savePreferences(ctx, "integrationMail", "");
                Globals.savePreferences(ctx, "integrationPwd", "");
                Globals.savePreferences(ctx, "reviewEmail", "");
                Globals.savePreferences(ctx, "reviewPassword", "");
                Globals.savePreferences(ctx, "slc_id", "");
                Globals.savePreferences(ctx, "client_id", "");
                ConfirmAppts.this.finish();
            }
        });

    }


    /**
     * Handles only the myaccount and myaccount_confirmed ids; any other view falls through to
     * default and nothing happens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myaccount:
                if (isMillorBiz) {
                    new GetPrescriptions().execute();
                } else {
                    new DownloadPoints().execute();
                }
                break;
            case R.id.myaccount_confirmed:
                // hasAppointments decides the branch; when false the user sees the no-reservations
                // alert rather than an empty list.
                if (hasAppointments) {
                    millenniumAppt();
                } else {
                    showAlert("There are no reservations corresponding to your username.");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Opens MillList with no extras; DownloadAppointments opens the same screen with is_past set
     * to true for past appointments.
     */
    void millenniumAppt() {

        Intent intent = new Intent(ConfirmAppts.this, MillList.class);
        startActivity(intent);

    }


    /**
     * Plain alert with one OK button whose null listener just lets the dialog dismiss; used for
     * connection and server-status errors.
     */
    public void showAlert(String msg) {

        AlertDialog.Builder build = new AlertDialog.Builder(ConfirmAppts.this);
        build.setMessage(msg);
        build.setNeutralButton("OK", null);
        AlertDialog dialog = build.create();
        dialog.show();
    }


    /**
     * Location.distanceTo gives metres, and the method returns what is left after whole
     * kilometres, rounded: 2345.6 m gives 345.6 and then 346; 999.7 m gives 1000.
     */
    public int calculationByDistance(LatLng start, LatLng end) {
        Location l1 = new Location("point A");
        l1.setLatitude(start.latitude);
        l1.setLongitude(start.longitude);

        Location l2 = new Location("point B");
        l2.setLatitude(end.latitude);
        l2.setLongitude(end.longitude);
        double distance = l1.distanceTo(l2);
        Log.d("VRV", "KM          " + distance);
        int meterInDec = (int) Math.round(distance % 1000);
        Log.d("VRV", "meter          " + meterInDec);
        return meterInDec;
    }

    /**
     * Supplies one row per screenArray entry and binds each row's tap to the matching screen or
     * request.
     */
    class ListItemAdapter extends BaseAdapter {

        Context c;
        LayoutInflater li;
        TextView itemname;

        public ListItemAdapter(Context act) {
            // Runs inside the activity's onCreate, so LastReceipt.details already holds the stored
            // row before any download.
            this.c = act;
            // Replaces the activity's lrd and loads LastReceipt.details, which each refresh of the
            // totals loads again for the gift card, loyalty and receipt taps.
            lrd = new LastReceiptDB(c);
            LastReceipt.details = lrd.getMyAccountData();
            li = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return screenArray.size();
        }

        @Override
        public Object getItem(int arg0) {
            // Returns the position itself; the rows carry their data in their label text.
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View arg1, ViewGroup arg2) {
            // convertView is ignored and a new row is inflated on each call, so each row gets its
            // own listener built for its own position.
            View v = li.inflate(R.layout.myacc_listitem, null);
            itemname = v.findViewById(R.id.itemname);


            itemname.setText(screenArray.get(position));
            // Only the pending row's label is hidden when booking_types does not contain "request"
            // (any case); the row view itself stays in the list.
            if (position == 0) {
                if (!Globals.loadPreferences(ctx, "booking_types").toLowerCase().contains("request")) {
                    itemname.setVisibility(View.GONE);
                }
            }
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped row's label text, not its position, picks the action, so the
                    // labels in screenArray and the constants must match exactly.
                    TextView tvItemName = view.findViewById(R.id.itemname);
                    Globals.log(this, "tvItemName.getText() : " + tvItemName.getText());
                    if (tvItemName.getText().equals(MY_PROFILE)) {
                        startActivity(new Intent(ConfirmAppts.this, MyProfile.class));
                    } else if (tvItemName.getText().equals(MY_WALLET)) {

                        MyWallet.navigate(ConfirmAppts.this, MY_WALLET);
                    } else if (tvItemName.getText().equals(CHANGE_PASSWORD)) {
                        Intent intent = new Intent(ConfirmAppts.this, ChangesPassword.class);
                        intent.putExtra("title", CHANGE_PASSWORD);
                        intent.putExtra("slc_id", client_slcid);
                        startActivity(intent);
                    } else if (tvItemName.getText().equals(MY_POINTS)) {
                        startActivity(new Intent(ConfirmAppts.this, MYPoints.class));

                    } else if (tvItemName.getText().equals(MY_PENDING_APPOINTMENTS)) {
                        // Set just before the start so AppointmentList reads 1 when it opens.
                        AppointmentList.shouldShowAlert = 1;
                        startActivity(new Intent(ConfirmAppts.this, AppointmentList.class));
                    } else if (tvItemName.getText().equals(MY_CONFIRMED_APPOINTMENTS)) {
                        millenniumAppt();
                    } else if (tvItemName.getText().equals(MY_PAST_APPOINTMENTS)) {
                        // Past appointments are fetched first; MillList opens only if the server
                        // returns a non-empty list.
                        new DownloadAppointments().execute();
                    } else if (tvItemName.getText().equals(ORDER_HISTORY)) {

                        Intent intent = new Intent(ConfirmAppts.this, OrderList.class);
                        startActivity(intent);

                    } else if (tvItemName.getText().equals(MY_PRESCRIPTIONS)) {
                        // The prescriptions screen opens only after GetPrescriptions has filled
                        // its list.
                        new GetPrescriptions().execute();
                    } else if (tvItemName.getText().equals(MY_SERVICE_PROVIDERS)) {
                        new Stylist().execute();
                    } else if (tvItemName.getText().equals(GIFTCARD_BALANCE)) {
                        // Reads the first stored row, refreshed by DownloadPoints; a literal
                        // "null" or a blank value is shown as "0".
                        String gcbal = LastReceipt.details.get(0).getGcbal();

                        if (gcbal.equals("null") || gcbal.trim().equals("") || gcbal == null) {
                            gcbal = "0";
                        }
                        Utils.showIosAlert((Activity) c, Globals.SALON_NAME, "Your Gift Card Balance : " + gcbal);

                    } else if (tvItemName.getText().equals(LOYALTY_POINTS)) {
                        // Same rule as the gift card: a literal "null" or a blank value is shown
                        // as "0".
                        String loyaltyPts = LastReceipt.details.get(0).getLoyaltyPts();
                        if (loyaltyPts.equals("null") || loyaltyPts.trim().equals("") || loyaltyPts == null) {
                            loyaltyPts = "0";
                        }
                        Utils.showIosAlert((Activity) c, Globals.SALON_NAME, "Your Loyalty Points : " + loyaltyPts);
                    } else {

                        // Labels with no matching branch reach here, and only position 6 acts: a
                        // tender above zero opens LastReceipt ("12.5" opens it, "0" shows the
                        // not-available alert), and text that is not a number shows the
                        // not-available-at-this-time alert.
                        if (position == 6) {
                            try {
                                double tender = Double.parseDouble(LastReceipt.details.get(0).getTender());

                                if (tender > 0) {
                                    startActivity(new Intent(ConfirmAppts.this, LastReceipt.class));
                                } else {
                                    Utils.showIosAlert((Activity) c, Globals.SALON_NAME, "Your last receipt not available");
                                }
                            } catch (NumberFormatException nfe) {
                                nfe.printStackTrace();
                                Utils.showIosAlert((Activity) c, Globals.SALON_NAME, "Your last receipt is not available at this time");
                            }
                        }
                    }
                }
            });
            return v;
        }
    }

    /**
     * Downloads gift card, loyalty and last-receipt figures for client_slcid, replaces
     * LastReceipt.services and writes the totals to the local store.
     */
    public class DownloadPoints extends AsyncTask<Void, Integer, String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(ConfirmAppts.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // Runs off the main thread; only the returned text reaches onPostExecute.
            return ServerMethod.getPoints(ConfirmAppts.this, Globals.GC_BALANCE_CUSTOMER_POINTS, client_slcid);

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.cancel();

            // An empty reply means the request failed; a non-empty reply without "status" in it is
            // ignored with no message.
            if (result.equals("")) {
                showAlert("Cannot connect to the server. Please try again later.");
            } else if (result.contains("status")) {
                try {
                    JSONObject json = new JSONObject(result);
                    String statusStr = json.getString("status");
                    // Compared as text without case, so a JSON boolean false and the string
                    // "false" both stop here with the server's message.
                    if (statusStr.equalsIgnoreCase("false")) {
                        String message = json.getString("message");
                        showAlert(message);
                        return;
                    }
                    JSONArray servicesArray = json.getJSONArray("services");
                    // Cleared only after the status check passes, so a failed status keeps the
                    // previous services list.
                    LastReceipt.services.clear();

                    for (int i = 0; i < servicesArray.length(); i++) {
                        MillObj servicesObj = new MillObj();
                        JSONObject servicesObject = servicesArray.getJSONObject(i);
                        String service = servicesObject.getString("service");
                        String price = servicesObject.getString("price");
                        servicesObj.setServices(service);
                        servicesObj.setServicePrice(price);
                        LastReceipt.services.add(servicesObj);
                    }
                    // All six keys are required; a missing one throws JSONException, which is
                    // caught below after the services list was already replaced but before the
                    // store is updated.
                    String gcBal = json.getString("gc_bal");
                    String loyaltyPts = json.getString("loyalty_pts");
                    String subTotal = json.getString("subtotal");
                    String total = json.getString("total");
                    String tax = json.getString("tax");
                    String tender = json.getString("tender");

                    // The parsed number is discarded, so each parse only checks the value. Anything
                    // that is not a number is stored as "0": "25" stays "25", "-3" stays "-3",
                    // "12.50" stays "12.50", "" becomes "0".
                    try {
                        Double.parseDouble(gcBal);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        gcBal = "0";
                    }
                    try {
                        Double.parseDouble(loyaltyPts);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        loyaltyPts = "0";
                    }
                    try {
                        Double.parseDouble(subTotal);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        subTotal = "0";
                    }
                    try {
                        Double.parseDouble(total);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        total = "0";
                    }
                    try {
                        Double.parseDouble(tax);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        tax = "0";
                    }
                    try {
                        Double.parseDouble(tender);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        tender = "0";
                    }
                    // The six checked values are written, then the shown details are reloaded so
                    // the gift card, loyalty and receipt taps see them at once.
                    lrd.update(gcBal, loyaltyPts, subTotal, total, tax, tender, "1");
                    LastReceipt.details = lrd.getMyAccountData();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches the client's prescriptions by clientId into Prescriptions.presc_list and opens the
     * Prescriptions screen only when at least one was loaded.
     */
    class GetPrescriptions extends AsyncTask<Void, Integer, Integer> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(ConfirmAppts.this);
            // Not cancelable, so the user waits for the request and the screen is not left
            // half-loaded.
            pd.setCancelable(false);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            String source = ServerMethod.getSourceCode(Globals.INTEGRATION_CLIENT_PRESCRIPTIONS + clientId);
            Log.v("appdev", "Prescriptions Response:" + source);

            // 0 = loaded, 1 = no prescriptions available, 2 = parse error, 3 = status false
            try {
                // A reply that is not JSON, including an empty one, throws here and returns 2.
                JSONObject msgObj = new JSONObject(source);
                boolean status = msgObj.getBoolean("status");

                if (status) {
                    JSONArray presc_array = msgObj.getJSONArray("prescriptions");

                    if (presc_array.length() == 0) {
                        return 1;
                    } else {
                        // Cleared only when new entries exist, so codes 1 and 3 leave the old list
                        // as it was; each entry needs all nine keys, and a missing one returns 2
                        // with the list partly filled.
                        Prescriptions.presc_list.clear();

                        for (int i = 0; i < presc_array.length(); i++) {
                            JSONObject presc_Obj = presc_array.getJSONObject(i);
                            PrescObj pObjs = new PrescObj();
                            pObjs.setId(presc_Obj.getString("id"));
                            pObjs.setStaff_id(presc_Obj.getString("staff_id"));
                            pObjs.setGuest(presc_Obj.getString("guest"));
                            pObjs.setStylist(presc_Obj.getString("stylist"));
                            pObjs.setNote(presc_Obj.getString("note"));
                            pObjs.setStatus(presc_Obj.getString("status"));
                            pObjs.setRead(presc_Obj.getString("read"));
                            pObjs.setSlc_id(presc_Obj.getString("slc_id"));
                            pObjs.setCreated(presc_Obj.getString("created"));
                            Prescriptions.presc_list.add(pObjs);
                        }

                    }
                } else {
                    return 3;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
            return 0;
        }


        @Override
        protected void onPostExecute(Integer res) {
            super.onPostExecute(res);
            pd.cancel();
            // Codes 1, 2 and 3 each show their own alert; 0, or any other value, opens the list
            // screen.
            if (res == 1) {
                Utils.showIosAlert(ConfirmAppts.this, Globals.SALON_NAME, "No prescriptions available");
            } else if (res == 2) {
                Utils.showIosAlert(ConfirmAppts.this, Globals.SALON_NAME, "Error occured. Please try again later");
            } else if (res == 3) {
                Utils.showIosAlert(ConfirmAppts.this, Globals.SALON_NAME, "Empty. No Prescriptions found");
            } else {
                Intent intent = new Intent(ConfirmAppts.this, Prescriptions.class);
                startActivity(intent);
            }
        }
    }


    /**
     * Sends a check-in with the stored client ids and current time, then shows either the server's
     * refusal or a welcome dialog that can lead to LastBeverage.
     */
    class LocationCheckIn extends AsyncTask<Void, Integer, String> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(ConfirmAppts.this);
            pd.setMessage("Please wait...");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            Calendar c = Calendar.getInstance();

            // Hour and minute are not zero-padded: 9:05 is sent as "9:5" and 14:30 as "14:30".
            String curTime = c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE);
            // Ids are read fresh from preferences here rather than from the static fields.
            return ServerMethod.locationCheckIn("https://salonservice.example/mobile_checkin/checkInGeoFence", Globals.loadPreferences(ConfirmAppts.this.ctx, "client_id"),
                    Globals.loadPreferences(ConfirmAppts.this.ctx, "slc_id"), curTime, Globals.SALON_ID, majorStr, minorStr);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            pd.cancel();
            try {
                // Any exception while parsing or building the dialogs is caught with no message,
                // after the progress dialog has already been cancelled.
                JSONObject jsonObject = new JSONObject(s);
                String status = jsonObject.getString("status");
                // On "false" the confirm button and divider are hidden and the cancel button,
                // renamed OK, only dismisses the server message.
                if (status.equals("false")) {
                    final Dialog dialog = new Dialog(ConfirmAppts.this, R.style.ThemeDialogCustom);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.optionaldialog);
                    TextView text_dialog = dialog.findViewById(R.id.text_dialog);
                    View view1 = dialog.findViewById(R.id.view1);
                    view1.setVisibility(View.GONE);
                    text_dialog.setText(jsonObject.getString("message"));
                    Button btn_dialog = dialog.findViewById(R.id.btn_dialog);
                    Button cancel = dialog.findViewById(R.id.cancel);
                    btn_dialog.setVisibility(View.GONE);
                    cancel.setText("OK");

                    cancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();
                } else {
                    final Dialog dialog = new Dialog(ConfirmAppts.this, R.style.ThemeDialogCustom);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.optionaldialog);
                    TextView text_dialog = dialog.findViewById(R.id.text_dialog);
                    text_dialog.setText("Please select a seat, see you in a few minutes.");
                    TextView text = dialog.findViewById(R.id.text);

                    text.setVisibility(View.VISIBLE);
                    text.setText("Would you like a beverage");

                    Button btn_dialog = dialog.findViewById(R.id.btn_dialog);
                    Button cancel = dialog.findViewById(R.id.cancel);


                    // Choosing a beverage closes this dialog and then asks the server for the
                    // client's last order.
                    btn_dialog.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            new LastBeverage().execute();
                        }
                    });

                    cancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();
                }

            } catch (Exception e) {


            }
        }
    }

    /**
     * Fetches the client's last ordered beverage and shows either the server's message or a
     * previous-order prompt.
     */
    class LastBeverage extends AsyncTask<Void, Integer, String> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(ConfirmAppts.this);
            pd.setMessage("Please wait...");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            return ServerMethod.lastOrderedBeverage("https://salonservice.example/wsbeverages/last_ordered_beverage", Globals.loadPreferences(ConfirmAppts.this.ctx, "client_id"),
                    Globals.loadPreferences(ConfirmAppts.this.ctx, "slc_id"), Globals.SALON_ID);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d("VRV", "res@@@@@@@  " + s);
            pd.cancel();
            try {
                // Parse or dialog errors are swallowed below, as in LocationCheckIn.
                JSONObject jsonObject = new JSONObject(s);
                String status = jsonObject.getString("status");
                if (status.equals("false")) {
                    final Dialog dialog = new Dialog(ConfirmAppts.this, R.style.ThemeDialogCustom);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.optionaldialog);
                    TextView text_dialog = dialog.findViewById(R.id.text_dialog);
                    View view1 = dialog.findViewById(R.id.view1);
                    view1.setVisibility(View.GONE);
                    text_dialog.setText(jsonObject.getString("message"));
                    Button btn_dialog = dialog.findViewById(R.id.btn_dialog);
                    Button cancel = dialog.findViewById(R.id.cancel);
                    btn_dialog.setVisibility(View.GONE);
                    cancel.setText("OK");

                    cancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();
                } else {
                    Log.d("VRV", "else    ");

                    final Dialog dialog = new Dialog(ConfirmAppts.this, R.style.ThemeDialogCustom);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.optionaldialog);
                    TextView text_dialog = dialog.findViewById(R.id.text_dialog);
                    Button btn_dialog = dialog.findViewById(R.id.btn_dialog);
                    Button cancel = dialog.findViewById(R.id.cancel);
                    text_dialog.setText("Would you like a 'Previous order'");


                    // Both buttons of the previous-order prompt only dismiss it; no order request
                    // follows.
                    btn_dialog.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    cancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();
                }

            } catch (Exception e) {


            }
        }
    }

    /**
     * Loads the client's service providers into Staff2List.staff2List and opens Staff2List titled
     * with the service-providers label.
     */
    class Stylist extends AsyncTask<Void, String, String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(ConfirmAppts.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            return ServerMethod.getStylist(ctx, Globals.INTEGRATION_MYSTYLISTS, client_slcid);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            pd.cancel();

            try {
                // A reply that is not JSON or lacks "stylists" is caught by the outer handler, and
                // nothing is shown after the progress dialog closes.
                JSONObject jsonObject = new JSONObject(s);
                JSONArray staffArray = jsonObject.getJSONArray("stylists");

                Log.v("appdev", "staff array size" + staffArray.length());

                if (staffArray.length() == 0) {
                    Utils.showIosAlert(ConfirmAppts.this, "My Stylist", "No Stylists found.");
                } else {

                    // A new list replaces the shared one before parsing, so providers from an
                    // earlier load never mix with these.
                    Staff2List.staff2List = new ArrayList<>();
                    for (int i = 0; i < staffArray.length(); i++) {
                        // Each provider has its own try, so an entry missing any key is logged and
                        // skipped while the others are kept.
                        try {
                            JSONObject staff_Obj = staffArray.getJSONObject(i);
                            String staff_id = staff_Obj.getString("staff_id");
                            String name = staff_Obj.getString("name");
                            String designation = staff_Obj.getString("designation");
                            String image = staff_Obj.getString("image");
                            String description = staff_Obj.getString("description");

                            String product1_name = staff_Obj.getString("product1_name");
                            String product1 = staff_Obj.getString("product1");

                            String product2_name = staff_Obj.getString("product2_name");
                            String product2 = staff_Obj.getString("product2");

                            String product3_name = staff_Obj.getString("product3_name");
                            String product3 = staff_Obj.getString("product3");

                            String product4_name = staff_Obj.getString("product4_name");
                            String product4 = staff_Obj.getString("product4");

                            String staff_order = staff_Obj.getString("staff_order");
                            String email = staff_Obj.getString("email");
                            String password = staff_Obj.getString("password");
                            String phone = staff_Obj.getString("phone");
                            String status = staff_Obj.getString("status");
                            String gallery_url = staff_Obj.getString("gallery_url");
                            String url = staff_Obj.getString("url");
                            String hours = staff_Obj.getString("hours");

                            JSONArray staff_services_Array = staff_Obj.getJSONArray("service");
                            // Service names are joined with commas: ["Cut","Color"] gives
                            // "Cut,Color", and an empty array gives "".
                            String staffServices = "";
                            for (int k = 0; k < staff_services_Array.length(); k++) {
                                if (k == 0) {
                                    staffServices = staff_services_Array.getString(k);
                                } else {
                                    staffServices = staffServices + "," + staff_services_Array.getString(k);
                                }
                            }

                            Staff2Obj obj = new Staff2Obj();
                            obj.setStaff_id(staff_id);
                            obj.setName(name);
                            obj.setDesignation(designation);
                            obj.setImage(image);
                            obj.setDescription(description);
                            obj.setProduct1_name(product1_name);
                            obj.setProduct1(product1);
                            obj.setProduct2_name(product2_name);
                            obj.setProduct2(product2);
                            obj.setProduct3_name(product3_name);
                            obj.setProduct3(product3);
                            obj.setProduct4_name(product4_name);
                            obj.setProduct4(product4);
                            obj.setStaff_order(staff_order);
                            obj.setEmail(email);
                            obj.setPassword(password);
                            obj.setPhone(phone);
                            obj.setStatus(status);
                            obj.setGallery_url(gallery_url);
                            obj.setUrl(url);
                            obj.setHours(hours);
                            obj.setStaff_services(staffServices);
                            Staff2List.staff2List.add(obj);
                        } catch (JSONException e) {
                            Log.v("appdev", "exception" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    // Reached once the array is non-empty, even if every entry was skipped and the
                    // list is empty.
                    Intent intent = new Intent(ConfirmAppts.this, Staff2List.class);
                    intent.putExtra("title", MY_SERVICE_PROVIDERS);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches past appointments for the stored slc_id and hands them to MillList as JSON text.
     */
    public class DownloadAppointments extends AsyncTask<Void, Integer, String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(ConfirmAppts.this);
            pd.setMessage("Loading..");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // Reads slc_id from preferences rather than client_slcid.
            return ServerMethod.getSlcAppts(Globals.URL_PAST_APPTS, Globals.loadPreferences(ctx, "slc_id"));
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.cancel();
            if (result.equals("")) {
                Utils.showIosAlert((Activity) ctx, "", "Cannot connect to the server. Please try again later.");
            } else if (result.contains("status")) {
                try {
                    JSONObject json = new JSONObject(result);
                    // getBoolean needs a boolean or the text "true"/"false"; anything else throws
                    // and is only printed.
                    boolean status = json.getBoolean("status");
                    if (status) {
                        JSONArray appointments = json.getJSONArray("appointments");
                        if (appointments.length() == 0) {
                            // An empty list shows the server's message and does not open MillList.
                            Utils.showIosAlert((Activity) ctx, "", json.getString("message"));
                        } else {
                            // Stored as text on MillList before the start, and the is_past extra
                            // tells MillList to use it.
                            MillList.pastJsonString = appointments.toString();
                            Intent intent = new Intent(ConfirmAppts.this, MillList.class);
                            intent.putExtra("is_past", true);
                            startActivity(intent);
                        }
                    } else {
                        Utils.showIosAlert((Activity) ctx, "", json.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Posts the stored review login and password and applies the reply to LastReceipt.services and
     * the local store.
     */
    public class DownloadReceipts extends AsyncTask<Void, Integer, String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(ConfirmAppts.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            return ServerMethod.postIrisLogin(loginStr, passwordStr);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.cancel();

            // Parsing, the services replacement and the "0" fallback for non-numeric values follow
            // the same rules as in DownloadPoints.
            if (result.equals("")) {
                showAlert("Cannot connect to the server. Please try again later.");
            } else if (result.contains("status")) {
                try {
                    JSONObject json = new JSONObject(result);
                    String statusStr = json.getString("status");
                    if (statusStr.equalsIgnoreCase("false")) {
                        String message = json.getString("message");
                        showAlert(message);
                        return;
                    }

                    JSONArray servicesArray = json.getJSONArray("services");
                    LastReceipt.services.clear();

                    for (int i = 0; i < servicesArray.length(); i++) {
                        MillObj servicesObj = new MillObj();
                        JSONObject servicesObject = servicesArray.getJSONObject(i);
                        String service = servicesObject.getString("service");
                        String price = servicesObject.getString("price");
                        servicesObj.setServices(service);
                        servicesObj.setServicePrice(price);
                        LastReceipt.services.add(servicesObj);
                    }
                    String gcBal = json.getString("gc_bal");
                    String loyaltyPts = json.getString("loyalty_pts");
                    String subTotal = json.getString("subtotal");
                    String total = json.getString("total");
                    String tax = json.getString("tax");
                    String tender = json.getString("tender");

                    try {
                        Double.parseDouble(gcBal);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        gcBal = "0";
                    }
                    try {
                        Double.parseDouble(loyaltyPts);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        loyaltyPts = "0";
                    }
                    try {
                        Double.parseDouble(subTotal);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        subTotal = "0";
                    }
                    try {
                        Double.parseDouble(total);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        total = "0";
                    }
                    try {
                        Double.parseDouble(tax);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        tax = "0";
                    }
                    try {
                        Double.parseDouble(tender);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        tender = "0";
                    }
                    // Reloading right after the update keeps LastReceipt.details in step with the
                    // store.
                    lrd.update(gcBal, loyaltyPts, subTotal, total, tax, tender, "1");
                    LastReceipt.details = lrd.getMyAccountData();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Exact, case-sensitive match against the settings list; an empty list makes every optional
     * row disabled, and the whole list is logged on each call.
     */
    private boolean isEnabled(String key) {
        Utils.log(ConfirmAppts.this, "appMyAccountSettings : " + appMyAccountSettings);
        for (String str : appMyAccountSettings) {
            if (str.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
