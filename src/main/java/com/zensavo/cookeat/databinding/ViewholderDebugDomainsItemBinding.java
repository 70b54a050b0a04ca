/*
 * Binds the debug domains item layout: a FrameLayout root containing a CardView and five label and
 * value text pairs. The pairs cover default appliance id, key, order, personalized adaptation
 * enabled and UGC enabled. In each pair the value view's id adds the Value suffix to the label's
 * id, and both views are required. The inflate overloads inflate unattached, optionally add the
 * root to the parent, and delegate to bind, which finds the card and all ten texts in a fixed
 * order before building the instance.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewholderDebugDomainsItemBinding implements ViewBinding {
  /**
   * Narrowed to FrameLayout by the cast in bind. A root of any other type fails there, after all
   * eleven lookups have already succeeded.
   */
  @NotNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root, unlike the configurable item binding, which reuses its root as the
   * card. This is the first lookup in bind, so if it is absent the search stops before any text is
   * checked.
   */
  @NotNull
  public final CardView debugNavigationCardView;

  @NotNull
  public final AppCompatTextView tvDomainsDebugDomainDefaultApplianceId;

  /**
   * Paired with the label above. Label and value are looked up independently, so a layout with one
   * but not the other still fails bind.
   */
  @NotNull
  public final AppCompatTextView tvDomainsDebugDomainDefaultApplianceIdValue;

  @NotNull
  public final AppCompatTextView tvDomainsDebugDomainKey;

  @NotNull
  public final AppCompatTextView tvDomainsDebugDomainKeyValue;

  @NotNull
  public final AppCompatTextView tvDomainsDebugDomainOrder;

  @NotNull
  public final AppCompatTextView tvDomainsDebugDomainOrderValue;

  @NotNull
  public final AppCompatTextView tvDomainsDebugDomainPersonalizedAdaptationEnabled;

  @NotNull
  public final AppCompatTextView tvDomainsDebugDomainPersonalizedAdaptationEnabledValue;

  @NotNull
  public final AppCompatTextView tvDomainsDebugDomainUgcEnabled;

  @NotNull
  public final AppCompatTextView tvDomainsDebugDomainUgcEnabledValue;

  private ViewholderDebugDomainsItemBinding(@NotNull FrameLayout rootView,
      @NotNull CardView debugNavigationCardView,
      @NotNull AppCompatTextView tvDomainsDebugDomainDefaultApplianceId,
      @NotNull AppCompatTextView tvDomainsDebugDomainDefaultApplianceIdValue,
      @NotNull AppCompatTextView tvDomainsDebugDomainKey,
      @NotNull AppCompatTextView tvDomainsDebugDomainKeyValue,
      @NotNull AppCompatTextView tvDomainsDebugDomainOrder,
      @NotNull AppCompatTextView tvDomainsDebugDomainOrderValue,
      @NotNull AppCompatTextView tvDomainsDebugDomainPersonalizedAdaptationEnabled,
      @NotNull AppCompatTextView tvDomainsDebugDomainPersonalizedAdaptationEnabledValue,
      @NotNull AppCompatTextView tvDomainsDebugDomainUgcEnabled,
      @NotNull AppCompatTextView tvDomainsDebugDomainUgcEnabledValue) {
    this.rootView = rootView;
    this.debugNavigationCardView = debugNavigationCardView;
    this.tvDomainsDebugDomainDefaultApplianceId = tvDomainsDebugDomainDefaultApplianceId;
    this.tvDomainsDebugDomainDefaultApplianceIdValue = tvDomainsDebugDomainDefaultApplianceIdValue;
    this.tvDomainsDebugDomainKey = tvDomainsDebugDomainKey;
    this.tvDomainsDebugDomainKeyValue = tvDomainsDebugDomainKeyValue;
    this.tvDomainsDebugDomainOrder = tvDomainsDebugDomainOrder;
    this.tvDomainsDebugDomainOrderValue = tvDomainsDebugDomainOrderValue;
    this.tvDomainsDebugDomainPersonalizedAdaptationEnabled = tvDomainsDebugDomainPersonalizedAdaptationEnabled;
    this.tvDomainsDebugDomainPersonalizedAdaptationEnabledValue = tvDomainsDebugDomainPersonalizedAdaptationEnabledValue;
    this.tvDomainsDebugDomainUgcEnabled = tvDomainsDebugDomainUgcEnabled;
    this.tvDomainsDebugDomainUgcEnabledValue = tvDomainsDebugDomainUgcEnabledValue;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewholderDebugDomainsItemBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ViewholderDebugDomainsItemBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. Attaching is done separately by addView, so
    // attachToParent true needs a non-null parent even though parent is marked nullable.
    View root = inflater.inflate(R.layout.viewholder_debug_domains_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewholderDebugDomainsItemBinding bind(@NotNull View rootView) {
    // Each lookup stores its id so that the first missing child can be reported.
    int id;
    // The card is looked up first, then each label before its value, in field order, and the break
    // leaves id at the first absent view. For example, with the key label present but
    // tvDomainsDebugDomainKeyValue absent, the message names tvDomainsDebugDomainKeyValue. The
    // order, adaptation and UGC views are then not searched.
    missingId: {
      id = R.id.debug_navigation_card_view;
      CardView debugNavigationCardView = ViewBindings.findChildViewById(rootView, id);
      if (debugNavigationCardView == null) {
        break missingId;
      }

      // The text ids use camelCase names, unlike the snake_case card id. The name reported in a
      // missing-view message matches these exact spellings.
      id = R.id.tvDomainsDebugDomainDefaultApplianceId;
      AppCompatTextView tvDomainsDebugDomainDefaultApplianceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainsDebugDomainDefaultApplianceId == null) {
        break missingId;
      }

      id = R.id.tvDomainsDebugDomainDefaultApplianceIdValue;
      AppCompatTextView tvDomainsDebugDomainDefaultApplianceIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainsDebugDomainDefaultApplianceIdValue == null) {
        break missingId;
      }

      id = R.id.tvDomainsDebugDomainKey;
      AppCompatTextView tvDomainsDebugDomainKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainsDebugDomainKey == null) {
        break missingId;
      }

      id = R.id.tvDomainsDebugDomainKeyValue;
      AppCompatTextView tvDomainsDebugDomainKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainsDebugDomainKeyValue == null) {
        break missingId;
      }

      id = R.id.tvDomainsDebugDomainOrder;
      AppCompatTextView tvDomainsDebugDomainOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainsDebugDomainOrder == null) {
        break missingId;
      }

      id = R.id.tvDomainsDebugDomainOrderValue;
      AppCompatTextView tvDomainsDebugDomainOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainsDebugDomainOrderValue == null) {
        break missingId;
      }

      id = R.id.tvDomainsDebugDomainPersonalizedAdaptationEnabled;
      AppCompatTextView tvDomainsDebugDomainPersonalizedAdaptationEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainsDebugDomainPersonalizedAdaptationEnabled == null) {
        break missingId;
      }

      id = R.id.tvDomainsDebugDomainPersonalizedAdaptationEnabledValue;
      AppCompatTextView tvDomainsDebugDomainPersonalizedAdaptationEnabledValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainsDebugDomainPersonalizedAdaptationEnabledValue == null) {
        break missingId;
      }

      id = R.id.tvDomainsDebugDomainUgcEnabled;
      AppCompatTextView tvDomainsDebugDomainUgcEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainsDebugDomainUgcEnabled == null) {
        break missingId;
      }

      id = R.id.tvDomainsDebugDomainUgcEnabledValue;
      AppCompatTextView tvDomainsDebugDomainUgcEnabledValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainsDebugDomainUgcEnabledValue == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views. The FrameLayout cast is the last
      // check, and it fails with a ClassCastException, not the missing-view exception.
      return new ViewholderDebugDomainsItemBinding((FrameLayout) rootView, debugNavigationCardView,
          tvDomainsDebugDomainDefaultApplianceId, tvDomainsDebugDomainDefaultApplianceIdValue,
          tvDomainsDebugDomainKey, tvDomainsDebugDomainKeyValue, tvDomainsDebugDomainOrder,
          tvDomainsDebugDomainOrderValue, tvDomainsDebugDomainPersonalizedAdaptationEnabled,
          tvDomainsDebugDomainPersonalizedAdaptationEnabledValue, tvDomainsDebugDomainUgcEnabled,
          tvDomainsDebugDomainUgcEnabledValue);
    }
    // The message is built from the resource name of the failing id. For example, it names
    // tvDomainsDebugDomainUgcEnabledValue in its package-qualified form when the final lookup is
    // the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
