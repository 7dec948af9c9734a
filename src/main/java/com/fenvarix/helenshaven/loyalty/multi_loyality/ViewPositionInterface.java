package com.fenvarix.helenshaven.loyalty.multi_loyality;

/**
 * Told which page of the loyalty cards is now shown.
 */
public interface ViewPositionInterface {
    void viewPagerPosition(int position);
}
