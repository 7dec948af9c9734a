package com.fenvarix.helenshaven.loyalty.multi_loyality;

/**
 * Told which page of the loyalty cards is now shown.
 */
public interface ViewPostionInterFace {
    void viewPagerPoaition(int position);
}
