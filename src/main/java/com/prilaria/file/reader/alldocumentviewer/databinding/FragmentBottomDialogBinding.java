/*
 * Binds the fragment_bottom_dialog layout to typed fields: five LinearLayoutCompat rows whose ids
 * name open, rename, share, info and delete, plus two TextViews named ttt and tttt. inflate
 * creates the layout and forwards its root to bind. bind resolves all seven children by id and
 * throws a NullPointerException naming the first one that is missing. Callers then reach the rows
 * through the public fields.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

public final class FragmentBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat deleteXLSX;

  @NonNull
  public final LinearLayoutCompat infoXLSX;

  @NonNull
  public final LinearLayoutCompat openXlsx;

  @NonNull
  public final LinearLayoutCompat renameXLSX;

  @NonNull
  public final LinearLayoutCompat shareXLSX;

  /**
   * ttt and tttt are plain TextViews, found by ids with the same names.
   */
  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView tttt;

  private FragmentBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat deleteXLSX, @NonNull LinearLayoutCompat infoXLSX,
      @NonNull LinearLayoutCompat openXlsx, @NonNull LinearLayoutCompat renameXLSX,
      @NonNull LinearLayoutCompat shareXLSX, @NonNull TextView ttt, @NonNull TextView tttt) {
    this.rootView = rootView;
    this.deleteXLSX = deleteXLSX;
    this.infoXLSX = infoXLSX;
    this.openXlsx = openXlsx;
    this.renameXLSX = renameXLSX;
    this.shareXLSX = shareXLSX;
    this.ttt = ttt;
    this.tttt = tttt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's LinearLayout root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in declaration order, so when several views are missing the error reports
    // the one checked earliest, deleteXLSX before infoXLSX and so on.
    missingId: {
      id = R.id.deleteXLSX;
      LinearLayoutCompat deleteXLSX = ViewBindings.findChildViewById(rootView, id);
      if (deleteXLSX == null) {
        break missingId;
      }

      id = R.id.infoXLSX;
      LinearLayoutCompat infoXLSX = ViewBindings.findChildViewById(rootView, id);
      if (infoXLSX == null) {
        break missingId;
      }

      id = R.id.openXlsx;
      LinearLayoutCompat openXlsx = ViewBindings.findChildViewById(rootView, id);
      if (openXlsx == null) {
        break missingId;
      }

      id = R.id.renameXLSX;
      LinearLayoutCompat renameXLSX = ViewBindings.findChildViewById(rootView, id);
      if (renameXLSX == null) {
        break missingId;
      }

      id = R.id.shareXLSX;
      LinearLayoutCompat shareXLSX = ViewBindings.findChildViewById(rootView, id);
      if (shareXLSX == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.tttt;
      TextView tttt = ViewBindings.findChildViewById(rootView, id);
      if (tttt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with a
      // ClassCastException even when every child is present.
      return new FragmentBottomDialogBinding((LinearLayout) rootView, deleteXLSX, infoXLSX,
          openXlsx, renameXLSX, shareXLSX, ttt, tttt);
    }
    // getResourceName turns the int id back into a readable name, such as package:id/tttt, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
