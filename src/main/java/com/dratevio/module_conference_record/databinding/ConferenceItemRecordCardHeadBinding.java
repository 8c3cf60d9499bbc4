/*
 * Binds the conference_item_record_card_head layout, a ShapeConstraintLayout root with a button,
 * an image, a plain View named line and four text labels, among them separate day and
 * year-and-month labels. inflate creates the tree and hands it to bind. bind resolves all seven
 * children by id and then calls the private constructor, so no instance exists with a missing
 * view. Setting the text, the image and the button's click handling is up to whoever holds the
 * binding.
 */
package com.dratevio.module_conference_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.dratevio.module_conference_record.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ConferenceItemRecordCardHeadBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnRoute;

  @NonNull
  public final ShapeableImageView ivImg;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvYearAndMonth;

  private ConferenceItemRecordCardHeadBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnRoute, @NonNull ShapeableImageView ivImg, @NonNull View line,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDay,
      @NonNull TextView tvYearAndMonth) {
    this.rootView = rootView;
    this.btnRoute = btnRoute;
    this.ivImg = ivImg;
    this.line = line;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDay = tvDay;
    this.tvYearAndMonth = tvYearAndMonth;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceItemRecordCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceItemRecordCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added with addView after
    // the tree is complete.
    View root = inflater.inflate(R.layout.conference_item_record_card_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceItemRecordCardHeadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in field order, and the block exits at the first absent view. Only one
    // missing id is ever reported, even if several views are absent.
    missingId: {
      id = R.id.btn_route;
      ShapeButton btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_year_and_month;
      TextView tvYearAndMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearAndMonth == null) {
        break missingId;
      }

      return new ConferenceItemRecordCardHeadBinding((ShapeConstraintLayout) rootView, btnRoute,
          ivImg, line, tv1, tv2, tvDay, tvYearAndMonth);
    }
    // Converts the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
