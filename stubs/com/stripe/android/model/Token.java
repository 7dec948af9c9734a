// Stand-in for Stripe's Android SDK (a payment service that cannot be had here): a payment token.
package com.stripe.android.model;

public class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
