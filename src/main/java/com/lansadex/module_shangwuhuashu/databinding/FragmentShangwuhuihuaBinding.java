/*
 * Binds the fragment_shangwuhuihua layout, the phrase home: title, four category tabs, more, list
 * and ad slot. bind finds each view by id and fails naming the first one missing.
 */
package com.lansadex.module_shangwuhuashu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_shangwuhuashu.R;

/**
 * The root is a LinearLayout holding eight required views, and an instance exists only when bind
 * has found every one of them.
 */
public final class FragmentShangwuhuihuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1Shangwu;

  @NonNull
  public final TextView tv2Juhui;

  @NonNull
  public final TextView tv3Tongshi;

  @NonNull
  public final TextView tv4Mianshi;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, either directly or through inflate.
   */
  private FragmentShangwuhuihuaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad, @NonNull RecyclerView rv, @NonNull TextView tv1Shangwu, @NonNull TextView tv2Juhui, @NonNull TextView tv3Tongshi, @NonNull TextView tv4Mianshi, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.rv = rv;
    this.tv1Shangwu = tv1Shangwu;
    this.tv2Juhui = tv2Juhui;
    this.tv3Tongshi = tv3Tongshi;
    this.tv4Mianshi = tv4Mianshi;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShangwuhuihuaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so nothing is attached and the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * This three-argument form fits the (LayoutInflater, ViewGroup?, Boolean) -> VB shape that
   * BaseFragment's constructor takes, and BaseFragment calls it with its container and false.
   */
  @NonNull
  public static FragmentShangwuhuihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent, when given, only shapes the layout params, and the
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shangwuhuihua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShangwuhuihuaBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was just
    // missed.
    int id;
    // Views are checked in field order: ad, rv, the four tabs, tv_more, then tv_title. If tv_more
    // and tv_title were both absent, the error names tv_more.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv1_shangwu;
      TextView tv1Shangwu = ViewBindings.findChildViewById(rootView, id);
      if (tv1Shangwu == null) {
        break missingId;
      }

      id = R.id.tv2_juhui;
      TextView tv2Juhui = ViewBindings.findChildViewById(rootView, id);
      if (tv2Juhui == null) {
        break missingId;
      }

      id = R.id.tv3_tongshi;
      TextView tv3Tongshi = ViewBindings.findChildViewById(rootView, id);
      if (tv3Tongshi == null) {
        break missingId;
      }

      id = R.id.tv4_mianshi;
      TextView tv4Mianshi = ViewBindings.findChildViewById(rootView, id);
      if (tv4Mianshi == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root throws ClassCastException here.
      return new FragmentShangwuhuihuaBinding((LinearLayout) rootView, ad, rv, tv1Shangwu, tv2Juhui, tv3Tongshi, tv4Mianshi, tvMore, tvTitle);
    }
    // Reached only through a break; the resource name found here goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
