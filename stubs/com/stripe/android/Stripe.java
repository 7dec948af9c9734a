// Stand-in for Stripe's Android SDK (a payment service that cannot be had here). There is no
// payment service behind it, so every card is refused through onError. Only test code may hand
// it a TokenService that approves.
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

public class Stripe {

    /** Turns a valid card into a payment token. */
    public interface TokenService {
        Token createToken(Card card) throws Exception;
    }

    public static TokenService tokenService = card -> {
        throw new Exception("The card was declined: no payment service is available.");
    };

    public Stripe(Context context, String publishableKey) {
    }

    public void createToken(Card card, TokenCallback callback) {
        Token token;
        try {
            token = tokenService.createToken(card);
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(token);
    }
}
