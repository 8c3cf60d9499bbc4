/*
 * Binds the item_fs_1210_list_empty layout, the empty list's note. bind finds each view by id and
 * fails naming the first one missing.
 */
package com.example.module_filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_filescan.R;

/**
 * Holds the note's FrameLayout root and its single TextView tv; only bind creates it, so tv is
 * never null.
 */
public final class ItemFs1210ListEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemFs1210ListEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFs1210ListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFs1210ListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fs_1210_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFs1210ListEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      // Only children of rootView are searched; a root that is itself the tv, or is not a
      // ViewGroup, yields null and the exception.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemFs1210ListEmptyBinding((FrameLayout) rootView, tv);
    }
    // getResourceName turns the missing id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
