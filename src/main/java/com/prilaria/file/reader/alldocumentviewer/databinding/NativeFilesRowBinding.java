/*
 * Binds a layout that is a single FrameLayout with no required children. The frame field and the
 * root are the same view, so bind does no id lookups. bind fails only when given null or a view
 * that is not a FrameLayout.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class NativeFilesRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeRowFrame;

  private NativeFilesRowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeRowFrame) {
    this.rootView = rootView;
    this.nativeRowFrame = nativeRowFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFilesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFilesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_files_row, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFilesRowBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, because the annotation does not stop Java callers from
    // passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here: the root itself is the frame, so this cast throws ClassCastException
    // if the root is not a FrameLayout.
    FrameLayout nativeRowFrame = (FrameLayout) rootView;

    return new NativeFilesRowBinding((FrameLayout) rootView, nativeRowFrame);
  }
}
