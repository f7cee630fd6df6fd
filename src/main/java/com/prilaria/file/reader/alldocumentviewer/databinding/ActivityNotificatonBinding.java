/*
 * Binds the notification screen's layout to typed references. inflate builds the tree from
 * R.layout.activity_notificaton and calls bind. bind resolves nine children by id, including an
 * empty-state group, notification text and icon views, an ad container and a toolbar. The toolbar
 * is wrapped in a ToolbarLayoutBinding. Construction happens only when every lookup succeeds, so
 * getRoot and the public final fields can be used without null checks. A missing child instead
 * aborts binding with a NullPointerException that names its id.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class ActivityNotificatonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat empty;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView notificatioIcon;

  @NonNull
  public final AppCompatTextView notificationBody;

  @NonNull
  public final LinearLayoutCompat notificationContainer;

  @NonNull
  public final FrameLayout notificationNativeAd;

  @NonNull
  public final AppCompatTextView notificationTitle;

  /**
   * Binding of the included toolbar; its own views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityNotificatonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat empty, @NonNull AppCompatImageView emptyIcon,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView notificatioIcon,
      @NonNull AppCompatTextView notificationBody,
      @NonNull LinearLayoutCompat notificationContainer,
      @NonNull FrameLayout notificationNativeAd, @NonNull AppCompatTextView notificationTitle,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyIcon = emptyIcon;
    this.guideline2 = guideline2;
    this.notificatioIcon = notificatioIcon;
    this.notificationBody = notificationBody;
    this.notificationContainer = notificationContainer;
    this.notificationNativeAd = notificationNativeAd;
    this.notificationTitle = notificationTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificatonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificatonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The root is added to parent below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notificaton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificatonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Order is empty, emptyIcon, guideline2, notificatioIcon, notificationBody,
    // notificationContainer, notificationNativeAd, notificationTitle, toolbar. Here the toolbar is
    // checked last, so it is reported only when all eight earlier views exist.
    missingId: {
      id = R.id.empty;
      LinearLayoutCompat empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // A Guideline is still a view in the tree, so it is required and found like any other child.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.notificatioIcon;
      AppCompatImageView notificatioIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificatioIcon == null) {
        break missingId;
      }

      id = R.id.notificationBody;
      AppCompatTextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the field drops it. If this view is missing,
      // the error names notification_container, not notificationContainer.
      id = R.id.notification_container;
      LinearLayoutCompat notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notification_nativeAd;
      FrameLayout notificationNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (notificationNativeAd == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View first, so a missing include fails with this id before the nested
      // binding is built.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Reached only with all nine views found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityNotificatonBinding((ConstraintLayout) rootView, empty, emptyIcon,
          guideline2, notificatioIcon, notificationBody, notificationContainer, notificationNativeAd,
          notificationTitle, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name of the last id assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
