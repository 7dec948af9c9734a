/*
 * Holds the home screen layout's views as final fields and the SpaHome handler that the layout's
 * binding expressions read. Each view is passed to the constructor once, so callers use these
 * fields directly instead of looking views up. A concrete subclass supplies setHandler and applies
 * the handler to the layout.
 */
package com.fenvarix.helenshaven.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.helenshaven.SpaHome;

public abstract class HomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footerLyt;

  @NonNull
  public final ConstraintLayout headerLyt;

  @NonNull
  public final AppCompatImageView ivAboutUs;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final AppCompatImageView ivBlog;

  @NonNull
  public final AppCompatImageView ivContactUs;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final AppCompatImageView ivReqImg;

  @NonNull
  public final AppCompatImageView ivReviews;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivServices;

  @NonNull
  public final AppCompatImageView ivShop;

  @NonNull
  public final AppCompatImageView ivSpecials;

  @NonNull
  public final AppCompatImageView ivStaff;

  @NonNull
  public final ConstraintLayout menuLyt;

  @NonNull
  public final ConstraintLayout reqLyt;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvDirections;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvHours;

  @NonNull
  public final AppCompatTextView tvRequest;

  @NonNull
  public final AppCompatTextView tvShare;

  @Bindable
  protected SpaHome mHandler;

  /**
   * The views arrive already found under _root. Each argument is copied into the field with the
   * same name.
   */
  protected HomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout footerLyt, ConstraintLayout headerLyt, AppCompatImageView ivAboutUs,
      AppCompatImageView ivAccount, AppCompatImageView ivBlog, AppCompatImageView ivContactUs,
      AppCompatImageView ivGallery, AppCompatImageView ivLogo, AppCompatImageView ivNotifications,
      AppCompatImageView ivReqImg, AppCompatImageView ivReviews, AppCompatImageView ivRightArrow,
      AppCompatImageView ivServices, AppCompatImageView ivShop, AppCompatImageView ivSpecials,
      AppCompatImageView ivStaff, ConstraintLayout menuLyt, ConstraintLayout reqLyt,
      AppCompatTextView tvConnect, AppCompatTextView tvDirections, AppCompatTextView tvHome,
      AppCompatTextView tvHours, AppCompatTextView tvRequest, AppCompatTextView tvShare) {
    // ViewDataBinding keeps the binding component, the root view and the count of observed local
    // fields. The view fields are assigned after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLyt = footerLyt;
    this.headerLyt = headerLyt;
    this.ivAboutUs = ivAboutUs;
    this.ivAccount = ivAccount;
    this.ivBlog = ivBlog;
    this.ivContactUs = ivContactUs;
    this.ivGallery = ivGallery;
    this.ivLogo = ivLogo;
    this.ivNotifications = ivNotifications;
    this.ivReqImg = ivReqImg;
    this.ivReviews = ivReviews;
    this.ivRightArrow = ivRightArrow;
    this.ivServices = ivServices;
    this.ivShop = ivShop;
    this.ivSpecials = ivSpecials;
    this.ivStaff = ivStaff;
    this.menuLyt = menuLyt;
    this.reqLyt = reqLyt;
    this.tvConnect = tvConnect;
    this.tvDirections = tvDirections;
    this.tvHome = tvHome;
    this.tvHours = tvHours;
    this.tvRequest = tvRequest;
    this.tvShare = tvShare;
  }

  public abstract void setHandler(@Nullable SpaHome handler);
}
