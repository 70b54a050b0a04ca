/*
 * Binds the view_appliance_selection_v3_carousel layout, which holds a RecyclerView and a
 * FeatureCoverFlow, to typed fields under a ConstraintLayout root. inflate builds the tree and
 * calls bind, which requires both children and throws NullPointerException naming the first one
 * that is absent.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;
import it.moondroid.coverflow.components.ui.containers.FeatureCoverFlow;

/**
 * Binding for view_appliance_selection_v3_carousel.
 */
public final class ViewApplianceSelectionV3CarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppliances;

  @NonNull
  public final FeatureCoverFlow vCarousel;

  private ViewApplianceSelectionV3CarouselBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAppliances, @NonNull FeatureCoverFlow vCarousel) {
    this.rootView = rootView;
    this.rvAppliances = rvAppliances;
    this.vCarousel = vCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplianceSelectionV3CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned this way is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplianceSelectionV3CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is passed; the parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.view_appliance_selection_v3_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplianceSelectionV3CarouselBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rvAppliances;
      RecyclerView rvAppliances = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliances == null) {
        break missingId;
      }

      id = R.id.vCarousel;
      // findChildViewById is generic, so the cast to FeatureCoverFlow happens at this assignment
      // and throws ClassCastException if a view with this ID has another type.
      FeatureCoverFlow vCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vCarousel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new ViewApplianceSelectionV3CarouselBinding((ConstraintLayout) rootView, rvAppliances, vCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
