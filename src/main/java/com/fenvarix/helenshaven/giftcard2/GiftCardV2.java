/*
 * A ListScreen titled "Gift Cards" that keeps the base class's rows.
 */
package com.fenvarix.helenshaven.giftcard2;

import com.fenvarix.helenshaven.ListScreen;

public class GiftCardV2 extends ListScreen {
    public GiftCardV2() {
        super("Gift Cards");
    }
}
