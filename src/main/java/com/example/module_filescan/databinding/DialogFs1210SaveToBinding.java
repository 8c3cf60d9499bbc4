/*
 * Binds the dialog_fs_1210_save_to layout, the archive-saved note: tip and OK. bind finds each
 * view by id and fails naming the first one missing.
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
 * Holds the note's root LinearLayout with its OK and tip TextViews; bind is the only way in, so
 * the fields are never null.
 */
public final class DialogFs1210SaveToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivOk;

  @NonNull
  public final TextView tvTip;

  private DialogFs1210SaveToBinding(@NonNull LinearLayout rootView, @NonNull TextView ivOk, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFs1210SaveToBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFs1210SaveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; attachToParent true then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_fs_1210_save_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFs1210SaveToBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id; only a full
    // match returns from inside it.
    missingId: {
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

      // The cast assumes the layout's root is a LinearLayout; anything else throws
      // ClassCastException here.
      return new DialogFs1210SaveToBinding((LinearLayout) rootView, ivOk, tvTip);
    }
    // Reached only after a break; with iv_ok present and tv_tip absent, the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
