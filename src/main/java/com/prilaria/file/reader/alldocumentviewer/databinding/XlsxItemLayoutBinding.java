/*
 * Holds the views of one file row. inflate creates the xlsx_item_layout tree without attaching it,
 * adds it to the parent only when attachToParent is true, and passes it to bind. bind finds the
 * more-options icon, the date and the title among the root's descendants by ID, in that order, and
 * builds the holder. If one is absent, bind throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.prilaria.file.reader.alldocumentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.file.reader.alldocumentviewer.R;

/**
 * Binding for xlsx_item_layout, one file row; its root is the container.
 */
public final class XlsxItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView moreOptionId;

  @NonNull
  public final TextView tvLastModifiedDate;

  @NonNull
  public final TextView xlsxFileTitle;

  private XlsxItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView moreOptionId,
      @NonNull TextView tvLastModifiedDate, @NonNull TextView xlsxFileTitle) {
    this.rootView = rootView;
    this.container = container;
    this.moreOptionId = moreOptionId;
    this.tvLastModifiedDate = tvLastModifiedDate;
    this.xlsxFileTitle = xlsxFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlsxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.xlsx_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlsxItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break this names the view that was missing.
    int id;
    // A labeled block: a failed lookup breaks out to the throw below instead of reaching the
    // return.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.moreOptionId;
      ImageView moreOptionId = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionId == null) {
        break missingId;
      }

      id = R.id.tvLastModifiedDate;
      TextView tvLastModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastModifiedDate == null) {
        break missingId;
      }

      id = R.id.xlsxFileTitle;
      TextView xlsxFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (xlsxFileTitle == null) {
        break missingId;
      }

      return new XlsxItemLayoutBinding((ConstraintLayout) rootView, container, moreOptionId,
          tvLastModifiedDate, xlsxFileTitle);
    }
    // getResourceName gives the full "package:id/name" form, for example one ending in
    // id/moreOptionId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
