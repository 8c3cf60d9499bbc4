/*
 * Binds the conference_item_record_card layout, a ShapeConstraintLayout root holding a card view,
 * a date label, an image and a title label. The inflate overloads create the tree and pass it to
 * bind, which resolves the four views by id and builds the instance through the private
 * constructor. Each inflate call creates a new, separate tree, so every instance refers to its own
 * views. Filling itemTitle, itemDate and itemImg is left to the caller.
 */
package com.dratevio.module_conference_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeCardView;
import com.allen.library.shape.ShapeConstraintLayout;
import com.dratevio.module_conference_record.R;

public final class ConferenceItemRecordCardBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. bind casts the inflated view to ShapeConstraintLayout, so the
   * layout root must be that type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeCardView cv;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  private ConferenceItemRecordCardBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeCardView cv, @NonNull TextView itemDate, @NonNull ImageView itemImg,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.cv = cv;
    this.itemDate = itemDate;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceItemRecordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceItemRecordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached to it
    // afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.conference_item_record_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceItemRecordCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checked in the order cv, item_date, item_img, item_title. If only item_img is absent, the
    // block is left with id equal to R.id.item_img and the exception names that view.
    missingId: {
      id = R.id.cv;
      ShapeCardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ConferenceItemRecordCardBinding((ShapeConstraintLayout) rootView, cv, itemDate,
          itemImg, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
