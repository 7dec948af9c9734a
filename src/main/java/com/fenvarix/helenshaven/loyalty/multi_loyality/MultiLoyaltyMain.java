/*
 * Fetches the member's offers as JSON, makes one fragment per offer and shows them in a ViewPager.
 * onCreate resets the saved page to 0 and loads page 0, every page change stores the new position,
 * and onRestart loads again and returns to the stored page. The pages list is shared by
 * LoadOffers, which refills it, and by the adapter and page listener, which read it by position.
 */
package com.fenvarix.helenshaven.loyalty.multi_loyality;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.ServerMethod;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.customviews.CustomProgressDialog;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.utilslib.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The member's punch cards, one page per offer. Coming back, it loads them again and shows the page
 * saved under "savefragpos": the one on screen, which after a punch is the punched one.
 */
public class MultiLoyaltyMain extends FragmentActivity {
    ViewPager pager;
    /**
     * The list is cleared and refilled on each successful load, and the adapter and listener index
     * into it.
     */
    final ArrayList<MultiLoyaltyMainFragment> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_loyality);
        ((Header) findViewById(R.id.header)).setActivityAndTitle(this, "Loyalty Program");
        pager = findViewById(R.id.viewpager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The fragment is told its position before that position is saved.
                pages.get(position).viewPagerPosition(position);
                Globals.savePreferences(MultiLoyaltyMain.this, "savefragpos", position + "");
            }
        });
        // Resetting here keeps a position left over from an earlier visit from being used on first
        // load.
        Globals.savePreferences(this, "savefragpos", "0");
        new LoadOffers(0).execute();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        String page = Globals.loadPreferences(this, "savefragpos");
        // An empty stored value falls back to page 0.
        new LoadOffers(page.isEmpty() ? 0 : Integer.parseInt(page)).execute();
    }

    class LoadOffers extends AsyncTask<Void, Void, String> {
        final int page;
        CustomProgressDialog pd;

        LoadOffers(int page) {
            this.page = page;
        }

        @Override
        protected void onPreExecute() {
            pd = new CustomProgressDialog(MultiLoyaltyMain.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // "0" stands in when no user_id is stored.
            String userId = getSharedPreferences("loyalty", Context.MODE_PRIVATE).getString("user_id", "0");
            return ServerMethod.getSourceCode(Globals.LOYALTY_USER_OFFERS + userId + "/");
        }

        @Override
        protected void onPostExecute(String response) {
            pd.dismiss();
            ArrayList<String> offers = new ArrayList<>();
            try {
                // Each offer is kept as its own JSON text for its fragment. A missing "offers" key
                // or a bad element throws.
                JSONArray array = new JSONObject(response).getJSONArray("offers");
                for (int i = 0; i < array.length(); i++) {
                    offers.add(array.getJSONObject(i).toString());
                }
            } catch (JSONException e) {
                // Clearing drops any offers parsed before the error, so a partial list is never
                // shown; the empty branch below handles it instead.
                offers.clear();
            }
            if (offers.isEmpty()) {
                // No offers, or a reply that does not parse, shows this alert through
                // showIosAlertAndGoBack and builds no pages.
                Utils.showIosAlertAndGoBack(MultiLoyaltyMain.this, "Rewards", "Currently there is no rewards program. Please try again later");
                return;
            }
            pages.clear();
            for (int i = 0; i < offers.size(); i++) {
                // Each fragment gets its index, the full offers list and the index again.
                pages.add(MultiLoyaltyMainFragment.newInstance(i, offers, i));
            }
            // A new adapter on each load makes the pager rebuild its pages from the refreshed
            // list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen.
            pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return pages.get(position);
                }

                @Override
                public int getCount() {
                    return pages.size();
                }
            });
            // false skips the scroll animation. For example, a stored 2 with three offers shows
            // the third page, and ViewPager clamps a stored page past the end to the last page.
            pager.setCurrentItem(page, false);
        }
    }
}
