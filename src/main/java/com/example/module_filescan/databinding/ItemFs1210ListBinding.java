/*
 * Binds the item_fs_1210_list layout, one document row: type icon, name, date and menu button.
 * bind finds each view by id and fails naming the first one missing.
 */
package com.example.module_filescan.databinding;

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

import com.example.module_filescan.R;

/**
 * Holds the row's root LinearLayout plus iv, ivMenu, tvDesc and tvTitle; the private constructor
 * is called only from bind once all four are found, so each field is non-null.
 */
public final class ItemFs1210ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemFs1210ListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivMenu, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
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
  public static ItemFs1210ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the row gets no LayoutParams from its layout_
    // attributes; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFs1210ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; attachToParent true then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fs_1210_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFs1210ListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv, iv_menu, tv_desc, tv_title and stop at the first miss.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // For example, a layout lacking both tv_desc and tv_title fails here on tv_desc; tv_title is
      // never checked.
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

      // Reached only with all four views found; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new ItemFs1210ListBinding((LinearLayout) rootView, iv, ivMenu, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
