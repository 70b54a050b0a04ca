/*
 * Binds the header row of the kitchenware catalogue, whose viewholder_kitchenware_header layout
 * holds a single text view. Inflation and lookup follow the same path as the cell binding. Inflate
 * always creates the layout detached, optionally adds it to the parent, then passes the root to
 * bind. Bind finds the text view by ID and throws if it is absent.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for viewholder_kitchenware_header.
 */
public final class ViewholderKitchenwareHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvKitchenwareCatalogueKitchenwareHeader;

  /**
   * Called only from bind, after the text view was found, so both fields are non-null.
   */
  private ViewholderKitchenwareHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvKitchenwareCatalogueKitchenwareHeader) {
    this.rootView = rootView;
    this.tvKitchenwareCatalogueKitchenwareHeader = tvKitchenwareCatalogueKitchenwareHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderKitchenwareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderKitchenwareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the header layout itself rather than the parent,
    // which is the view that bind expects.
    View root = inflater.inflate(R.layout.viewholder_kitchenware_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderKitchenwareHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // This is the only lookup, so on failure the message always names this ID.
      id = R.id.tvKitchenwareCatalogueKitchenwareHeader;
      AppCompatTextView tvKitchenwareCatalogueKitchenwareHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchenwareCatalogueKitchenwareHeader == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewholderKitchenwareHeaderBinding((ConstraintLayout) rootView, tvKitchenwareCatalogueKitchenwareHeader);
    }
    // getResourceName renders the failed ID as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
