/*
 * A ListScreen titled "Gift Cards" that keeps the base class's rows.
 */
package com.fenvarix.helenshaven.giftcards;

import com.fenvarix.helenshaven.ListScreen;

public class GiftcardMain extends ListScreen {
    public GiftcardMain() {
        super("Gift Cards");
    }
}
