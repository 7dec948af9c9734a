/*
 * Constant integer ids for named properties: _all is 0, and the nine others run from 1 to 9 in
 * alphabetical order of name.
 */
package com.fenvarix.wacclientlib;

public class BR {
    public static final int _all = 0;
    public static final int confirmPassword = 1;
    public static final int email = 2;
    public static final int firstname = 3;
    public static final int image = 4;
    public static final int lastname = 5;
    public static final int loginEmail = 6;
    public static final int newPassword = 7;
    public static final int oldPassword = 8;
    public static final int phone = 9;
}
