/*
 * Binds the fragment_debug_cooking_wheel_btn layout, whose RelativeLayout root holds three
 * AppCompatButtons. The inflate overloads create the tree and pass it to bind, which looks up the
 * buttons by id one after another and builds the binding only if all three exist. Otherwise it
 * throws a NullPointerException carrying the resource name of the first button it could not find.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class FragmentDebugCookingWheelBtnBinding implements ViewBinding {
  /**
   * The top element of the layout must be a RelativeLayout, because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btDebugCookingWheel;

  @NonNull
  public final AppCompatButton btDebugCookingWheelDisabled;

  @NonNull
  public final AppCompatButton btDebugCookingWheelOnair;

  /**
   * Private and called only by bind once every button was found, so the three button fields are
   * never null.
   */
  private FragmentDebugCookingWheelBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btDebugCookingWheel,
      @NonNull AppCompatButton btDebugCookingWheelDisabled,
      @NonNull AppCompatButton btDebugCookingWheelOnair) {
    this.rootView = rootView;
    this.btDebugCookingWheel = btDebugCookingWheel;
    this.btDebugCookingWheelDisabled = btDebugCookingWheelDisabled;
    this.btDebugCookingWheelOnair = btDebugCookingWheelOnair;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugCookingWheelBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the inflated view unattached; with no parent, the root's XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugCookingWheelBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root is returned, then attaches it by hand below; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_debug_cooking_wheel_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugCookingWheelBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it identifies the button that was not
    // found.
    missingId: {
      id = R.id.bt_debug_cooking_wheel;
      AppCompatButton btDebugCookingWheel = ViewBindings.findChildViewById(rootView, id);
      if (btDebugCookingWheel == null) {
        break missingId;
      }

      id = R.id.bt_debug_cooking_wheel_disabled;
      AppCompatButton btDebugCookingWheelDisabled = ViewBindings.findChildViewById(rootView, id);
      if (btDebugCookingWheelDisabled == null) {
        break missingId;
      }

      id = R.id.bt_debug_cooking_wheel_onair;
      AppCompatButton btDebugCookingWheelOnair = ViewBindings.findChildViewById(rootView, id);
      if (btDebugCookingWheelOnair == null) {
        break missingId;
      }

      // Each of the three lookups has succeeded at this point; the cast needs a RelativeLayout
      // root.
      return new FragmentDebugCookingWheelBtnBinding((RelativeLayout) rootView,
          btDebugCookingWheel, btDebugCookingWheelDisabled, btDebugCookingWheelOnair);
    }
    // Example: if bt_debug_cooking_wheel exists but bt_debug_cooking_wheel_disabled does not, the
    // second check breaks, the on-air button is never searched for, and the message names the
    // disabled button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
