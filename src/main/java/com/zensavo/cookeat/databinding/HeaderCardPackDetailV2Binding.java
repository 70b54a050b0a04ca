/*
 * Maps header_card_pack_detail_v2 to typed references: its ConstraintLayout root, three text views
 * and a plain View used as a top divider. Both inflate overloads route through bind, which looks
 * up the four children in order and only then calls the private constructor. Every public field of
 * a returned binding is therefore non-null.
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

/**
 * Binding for header_card_pack_detail_v2.
 */
public final class HeaderCardPackDetailV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPackDetailHeaderUnlockedBis;

  @NonNull
  public final AppCompatTextView tvPackDetailHeaderNameBis;

  /**
   * Typed as plain View, so bind accepts any view class under the vDividerTopBis ID.
   */
  @NonNull
  public final View vDividerTopBis;

  @NonNull
  public final AppCompatTextView tvPackDetailHeaderDescriptionBis;

  private HeaderCardPackDetailV2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvPackDetailHeaderUnlockedBis, @NonNull AppCompatTextView tvPackDetailHeaderNameBis, @NonNull View vDividerTopBis, @NonNull AppCompatTextView tvPackDetailHeaderDescriptionBis) {
    this.rootView = rootView;
    this.tvPackDetailHeaderUnlockedBis = tvPackDetailHeaderUnlockedBis;
    this.tvPackDetailHeaderNameBis = tvPackDetailHeaderNameBis;
    this.vDividerTopBis = vDividerTopBis;
    this.tvPackDetailHeaderDescriptionBis = tvPackDetailHeaderDescriptionBis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCardPackDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCardPackDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added through addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_card_pack_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCardPackDetailV2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Lookups run Unlocked, Name, divider, then Description. The ID stored just before each lookup
    // is the one reported, so with Name and Description both missing the message names
    // tvPackDetailHeaderNameBis.
    missingId: {
      id = R.id.tvPackDetailHeaderUnlockedBis;
      AppCompatTextView tvPackDetailHeaderUnlockedBis = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailHeaderUnlockedBis == null) {
        break missingId;
      }

      id = R.id.tvPackDetailHeaderNameBis;
      AppCompatTextView tvPackDetailHeaderNameBis = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailHeaderNameBis == null) {
        break missingId;
      }

      id = R.id.vDividerTopBis;
      View vDividerTopBis = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTopBis == null) {
        break missingId;
      }

      id = R.id.tvPackDetailHeaderDescriptionBis;
      AppCompatTextView tvPackDetailHeaderDescriptionBis = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailHeaderDescriptionBis == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new HeaderCardPackDetailV2Binding((ConstraintLayout) rootView, tvPackDetailHeaderUnlockedBis, tvPackDetailHeaderNameBis, vDividerTopBis, tvPackDetailHeaderDescriptionBis);
    }
    // Reached only through a break; converts the int ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
