/*
 * Binds the splash screen's layout to typed references. inflate builds the tree from
 * R.layout.activity_splash_screen and passes the root to bind. bind requires ten children: an
 * image, a button to continue, a constraint Group, a linear container, a progress bar, a
 * privacy-policy checkbox with its row and text, an ad container and a title. Each is looked up in
 * a fixed order, and the first absent one ends binding with a NullPointerException naming its id.
 * When all are present, the private constructor stores them in public final fields that stay
 * unchanged, next to the root returned by getRoot.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton btnOpenMainActivity;

  /**
   * A ConstraintLayout Group is a helper view in the tree, so it must exist in the layout like the
   * other children.
   */
  @NonNull
  public final Group idsContainer;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final CheckBox privacypolicyCheckBox;

  @NonNull
  public final LinearLayout privacypolicyLinear;

  @NonNull
  public final FrameLayout splashMediumNativeAd;

  @NonNull
  public final TextView splashTitle;

  @NonNull
  public final TextView tvPrivacyPolicySplash;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatButton btnOpenMainActivity, @NonNull Group idsContainer,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ProgressBar pbView,
      @NonNull CheckBox privacypolicyCheckBox, @NonNull LinearLayout privacypolicyLinear,
      @NonNull FrameLayout splashMediumNativeAd, @NonNull TextView splashTitle,
      @NonNull TextView tvPrivacyPolicySplash) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnOpenMainActivity = btnOpenMainActivity;
    this.idsContainer = idsContainer;
    this.linearLayoutCompat = linearLayoutCompat;
    this.pbView = pbView;
    this.privacypolicyCheckBox = privacypolicyCheckBox;
    this.privacypolicyLinear = privacypolicyLinear;
    this.splashMediumNativeAd = splashMediumNativeAd;
    this.splashTitle = splashTitle;
    this.tvPrivacyPolicySplash = tvPrivacyPolicySplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false only sets the root's layout params. The root is attached
    // below only when attachToParent is true, so a null parent in that case makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // The ten lookups follow declaration order, from appCompatImageView to tvPrivacyPolicySplash.
    // If the progress bar and the title are both missing, id holds R.id.pb_view at the break and
    // only that is reported.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnOpenMainActivity;
      AppCompatButton btnOpenMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMainActivity == null) {
        break missingId;
      }

      id = R.id.idsContainer;
      Group idsContainer = ViewBindings.findChildViewById(rootView, id);
      if (idsContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // Resource ids with underscores map to camel-case field names. pb_view becomes pbView, but a
      // failure here is reported as pb_view.
      id = R.id.pb_view;
      ProgressBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.privacypolicyCheckBox;
      CheckBox privacypolicyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicyCheckBox == null) {
        break missingId;
      }

      // The same mapping turns privacypolicy_Linear into privacypolicyLinear. The error message
      // keeps the underscore form.
      id = R.id.privacypolicy_Linear;
      LinearLayout privacypolicyLinear = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicyLinear == null) {
        break missingId;
      }

      id = R.id.splash_medium_nativeAd;
      FrameLayout splashMediumNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (splashMediumNativeAd == null) {
        break missingId;
      }

      id = R.id.splash_title;
      TextView splashTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicySplash;
      TextView tvPrivacyPolicySplash = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicySplash == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field can be null. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, appCompatImageView,
          btnOpenMainActivity, idsContainer, linearLayoutCompat, pbView, privacypolicyCheckBox,
          privacypolicyLinear, splashMediumNativeAd, splashTitle, tvPrivacyPolicySplash);
    }
    // The message ends with the full resource name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
