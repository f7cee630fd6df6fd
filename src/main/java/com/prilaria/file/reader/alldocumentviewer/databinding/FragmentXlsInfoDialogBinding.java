/*
 * Binds the fragment_xls_info_dialog layout, six TextViews under a ConstraintLayout, to typed
 * fields. Four fields hold file details (fileName, fileSize, fileLocation and fileLastModified),
 * and the other two are title and tvOk. inflate creates the layout and delegates to bind. bind
 * resolves the views in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id. The fields only expose the views; no text is
 * set here, so callers fill them in.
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

public final class FragmentXlsInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileLastModified;

  @NonNull
  public final TextView fileLocation;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOk;

  private FragmentXlsInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileLastModified, @NonNull TextView fileLocation,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView title,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.fileLastModified = fileLastModified;
    this.fileLocation = fileLocation;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.title = title;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXlsInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXlsInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while attachToRoot false keeps the
    // return value as the root so bind searches the right view.
    View root = inflater.inflate(R.layout.fragment_xls_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXlsInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // fileLastModified is checked first, so a layout lacking every child reports that id. tvOk is
    // checked last and is reported only when the other five exist.
    missingId: {
      id = R.id.fileLastModified;
      TextView fileLastModified = ViewBindings.findChildViewById(rootView, id);
      if (fileLastModified == null) {
        break missingId;
      }

      id = R.id.fileLocation;
      TextView fileLocation = ViewBindings.findChildViewById(rootView, id);
      if (fileLocation == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Each field is a TextView, so an id bound to another view class fails at its assignment
      // with a ClassCastException, before this constructor runs.
      return new FragmentXlsInfoDialogBinding((ConstraintLayout) rootView, fileLastModified,
          fileLocation, fileName, fileSize, title, tvOk);
    }
    // The message reads "Missing required view with ID:" followed by the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
