/*
 * Holds typed references to the partner-profile layout's views, rooted at a ConstraintLayout. Both
 * inflate overloads inflate the layout and pass the new tree to bind, and bind can also be called
 * on a tree that is already inflated. bind looks up each id once, throws at the first required
 * view it cannot find, and otherwise builds a holder whose fields never change. Fields marked
 * nullable are looked up but not required, so callers must null-check them.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zensavo.cookeat.R;

public final class FragmentProfilePartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is the same
   * view object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clProfilePartnerRootView;

  @NonNull
  public final AppCompatImageButton ibBackArrow;

  /**
   * Optional in bind, like nsvStart and rlStart: it is null when the inflated tree has no view
   * with this id.
   */
  @Nullable
  public final LinearLayoutCompat llStart;

  @NonNull
  public final NestedScrollView nsvEnd;

  @Nullable
  public final NestedScrollView nsvStart;

  @Nullable
  public final RelativeLayout rlStart;

  @NonNull
  public final ShimmerFrameLayout sflProfilePartnerHeaderLoader;

  private FragmentProfilePartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfilePartnerRootView, @NonNull AppCompatImageButton ibBackArrow,
      @Nullable LinearLayoutCompat llStart, @NonNull NestedScrollView nsvEnd,
      @Nullable NestedScrollView nsvStart, @Nullable RelativeLayout rlStart,
      @NonNull ShimmerFrameLayout sflProfilePartnerHeaderLoader) {
    this.rootView = rootView;
    this.clProfilePartnerRootView = clProfilePartnerRootView;
    this.ibBackArrow = ibBackArrow;
    this.llStart = llStart;
    this.nsvEnd = nsvEnd;
    this.nsvStart = nsvStart;
    this.rlStart = rlStart;
    this.sflProfilePartnerHeaderLoader = sflProfilePartnerHeaderLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the addView below. A true attachToParent with a null parent fails at that addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labelled block skips the return and reaches the throw below, with id
    // still holding the id of the view that was not found.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout clProfilePartnerRootView = (ConstraintLayout) rootView;

      id = R.id.ibBackArrow;
      AppCompatImageButton ibBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ibBackArrow == null) {
        break missingId;
      }

      id = R.id.llStart;
      // No null check, so a missing llStart, nsvStart or rlStart is passed on as null.
      LinearLayoutCompat llStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nsvEnd;
      NestedScrollView nsvEnd = ViewBindings.findChildViewById(rootView, id);
      if (nsvEnd == null) {
        break missingId;
      }

      id = R.id.nsvStart;
      NestedScrollView nsvStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlStart;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sflProfilePartnerHeaderLoader;
      ShimmerFrameLayout sflProfilePartnerHeaderLoader = ViewBindings.findChildViewById(rootView, id);
      if (sflProfilePartnerHeaderLoader == null) {
        break missingId;
      }

      return new FragmentProfilePartnerBinding((ConstraintLayout) rootView,
          clProfilePartnerRootView, ibBackArrow, llStart, nsvEnd, nsvStart, rlStart,
          sflProfilePartnerHeaderLoader);
    }
    // Example: if nsvEnd is absent, id still equals R.id.nsvEnd here, so the message ends with
    // that id's full resource name in package:id/nsvEnd form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
