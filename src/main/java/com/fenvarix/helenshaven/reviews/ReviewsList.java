/*
 * Lists the titles in Globals.reviewsmodels, and on a tap passes the matching model's title and
 * URL to SpaHome.loadUrlInWebView.
 */
package com.fenvarix.helenshaven.reviews;

import android.os.Bundle;

import com.fenvarix.helenshaven.ListScreen;
import com.fenvarix.helenshaven.SpaHome;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.constants.SocialModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The salon's review sites; a row opens its page.
 */
public class ReviewsList extends ListScreen {
    public ReviewsList() {
        super("Reviews");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tapped position indexes Globals.reviewsmodels directly, so that list must keep the
        // order rows() read it in.
        list.setOnItemClickListener((parent, view, position, id) -> {
            SocialModel review = Globals.reviewsmodels.get(position);
            SpaHome.loadUrlInWebView(this, review.getTitle(), review.getUrl());
        });
    }

    @Override
    protected List<String> rows() {
        // One title per model in list order; an empty reviewsmodels gives an empty list with
        // nothing to tap.
        List<String> titles = new ArrayList<>();
        for (SocialModel review : Globals.reviewsmodels) {
            titles.add(review.getTitle());
        }
        return titles;
    }
}
