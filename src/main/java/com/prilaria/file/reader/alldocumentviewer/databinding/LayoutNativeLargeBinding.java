/*
 * Binds the layout_native_large layout, whose root is a NativeAdView from the Google Mobile Ads
 * library, to typed fields. The fields cover the advertiser text, app icon, body, call-to-action
 * button, headline, media view and two inner ConstraintLayouts. inflate creates the layout and
 * hands the root to bind. bind looks up all eight children in a fixed order and throws a
 * NullPointerException naming the first absent id. The binding only exposes these views and never
 * hands them to the NativeAdView, so registering them as ad asset views is left to the caller.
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

public final class LayoutNativeLargeBinding implements ViewBinding {
  /**
   * The root is the NativeAdView itself, so getRoot returns it already typed for ad calls, with no
   * cast needed.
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

  /**
   * MediaView is the Mobile Ads view type for an ad's image or video. The view with this id must
   * be that class, or the assignment in bind fails.
   */
  @NonNull
  public final MediaView adMediaId;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  private LayoutNativeLargeBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiserId, @NonNull ImageView adAppIconId, @NonNull TextView adBodyId,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMediaId,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout7) {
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
  public static LayoutNativeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids use underscores, such as ad_advertiserId, while the fields use camel case, so the
      // name in an error message can differ from the field name.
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

      // The root is cast to NativeAdView, so binding these children under a plain ViewGroup fails
      // with a ClassCastException after all the lookups succeed.
      return new LayoutNativeLargeBinding((NativeAdView) rootView, adAdvertiserId, adAppIconId,
          adBodyId, adCallToAction, adHeadline, adMediaId, constraintLayout3, constraintLayout7);
    }
    // If the ad_mediaId view is missing, id holds R.id.ad_mediaId and the message names
    // id/ad_mediaId, not the field name adMediaId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
