/*
 * Binds the fragment_rename_file layout to typed fields: an EditText etRename, the TextViews title
 * and tvCancel, and an AppCompatTextView tvCreate, all under a ConstraintLayout root. A caller
 * inflates or binds once, then reads and writes the views through the fields, for example the text
 * in etRename. bind throws a NullPointerException naming the first missing id instead of returning
 * a binding with a null field.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class FragmentRenameFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvCreate is typed as AppCompatTextView rather than TextView, so the view with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvCreate;

  private FragmentRenameFileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRename,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull AppCompatTextView tvCreate) {
    this.rootView = rootView;
    this.etRename = etRename;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Passing attachToParent as
    // true then adds that root to a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_rename_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenameFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etRename;
      // Each lookup result is cast to its declared type. A view with the right id but the wrong
      // class fails with a ClassCastException rather than the missing-view error.
      EditText etRename = ViewBindings.findChildViewById(rootView, id);
      if (etRename == null) {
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

      id = R.id.tvCreate;
      AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      return new FragmentRenameFileBinding((ConstraintLayout) rootView, etRename, title, tvCancel,
          tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
