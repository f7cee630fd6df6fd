/*
 * Binds the main layout, whose root is a DrawerLayout, to typed references. inflate builds the
 * tree from R.layout.activity_main and calls bind. bind checks eleven children by id in a fixed
 * order, takes the drawer straight from the root, and wraps the navigationMenu child in a
 * SideMenuDrawerLayoutBinding. Only a complete set reaches the private constructor; otherwise the
 * first missing id is reported in a NullPointerException. The fields and getRoot then give callers
 * direct, non-null access without further lookups.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Holds the same object as rootView, because the drawer is the layout's root rather than one of
   * its children.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout homeMediumNativeAd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivDrawerMenu;

  @NonNull
  public final AppCompatImageView ivNotiifcation;

  /**
   * Binding of the nested navigation layout; the views inside it are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final SideMenuDrawerLayoutBinding navigationMenu;

  @NonNull
  public final MaterialCardView openRecentXlsFile;

  @NonNull
  public final MaterialCardView openXlsFile;

  @NonNull
  public final MaterialCardView rateUs;

  @NonNull
  public final MaterialCardView shareApp;

  @NonNull
  public final TextView textView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout homeMediumNativeAd,
      @NonNull ImageView imageView, @NonNull AppCompatImageView ivDrawerMenu,
      @NonNull AppCompatImageView ivNotiifcation,
      @NonNull SideMenuDrawerLayoutBinding navigationMenu,
      @NonNull MaterialCardView openRecentXlsFile, @NonNull MaterialCardView openXlsFile,
      @NonNull MaterialCardView rateUs, @NonNull MaterialCardView shareApp,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.drawerLayout = drawerLayout;
    this.homeMediumNativeAd = homeMediumNativeAd;
    this.imageView = imageView;
    this.ivDrawerMenu = ivDrawerMenu;
    this.ivNotiifcation = ivNotiifcation;
    this.navigationMenu = navigationMenu;
    this.openRecentXlsFile = openRecentXlsFile;
    this.openXlsFile = openXlsFile;
    this.rateUs = rateUs;
    this.shareApp = shareApp;
    this.textView = textView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to parent below, and only
    // when attachToParent is true. In that case a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // The eleven lookups run in declaration order, clHeader first and textView last. If both
    // imageView and rateUs are missing, id still holds R.id.imageView at the break, so only that
    // one is reported.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, since this view is the root itself. A root of another type
      // throws ClassCastException here, before the remaining children are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.home_medium_nativeAd;
      FrameLayout homeMediumNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (homeMediumNativeAd == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivDrawerMenu;
      AppCompatImageView ivDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerMenu == null) {
        break missingId;
      }

      id = R.id.ivNotiifcation;
      AppCompatImageView ivNotiifcation = ViewBindings.findChildViewById(rootView, id);
      if (ivNotiifcation == null) {
        break missingId;
      }

      id = R.id.navigationMenu;
      // Found first as a plain View so that a missing include is reported under this id. Only
      // after that is it handed to the nested binding.
      View navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }
      SideMenuDrawerLayoutBinding binding_navigationMenu = SideMenuDrawerLayoutBinding.bind(navigationMenu);

      id = R.id.openRecentXlsFile;
      MaterialCardView openRecentXlsFile = ViewBindings.findChildViewById(rootView, id);
      if (openRecentXlsFile == null) {
        break missingId;
      }

      id = R.id.openXlsFile;
      MaterialCardView openXlsFile = ViewBindings.findChildViewById(rootView, id);
      if (openXlsFile == null) {
        break missingId;
      }

      id = R.id.rateUs;
      MaterialCardView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.shareApp;
      MaterialCardView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Every local is non-null at this point, so the non-null fields hold. The same root is
      // passed twice, once as rootView and once as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, clHeader, drawerLayout,
          homeMediumNativeAd, imageView, ivDrawerMenu, ivNotiifcation, binding_navigationMenu,
          openRecentXlsFile, openXlsFile, rateUs, shareApp, textView);
    }
    // The message carries the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
