/*
 * Shows one loyalty punch card and lets the member claim further punches. newInstance stores an
 * offer index and a list of offer JSON strings in the arguments. onCreateView styles the twenty
 * slot buttons, with a separate icon style when the index is 0, and wires each one to open
 * MultiLoyaltyAuth. On each resume pulldata parses the chosen offer; showPunchImages then lays out
 * rows of five slots and refreshPunchCards fills the earned ones and makes the next one clickable.
 * Depending on the result from MultiLoyaltyAuth or from a code posted by SendPunch, the fragment
 * either opens redeemDialog, which finishes the host activity, or runs LoadPunchCard to fetch the
 * offers again and redraw through the same shared offer fields and counts.
 */
package com.fenvarix.helenshaven.loyalty.multi_loyality;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.ServerMethod;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.customviews.CustomProgressDialog;
import com.fenvarix.helenshaven.databinding.LoyaltyMainBinding;
import com.fenvarix.utilslib.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Both onCreateView and onResume call methods on getArguments() directly, so the fragment expects
 * arguments with the keys newInstance sets. ViewPositionInterface is implemented only through the
 * empty viewPagerPosition.
 */
public class MultiLoyaltyMainFragment extends Fragment implements ViewPositionInterface {
    /**
     * Set from getActivity() near the end of onCreateView, after the click listeners are attached;
     * those listeners read it only when tapped, by which time it holds the hosting activity.
     * Dialogs, toasts and both tasks use it.
     */
    Context context;
    /**
     * Inflated in onCreateView; every drawing method reaches the offer text, the four image rows
     * and their container through it, so none of them may run before the view exists.
     */
    LoyaltyMainBinding binding;
    /**
     * The header's right-hand text view, labelled "Info " plus the position argument; tapping it
     * shows the loyalty info alert.
     */
    TextView infoText;
    /**
     * Captured in onCreate and finished by the OK button of redeemDialog.
     */
    Activity activity;
    /**
     * punch and punch_req arrive as strings from the offer JSON and are parsed into punchCount and
     * punchRequired.
     */
    String status, punch_req, punch, userid, msg, prize, offer, offerid, auth_code, punch_equal,punch_update_status,punch_update_msg;
    /**
     * True only when the "data" argument is 0. It selects the new_card drawables in onCreateView
     * and refreshPunchCards, while showPunchImages lays out rows the same way for both values.
     */
    private boolean isNewCardIcon;
    /**
     * punchCount is the number of punches earned, punchRequired the number needed, and dataIndex
     * the entry of datalist being shown.
     */
    int punchCount = 0, punchRequired = 0, dataIndex;
    /**
     * showPunchImages also sets 3 when four rows are shown, and leaves the value unchanged in its
     * one-row branch.
     */
    int check = -1; //1- for two rows, 2-for three rows
    /**
     * Filled in onCreateView with the twenty slot buttons in order; disableSlots walks this list
     * to turn clickability off for all of them.
     */
    ArrayList<Button> cardButtons = new ArrayList<>();
    /**
     * Each entry is the JSON text of one offer. onResume replaces this list with the one from the
     * arguments, and LoadPunchCard overwrites the entry at dataIndex with data fetched from the
     * server.
     */
    List<String> datalist = new ArrayList<>();
    /**
     * The "data" argument as read in onCreateView; it chooses the card style and the info label,
     * while dataIndex, read from the same key in onResume, chooses the offer that is parsed.
     */
    int position;
    /**
     * Packs dataIndex under "data", currentPosition under "CurrentPosition" and the offer list
     * under "arraylist". The list is logged with toString before it is stored, so a null list
     * throws here.
     */
    public static MultiLoyaltyMainFragment newInstance(int dataIndex, ArrayList<String> list,int currentPosition) {
        Log.d("MainActivity", "newInstance: datatoloy :" + dataIndex);
        Log.d("MainActivity", "newInstance: datalist: " + list.toString());
        Bundle args = new Bundle();

        args.putInt("data", dataIndex);
        args.putInt("CurrentPosition", currentPosition);
        args.putStringArrayList("arraylist", list);
        MultiLoyaltyMainFragment fragment = new MultiLoyaltyMainFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.loyalty_main, container, false);
        // The header is set GONE here and nothing in this class shows it again; infoText is still
        // taken from it and given a click listener.
        binding.header.setVisibility(View.GONE);
        binding.header.setActivityAndTitle(getActivity(), "Loyalty Program");
        position = getArguments().getInt("data");
        infoText = binding.header.getRightTextView();
        infoText.setText("Info " + position);
        // Each button gets the same listener below, so its index in this list has no effect on
        // what a click does.
        cardButtons.add(binding.i1);
        cardButtons.add(binding.i2);
        cardButtons.add(binding.i3);
        cardButtons.add(binding.i4);
        cardButtons.add(binding.i5);
        cardButtons.add(binding.i6);
        cardButtons.add(binding.i7);
        cardButtons.add(binding.i8);
        cardButtons.add(binding.i9);
        cardButtons.add(binding.i10);
        cardButtons.add(binding.i11);
        cardButtons.add(binding.i12);
        cardButtons.add(binding.i13);
        cardButtons.add(binding.i14);
        cardButtons.add(binding.i15);
        cardButtons.add(binding.i16);
        cardButtons.add(binding.i17);
        cardButtons.add(binding.i18);
        cardButtons.add(binding.i19);
        cardButtons.add(binding.i20);
        Log.d("POSITION!!!!",String.valueOf(position));
        Globals.log("POSITION!!!!",String.valueOf(position));
        // Position 0 selects the alternative icon style; every other value, negative ones
        // included, uses the default style both in the switch below and in refreshPunchCards.
        if(position==0){
            isNewCardIcon=true;
        }else{
            isNewCardIcon=false;
        }
        // case 1 shares the default branch, so only position 0 gets the new_card_icon_bg
        // backgrounds.
        switch (position){
            case 1:
            default:
                binding.i1.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i2.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i3.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i4.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i5.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i6.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i7.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i8.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i9.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i10.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i11.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i12.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i13.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i14.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i15.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i16.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i17.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i18.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i19.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                binding.i20.setBackground(getActivity().getDrawable(R.drawable.card_icon_bg));
                break;
            case 0:
                binding.i1.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i2.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i2.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i3.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i4.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i5.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i6.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i7.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i8.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i9.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i10.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i11.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i12.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i13.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i14.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i15.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i16.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i17.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i18.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i19.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                binding.i20.setBackground(getActivity().getDrawable(R.drawable.new_card_icon_bg));
                break;
        }

