/*
 * Binds the conference_fragment_main layout, a ConstraintLayout root with an ad container, a
 * banner image, a RecyclerView and a tip label. inflate builds the view tree and calls bind. bind
 * finds the four children by id and returns them through a private constructor, so every instance
 * has all fields non-null.
 */
package com.dratevio.module_conference_record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_conference_record.R;

public final class ConferenceFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivBanner;

  /**
   * The list view; no adapter or layout manager is set here, so whoever uses the binding must
   * supply them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tip;

  private ConferenceFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull ImageView ivBanner, @NonNull RecyclerView rv,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivBanner = ivBanner;
    this.rv = rv;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while bind still runs on a detached view.
    View root = inflater.inflate(R.layout.conference_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceFragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Four lookups run in field order. The first null breaks out with its id left in id, which
    // skips construction entirely.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ConferenceFragmentMainBinding((ConstraintLayout) rootView, ad, ivBanner, rv, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
