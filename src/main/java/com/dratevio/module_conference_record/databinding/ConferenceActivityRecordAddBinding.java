/*
 * Holds typed references to the ten views of the conference_activity_record_add layout, which has
 * a ConstraintLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves every view by id and creates
 * the instance. The constructor is private, so bind is the only way to get one. The fields are
 * final and set once, and bind either returns a fully populated object or throws, never one with a
 * null field.
 */
package com.dratevio.module_conference_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_conference_record.R;
import com.lansadex.lib_base.widget.TitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ConferenceActivityRecordAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as ConstraintLayout because bind casts the inflated root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ShapeableImageView ivUpload;

  @NonNull
  public final View line1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTip;

  private ConferenceActivityRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull AppCompatEditText etContent, @NonNull EditText etTitle,
      @NonNull ShapeableImageView ivUpload, @NonNull View line1, @NonNull TitleBar titleBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDate,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ad = ad;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivUpload = ivUpload;
    this.line1 = line1;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDate = tvDate;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceActivityRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceActivityRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the root exists before bind runs. A non-null parent still
    // supplies layout params for the root, and the root is attached afterwards only when asked.
    View root = inflater.inflate(R.layout.conference_activity_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceActivityRecordAddBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block checks views in field order and stops at the first null, so reaching the
    // return means all ten were found. For example, if ad and et_content exist but et_title does
    // not, id still holds R.id.et_title when the block is left.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ShapeableImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ConferenceActivityRecordAddBinding((ConstraintLayout) rootView, ad, etContent,
          etTitle, ivUpload, line1, titleBar, tv1, tv2, tvDate, tvTip);
    }
    // Turns the numeric id into its resource name, so the exception message names the absent view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
