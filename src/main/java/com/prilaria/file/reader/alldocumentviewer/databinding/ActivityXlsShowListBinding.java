/*
 * Binds the XLS list screen layout to typed fields so callers reach its views without repeated
 * lookups. inflate builds the layout and hands its root to bind, while bind alone suits a view
 * that was inflated elsewhere. bind looks up the required children in a fixed order and throws on
 * the first one that is missing, so no binding exists with a null field. The toolbar is a nested
 * layout and gets its own binding object.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class ActivityXlsShowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat empty;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final ProgressBar prgBar;

  @NonNull
  public final RecyclerView rvXLSXFiles;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityXlsShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat empty, @NonNull AppCompatImageView emptyIcon,
      @NonNull ProgressBar prgBar, @NonNull RecyclerView rvXLSXFiles,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyIcon = emptyIcon;
    this.prgBar = prgBar;
    this.rvXLSXFiles = rvXLSXFiles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlsShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlsShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand because inflating
    // with attachToRoot true returns the parent, not the new root, and bind would then search the
    // wrong view. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xls_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlsShowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.prgBar;
      ProgressBar prgBar = ViewBindings.findChildViewById(rootView, id);
      if (prgBar == null) {
        break missingId;
      }

      id = R.id.rvXLSXFiles;
      RecyclerView rvXLSXFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvXLSXFiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain view and wrapped in its own binding, so its children are
      // reached through the toolbar field rather than through this class.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityXlsShowListBinding((ConstraintLayout) rootView, empty, emptyIcon, prgBar,
          rvXLSXFiles, binding_toolbar);
    }
    // If emptyIcon is absent, id still holds R.id.emptyIcon at this point, so the message names
    // that view in the form package:id/emptyIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
