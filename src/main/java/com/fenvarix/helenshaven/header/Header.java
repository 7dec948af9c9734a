/*
 * Top bar view for activities: it inflates back, info, share, directions, group-switch and cart
 * controls and picks which to show from the concrete class of the host activity.
 * setActivityAndTitle or setActivity must run before any click, since every listener and the
 * visibility logic read mActivity. Sharing sends an ACTION_SEND chooser. When the screen has an
 * image, DownloadImageTask fetches it over HTTP and saveBitmapImage exposes it through a
 * FileProvider URI; otherwise plain text is shared. Texts come from Globals and the static
 * Staff2.staff2Obj shared with other screens.
 */
package com.fenvarix.helenshaven.header;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fenvarix.helenshaven.ContactUs;
import com.fenvarix.helenshaven.DirectionsHome;
import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.SpaHome;
import com.fenvarix.helenshaven.Staff2;
import com.fenvarix.helenshaven.bookonline.BookConfirm;
import com.fenvarix.helenshaven.bookonline.BookOnline;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.modules.SpecialsDesc;
import com.fenvarix.helenshaven.modules.SpecialsImage;
import com.fenvarix.helenshaven.products.CartCheckout;
import com.fenvarix.helenshaven.products.CartList;
import com.fenvarix.helenshaven.products.Categories;
import com.fenvarix.helenshaven.products.GuestDetails;
import com.fenvarix.helenshaven.products.OrderList;
import com.fenvarix.helenshaven.products.OrdersDetails;
import com.fenvarix.helenshaven.products.ProductDescription;
import com.fenvarix.helenshaven.products.ProductsList;
import com.fenvarix.helenshaven.products.SubCategories;
import com.fenvarix.utilslib.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Header extends LinearLayout {
    /**
     * Host activity; null until setActivityAndTitle or setActivity is called, and read by every
     * click handler and visibility method.
     */
    private Activity mActivity;
    private TextView tvCartCount;
    private FrameLayout layoutCartImage;



    public LinearLayout back;
    private ImageView info;
    public TextView title;
    private ImageView share;
    private ImageView directions;

    public TextView rightText;
    public TextView rightText2;


    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this LinearLayout makes the layout's views children of the header, so the
        // findViewById calls below find them.
        inflater.inflate(R.layout.header, this, true);

        back = findViewById(R.id.abt_back);

        info = findViewById(R.id.abt_info);
        title = findViewById(R.id.title);
        rightText = findViewById(R.id.rightText);
        rightText2 = findViewById(R.id.rightText2);
        share = findViewById(R.id.shareimage);
        directions = findViewById(R.id.footer_directions);
        layoutCartImage = findViewById(R.id.layoutCartImage);
        tvCartCount = findViewById(R.id.tvCartCount);

        back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        directions.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                directions();
            }
        });

        info.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Skipped when already on ContactUs, so tapping info there does not stack a second
                // copy of the same screen.
                if (!mActivity.getClass().equals(ContactUs.class)) {
                    mActivity.startActivity(new Intent(mActivity, ContactUs.class));
                }
            }
        });

        // The field is declared further down the class; it must be assigned here before
        // enableButtons or getGroupList touch it.
        action_switch = findViewById(R.id.action_switch);

        share.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The share work runs on a new worker thread rather than the click's UI thread.
                new Thread(new Runnable() {
                    public void run() {

                        // Image sharing is chosen only on SpecialsImage with a non-blank "image"
                        // extra, or on Staff2 with a staff object whose image is non-blank; every
                        // other case falls through to a text share.
                        if ((mActivity.getClass().equals(SpecialsImage.class) && mActivity.getIntent().getStringExtra("image") != null && !TextUtils.isEmpty(mActivity.getIntent().getStringExtra("image").trim()))
                                || (mActivity.getClass().equals(Staff2.class) && Staff2.staff2Obj != null && !TextUtils.isEmpty(Staff2.staff2Obj.getImage().trim()))) {

                            new DownloadImageTask().execute();
                        } else {
                            Intent emailIntent = new Intent(
                                    Intent.ACTION_SEND);
                            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                                    "Check out the " + Globals.SALON_NAME);
                            // The manufacturer check only changes the wording: the matching branch
                            // adds " special!" after the salon name.
                            if (isKindleFire()) {
                                emailIntent.putExtra(Intent.EXTRA_TEXT,
                                        "Check out the " + Globals.SALON_NAME + " special!\n\n" + Globals.Specials_Title + "\n"
                                                + Globals.Specials_Desc
                                                + "\n\n" + Globals.PLAY_STORE_SHARE + mActivity.getPackageName());
                            } else {
                                emailIntent.putExtra(Intent.EXTRA_TEXT,
                                        "Check out the " + Globals.SALON_NAME + "\n\n" + Globals.Specials_Title + "\n"
                                                + Globals.Specials_Desc
                                                + "\n\n" + Globals.PLAY_STORE_SHARE + mActivity.getPackageName());
                                Globals.log(emailIntent, "emailIntent" + emailIntent);
                            }

                            // putExtra with the same key replaces the value, so on Staff2 with a
                            // staff member this subject and text override the ones set above.
                            if (mActivity.getClass().equals(Staff2.class) && Staff2.staff2Obj != null) {
                                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                                        Globals.SALON_NAME);
                                emailIntent.putExtra(Intent.EXTRA_TEXT,
                                        "Hi,\nYou can view the page of " + Staff2.staff2Obj.getName() + " at " + getResources().getString(R.string.app_name) + "\n\n" + Staff2.staff2Obj.getUrl());
                            }

                            // Plain text type, so the chooser offers apps that accept text without
                            // an attachment.
                            emailIntent.setType("text/plain");
                            mActivity.startActivity(Intent.createChooser(
                                    emailIntent, "Send email using"));

                        }
                    }
                }).start();
            }
        });

    }


    /**
     * True only when Build.MANUFACTURER equals this exact string; the comparison is
     * case-sensitive.
     */
    public static boolean isKindleFire() {
        return Build.MANUFACTURER.equals("Amazon");
    }


    /**
     * mActivity is set first because the three calls below all read it. getGroupList runs after
     * enableButtons, so on booking screens its preference check overrides the VISIBLE that
     * enableButtons set for action_switch.
     */
    public void setActivityAndTitle(Activity act, String titleText) {
        mActivity = act;
        title.setText(titleText);
        enableButtons();
        enableColor();
        getGroupList();

    }

    private void getGroupList() {

        if (mActivity.getClass().equals(BookOnline.class) || mActivity.getClass().equals(BookConfirm.class)) {
            // Any stored value other than "0" (compared ignoring case) shows the switch, so "1"
            // shows it and "0" hides it.
            if (!Utils.loadPreferences(mActivity, "ob_group_booking").equalsIgnoreCase("0")) {
                action_switch.setVisibility(View.VISIBLE);
            } else {
                action_switch.setVisibility(View.GONE);
            }
        }
        action_switch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Swaps the info icon for the right text and returns that view so the caller can set its text
     * or listener.
     */
    public TextView getRightTextView() {
        info.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        return rightText;
    }


    /**
     * Hides both the info icon and the right text so the cart frame takes their place;
     * setCartCount fills the badge.
     */
    public FrameLayout getCartView() {
        info.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        layoutCartImage.setVisibility(View.VISIBLE);
        return layoutCartImage;
    }

    /**
     * Reads the shared Globals.cartList each time, so it must be called again after the cart
     * changes. For example, 3 items show the badge with "3", and a null or empty list hides it.
     */
    public void setCartCount() {
        if (Globals.cartList != null && Globals.cartList.size() > 0) {
            tvCartCount.setVisibility(VISIBLE);
            tvCartCount.setText(String.format("%s", Globals.cartList.size()));
        } else {
            tvCartCount.setVisibility(GONE);
        }
    }
    public TextView getRightTextView2() {
        info.setVisibility(View.GONE);
        rightText2.setVisibility(View.VISIBLE);
        return rightText2;
    }

    void directions() {
        // Built from the static SpaHome coordinates, for example lat 40.1 and lon -75.2 give
        // "40.1,-75.2".
        String coordinates = SpaHome.lat + "," + SpaHome.lon;
        String navigation;
        // On the matching manufacturer a web maps URL is opened; on other devices the navigation
        // URI scheme is used.
        if (isKindleFire()) {
            navigation = "http://maps.google.com/?q=" + coordinates;
        } else {
            navigation = "google.navigation:q=" + coordinates;
        }
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(navigation)));

    }

    void enableColor() {
        // Only product, cart and order screens get the primary colour; other screens keep the
        // colour from the layout.
        if (mActivity.getClass().equals(SubCategories.class) ||
                mActivity.getClass().equals(ProductsList.class) ||
                mActivity.getClass().equals(ProductDescription.class) ||
                mActivity.getClass().equals(OrdersDetails.class) ||
                mActivity.getClass().equals(OrderList.class) ||
                mActivity.getClass().equals(GuestDetails.class) ||
                mActivity.getClass().equals(Categories.class) ||
                mActivity.getClass().equals(CartList.class) ||
                mActivity.getClass().equals(CartCheckout.class)) {

            title.setTextColor(getContext().getColor(R.color.colorPrimary));
        }
    }

    ImageView action_switch;

    void enableButtons() {
        // Checked in order, so each activity hits exactly one branch. The directions icon is made
        // visible only on DirectionsHome and otherwise keeps its layout default. ContactUs uses
        // INVISIBLE, which keeps the icons' space, rather than GONE.
        if ((mActivity.getClass().equals(Staff2.class)) || (mActivity.getClass().equals(SpecialsDesc.class)) || (mActivity.getClass().equals(SpecialsImage.class))) {
            info.setVisibility(View.GONE);
            share.setVisibility(View.VISIBLE);
            action_switch.setVisibility(View.GONE);
        } else if (mActivity.getClass().equals(ContactUs.class)) {
            info.setVisibility(View.INVISIBLE);
            share.setVisibility(View.INVISIBLE);
            action_switch.setVisibility(View.GONE);
        }
        // directions image
        else if (mActivity.getClass().equals(DirectionsHome.class)) {
            directions.setVisibility(View.VISIBLE);
            share.setVisibility(View.INVISIBLE);
            info.setVisibility(View.GONE);
            action_switch.setVisibility(View.GONE);
        } else if ((mActivity.getClass().equals(BookOnline.class)) || (mActivity.getClass().equals(BookConfirm.class))) {
            info.setVisibility(View.VISIBLE);
            share.setVisibility(View.GONE);
            action_switch.setVisibility(View.VISIBLE);
        } else {
            info.setVisibility(View.VISIBLE);
            share.setVisibility(View.GONE);
            action_switch.setVisibility(View.GONE);
        }

    }

    /**
     * Lets a screen drop the info icon after setActivityAndTitle has made it visible.
     */
    public void hideInfo() {
        info.setVisibility(View.GONE);
    }


    /**
     * The urls parameter is not read: the image source is chosen in doInBackground from the host
     * activity.
     */
    class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Posted to the UI thread because the share handler starts this task from its worker
            // thread. The show call is guarded so a failed dialog does not stop the download.
            mActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    pd = new ProgressDialog(mActivity);
                    pd.setMessage("Please wait..");
                    try {
                        pd.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        protected Bitmap doInBackground(String... urls) {
            Bitmap bitmap = null;
            // On Staff2 the staff member's image is fetched; every other screen fetches
            // Globals.Special_Image.
            if (mActivity.getClass().equals(Staff2.class)) {
                if (Staff2.staff2Obj != null)
                    bitmap = getBitmapFromURL(Staff2.staff2Obj.getImage());
            } else
                bitmap = getBitmapFromURL(Globals.Special_Image);
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            mActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // pd can still be null if the dialog runnable has not run yet, so the check
                    // avoids dismissing a missing dialog.
                    if (pd != null) {
                        pd.dismiss();
                    }

                }
            });
            // A null bitmap, from a failed download or undecodable data, ends the share after the
            // dialog is dismissed.
            if (result != null) {
                Uri screenshotUri = saveBitmapImage(result);
                final Intent emailIntent = new Intent(
                        Intent.ACTION_SEND);
                // The content URI from saveBitmapImage is attached as the stream, so receiving
                // apps read the cached PNG through the FileProvider.
                emailIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                if (mActivity.getClass().equals(Staff2.class))
                    emailIntent
                            .putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    Globals.SALON_NAME);
                else
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Check out the " + Globals.SALON_NAME
                                    + " special!");
                if (mActivity.getClass().equals(Staff2.class))
                    emailIntent.putExtra(Intent.EXTRA_TEXT,
                            "Hi,\nYou can view the page of " + Staff2.staff2Obj.getName() + " at " + getResources().getString(R.string.app_name) +
                                    "\n\n" + Staff2.staff2Obj.getUrl());
                else if (isKindleFire()) {
                    emailIntent.putExtra(Intent.EXTRA_TEXT,
                            "Check out the " + Globals.SALON_NAME
                                    + " special!" + "\n\n"
                                    + Globals.Specials_Title + "\n"
                                    + Globals.Specials_Desc + "\n\n"
                                    + Globals.PLAY_STORE_SHARE + mActivity.getPackageName());
                } else
                    emailIntent.putExtra(Intent.EXTRA_TEXT,
                            "Check out the " + Globals.SALON_NAME
                                    + " special!" + "\n\n"
                                    + Globals.Specials_Title + "\n"
                                    + Globals.Specials_Desc + "\n\n"
                                    + Globals.PLAY_STORE_SHARE + mActivity.getPackageName());

                // Matches the PNG format that saveBitmapImage writes.
                emailIntent.setType("image/png");

                mActivity.startActivity(Intent.createChooser(emailIntent,
                        "Send mail..."));

            }

        }

    }

    /**
     * Always writes to the same cache path, so each share overwrites the previous image. An
     * IOException is swallowed and a URI is still returned. The authority string must match a
     * FileProvider declared for the app, or getUriForFile throws.
     */
    private Uri saveBitmapImage(Bitmap bitmap) {
        File imagePath = new File(mActivity.getCacheDir(), "images/image.png");
        // Creates the images folder inside the cache on first use; it does nothing if the folder
        // already exists.
        imagePath.getParentFile().mkdirs();
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imagePath.getAbsolutePath());
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
        }
        return FileProvider.getUriForFile(mActivity,
                "com.fenvarix.helenshaven.fileprovider", new File(imagePath.getAbsolutePath()));
    }

    // convert url to bitmap
    public Bitmap getBitmapFromURL(String src) {
        // Blocking network call, so it must run off the UI thread, as doInBackground does. Any
        // IOException, including a malformed URL, returns null, and decodeStream also returns null
        // when the bytes are not an image.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // The stream is fully decoded here before the finally block disconnects.
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the connection and its input stream on success and on error.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Exposes the info icon so a host screen can change it directly.
     */
    public ImageView getInfo() {
        return info;
    }

    /**
     * Sets only the host activity, without title or visibility changes; that is enough for the
     * click handlers to work.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }
}
