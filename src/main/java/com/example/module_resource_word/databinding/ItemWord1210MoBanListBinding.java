/*
 * Binds the item_word_1210_mo_ban_list layout, one template row: divider, name, download count and
 * menu button. bind finds each view by id and fails naming the first one missing.
 */
package com.example.module_resource_word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_resource_word.R;

/**
 * Holds one template row: root LinearLayout, ivMenu, tvDesc, tvTitle and vLine; built only by bind
 * once all four children are found, so none is null.
 */
public final class ItemWord1210MoBanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine is typed as plain View, so any view class carrying the v_line id is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemWord1210MoBanListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu, @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWord1210MoBanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWord1210MoBanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row root is returned because attachToRoot is false; attachToParent true then calls
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_word_1210_mo_ban_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWord1210MoBanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_menu;
      // Lookups go through iv_menu, tv_desc, tv_title, v_line and search only below rootView.
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so with the other three present and v_line absent the message names v_line;
      // with tv_title absent too, it names tv_title.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the row root is a LinearLayout.
      return new ItemWord1210MoBanListBinding((LinearLayout) rootView, ivMenu, tvDesc, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