        // Each listener saves dataIndex under "savefragpos" and passes offerid to
        // MultiLoyaltyAuth. Both fields are read at click time, so they reflect the offer parsed
        // by the latest pulldata or LoadPunchCard, not their values here. Request code 1 is the
        // one onActivityResult checks.
        for (int i = 0; i < cardButtons.size(); i++) {
            cardButtons.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MultiLoyaltyAuth.class);
                    Globals.savePreferences(context, "savefragpos", dataIndex + "");
                    intent.putExtra("offer_id", offerid);
                    startActivityForResult(intent, 1);
                }
            });
        }
        // The cast of context to Activity holds because context is assigned from getActivity()
        // before any click can be delivered.
        infoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showIosAlert((Activity) context, "Loyalty", getResources().getString(R.string.loyalty_info));
            }
        });
        // Must follow the listener loop: setOnClickListener makes a view clickable, so without
        // this call every slot would accept taps until refreshPunchCards enables the single open
        // one.
        disableSlots();
        context = getActivity();
        // The user id comes from the "loyalty" shared preferences and defaults to "0" when absent;
        // both tasks append it to their URLs.
        userid = context.getSharedPreferences("loyalty", Context.MODE_PRIVATE).getString("user_id", "0");
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept separately from context so that redeemDialog can finish the hosting activity.
        activity = getActivity();
    }

    /**
     * Clears clickability only on the views in cardButtons; refreshPunchCards calls it before
     * enabling one child of the image rows.
     */
    private void disableSlots() {
        for (int i = 0; i < cardButtons.size(); i++) {
            cardButtons.get(i).setClickable(false);
        }
    }

    /**
     * Empty: the position passed through ViewPositionInterface is not stored, and the fragment
     * takes its offer index from the arguments instead.
     */
    @Override
    public void viewPagerPosition(int position) {

    }


    /**
     * Loads the member's offers again, keeps the one at dataIndex in datalist (the arguments that
     * onResume reads) and parses it off the main thread, then redraws the card on the main thread,
     * the same work pulldata() does inline. A loading or parsing failure is only printed, so the
     * fields keep their previous values.
     */
    class LoadPunchCard extends AsyncTask<Void, Void, Void> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Fetches the whole offers array for userid and keeps only element dataIndex as
                // JSON text. If the request fails or the array has no element at dataIndex, the
                // exception skips every assignment below.
                datalist.set(dataIndex, new JSONObject(ServerMethod.getSourceCode(Globals.LOYALTY_USER_OFFERS + userid + "/"))
                        .getJSONArray("offers").getJSONObject(dataIndex).toString());
                Log.d("MainActivity", "doInBackground: str :" + dataIndex);
                Log.d("MainActivity", "doInBackground: in fragment " + datalist.get(dataIndex));
                Globals.log("MainActivity", "doInBackground: in fragment " + datalist.get(dataIndex));
                JSONObject obj = new JSONObject(datalist.get(dataIndex));
                // These fields are written on the worker thread and read by onPostExecute, which
                // AsyncTask runs on the main thread after this method returns, so the redraw sees
                // the new values.
                punch = obj.getString("punch");
                offer = obj.getString("offer");
                offerid = obj.getString("offer_id");
                punch_req = obj.getString("punch_req");
                prize = obj.getString("prize");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // offer is shown even when doInBackground failed, in which case it still holds what
            // pulldata or an earlier load left.
            binding.offer.setText(offer);
            try {
                // punch is parsed first; if it is not a number neither count changes and the card
                // is not redrawn. If only punch_req fails, punchCount is updated but
                // showPunchImages is skipped.
                punchCount = Integer.parseInt(punch);
                punchRequired = Integer.parseInt(punch_req);
                showPunchImages();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Log.d("MainActivity", "onPostExecute: fragment called");
        }
    }


    /**
     * Reads the whole stream as text in the platform default charset and appends a newline after
     * every line, so the lines "a" and "b" come back as "a\nb\n". An IOException while reading
     * ends the loop and returns what was read so far; the stream is closed in either case.
     */
    public String generateString(InputStream stream) {
        InputStreamReader reader = new InputStreamReader(stream);
        BufferedReader buffereReader = new BufferedReader(reader);
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = buffereReader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Asks for the authorization code and, when it is not blank, sends it with SendPunch.
     */
    private void alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Please enter the authorization code. The front desk can help you with the code.");
        final EditText input = new EditText(context);
        // Text, in capital letters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        builder.setView(input);
        // AlertDialog closes itself after a button's listener runs, so a blank code shows the
        // toast with the dialog already dismissed.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The untrimmed text is stored in the field SendPunch reads; only the emptiness
                // test uses trim, so a code of spaces counts as blank while " ab " passes and is
                // sent with its spaces.
                auth_code = input.getText().toString();
                if (auth_code.trim().length() > 0) {
                    // The keyboard is hidden before the request starts so the progress dialog is
                    // not covered.
                    InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
                    // Without a connection no request is made and the entered code stays only in
                    // auth_code.
                    if (Globals.haveInternet(context)) {
                        new SendPunch().execute();
                    } else {
                        Utils.showIosAlertAndGoBack((Activity) context, "Loyalty", "Please check your internet connection and try again later.");
                    }
                } else {
                    Toast.makeText(context, "Please enter the authorization code. The front desk can help you with the code.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cancel only dismisses the dialog; nothing is sent.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Sends the entered authorization code and applies the server's answer on the UI thread. The
     * response must carry "punch_equal", "status" and "msg". A missing key makes getString throw;
     * then, as when the request fails, the punch counts as refused with the connection message.
     */
    class SendPunch extends AsyncTask<Void, Void, Void> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {

            // Shown before doInBackground starts and cancelled first in onPostExecute, so it
            // covers the whole request, failed ones included.
            pd = new CustomProgressDialog(context);
            pd.setMessage("Loading..");
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A new client is made for each request; the POST carries no body, so everything the
            // server receives is in the URL.
            HttpClient hc = new DefaultHttpClient();
            // The user id and the authorization code are appended as path segments, each followed
            // by a slash. The code goes out encoded as one segment, without the trim used for the
            // blank check.
            HttpPost httpPost = new HttpPost(Globals.LOYALTY_SET_USER_PUNCH + userid + "/" + Uri.encode(auth_code) + "/");
            Log.d("Trying to send", "Trying to send data");
            Globals.log(httpPost.toString(), "Loyalty :");
            System.out.print(Globals.LOYALTY_SET_USER_PUNCH + userid + "/" + auth_code + "/");
            InputStream is;
            try {
                // Any failure from here on, a missing entity or text that is not JSON included, is
                // caught below.
                HttpResponse response = hc.execute(httpPost);
                HttpEntity he = response.getEntity();
                is = he.getContent();
                String str = generateString(is);
                Log.d("Server response", str);

                JSONObject jobj = new JSONObject(str);
                // The order of these reads matters: status takes the server's value only after
                // punch_equal has been read, and any later failure resets it to "false". So
                // whenever onPostExecute sees "true", punch_equal came from the same response.
                punch_equal = jobj.getString("punch_equal");
                punch_update_status = jobj.getString("status");
                punch_update_msg = jobj.getString("msg");
                Globals.log(context, " str :: " + str);
                Globals.log(context, " jobj :: " + jobj);
            } catch (Exception e) {
                e.printStackTrace();
                punch_update_status = "false";
                punch_update_msg = "Cannot connect to the server. Please try again later.";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pd.cancel();
                // Status is compared ignoring case, so "TRUE" also counts. A punch_equal of "1"
                // leads to redeemDialog; any other value gives the approval toast and a reload.
                if (punch_update_status.equalsIgnoreCase("true")) {
                    if (punch_equal.equalsIgnoreCase("1")) {

                        redeemDialog();

                    } else {
                        Toast.makeText(context, "The punch has been approved!", Toast.LENGTH_LONG).show();
                        // After approval the card is redrawn by LoadPunchCard, which loads the
                        // member's offers again.
                        new LoadPunchCard().execute();
                    }
                } else {
                    // Shows either the server's msg or the connection message set in
                    // doInBackground.
                    Toast.makeText(context, punch_update_msg, Toast.LENGTH_LONG).show();
                }
        }

    }

    /**
     * Shows or hides whole rows through the four children of imageslayout and individual slots
     * through images1 to images4, then hands over to refreshPunchCards when a branch matches.
     * Within a row this method only ever makes slots visible.
     */
    private void showPunchImages() {
        if(isNewCardIcon) {
            // punchRequired picks how many rows of five are shown: up to 5 gives one row, up to 10 two,
            // up to 15 three, up to 20 four. Values above 20 match no branch, so nothing is shown
            // and check keeps its previous value.
            if (punchRequired <= 5) {
                binding.imageslayout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(1).setVisibility(View.GONE);
                binding.imageslayout.getChildAt(2).setVisibility(View.GONE);
                binding.imageslayout.getChildAt(3).setVisibility(View.GONE);
                // For punchRequired 3 children 0 to 2 are shown; 0 or a negative value leaves row
                // one visible with no slot turned on here.
                for (int i = 0; i < punchRequired; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                }
                refreshPunchCards();
            } else if (punchRequired <= 10) {
                // Row one is shown full for any value from 6 to 10.
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                }

                // Row two holds punch numbers 6 to 10 at children 0 to 4. For punchRequired 8 this shows
                // children 0 to 2, giving 5 + 3 = 8 slots in all.
                for (int i = 6; i <= punchRequired; i++) {
                    binding.images2.getChildAt(i - 6).setVisibility(View.VISIBLE);
                }
                check = 1;
                binding.imageslayout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(1).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(2).setVisibility(View.GONE);
                binding.imageslayout.getChildAt(3).setVisibility(View.GONE);
                refreshPunchCards();
            } else if (punchRequired <= 15) {
                // From 11 upward rows one and two are shown full.
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    binding.images2.getChildAt(i).setVisibility(View.VISIBLE);
                }
                // Same mapping for row three: punch 11 is child 0, so punchRequired 13 shows children 0
                // to 2, for 13 slots in total.
                for (int i = 11; i <= punchRequired; i++) {
                    binding.images3.getChildAt(i - 11).setVisibility(View.VISIBLE);
                    if (i == punchRequired) {
                        break;
                    }
                }
                check = 2;
                binding.imageslayout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(1).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(2).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(3).setVisibility(View.GONE);
                refreshPunchCards();
            } else if (punchRequired <= 20) {
                // Rows one to three are full for 16 to 20; punchRequired 17 adds children 0 and 1
                // of row four.
                binding.imageslayout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(1).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(2).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(3).setVisibility(View.VISIBLE);
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    binding.images2.getChildAt(i).setVisibility(View.VISIBLE);
                    binding.images3.getChildAt(i).setVisibility(View.VISIBLE);
                }
                // Row four starts with punch 16 at child 0, and punchRequired 20 fills all five.
                for (int i = 16; i <= punchRequired; i++) {
                    binding.images4.getChildAt(i - 16).setVisibility(View.VISIBLE);
                    if (i == punchRequired) {
                        break;
                    }
                }
                check = 3;
                refreshPunchCards();
            }
        }else{
            // This branch repeats the layout steps above unchanged; the two values of
            // isNewCardIcon differ only in the drawables applied in onCreateView and
            // refreshPunchCards.
            if (punchRequired <= 5) {
                binding.imageslayout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(1).setVisibility(View.GONE);
                binding.imageslayout.getChildAt(2).setVisibility(View.GONE);
                binding.imageslayout.getChildAt(3).setVisibility(View.GONE);
                for (int i = 0; i < punchRequired; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                }
                refreshPunchCards();
            } else if (punchRequired <= 10) {
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                }

                // Same offset as above: punch 6 is child 0 of row two.
                for (int i = 6; i <= punchRequired; i++) {
                    binding.images2.getChildAt(i - 6).setVisibility(View.VISIBLE);
                }
                check = 1;
                binding.imageslayout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(1).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(2).setVisibility(View.GONE);
                binding.imageslayout.getChildAt(3).setVisibility(View.GONE);
                refreshPunchCards();
            } else if (punchRequired <= 15) {
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    binding.images2.getChildAt(i).setVisibility(View.VISIBLE);
                }
                for (int i = 11; i <= punchRequired; i++) {
                    binding.images3.getChildAt(i - 11).setVisibility(View.VISIBLE);
                    if (i == punchRequired) {
                        break;
                    }
                }
                check = 2;
                binding.imageslayout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(1).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(2).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(3).setVisibility(View.GONE);
                refreshPunchCards();
            } else if (punchRequired <= 20) {
                binding.imageslayout.getChildAt(0).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(1).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(2).setVisibility(View.VISIBLE);
                binding.imageslayout.getChildAt(3).setVisibility(View.VISIBLE);
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    binding.images2.getChildAt(i).setVisibility(View.VISIBLE);
                    binding.images3.getChildAt(i).setVisibility(View.VISIBLE);
                }
                for (int i = 16; i <= punchRequired; i++) {
                    binding.images4.getChildAt(i - 16).setVisibility(View.VISIBLE);
                    if (i == punchRequired) {
                        break;
                    }
                }
                check = 3;
                refreshPunchCards();
            }
        }
    }
    /**
     * OK finishes the activity captured in onCreate, which closes this fragment with it. Touches
     * outside are ignored, but setCancelable is not called, so the back button can still cancel
     * the dialog and the activity then stays open.
     */
    public void redeemDialog(){
        AlertDialog alert = new AlertDialog.Builder(context).create();
        alert.setMessage("You will receive a redemption code to your email address.");
        alert.setCanceledOnTouchOutside(false);
        alert.setButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });

        alert.show();
    }
    /**
     * Called only from showPunchImages, after the rows for punchRequired are visible. punchCount
     * above 20 matches no branch, so no slot is filled and earlier clickability stays as it was.
     */
    private void refreshPunchCards() {
        if(isNewCardIcon) {
            // punchCount is the number of punches already earned. Those slots get the card icon, using
            // the same rows of five as showPunchImages, and one following slot is made clickable.
            if (punchCount <= 5) {
                // Inside this outer branch isNewCardIcon is true, so each inner test picks
                // new_card_icon; in the outer else branch the same tests always pick card_icon.
                for (int i = 0; i < punchCount; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                }
                // When row one is full, the next slot is the first child of row two. For punchCount 0 the
                // clickable slot is child 0 of row one.
                if (punchCount == 5) {
                    disableSlots();
                    binding.images2.getChildAt(0).setClickable(true);
                } else {
                    disableSlots();
                    binding.images1.getChildAt(punchCount).setClickable(true);
                }
            } else if (punchCount <= 10) {
                // Row one is drawn full for any count from 6 to 10.
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                }

                // Punches 6 to punchCount fill row two from child 0; for punchCount 8 that is
                // children 0 to 2, and child 3 then becomes clickable.
                for (int i = 6; i <= punchCount; i++) {
                    binding.images2.getChildAt(i - 6).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images2.getChildAt(i - 6).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images2.getChildAt(i - 6).setBackgroundResource(R.drawable.card_icon);
                    }
                }
                disableSlots();
                // punchCount 6 gives child 1, the same index punchCount - 5 would give. At punchCount 10 row two is
                // full, so the first slot of row three is used instead.
                if (punchCount == 6) {
                    binding.images2.getChildAt(1).setClickable(true);
                } else if (punchCount == 10) {
                    binding.images3.getChildAt(0).setClickable(true);
                } else {
                    // Row two holds punches 6 to 10 at children 0 to 4, so the next open slot is
                    // child punchCount - 5. For punchCount 7, children 0 and 1 are filled and child 2 becomes
                    // clickable.
                    binding.images2.getChildAt(punchCount - 5).setClickable(true);
                }
            } else if (punchCount <= 15) {
                // From 11 punches upward rows one and two are drawn full.
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                    binding.images2.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images2.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images2.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                }

                // For punchCount 13 children 0 to 2 of row three get the icon and child 3 becomes
                // clickable.
                for (int i = 11; i <= punchCount; i++) {
                    binding.images3.getChildAt(i - 11).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images3.getChildAt(i - 11).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images3.getChildAt(i - 11).setBackgroundResource(R.drawable.card_icon);
                    }
                }
                disableSlots();
                // punchCount 11 gives child 1, the same as punchCount - 10. At punchCount 15 the first slot of row four
                // is used instead.
                if (punchCount == 11) {
                    binding.images3.getChildAt(1).setClickable(true);
                } else if (punchCount == 15) {
                    binding.images4.getChildAt(0).setClickable(true);
                } else {
                    // Punches 11 to 15 sit in row three at children 0 to 4, so the next slot is
                    // child punchCount - 10. For punchCount 12 that is child 2.
                    binding.images3.getChildAt(punchCount - 10).setClickable(true);
                }
            } else if (punchCount <= 20) {
                // Rows one to three are drawn full from 16 punches upward.
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                    binding.images2.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images2.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images2.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                    binding.images3.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images3.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images3.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                }

                // punchCount 18 fills children 0 to 2 of row four, and child 3 becomes clickable
                // below.
                for (int i = 16; i <= punchCount; i++) {
                    binding.images4.getChildAt(i - 16).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images4.getChildAt(i - 16).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images4.getChildAt(i - 16).setBackgroundResource(R.drawable.card_icon);
                    }
                }
                disableSlots();
                // At punchCount 20 every slot is filled and nothing is made clickable. Otherwise the next
                // slot is child punchCount - 15 of row four.
                if (punchCount != 20) {
                    binding.images4.getChildAt(punchCount - 15).setClickable(true);
                }
            }
        }else{
            // Mirrors the branch above; here the inner tests always fall to card_icon, the default
            // style used for positions other than 0.
            if (punchCount <= 5) {
                for (int i = 0; i < punchCount; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                }
                // As above, a full row one passes the open slot to the first child of row two.
                if (punchCount == 5) {
                    disableSlots();
                    binding.images2.getChildAt(0).setClickable(true);
                } else {
                    disableSlots();
                    binding.images1.getChildAt(punchCount).setClickable(true);
                }
            } else if (punchCount <= 10) {
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                }

                for (int i = 6; i <= punchCount; i++) {
                    binding.images2.getChildAt(i - 6).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images2.getChildAt(i - 6).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images2.getChildAt(i - 6).setBackgroundResource(R.drawable.card_icon);
                    }
                }
                // Same next-slot rule as above: child punchCount - 5 of row two, except at 6 and
                // 10.
                disableSlots();
                if (punchCount == 6) {
                    binding.images2.getChildAt(1).setClickable(true);
                } else if (punchCount == 10) {
                    binding.images3.getChildAt(0).setClickable(true);
                } else {
                    binding.images2.getChildAt(punchCount - 5).setClickable(true);
                }
            } else if (punchCount <= 15) {
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                    binding.images2.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images2.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images2.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                }

                for (int i = 11; i <= punchCount; i++) {
                    binding.images3.getChildAt(i - 11).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images3.getChildAt(i - 11).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images3.getChildAt(i - 11).setBackgroundResource(R.drawable.card_icon);
                    }
                }
                disableSlots();
                if (punchCount == 11) {
                    binding.images3.getChildAt(1).setClickable(true);
                } else if (punchCount == 15) {
                    binding.images4.getChildAt(0).setClickable(true);
                } else {
                    binding.images3.getChildAt(punchCount - 10).setClickable(true);
                }
            } else if (punchCount <= 20) {
                for (int i = 0; i < 5; i++) {
                    binding.images1.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images1.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                    binding.images2.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images2.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images2.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                    binding.images3.getChildAt(i).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images3.getChildAt(i).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images3.getChildAt(i).setBackgroundResource(R.drawable.card_icon);
                    }
                }

                for (int i = 16; i <= punchCount; i++) {
                    binding.images4.getChildAt(i - 16).setVisibility(View.VISIBLE);
                    if(isNewCardIcon){
                        binding.images4.getChildAt(i - 16).setBackgroundResource(R.drawable.new_card_icon);
                    }else{
                        binding.images4.getChildAt(i - 16).setBackgroundResource(R.drawable.card_icon);
                    }
                }
                disableSlots();
                // At 20 every slot is earned, and after disableSlots none of cardButtons accepts
                // taps.
                if (punchCount != 20) {
                    binding.images4.getChildAt(punchCount - 15).setClickable(true);
                }
            }
        }
        // Requests a redraw of the rows container after the visibility and background changes.
        binding.imageslayout.invalidate();
    }
    /*checking status for updating another punch*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the reply to a slot click, request code 1 with RESULT_OK, is handled. A result of
        // "1" opens redeemDialog, "2" reloads the card when online, and any other value or a
        // cancelled activity changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            if (result.equals("1")) {
                redeemDialog();
            } else if (result.equals("2")) {
                // Offline, the card is not reloaded and the same alert as in onResume is shown.
                if (Globals.haveInternet(context)) {
                    new LoadPunchCard().execute();
                } else {
                    Utils.showIosAlertAndGoBack((Activity) context, "Loyalty", "Please check your internet connection and try again later.",false);
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, including after MultiLoyaltyAuth closes, so the
        // card is drawn from the argument list each time. Offline, neither dataIndex nor datalist
        // is refreshed and nothing is redrawn.
        if (Globals.haveInternet(context)) {
            dataIndex = getArguments().getInt("data");
            datalist = getArguments().getStringArrayList("arraylist");
            // Parsing happens on the main thread without any network call; the data is whatever
            // the arguments carry.
            pulldata();
            Log.d("MainActivity", "onResume: fragment calling");
        } else {
            Utils.showIosAlertAndGoBack((Activity) context, "Loyalty", "Please check your internet connection and try again later.",false);
        }
    }

    /**
     * Same parsing as LoadPunchCard, but run on the calling thread. An index outside datalist throws
     * inside the try and is only printed, so offer and the counts keep their earlier values.
     */
    void pulldata(){
        try {
            Log.d("MainActivity", "doInBackground: str :" + dataIndex);
            Log.d("MainActivity", "doInBackground: in fragment " + datalist.get(dataIndex));
            Globals.log("MainActivity", "doInBackground: in fragment " + datalist.get(dataIndex));
            // Values are read with getString, so a number in the JSON is accepted in its text
            // form; for an entry with punch 3 and punch_req 10, punch becomes "3" and punch_req
            // "10".
            JSONObject obj = new JSONObject(datalist.get(dataIndex));
            punch = obj.getString("punch");
            offer = obj.getString("offer");
            offerid = obj.getString("offer_id");
            punch_req = obj.getString("punch_req");
            prize = obj.getString("prize");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed, showing the earlier offer text, or nothing before the
        // first successful parse.
        binding.offer.setText(offer);
        // With punch "3" and punch_req "10", showPunchImages takes its up-to-10 branch, shows rows
        // one and two and sets check to 1; refreshPunchCards then fills children 0 to 2 of row one
        // and makes child 3 clickable.
        try {
            punchCount = Integer.parseInt(punch);
            punchRequired = Integer.parseInt(punch_req);
            showPunchImages();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
