/*
 * Wraps item_count_header, a ConstraintLayout root with one required text view, tvHeaderCount.
 * inflate builds the tree and calls bind, which finds that view and returns the binding, or throws
 * a NullPointerException naming the id when the view is absent.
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

public final class ItemCountHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHeaderCount;

  private ItemCountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHeaderCount) {
    this.rootView = rootView;
    this.tvHeaderCount = tvHeaderCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated for parent's layout params without attaching; addView runs only when attachToParent
    // is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_count_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before the lookup so the error path below can name it.
      id = R.id.tvHeaderCount;
      AppCompatTextView tvHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemCountHeaderBinding((ConstraintLayout) rootView, tvHeaderCount);
    }
    // Reached only when tvHeaderCount was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
