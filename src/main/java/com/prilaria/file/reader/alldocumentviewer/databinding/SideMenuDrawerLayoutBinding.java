/*
 * Binds the side menu drawer layout: a ConstraintLayout root with six LinearLayoutCompat rows, a
 * SwitchCompat, and a plain View. The inflate methods hand the new root to bind. bind finds the
 * eight views by id in field order and stops at the first one missing. It then throws with that
 * view's resource name, so no partly filled binding is ever returned.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class SideMenuDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat Feedback;

  @NonNull
  public final LinearLayoutCompat aboutUs;

  @NonNull
  public final LinearLayoutCompat header;

  /**
   * Typed as plain View, so any view class under the line id satisfies the lookup in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat notification;

  @NonNull
  public final LinearLayoutCompat privacyPolicy;

  /**
   * Declared as SwitchCompat, so the view found under the themeSwitch id must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchCompat themeSwitch;

  @NonNull
  public final LinearLayoutCompat themesMode;

  private SideMenuDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat Feedback, @NonNull LinearLayoutCompat aboutUs,
      @NonNull LinearLayoutCompat header, @NonNull View line,
      @NonNull LinearLayoutCompat notification, @NonNull LinearLayoutCompat privacyPolicy,
      @NonNull SwitchCompat themeSwitch, @NonNull LinearLayoutCompat themesMode) {
    this.rootView = rootView;
    this.Feedback = Feedback;
    this.aboutUs = aboutUs;
    this.header = header;
    this.line = line;
    this.notification = notification;
    this.privacyPolicy = privacyPolicy;
    this.themeSwitch = themeSwitch;
    this.themesMode = themesMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_menu_drawer_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException. The
    // inflate call itself never attaches, so bind receives the drawer's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuDrawerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If every row through notification is found but
    // privacyPolicy is not, the message names privacyPolicy.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path.
    missingId: {
      id = R.id.Feedback;
      LinearLayoutCompat Feedback = ViewBindings.findChildViewById(rootView, id);
      if (Feedback == null) {
        break missingId;
      }

      id = R.id.aboutUs;
      LinearLayoutCompat aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notification;
      LinearLayoutCompat notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayoutCompat privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.themeSwitch;
      SwitchCompat themeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitch == null) {
        break missingId;
      }

      id = R.id.themesMode;
      LinearLayoutCompat themesMode = ViewBindings.findChildViewById(rootView, id);
      if (themesMode == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new SideMenuDrawerLayoutBinding((ConstraintLayout) rootView, Feedback, aboutUs, header,
          line, notification, privacyPolicy, themeSwitch, themesMode);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
