package com.fenvarix.helenshaven.integration;

/**
 * The sign-in screen as Book Online opens it.
 */
public class BookLogin extends CustomLogin {
}
