/*
 * Gives typed access to the views of fragment_annotation_edition: an AppBarLayout, a Toolbar, an
 * edit text, a Button and an inner LinearLayout, all found by id under a LinearLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. bind checks five ids in a fixed
 * order and constructs the binding only after all of them resolve. The first id that cannot be
 * found stops the checks and is reported by resource name in a NullPointerException.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.cookeat.R;

public final class FragmentAnnotationEditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablAnnotationEdition;

  @NonNull
  public final Button btAnnotationValidate;

  @NonNull
  public final AppCompatEditText etAnnotationEdition;

  @NonNull
  public final LinearLayout llAnnotationValidate;

  @NonNull
  public final Toolbar tbAnnotationEdition;

  private FragmentAnnotationEditionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablAnnotationEdition, @NonNull Button btAnnotationValidate,
      @NonNull AppCompatEditText etAnnotationEdition, @NonNull LinearLayout llAnnotationValidate,
      @NonNull Toolbar tbAnnotationEdition) {
    this.rootView = rootView;
    this.ablAnnotationEdition = ablAnnotationEdition;
    this.btAnnotationValidate = btAnnotationValidate;
    this.etAnnotationEdition = etAnnotationEdition;
    this.llAnnotationValidate = llAnnotationValidate;
    this.tbAnnotationEdition = tbAnnotationEdition;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnotationEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnotationEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the root pick up layout params matching the parent's
    // type, and the inflater returns the root itself, which bind expects.
    View root = inflater.inflate(R.layout.fragment_annotation_edition, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnotationEditionBinding bind(@NonNull View rootView) {
    int id;
    // The label gives all five checks one exit path, and id carries the failing value out of the
    // block.
    missingId: {
      // Order matters for the error message: if both abl_annotation_edition and
      // tb_annotation_edition are missing, only the first is reported, because checking stops at
      // the first miss.
      id = R.id.abl_annotation_edition;
      AppBarLayout ablAnnotationEdition = ViewBindings.findChildViewById(rootView, id);
      if (ablAnnotationEdition == null) {
        break missingId;
      }

      id = R.id.bt_annotation_validate;
      Button btAnnotationValidate = ViewBindings.findChildViewById(rootView, id);
      if (btAnnotationValidate == null) {
        break missingId;
      }

      id = R.id.et_annotation_edition;
      AppCompatEditText etAnnotationEdition = ViewBindings.findChildViewById(rootView, id);
      if (etAnnotationEdition == null) {
        break missingId;
      }

      id = R.id.ll_annotation_validate;
      LinearLayout llAnnotationValidate = ViewBindings.findChildViewById(rootView, id);
      if (llAnnotationValidate == null) {
        break missingId;
      }

      id = R.id.tb_annotation_edition;
      Toolbar tbAnnotationEdition = ViewBindings.findChildViewById(rootView, id);
      if (tbAnnotationEdition == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentAnnotationEditionBinding((LinearLayout) rootView, ablAnnotationEdition,
          btAnnotationValidate, etAnnotationEdition, llAnnotationValidate, tbAnnotationEdition);
    }
    // Translates the numeric id into its full resource name so that the exception names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
