/*
 * Maps the fragment_kitchenware_declaration layout to three buttons, a title text and an image
 * inside a ConstraintLayout root. Inflating goes through bind, which finds each view by ID in a
 * fixed order. It returns a binding only when all five are found, and otherwise throws with the
 * name of the first one missing.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_kitchenware_declaration.
 */
public final class FragmentKitchenwareDeclarationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnKitchenwareDeclarationBuyOnline;

  @NonNull
  public final AppCompatButton btnKitchenwareDeclarationAddKitchenware;

  @NonNull
  public final AppCompatButton btnKitchenwareDeclarationAddKitchenwareLater;

  @NonNull
  public final TextView tvKitchenwareDeclarationTitle;

  @NonNull
  public final ImageView ivKitchenwareDeclaration;

  private FragmentKitchenwareDeclarationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnKitchenwareDeclarationBuyOnline, @NonNull AppCompatButton btnKitchenwareDeclarationAddKitchenware, @NonNull AppCompatButton btnKitchenwareDeclarationAddKitchenwareLater, @NonNull TextView tvKitchenwareDeclarationTitle, @NonNull ImageView ivKitchenwareDeclaration) {
    this.rootView = rootView;
    this.btnKitchenwareDeclarationBuyOnline = btnKitchenwareDeclarationBuyOnline;
    this.btnKitchenwareDeclarationAddKitchenware = btnKitchenwareDeclarationAddKitchenware;
    this.btnKitchenwareDeclarationAddKitchenwareLater = btnKitchenwareDeclarationAddKitchenwareLater;
    this.tvKitchenwareDeclarationTitle = tvKitchenwareDeclarationTitle;
    this.ivKitchenwareDeclaration = ivKitchenwareDeclaration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitchenwareDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKitchenwareDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed only so the root receives matching layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_kitchenware_declaration, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKitchenwareDeclarationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // id changes before every lookup, so a break leaves it pointing at the first missing view.
      // The views after it are never searched.
      id = R.id.btnKitchenwareDeclarationBuyOnline;
      AppCompatButton btnKitchenwareDeclarationBuyOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnKitchenwareDeclarationBuyOnline == null) {
        break missingId;
      }

      id = R.id.btnKitchenwareDeclarationAddKitchenware;
      AppCompatButton btnKitchenwareDeclarationAddKitchenware = ViewBindings.findChildViewById(rootView, id);
      if (btnKitchenwareDeclarationAddKitchenware == null) {
        break missingId;
      }

      id = R.id.btnKitchenwareDeclarationAddKitchenwareLater;
      AppCompatButton btnKitchenwareDeclarationAddKitchenwareLater = ViewBindings.findChildViewById(rootView, id);
      if (btnKitchenwareDeclarationAddKitchenwareLater == null) {
        break missingId;
      }

      id = R.id.tvKitchenwareDeclarationTitle;
      // The result is cast to TextView on assignment. A view with this ID of an unrelated type
      // throws ClassCastException rather than reaching the missing-view report.
      TextView tvKitchenwareDeclarationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchenwareDeclarationTitle == null) {
        break missingId;
      }

      id = R.id.ivKitchenwareDeclaration;
      ImageView ivKitchenwareDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (ivKitchenwareDeclaration == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, so the binding never holds a null view.
      return new FragmentKitchenwareDeclarationBinding((ConstraintLayout) rootView, btnKitchenwareDeclarationBuyOnline, btnKitchenwareDeclarationAddKitchenware, btnKitchenwareDeclarationAddKitchenwareLater, tvKitchenwareDeclarationTitle, ivKitchenwareDeclaration);
    }
    // Builds the exception text from the failed ID. For example, if the image is missing, the text
    // ends with its name in the form package:id/ivKitchenwareDetailsIllustration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
