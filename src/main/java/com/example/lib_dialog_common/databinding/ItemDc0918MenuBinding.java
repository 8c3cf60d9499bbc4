/*
 * Binds the item_dc0918_menu layout, one menu row: its label tv. bind finds each view by id and
 * fails naming the first one missing.
 */
package com.example.lib_dialog_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_dialog_common.R;

/**
 * Holds the menu row's outer FrameLayout and its label; instances come only from bind, through the
 * private constructor, so neither field is ever null.
 */
public final class ItemDc0918MenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemDc0918MenuBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDc0918MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDc0918MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row itself comes back instead of the parent, while
    // the parent still lets the root's layout_ attributes resolve. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_dc0918_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDc0918MenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      // findChildViewById looks only below rootView, so an id on the root itself does not count.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new ItemDc0918MenuBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
