/*
 * Binds a ConstraintLayout dialog layout holding four TextViews, message, title, tvCancel and
 * tvDelete, to typed fields. Both inflate overloads end in bind. bind finds each view by id and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find, so a partial binding is never returned.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class FragmentDeleteXLSXDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private FragmentDeleteXLSXDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteXLSXDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteXLSXDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name spells the class name out letter by letter,
    // fragment_delete_x_l_s_x_dialog, so a search for xlsx will not find it.
    View root = inflater.inflate(R.layout.fragment_delete_x_l_s_x_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteXLSXDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run message, title, tvCancel, then tvDelete. If both title and tvDelete are
    // absent, title is the id that gets reported.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // All four children were found by this point, so the only failure left is the cast of the
      // root to ConstraintLayout.
      return new FragmentDeleteXLSXDialogBinding((ConstraintLayout) rootView, message, title,
          tvCancel, tvDelete);
    }
    // Resolving the name needs the root's Resources, and the thrown message joins the fixed prefix
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
