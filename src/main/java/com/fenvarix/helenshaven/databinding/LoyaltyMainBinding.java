/*
 * Declares typed references to the loyalty_main layout's views. These are a root LinearLayout, a
 * Header, twenty Buttons, five LinearLayout containers and an offer TextView. The static inflate
 * and bind factories pass R.layout.loyalty_main to ViewDataBinding, which builds the concrete
 * binding and fills these fields through the protected constructor. The fields are final, so each
 * one points to the same view for the binding's whole life.
 */
package com.fenvarix.helenshaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.header.Header;

/**
 * Abstract, so callers get an instance only through inflate or bind. The field set here must match
 * the parameters that the concrete subclass passes to super().
 */
public abstract class LoyaltyMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentLyt;

  @NonNull
  public final Header header;

  @NonNull
  public final Button i1;

  @NonNull
  public final Button i10;

  @NonNull
  public final Button i11;

  @NonNull
  public final Button i12;

  @NonNull
  public final Button i13;

  @NonNull
  public final Button i14;

  @NonNull
  public final Button i15;

  @NonNull
  public final Button i16;

  @NonNull
  public final Button i17;

  @NonNull
  public final Button i18;

  @NonNull
  public final Button i19;

  @NonNull
  public final Button i2;

  @NonNull
  public final Button i20;

  @NonNull
  public final Button i3;

  @NonNull
  public final Button i4;

  @NonNull
  public final Button i5;

  @NonNull
  public final Button i6;

  @NonNull
  public final Button i7;

  @NonNull
  public final Button i8;

  @NonNull
  public final Button i9;

  @NonNull
  public final LinearLayout images1;

  @NonNull
  public final LinearLayout images2;

  @NonNull
  public final LinearLayout images3;

  @NonNull
  public final LinearLayout images4;

  @NonNull
  public final LinearLayout imageslayout;

  @NonNull
  public final TextView offer;

  /**
   * Stores each view argument under the field of the same name. The order of the Button parameters
   * is not numeric: i10 to i19 follow i1, then come i2, i20, and i3 to i9. A subclass must pass
   * its views in exactly this order.
   */
  protected LoyaltyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentLyt, Header header, Button i1, Button i10, Button i11, Button i12,
      Button i13, Button i14, Button i15, Button i16, Button i17, Button i18, Button i19, Button i2,
      Button i20, Button i3, Button i4, Button i5, Button i6, Button i7, Button i8, Button i9,
      LinearLayout images1, LinearLayout images2, LinearLayout images3, LinearLayout images4,
      LinearLayout imageslayout, TextView offer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLyt = fragmentLyt;
    this.header = header;
    this.i1 = i1;
    this.i10 = i10;
    this.i11 = i11;
    this.i12 = i12;
    this.i13 = i13;
    this.i14 = i14;
    this.i15 = i15;
    this.i16 = i16;
    this.i17 = i17;
    this.i18 = i18;
    this.i19 = i19;
    this.i2 = i2;
    this.i20 = i20;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.i6 = i6;
    this.i7 = i7;
    this.i8 = i8;
    this.i9 = i9;
    this.images1 = images1;
    this.images2 = images2;
    this.images3 = images3;
    this.images4 = images4;
    this.imageslayout = imageslayout;
    this.offer = offer;
  }

  /**
   * Uses the default binding component and forwards the parent and attachToRoot. When attachToRoot
   * is false, root is used only for layout parameters.
   */
  public static LoyaltyMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id passed here decides which binding class ViewDataBinding creates. The cast to
    // LoyaltyMainBinding therefore depends on that id pointing to this layout.
    return ViewDataBinding.<LoyaltyMainBinding>inflateInternal(inflater, R.layout.loyalty_main, root, attachToRoot, component);
  }

  public static LoyaltyMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyMainBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // layout parameters from a parent.
    return ViewDataBinding.<LoyaltyMainBinding>inflateInternal(inflater, R.layout.loyalty_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated from loyalty_main, using the default component.
   */
  public static LoyaltyMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyMainBinding bind(View view, Object component) {
    // Looks up or creates the binding for a view inflated from loyalty_main. The cast assumes that
    // layout id resolves to this class.
    return (LoyaltyMainBinding)bind(component, view, R.layout.loyalty_main);
  }
}
