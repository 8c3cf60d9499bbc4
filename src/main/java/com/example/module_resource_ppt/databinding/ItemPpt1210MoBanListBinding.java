/*
 * Binds the item_ppt_1210_mo_ban_list layout, one template row: name, download count and menu
 * button. bind finds each view by id and fails naming the first one missing.
 */
package com.example.module_resource_ppt.databinding;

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

import com.example.module_resource_ppt.R;

/**
 * Holds one template row: the root LinearLayout plus ivMenu, tvDesc and tvTitle, all set only by
 * bind after every lookup succeeds.
 */
public final class ItemPpt1210MoBanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemPpt1210MoBanListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPpt1210MoBanListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the row root keeps none of its layout_ attributes as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPpt1210MoBanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the row root, not the parent, reaches bind; a requested attach
    // is then an explicit addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.item_ppt_1210_mo_ban_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPpt1210MoBanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_menu;
      // findChildViewById checks only the children of rootView, never rootView itself.
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // Views already found are dropped if a later one fails, and the first miss ends the search;
      // for example, a missing tv_desc throws before tv_title is looked up.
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

      return new ItemPpt1210MoBanListBinding((LinearLayout) rootView, ivMenu, tvDesc, tvTitle);
    }
    // Runs only after a break, with id naming the first missing view in the order iv_menu,
    // tv_desc, tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
