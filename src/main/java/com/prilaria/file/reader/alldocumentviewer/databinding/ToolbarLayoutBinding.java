/*
 * Binds the toolbar layout: a FrameLayout root holding a second FrameLayout and a ConstraintLayout
 * header. The root also holds three AppCompatImageView buttons, a SearchView and a title
 * AppCompatTextView. Both inflate methods pass the new root to bind. bind looks up the seven
 * children by id in field order and throws on the first one that is absent, naming it by resource
 * name.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different view from the root FrameLayout
   * even though both have the same type.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final AppCompatImageView ivMoreButton;

  @NonNull
  public final AppCompatImageView ivSearchButton;

  /**
   * Held with the appcompat SearchView type, so the view under this id must be that class and not
   * the platform SearchView.
   */
  @NonNull
  public final SearchView ivSearchView;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ToolbarLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView ivBackButton, @NonNull AppCompatImageView ivMoreButton,
      @NonNull AppCompatImageView ivSearchButton, @NonNull SearchView ivSearchView,
      @NonNull ConstraintLayout rlHeader, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBackButton = ivBackButton;
    this.ivMoreButton = ivMoreButton;
    this.ivSearchButton = ivSearchButton;
    this.ivSearchView = ivSearchView;
    this.rlHeader = rlHeader;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException. The
    // inflate call itself never attaches, so bind receives the toolbar's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. If all three buttons are found but the search view
    // is missing, the message names ivSearchView.
    int id;
    // A failed lookup breaks out of this labeled block, so the constructor runs only when all
    // seven children exist.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivMoreButton;
      AppCompatImageView ivMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreButton == null) {
        break missingId;
      }

      id = R.id.ivSearchButton;
      AppCompatImageView ivSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchButton == null) {
        break missingId;
      }

      id = R.id.ivSearchView;
      SearchView ivSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      ConstraintLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, or it throws ClassCastException.
      return new ToolbarLayoutBinding((FrameLayout) rootView, frameLayout, ivBackButton,
          ivMoreButton, ivSearchButton, ivSearchView, rlHeader, toolbarTitle);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
