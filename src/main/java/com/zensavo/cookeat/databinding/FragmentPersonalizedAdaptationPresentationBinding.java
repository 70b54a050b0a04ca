/*
 * Holds typed references to the fragment_personalized_adaptation_presentation layout: its
 * ConstraintLayout root, a close button, an illustration image and a nested
 * FragmentLogincitementRcuCoreBinding for the vCore include. Both inflate overloads end in bind,
 * which resolves every child once. Callers therefore get a fully populated binding or an
 * exception, never a partial one.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_personalized_adaptation_presentation.
 */
public final class FragmentPersonalizedAdaptationPresentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentLogincitementRcuCoreBinding vCore;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivIllustration;

  private FragmentPersonalizedAdaptationPresentationBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentLogincitementRcuCoreBinding vCore, @NonNull AppCompatImageButton ibClose, @NonNull AppCompatImageView ivIllustration) {
    this.rootView = rootView;
    this.vCore = vCore;
    this.ibClose = ibClose;
    this.ivIllustration = ivIllustration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizedAdaptationPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizedAdaptationPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params, and the addView below does the
    // attaching; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_personalized_adaptation_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizedAdaptationPresentationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Each step stores its ID before searching, so a break leaves id at the first missing view;
    // with vCore and ibClose both absent, only vCore is reported.
    missingId: {
      id = R.id.vCore;
      View vCore = ViewBindings.findChildViewById(rootView, id);
      if (vCore == null) {
        break missingId;
      }
      // Any failure inside this nested bind surfaces from here, before ibClose is looked up.
      FragmentLogincitementRcuCoreBinding binding_vCore = FragmentLogincitementRcuCoreBinding.bind(vCore);

      id = R.id.ibClose;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentPersonalizedAdaptationPresentationBinding((ConstraintLayout) rootView, binding_vCore, ibClose, ivIllustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
