/*
 * Checks two things about the reply and form objects. Gson must fill the sign-in and wallet
 * replies from JSON keys such as slc_id and wallet_title. The bindable setters must report their
 * generated property ids to registered callbacks. Each test builds its input inline.
 */
package com.fenvarix.wacclientlib.pojos;

import static org.junit.Assert.assertEquals;

import androidx.databinding.Observable;

import com.fenvarix.wacclientlib.BR;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PojosTest {

    @Test
    public void gsonReadsTheSignInAndWalletReplies() {
        UserLoginResponseVo login = new Gson().fromJson("{\"status\": true, \"slc_id\": \"5001\", \"clientid\": \"7001\","
                + " \"myPoints\": 120, \"appointments\": [{\"appt_id\": \"900\", \"date\": \"2027-01-05\", \"service\": \"Cut\", \"emp\": \"Ann\"}]}",
                UserLoginResponseVo.class);
        // The three values are compared as one list, so a failure shows all of them at once.
        // myPoints must come back as the Integer 120 for the lists to be equal.
        assertEquals(Arrays.asList("5001", "7001", 120), Arrays.asList(login.getSlcId(), login.getClientid(), login.getMyPoints()));
        assertEquals("Cut", login.getAppointments().get(0).getService());
        assertEquals("900", login.getAppointments().get(0).getApptId());
        MyWalletVo wallet = new Gson().fromJson("{\"status\": true, \"msg\": \"ok\", \"wallet\": [{\"wallet_title\": \"Gift card\","
                + " \"wallet_value\": \"50\", \"unique_code\": \"GC-1\"}]}", MyWalletVo.class);
        assertEquals(Arrays.asList("Gift card", "50", "GC-1"), Arrays.asList(wallet.getWallet().get(0).getWalletTitle(),
                wallet.getWallet().get(0).getWalletValue(), wallet.getWallet().get(0).getUniqueCode()));
    }

    @Test
    public void bindableSettersNotifyTheirFields() {
        List<Integer> changed = new ArrayList<>();
        // Records each property id in the order the notifications arrive, so the final assertion
        // checks order as well as content.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        };
        GetClientProfileVo profile = new GetClientProfileVo();
        profile.addOnPropertyChangedCallback(callback);
        profile.setFirstname("Jane");
        profile.setEmail("jane@example.com");
        ChangePasswordVo password = new ChangePasswordVo();
        password.addOnPropertyChangedCallback(callback);
        password.setNewPassword("rose");
        // The callback is removed before setConfirmPassword, so that setter's notification must
        // not be recorded. This is why BR.confirmPassword is absent from the expected list.
        password.removeOnPropertyChangedCallback(callback);
        password.setConfirmPassword("rose");
        assertEquals(Arrays.asList(BR.firstname, BR.email, BR.newPassword), changed);
    }
}
