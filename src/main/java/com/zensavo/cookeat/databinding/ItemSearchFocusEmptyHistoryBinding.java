/*
 * Binds the item_search_focus_empty_history layout: a root ConstraintLayout with one text view.
 * bind checks that the text view exists and stores it as tvTitle, and inflate routes through bind
 * so both entry points share that check.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_search_focus_empty_history.
 */
public final class ItemSearchFocusEmptyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSearchFocusEmptyHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFocusEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFocusEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_focus_empty_history, parent, false);
    // With attachToParent true, a null parent throws here. Inflation itself never attaches, so
    // this call is the only place the view is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFocusEmptyHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // The resource ID is tv_title while the field is tvTitle, so a search or rename must cover
      // both spellings.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchFocusEmptyHistoryBinding((ConstraintLayout) rootView, tvTitle);
    }
    // On failure the message carries the resource name, such as "com.zensavo.cookeat:id/tv_title",
    // not the field name tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
