package com.fenvarix.helenshaven.gallery;

import com.fenvarix.helenshaven.ListScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * A downloaded gallery: image URLs, titles and descriptions, index by index.
 */
public class GalleryUrlActivity extends ListScreen {
    public static ArrayList<String> items = new ArrayList<>(), itemNames = new ArrayList<>(), itemdesc = new ArrayList<>();

    public GalleryUrlActivity() {
        super("Gallery");
    }

    @Override
    protected List<String> rows() {
        return itemNames;
    }
}
