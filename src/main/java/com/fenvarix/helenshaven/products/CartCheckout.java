/*
 * Drives the checkout screen. On create it loads the saved user details and cart products from
 * preferences, builds the shipping-address JSON, and starts GetPaymentInfo, which fetches tax,
 * shipping and the Stripe publishable key and then fills the totals through setPaymentValues. A
 * promo code goes through GetPromoCode, which recomputes the totals with the returned discount.
 * Payment is a chain in which each step starts the next only on success: the checkout button
 * validates the card fields, doStripePayment creates a Stripe token, GetTransaction charges it and
 * returns a transaction id, and PostOrderDetails posts the order. The amount fields written by
 * setPaymentValues are shared state read by every later task, so payment relies on GetPaymentInfo
 * having set publishableKey and the totals first.
 */
package com.fenvarix.helenshaven.products;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.ServerMethod;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.customviews.CustomDialog;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.utilslib.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartCheckout extends Activity {

    /**
     * User details loaded from preferences in onCreate; they are sent with the order and used to
     * build the shipping address.
     */
    String fnameStr;
    String lnameStr;
    String emailStr;
    String phoneStr;
    String addrStr;
    String cityStr;
    String countryStr;
    String zipStr;

    EditText coupon;
    TextView subTotal,applyBtn,promocodeStatus,tax,totalAmount,shipping;
    EditText cardNum, cardCvv,cardExpiryMonth,cardExpiryYear,member_name;
    Button checkout,paypalBtn;

    Context ctx;
    LinearLayout memberLayout;

    /**
     * These IDs are read from preferences and passed unchanged to postOrder.
     */
    String customerId;
    String clientId;
    String slcId;

    /**
     * Cart total after any promo, before tax and shipping.
     */
    float sub_total=0;

    /**
     * Raw discount value of the last accepted promo, a percent or a fixed amount depending on its
     * type, posted to the server as is.
     */
    float discount=0;
    /**
     * taxPerc holds a fraction, so a tax_value of "8" becomes 0.08.
     */
    float  total_amount=0,shippingAmount=0,taxAmount=0,taxPerc=0;

    // Card Details
    String transactionID="";
    /**
     * Set by the Stripe token callback and read by both GetTransaction and PostOrderDetails.
     */
    String stripeToken;
    /**
     * Order total in cents, as the payment call expects.
     */
    int stripeCentsAmt;

    String cardNumStr;
    String cardExpMonthStr;
    String cardExpYearStr;
    String cardExpStr;
    String cardCVVStr;
    /**
     * JSON array string of the cart products, read from preferences and posted unchanged.
     */
    String productsStr="";
    String shippingStr="";
    /**
     * Stays null until a promo is accepted; it is passed to postOrder either way.
     */
    String acceptedCoupon;
    /**
     * Last code sent for checking; the text watcher compares the field against it.
     */
    String couponStr="";
    /**
     * Tax percent text from the server, shown inside the tax label.
     */
    String perc;
    String shipVal;
    String publishableKey;
    String paypalClientId;
    EditText  stylist_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_checkout);

        ctx = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        customerId = Globals.loadPreferences(ctx, "customer_id");
        slcId = Globals.loadPreferences(ctx, "slc_id");
        clientId = Globals.loadPreferences(ctx, "client_id");
        paypalBtn=findViewById(R.id.paypal);

        // Adding Activity to the savedActivities list (So that we have the reference to it)...
        // which helps to close Activities at any point of time...
        Globals.savedActivities.add(this);

        // Header
        Header header = findViewById(R.id.header);
        // Registered so the order-success dialog can finish every listed activity at once;
        // onDestroy removes it again.
        header.setActivityAndTitle(this, "CHECKOUT");

        productsStr = Globals.loadPreferences(ctx, "productsobj");

        subTotal=findViewById(R.id.cartAmount);
        shipping=findViewById(R.id.shippingAmount);
        applyBtn=findViewById(R.id.apply);
        promocodeStatus=findViewById(R.id.promocode_status);
        tax=findViewById(R.id.tax);
        totalAmount=findViewById(R.id.total);
        cardNum=findViewById(R.id.cardNum);
        memberLayout=findViewById(R.id.member_layout);
        // The member fields are shown only when Globals.getExTotalPrice() is above 1.
        if(Globals.getExTotalPrice()>1){
            memberLayout.setVisibility(View.VISIBLE);
        }else {
            memberLayout.setVisibility(View.GONE);
        }
        stylist_name=findViewById(R.id.stylist_name);
        member_name=findViewById(R.id.member_name);
        cardExpiryMonth=findViewById(R.id.cardExp_month);
        cardExpiryYear=findViewById(R.id.cardExp_year);
        coupon=findViewById(R.id.promoCode);
        cardCvv=findViewById(R.id.cardCode);
        checkout=findViewById(R.id.checkout);

        // User's Info
        fnameStr = Globals.loadPreferences(ctx, "fname");
        lnameStr = Globals.loadPreferences(ctx, "lname");
        emailStr = Globals.loadPreferences(ctx, "email");
        phoneStr = Globals.loadPreferences(ctx, "phone");
        addrStr = Globals.loadPreferences(ctx, "address");
        cityStr = Globals.loadPreferences(ctx, "city");
        countryStr = Globals.loadPreferences(ctx, "country");
        zipStr = Globals.loadPreferences(ctx, "zip");

        try {

            JSONObject shipping_address = new JSONObject();
            shipping_address.put("firstname",fnameStr);
            shipping_address.put("lastname",lnameStr);
            // country_id and zone_id are fixed at "1", and zone takes the country string.
            shipping_address.put("country_id","1");
            shipping_address.put("zone_id","1");
            shipping_address.put("zone",countryStr);
            shipping_address.put("address_1",addrStr);
            shipping_address.put("city",cityStr);
            shipping_address.put("country",countryStr);
            shipping_address.put("postcode",zipStr);

            JSONObject shipping = new JSONObject();

            shipping.put("shipping_address",shipping_address);

            shippingStr = shipping.toString();


        } catch (JSONException e) {
            e.printStackTrace();
        }

        paypalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The second button runs exactly the same validation and payment flow as the
                // checkout button.
                checkout.performClick();
            }
        });

        checkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cardNumStr = cardNum.getText().toString();
                cardExpMonthStr = cardExpiryMonth.getText().toString();
                cardExpYearStr = cardExpiryYear.getText().toString();
                cardCVVStr = cardCvv.getText().toString();

                // Normalizing the expiry date to MM/YYYY...
                if (cardExpMonthStr.length()==1) cardExpMonthStr = "0"+cardExpMonthStr;
                if (cardExpYearStr.length()==2) cardExpYearStr = "20"+cardExpYearStr;

                cardExpiryMonth.setText(cardExpMonthStr);
                cardExpiryYear.setText(cardExpYearStr);

                cardExpStr = cardExpMonthStr +"/"+cardExpYearStr;

                if(cardNumStr.length()==0) {
                    Toast.makeText(getApplicationContext(),"Please enter card number",Toast.LENGTH_SHORT).show();
                }
                else if (cardExpStr.length()==0||(!cardExpStr.matches("([0-9]{2})/([0-9]{4})"))) {
                    Toast.makeText(getApplicationContext(),"Please enter valid card expiry date",Toast.LENGTH_SHORT).show();
                }
                else  if (cardCVVStr.length()<3|| cardCVVStr.length()>4) {
                    Toast.makeText(getApplicationContext(),"Please enter valid cvv",Toast.LENGTH_SHORT).show();
                }
                else {

                    // If all validations are passed then start the payment, which places the order on success...

                    doStripePayment();


                }

            }
        });

        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (coupon.getText().toString().length() > 0) {
                    // The trimmed code is kept in couponStr so the text watcher can tell when the
                    // field no longer matches the checked code.
                    couponStr = coupon.getText().toString().trim();
                    new GetPromoCode().execute();
                }
                else {

                    Utils.showIosAlert(CartCheckout.this, "", "Please enter Promo Code");

                }

            }
        });

        coupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String changedStr = coupon.getText().toString().trim();

                // Any edit that makes the field differ from the last checked code clears the
                // status message.
                if (!(couponStr.equals(changedStr))) {
                    promocodeStatus.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Until this task returns, publishableKey is null and the totals are zero.
        new GetPaymentInfo().execute();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Globals.savedActivities.remove(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled result is only logged; nothing else changes.
        if (resultCode == Activity.RESULT_CANCELED) {
            Log.i("paymentExample", "The user canceled.");
        }
    }

    /**
     * Always starts again from Globals.getTotalPrice(), so a new promo replaces an earlier one.
     * Percent: value 10 on 50 gives 50 - 10/100*50 = 45. Fixed: value 5 with cartAmount 30 gives
     * 45 when the subtotal is 50, but leaves a subtotal of 20 unchanged. Tax applies only to the
     * subtotal minus Globals.getExTotalPrice(): with subtotal 45, excluded 15 and taxPerc 0.08,
     * tax is 2.4, and with shipping 5 the total is 52.4.
     */
    void setPaymentValues(float promoValue,String promoType,float cartAmount) {

        float exclude_price=0;

        sub_total = Globals.getTotalPrice(); // Adding prices of products in the list and getting subtotal...

        // Promo calculation if promo is applied...
        if (promoValue>0) {

            if (promoType.equalsIgnoreCase("P")) {

                sub_total = sub_total - promoValue / 100 * sub_total;

            } else if (promoType.equalsIgnoreCase("F")) {

                if(sub_total>=cartAmount) {

                    sub_total = sub_total - promoValue;

                }

            }

        }

        // The excluded amount is taken off before tax, so only the remainder is taxed.
        exclude_price = sub_total - Globals.getExTotalPrice();

        // Adding shipping amount and tax to subtotal to get the total amount...
        taxAmount = exclude_price * taxPerc;
        total_amount = sub_total + shippingAmount + taxAmount;

        // The rounded total is what gets charged in cents and posted with the order.
        total_amount = getValidValue(total_amount); // Valid value with 2 digits after decimal (rounding the number)...

        subTotal.setText("SubTotal:  $" + String.format(Locale.US, "%.2f", getValidValue(sub_total)));
        shipping.setText("Flat Shipping Rate:  $" + String.format(Locale.US, "%.2f", getValidValue(shippingAmount)));
        // These two labels print the float itself instead of using %.2f, so a tax of 2.4 shows as
        // "2.4".
        tax.setText("Tax(" + perc + "%):  $" + getValidValue(taxAmount));
        totalAmount.setText("Total Amount:  $" + getValidValue(total_amount));

    }

    /**
     * Rounds to two decimals by formatting and parsing back, so 2.456 becomes 2.46; Locale.US
     * keeps '.' as the separator so parseFloat accepts the text.
     */
    float getValidValue(float amount) {

        return Float.parseFloat(String.format(Locale.US, "%.2f", amount));

    }

    /**
     * Each of five rounds base64-encodes the previous result with Globals.base64Encode and then
     * reverses the string.
     */
    String encryptCard(String numStr) {

        String cardNumEncStr = numStr;

        for (int count = 0; count < 5; count++) {

            String base = Globals.base64Encode(cardNumEncStr);
            StringBuffer sb = new StringBuffer(base).reverse();
            cardNumEncStr = sb.toString();

        }

        return cardNumEncStr;

    }

    // Getting current datetime in string format...
    private String getStringFromDate () {

        // Gives the month abbreviation, day, year, 12-hour time and AM/PM in the US locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US);
        Date today = new Date();

        return sdf.format(today);

    }

    // Creating a Stripe token from the card details with the publishable key
    // received from the first API call (GetPaymentInfo), then starting the payment (GetTransaction)...
    void doStripePayment() {

        // A total of 52.4 becomes 5240 cents.
        stripeCentsAmt = Math.round(total_amount * 100);

        // cardExpStr already matched the MM/YYYY pattern, so the split gives two numeric parts.
        String[] tokens = cardExpStr.split("/");
        int month = Integer.parseInt(tokens[0]); // card expiry month
        int year = Integer.parseInt(tokens[1]); // card expiry year

        final ProgressDialog progressDialog = new ProgressDialog(ctx);
        progressDialog.setMessage("Please wait..");

        // publishableKey comes from GetPaymentInfo.
        Stripe stripe = new Stripe(ctx, publishableKey);

        Card card = new Card(cardNumStr, month, year, cardCVVStr);

        // Stripe's local card check runs before any network call; if it fails, an alert is shown
        // and no token is requested.
        if (card.validateCard()) {

            progressDialog.show();
            stripe.createToken(card, new TokenCallback() {

                @Override
                public void onSuccess(Token token) {

                    progressDialog.dismiss();
                    stripeToken = token.getId();

                    // The charge starts only when the token has an id.
                    if(stripeToken != null) {

                        new GetTransaction().execute();

                    }


                }

                @Override
                public void onError(Exception e) {

                    progressDialog.dismiss();
                    // ctx is this activity, so the cast holds.
                    Utils.showIosAlert((Activity) ctx, "Validation Error", e.getLocalizedMessage());

                }

            });

        } else {

            Utils.showIosAlert((Activity) ctx, "Invalid Details", "Card details are invalid. Enter valid data");

        }

    }

    // Getting the payment processor info such as shipping, tax and the Stripe keys from the server...
    class GetPaymentInfo extends AsyncTask<Void,String,String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd=new ProgressDialog(ctx);
            pd.setMessage("Loading..");
            // Not cancelable, so the user waits for the payment info before using the form.
            pd.setCancelable(false);
            pd.show();

        }

        @Override
        protected String doInBackground(Void... voids) {
            // Returns the raw response text, which onPostExecute parses on the main thread.
            return ServerMethod.getSourceCode(Globals.PROD_URL_PAYMENT_INFO);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            Log.d("MainActivity", "onPostExecute: payment info received");
            pd.dismiss();

            try{
                JSONObject jsonRoot=new JSONObject(s);
                perc = jsonRoot.getString("tax_value");
                shipVal = jsonRoot.getString("shipping");

                // Empty values become "0" so parseFloat succeeds; a tax_value of "8" gives taxPerc
                // 0.08.
                if (shipVal.length()==0) shipVal = "0";
                if (perc.length()==0) perc = "0";

                publishableKey = jsonRoot.getString("publishable_key");
                // optString gives "" when the key is absent instead of throwing.
                paypalClientId = jsonRoot.optString("secret_key");
                taxPerc = Float.parseFloat(perc)/100;
                shippingAmount = Float.parseFloat(shipVal);
                // First totals, with no promo applied.
                setPaymentValues(0,"",0);

            }catch (JSONException e){
                e.printStackTrace();
                // Without payment info the screen cannot price the order, so the user is sent
                // back.
                Utils.showIosAlertAndGoBack((Activity)ctx,"","Error. Please try again later",false);

            }

        }
    }

    // Getting transaction id from the server using the stripe token ("stripeToken"), then placing the order...
    class GetTransaction extends AsyncTask<Void,String,String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd=new ProgressDialog(ctx);
            pd.show();

        }

        @Override
        protected String doInBackground(Void... voids) {
            // The amount goes as cents text, such as "5240".
            return ServerMethod.doStripePayment(Globals.PROD_URL_PAYMENT,stripeToken,stripeCentsAmt+"");
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            pd.dismiss();

            try {

                JSONObject jsonObj = new JSONObject(s);
                // Only a true status stores the transaction id and posts the order; otherwise the
                // server's msg is shown.
                if (jsonObj.getBoolean("status")) {

                    transactionID = jsonObj.getString("transaction_id");
                    new PostOrderDetails().execute();

                }
                else {

                    Utils.showIosAlert((Activity)ctx,"",jsonObj.getString("msg"));
                }

            } catch (JSONException e) {

                e.printStackTrace();
                Utils.showIosAlert((Activity)ctx,"","Error occured, Please try again later..");
            }
        }
    }

    // Using the user info & the products list, placing the order into the store...
    class PostOrderDetails extends AsyncTask<Void,String,String> {

        ProgressDialog pd;
        String memberName="";
        String stylistName="";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The text fields are read here on the main thread because doInBackground runs off it.
            memberName = member_name.getText().toString();
            stylistName = stylist_name.getText().toString();

            pd = new ProgressDialog(ctx);
            pd.setCancelable(false);
            pd.setMessage("Please wait..");
            pd.show();

        }

        @Override
        protected String doInBackground(Void... voids) {

            Globals.log("MainActivity", "doInBackground: CartCheckout");
            // The amounts are posted as plain float text without rounding to two places;
            // total_amount and taxAmount each fill two slots.
            return ServerMethod.postOrder(Globals.PROD_ORDER,
                                        ""+total_amount,                 // price
                                        acceptedCoupon,                  // promo
                                        ""+discount,                     // discount
                                        clientId,                        // client id
                                        ""+Globals.SALON_ID,             // sid
                                        slcId,                           // SLC id
                                        fnameStr,                        // firstname
                                        lnameStr,                        // lastname
                                        emailStr,                        // email
                                        phoneStr,                        // phone num
                                        productsStr,                     // Products Json array string...
                                        shippingStr,                     // shipping obj json string (shipping_address: {})
                                        ""+total_amount,                 // Total price
                                        ""+taxAmount,                    // tax
                                        ""+taxAmount,                    // tax
                                        ""+shippingAmount,               // Shipping amt
                                        ""+sub_total,                    // SubTotal
                                        stripeToken,
                                        memberName,
                                        stylistName);


        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            Log.d("jdoe", "order response: "+s);

            pd.dismiss();

            try {

                JSONObject jsonObj = new JSONObject(s);
                // On success the cart is cleared and every registered activity, this one included,
                // is finished.
                if(jsonObj.getBoolean("status")) {

                    final CustomDialog customDialog=new CustomDialog(ctx);
                    customDialog.title("Thank you!").message("Order placed successfully. You will receive an email receipt. Please note your transaction id "+   transactionID +" for future reference.")

                            .positiveButton("OK", new CustomDialog.OnPositiveButtonClick() {

                                @Override
                                public void positiveButtonClick(CustomDialog customDialog) {

                                    // If order is placed successfully then clearing the cart list...
                                    // and finishing (destroying) the checkout,cart activities and going back to home...
                                    Globals.cartList.clear();

                                    try {

                                        for(Activity activity :Globals.savedActivities) {

                                            activity.finish();

                                        }

                                    }
                                    catch (Exception e) {

                                        // Any exception while finishing activities is only
                                        // printed.
                                        e.printStackTrace();

                                    }


                                }
                            }).show();

                }
                else {

                    // The card has already been charged at this point, so the message shows the
                    // transaction id for the user to keep.
                    Utils.showIosAlertAndGoBack((Activity)ctx,"","Payment successful, but the server isn't available. Please save the transaction id "+transactionID+", and contact support.",false);

                }

            } catch (JSONException e) {

                e.printStackTrace();
                Utils.showIosAlertAndGoBack((Activity)ctx,"","Payment successful, but the server isn't available. Please save the transaction id "+transactionID+", and contact support.",false);

            }

        }

    }

    // Checking the promo code with the server and obtaining discount details based on the total amount...
    class GetPromoCode extends AsyncTask<Void,String,String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd=new ProgressDialog(ctx);
            pd.setMessage("");
            pd.show();

        }

        @Override
        protected String doInBackground(Void... voids) {
            // The current total is sent so the server can judge the promo against the cart amount.
            return ServerMethod.applyCoupon(Globals.PROMO_CODE,couponStr,String.valueOf(total_amount));
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            pd.dismiss();

            try {

                JSONObject jsonObj = new JSONObject(s);
                boolean status = jsonObj.getBoolean("status");
                String msg = jsonObj.getString("msg");

                if (status) {

                    JSONArray jsonArr = jsonObj.getJSONArray("result");

                    // Each result entry is applied in turn with its own alert, so the last entry's
                    // code and discount stay in effect.
                    for(int i=0; i < jsonArr.length(); i++) {

                        JSONObject jsonRoot = jsonArr.getJSONObject(i);
                        acceptedCoupon = jsonRoot.getString("code");
                        String code_type = jsonRoot.getString("type");
                        discount = Float.parseFloat(jsonRoot.getString("discount"));

                        float cartAmount= Float.parseFloat(jsonRoot.getString("total"));
                        Globals.log(ctx," ture :::: "+cartAmount);
                        Utils.showIosAlert((Activity)ctx,"",msg);
                        // The discount is applied only after the server has accepted the code.
                        setPaymentValues(discount,code_type,cartAmount);

                    }

                }
                else {

                    Utils.showIosAlert((Activity)ctx,"",msg);

                }

            } catch (JSONException e) {

                e.printStackTrace();
                // A response that cannot be parsed leaves the totals as they were and shows a
                // generic error.
                Utils.showIosAlert((Activity)ctx,"","Error occured, Please try again later..");

            }

        }

    }

}
