/*
 * Binds the fragment_alertdialog_rename layout, a ConstraintLayout root holding a TextInputLayout
 * and a TextInputEditText. Inflation always goes through bind, which finds etValue first and
 * tilRename second. It builds the binding only when both exist; a missing id ends in a
 * NullPointerException carrying that id's resource name.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zensavo.cookeat.R;

public final class FragmentAlertdialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etValue;

  @NonNull
  public final TextInputLayout tilRename;

  private FragmentAlertdialogRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etValue, @NonNull TextInputLayout tilRename) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tilRename = tilRename;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertdialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertdialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done next, by hand, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_alertdialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertdialogRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etValue is looked up before tilRename, so if both are missing the message names etValue.
      id = R.id.etValue;
      TextInputEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tilRename;
      TextInputLayout tilRename = ViewBindings.findChildViewById(rootView, id);
      if (tilRename == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast needs the root element to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentAlertdialogRenameBinding((ConstraintLayout) rootView, etValue, tilRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
