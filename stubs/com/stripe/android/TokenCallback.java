// Stand-in for Stripe's Android SDK (a payment service that cannot be had here): the answer to
// Stripe.createToken.
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {
    void onError(Exception error);

    void onSuccess(Token token);
}
