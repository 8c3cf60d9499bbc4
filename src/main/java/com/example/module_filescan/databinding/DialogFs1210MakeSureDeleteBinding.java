/*
 * Binds the dialog_fs_1210_make_sure_delete layout, the delete confirmation: tip, OK and cancel.
 * bind finds each view by id and fails naming the first one missing.
 */
package com.example.module_filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_filescan.R;

/**
 * Holds the confirmation dialog's root LinearLayout and its three TextViews, ivCancel, ivOk and
 * tvTip; only bind builds it, so none is null.
 */
public final class DialogFs1210MakeSureDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView ivOk;

  @NonNull
  public final TextView tvTip;

  private DialogFs1210MakeSureDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCancel, @NonNull TextView ivOk, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivOk = ivOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFs1210MakeSureDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching; the root then gets
    // no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFs1210MakeSureDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back rather than the parent because attachToRoot is false; the manual addView
    // then requires that attachToParent come with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fs_1210_make_sure_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFs1210MakeSureDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cancel;
      // Searches only the views below rootView; the root itself never matches.
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // If iv_cancel was found but iv_ok was not, id now holds iv_ok and the exception names it.
      id = R.id.iv_ok;
      TextView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogFs1210MakeSureDeleteBinding((LinearLayout) rootView, ivCancel, ivOk, tvTip);
    }
    // getResourceName gives the id in package:type/entry form, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
