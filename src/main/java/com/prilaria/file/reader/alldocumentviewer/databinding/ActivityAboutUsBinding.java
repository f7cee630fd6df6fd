/*
 * Binds the about-us layout to typed view references. inflate builds the view tree from
 * R.layout.activity_about_us and hands its root to bind. bind looks up each required child by id,
 * wraps the toolbar child in its own ToolbarLayoutBinding, and passes everything to the private
 * constructor. Callers then reach the root through getRoot and the children through public final
 * fields that are set once.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView ttt;

  @NonNull
  public final AppCompatTextView versionCode;

  @NonNull
  public final AppCompatTextView versionName;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull AppCompatTextView ttt,
      @NonNull AppCompatTextView versionCode, @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.toolbar = toolbar;
    this.ttt = ttt;
    this.versionCode = versionCode;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the root take the parent's layout params
    // without being added. Attaching, when asked, happens just below, so parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Lookups run in the fixed order barrier, toolbar, ttt, versionCode, versionName, so when
    // several are absent only the first is reported. For example, a layout lacking ttt passes the
    // first two lookups, leaves id at R.id.ttt and breaks.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.ttt;
      AppCompatTextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.versionCode;
      AppCompatTextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.versionName;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, which is what lets every field be non-null.
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, barrier, binding_toolbar, ttt,
          versionCode, versionName);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // that failed, such as its id/ttt entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
