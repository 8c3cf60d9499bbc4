/*
 * Binds the activity_word_1210_mo_ban_list layout, the Word template list: title bar, list and ad
 * slot. bind finds each view by id and fails naming the first one missing.
 */
package com.example.module_resource_word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.example.module_resource_word.R;

/**
 * Wraps the Word template screen's LinearLayout root with adFlow, rv and titleBar; bind is the
 * sole caller of the private constructor, so none of the four is null.
 */
public final class ActivityWord1210MoBanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityWord1210MoBanListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWord1210MoBanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false; without a parent, LayoutInflater makes
    // no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWord1210MoBanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root for bind; attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_word_1210_mo_ban_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWord1210MoBanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks go ad_flow, rv, title_bar; the first null stops them and leaves id on that
      // view.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      // For instance, with ad_flow present but rv absent, the exception names rv even if title_bar
      // is missing too.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityWord1210MoBanListBinding((LinearLayout) rootView, adFlow, rv, titleBar);
    }
    // getResourceName converts id into the package:type/entry name placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
