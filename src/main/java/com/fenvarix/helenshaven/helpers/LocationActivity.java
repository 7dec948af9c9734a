package com.fenvarix.helenshaven.helpers;

import com.fenvarix.wacclientlib.helpers.DynamicPermissionsActivity;

/**
 * A screen that works with the device's location once its permission is granted.
 */
public class LocationActivity extends DynamicPermissionsActivity {
}
