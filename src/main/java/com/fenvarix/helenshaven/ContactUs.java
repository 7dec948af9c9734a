package com.fenvarix.helenshaven;

import java.util.Arrays;
import java.util.List;

/**
 * The salon's phone number and e-mail address, as the salon data gave them.
 */
public class ContactUs extends ListScreen {
    public ContactUs() {
        super("Contact Us");
    }

    @Override
    protected List<String> rows() {
        return Arrays.asList("Phone: " + SpaHome.phonenumber, "E-mail: " + SpaHome.emailString);
    }
}
