/*
 * Binds the configurable item view holder layout, whose CardView root holds a name, a value and an
 * overridden text. The root is exposed twice, as rootView and as cvConfigurableItem, both set from
 * the same view. The inflate overloads inflate unattached and may add the root to a parent before
 * binding. bind casts the root, then looks up the three texts and fails on the first missing one.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewholderConfigurableItemBinding implements ViewBinding {
  @NotNull
  private final CardView rootView;

  /**
   * Same instance as rootView, obtained by casting the root rather than by an id search.
   */
  @NotNull
  public final CardView cvConfigurableItem;

  @NotNull
  public final AppCompatTextView tvItemName;

  @NotNull
  public final AppCompatTextView tvItemOverridden;

  @NotNull
  public final AppCompatTextView tvItemValue;

  private ViewholderConfigurableItemBinding(@NotNull CardView rootView,
      @NotNull CardView cvConfigurableItem, @NotNull AppCompatTextView tvItemName,
      @NotNull AppCompatTextView tvItemOverridden, @NotNull AppCompatTextView tvItemValue) {
    this.rootView = rootView;
    this.cvConfigurableItem = cvConfigurableItem;
    this.tvItemName = tvItemName;
    this.tvItemOverridden = tvItemOverridden;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NotNull
  public CardView getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewholderConfigurableItemBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ViewholderConfigurableItemBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_configurable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewholderConfigurableItemBinding bind(@NotNull View rootView) {
    // Each lookup stores its id so that the first missing child can be reported.
    int id;
    missingId: {
      // The cast happens before any id is assigned. If it fails, a ClassCastException escapes
      // instead of the missing-view exception, which is only reached after id is set.
      CardView cvConfigurableItem = (CardView) rootView;

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // If tv_item_name was found but tv_item_overridden is absent, id is tv_item_overridden at
      // the break and tv_item_value is never looked up.
      id = R.id.tv_item_overridden;
      AppCompatTextView tvItemOverridden = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOverridden == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new ViewholderConfigurableItemBinding((CardView) rootView, cvConfigurableItem,
          tvItemName, tvItemOverridden, tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
