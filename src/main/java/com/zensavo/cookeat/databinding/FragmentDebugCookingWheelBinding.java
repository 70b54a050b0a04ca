/*
 * Binds the fragment_debug_cooking_wheel layout: a LinearLayout root holding three buttons, a
 * CookingWheelView, an EditText and a TextView. inflate builds the view tree and hands it to bind,
 * which resolves the six children by id in declaration order and stores them in public final
 * fields. A missing child stops binding with a NullPointerException that names its resource.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.cooking.CookingWheelView;

public final class FragmentDebugCookingWheelBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must keep a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAnchor;

  @NonNull
  public final Button btnRemoveAnchor;

  @NonNull
  public final Button btnValidateAnchor;

  /**
   * The custom wheel view is matched by id like the stock widgets; the view found under that id
   * must be a CookingWheelView, or the assignment from the generic lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final CookingWheelView cookingWheelView;

  @NonNull
  public final EditText etAnchorIndex;

  @NonNull
  public final TextView tvCookingTitle;

  /**
   * Reached only from bind after all six lookups succeeded, which is why every field can be
   * declared non-null.
   */
  private FragmentDebugCookingWheelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAnchor, @NonNull Button btnRemoveAnchor,
      @NonNull Button btnValidateAnchor, @NonNull CookingWheelView cookingWheelView,
      @NonNull EditText etAnchorIndex, @NonNull TextView tvCookingTitle) {
    this.rootView = rootView;
    this.btnAddAnchor = btnAddAnchor;
    this.btnRemoveAnchor = btnRemoveAnchor;
    this.btnValidateAnchor = btnValidateAnchor;
    this.cookingWheelView = cookingWheelView;
    this.etAnchorIndex = etAnchorIndex;
    this.tvCookingTitle = tvCookingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugCookingWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugCookingWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the inflater returns the new root, not the parent,
    // and bind receives the view it has to search.
    View root = inflater.inflate(R.layout.fragment_debug_cooking_wheel, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugCookingWheelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code while id still
    // names the view that was not found.
    missingId: {
      id = R.id.btn_add_anchor;
      Button btnAddAnchor = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnchor == null) {
        break missingId;
      }

      id = R.id.btn_remove_anchor;
      Button btnRemoveAnchor = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAnchor == null) {
        break missingId;
      }

      id = R.id.btn_validate_anchor;
      Button btnValidateAnchor = ViewBindings.findChildViewById(rootView, id);
      if (btnValidateAnchor == null) {
        break missingId;
      }

      id = R.id.cooking_wheel_view;
      CookingWheelView cookingWheelView = ViewBindings.findChildViewById(rootView, id);
      if (cookingWheelView == null) {
        break missingId;
      }

      id = R.id.et_anchor_index;
      EditText etAnchorIndex = ViewBindings.findChildViewById(rootView, id);
      if (etAnchorIndex == null) {
        break missingId;
      }

      id = R.id.tv_cooking_title;
      TextView tvCookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view.
      return new FragmentDebugCookingWheelBinding((LinearLayout) rootView, btnAddAnchor,
          btnRemoveAnchor, btnValidateAnchor, cookingWheelView, etAnchorIndex, tvCookingTitle);
    }
    // Example: with the wheel view absent, the three buttons are found first, id is
    // R.id.cooking_wheel_view at the break, and that name goes into the message; the EditText and
    // title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
