/*
 * Binds a layout whose root is a LinearLayout and that holds one required TextView with the id
 * onClick. Inflation goes through bind, which finds that view among the root's descendants or
 * throws with the view's resource name.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class MyDummyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onClick;

  private MyDummyActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView onClick) {
    this.rootView = rootView;
    this.onClick = onClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDummyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDummyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dummy_activity, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException. The
    // inflate call above never attaches, so the returned root stays the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDummyActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the error path after a break reports this id.
      id = R.id.onClick;
      TextView onClick = ViewBindings.findChildViewById(rootView, id);
      if (onClick == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new MyDummyActivityBinding((LinearLayout) rootView, onClick);
    }
    // Reached only after the break, when no descendant with the onClick id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
