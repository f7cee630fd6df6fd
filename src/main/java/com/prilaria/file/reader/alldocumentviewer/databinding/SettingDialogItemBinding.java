/*
 * Binds a layout that is a single TextView. The text1 field and the root are the same view, so
 * bind does no lookups. bind throws only on null or a root of another class.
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

public final class SettingDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SettingDialogItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_dialog_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogItemBinding bind(@NonNull View rootView) {
    // Explicit null check, because @NonNull does not stop a null passed in from Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: text1 aliases the root, and the cast throws ClassCastException if the root is not
    // a TextView.
    TextView text1 = (TextView) rootView;

    return new SettingDialogItemBinding((TextView) rootView, text1);
  }
}
