/*
 * Wraps the native-ad row layout in an object that holds its root view and eight required child
 * views. The layout can be inflated through either inflate method, or an existing view can be
 * wrapped with bind. Both inflate methods finish in bind. bind looks up each child by id in a
 * fixed order and stops at the first one it cannot find. When a lookup fails, bind throws with
 * that view's resource name instead of returning a partly filled object.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNativeRowBinding implements ViewBinding {
  /**
   * Held as NativeAdView because bind casts the root to that type, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiserId;

  @NonNull
  public final ImageView adAppIconId;

  @NonNull
  public final TextView adBodyId;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMediaId;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  private LayoutNativeRowBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiserId, @NonNull ImageView adAppIconId,
      @NonNull TextView adBodyId, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMediaId,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout7) {
    this.rootView = rootView;
    this.adAdvertiserId = adAdvertiserId;
    this.adAppIconId = adAppIconId;
    this.adBodyId = adBodyId;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMediaId = adMediaId;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and has no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent only supplies layout params. Attaching
    // here would make the inflater return the parent, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.layout_native_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeRowBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path below.
    missingId: {
      id = R.id.ad_advertiserId;
      TextView adAdvertiserId = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiserId == null) {
        break missingId;
      }

      id = R.id.ad_app_iconId;
      ImageView adAppIconId = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconId == null) {
        break missingId;
      }

      id = R.id.ad_bodyId;
      TextView adBodyId = ViewBindings.findChildViewById(rootView, id);
      if (adBodyId == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_mediaId;
      MediaView adMediaId = ViewBindings.findChildViewById(rootView, id);
      if (adMediaId == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a NativeAdView or this cast
      // throws ClassCastException.
      return new LayoutNativeRowBinding((NativeAdView) rootView, adAdvertiserId, adAppIconId,
          adBodyId, adCallToAction, adHeadline, adMediaId, constraintLayout3, constraintLayout7);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
