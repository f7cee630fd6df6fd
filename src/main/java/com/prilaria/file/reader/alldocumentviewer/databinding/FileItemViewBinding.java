/*
 * Wraps the file_item_view layout, whose root is a single TextView, so the root is the only view
 * this binding exposes.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilaria.file.reader.alldocumentviewer.R;

import java.util.Objects;

public final class FileItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FileItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This follows the same pattern as the other bindings: inflate without attaching, so the root
    // rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.file_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemViewBinding bind(@NonNull View rootView) {
    // No child lookups are needed. A null root throws a NullPointerException with the message
    // rootView, and a root that is not a TextView fails the cast with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new FileItemViewBinding((TextView) rootView);
  }
}
