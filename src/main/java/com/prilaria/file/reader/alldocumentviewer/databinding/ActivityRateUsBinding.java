/*
 * Binds the rate-us layout to typed references. inflate builds the tree from
 * R.layout.activity_rate_us and calls bind. bind resolves a submit button, two guidelines, an
 * emoji row, a toolbar include and a SmileyRating view, checking each in turn. The toolbar include
 * is wrapped in a ToolbarLayoutBinding. Callers get getRoot and non-null public fields, or a
 * NullPointerException naming the first missing id.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;
import com.hsalf.smileyrating.SmileyRating;

public final class ActivityRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitFeedback;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayoutCompat llEmojiLayout;

  /**
   * Uses the same ToolbarLayoutBinding type as other screens, even though this include's id is
   * rateUsToolbar rather than toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding rateUsToolbar;

  @NonNull
  public final SmileyRating smileyRating;

  private ActivityRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitFeedback, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayoutCompat llEmojiLayout,
      @NonNull ToolbarLayoutBinding rateUsToolbar, @NonNull SmileyRating smileyRating) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llEmojiLayout = llEmojiLayout;
    this.rateUsToolbar = rateUsToolbar;
    this.smileyRating = smileyRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment happens below when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Six lookups run in order: btnSubmitFeedback, guidelineEnd, guidelineStart, llEmojiLayout,
    // rateUsToolbar, smileyRating. With both guidelines absent, id is left at R.id.guidelineEnd
    // and only that is reported.
    missingId: {
      id = R.id.btnSubmitFeedback;
      AppCompatButton btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.llEmojiLayout;
      LinearLayoutCompat llEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiLayout == null) {
        break missingId;
      }

      id = R.id.rateUsToolbar;
      // Checked as a plain View so that an absent include is reported under rateUsToolbar's id
      // before its nested binding is built.
      View rateUsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rateUsToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_rateUsToolbar = ToolbarLayoutBinding.bind(rateUsToolbar);

      id = R.id.smileyRating;
      SmileyRating smileyRating = ViewBindings.findChildViewById(rootView, id);
      if (smileyRating == null) {
        break missingId;
      }

      // Built only once all six lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityRateUsBinding((ConstraintLayout) rootView, btnSubmitFeedback,
          guidelineEnd, guidelineStart, llEmojiLayout, binding_rateUsToolbar, smileyRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
