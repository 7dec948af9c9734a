package com.fenvarix.wacclientlib.pojos;

/**
 * Read by Gson; the app uses none of its fields.
 */
public class ServicePrice {
}
