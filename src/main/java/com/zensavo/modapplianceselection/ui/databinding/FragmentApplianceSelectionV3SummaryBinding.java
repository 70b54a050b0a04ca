/*
 * Binds the fragment_appliance_selection_v3_summary layout to its root ConstraintLayout and nine
 * required children: a CardView, two RecyclerViews, three AppCompatTextViews, an AppCompatButton,
 * an AppCompatImageView and a ScrollView. Callers obtain it through either inflate overload or by
 * passing an inflated root to bind. bind resolves each child in field order and returns only when
 * all nine are present. Otherwise it throws NullPointerException naming the first ID it could not
 * resolve.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for fragment_appliance_selection_v3_summary.
 */
public final class FragmentApplianceSelectionV3SummaryBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView; the children looked up after it may sit inside it or elsewhere, since
   * findChildViewById searches every descendant of the root.
   */
  @NonNull
  public final CardView cvASV3SummaryChoicesContainer;

  /**
   * One of two RecyclerViews in this binding, separate from rvASV3SummaryProduct; neither gets an
   * adapter here.
   */
  @NonNull
  public final RecyclerView rvASV3SummaryProductDomain;

  @NonNull
  public final AppCompatTextView tvASV3SummaryDomainInstruction;

  @NonNull
  public final RecyclerView rvASV3SummaryProduct;

  @NonNull
  public final AppCompatTextView tvASV3SummaryProductSubtitle;

  @NonNull
  public final AppCompatButton btASV3SummaryConfirm;

  @NonNull
  public final AppCompatImageView ivASV3SummaryBrand;

  /**
   * This ID name is shared with the category binding and maps to the same R.id value, but each
   * binding resolves it in its own layout.
   */
  @NonNull
  public final AppCompatTextView tvASV3ProductNotFound;

  /**
   * A platform ScrollView, not the NestedScrollView used in the category binding, so nested
   * scrolling behaves differently between the two screens.
   */
  @NonNull
  public final ScrollView svContent;

  /**
   * Private, so the nine fields are set together only after bind has confirmed none is null.
   */
  private FragmentApplianceSelectionV3SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvASV3SummaryChoicesContainer, @NonNull RecyclerView rvASV3SummaryProductDomain, @NonNull AppCompatTextView tvASV3SummaryDomainInstruction, @NonNull RecyclerView rvASV3SummaryProduct, @NonNull AppCompatTextView tvASV3SummaryProductSubtitle, @NonNull AppCompatButton btASV3SummaryConfirm, @NonNull AppCompatImageView ivASV3SummaryBrand, @NonNull AppCompatTextView tvASV3ProductNotFound, @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.cvASV3SummaryChoicesContainer = cvASV3SummaryChoicesContainer;
    this.rvASV3SummaryProductDomain = rvASV3SummaryProductDomain;
    this.tvASV3SummaryDomainInstruction = tvASV3SummaryDomainInstruction;
    this.rvASV3SummaryProduct = rvASV3SummaryProduct;
    this.tvASV3SummaryProductSubtitle = tvASV3SummaryProductSubtitle;
    this.btASV3SummaryConfirm = btASV3SummaryConfirm;
    this.ivASV3SummaryBrand = ivASV3SummaryBrand;
    this.tvASV3ProductNotFound = tvASV3ProductNotFound;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplianceSelectionV3SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplianceSelectionV3SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout parameters without attaching. The addView below
    // attaches on request, and with a null parent and attachToParent true it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_appliance_selection_v3_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup makes every lookup return null, so bind then fails at the first
   * check.
   */
  @NonNull
  public static FragmentApplianceSelectionV3SummaryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Order matters for the message. If the layout lacks both ivASV3SummaryBrand and svContent,
      // the first six lookups succeed, the seventh breaks out, and the exception names
      // ivASV3SummaryBrand.
      id = R.id.cvASV3SummaryChoicesContainer;
      CardView cvASV3SummaryChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvASV3SummaryChoicesContainer == null) {
        break missingId;
      }

      id = R.id.rvASV3SummaryProductDomain;
      RecyclerView rvASV3SummaryProductDomain = ViewBindings.findChildViewById(rootView, id);
      if (rvASV3SummaryProductDomain == null) {
        break missingId;
      }

      id = R.id.tvASV3SummaryDomainInstruction;
      AppCompatTextView tvASV3SummaryDomainInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvASV3SummaryDomainInstruction == null) {
        break missingId;
      }

      id = R.id.rvASV3SummaryProduct;
      RecyclerView rvASV3SummaryProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvASV3SummaryProduct == null) {
        break missingId;
      }

      id = R.id.tvASV3SummaryProductSubtitle;
      AppCompatTextView tvASV3SummaryProductSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvASV3SummaryProductSubtitle == null) {
        break missingId;
      }

      id = R.id.btASV3SummaryConfirm;
      AppCompatButton btASV3SummaryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btASV3SummaryConfirm == null) {
        break missingId;
      }

      // If this ID belongs to a view that is not an AppCompatImageView, the assignment throws
      // ClassCastException rather than taking the break.
      id = R.id.ivASV3SummaryBrand;
      AppCompatImageView ivASV3SummaryBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivASV3SummaryBrand == null) {
        break missingId;
      }

      id = R.id.tvASV3ProductNotFound;
      AppCompatTextView tvASV3ProductNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvASV3ProductNotFound == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // All nine children were found. Throws ClassCastException if the root itself is not a
      // ConstraintLayout.
      return new FragmentApplianceSelectionV3SummaryBinding((ConstraintLayout) rootView, cvASV3SummaryChoicesContainer, rvASV3SummaryProductDomain, tvASV3SummaryDomainInstruction, rvASV3SummaryProduct, tvASV3SummaryProductSubtitle, btASV3SummaryConfirm, ivASV3SummaryBrand, tvASV3ProductNotFound, svContent);
    }
    // id was last assigned by the lookup that failed. getResourceName turns it into a name such as
    // one ending in id/svContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
