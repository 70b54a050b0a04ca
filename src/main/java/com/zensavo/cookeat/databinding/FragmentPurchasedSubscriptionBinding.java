/*
 * Binds the subscription-purchased layout, rooted at a CardView, to typed references for its close
 * and end buttons, header image, scroll view and three text views. The inflate overloads inflate
 * the layout and pass the result to bind, and bind can also be used on a view inflated elsewhere.
 * bind requires all seven views: it looks them up in a fixed order and throws at the first one
 * that is absent, naming that id. A returned holder has no null fields, and its references never
 * change.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class FragmentPurchasedSubscriptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which declares the CardView type, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * An image button despite the bt prefix, while btSubscriptionPurchasedEnd is a plain
   * AppCompatButton.
   */
  @NonNull
  public final AppCompatImageButton btClose;

  @NonNull
  public final AppCompatButton btSubscriptionPurchasedEnd;

  @NonNull
  public final AppCompatImageView headerImageSubscription;

  /**
   * A ScrollView, so the content it wraps can scroll when it is taller than the card.
   */
  @NonNull
  public final ScrollView svSubscriptionPurchased;

  @NonNull
  public final AppCompatTextView thankTitle;

  @NonNull
  public final AppCompatTextView tvSubscriptionPurchasedSubtitle;

  @NonNull
  public final AppCompatTextView tvSubscriptionPurchasedText;

  private FragmentPurchasedSubscriptionBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btClose, @NonNull AppCompatButton btSubscriptionPurchasedEnd,
      @NonNull AppCompatImageView headerImageSubscription, @NonNull ScrollView svSubscriptionPurchased,
      @NonNull AppCompatTextView thankTitle, @NonNull AppCompatTextView tvSubscriptionPurchasedSubtitle,
      @NonNull AppCompatTextView tvSubscriptionPurchasedText) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSubscriptionPurchasedEnd = btSubscriptionPurchasedEnd;
    this.headerImageSubscription = headerImageSubscription;
    this.svSubscriptionPurchased = svSubscriptionPurchased;
    this.thankTitle = thankTitle;
    this.tvSubscriptionPurchasedSubtitle = tvSubscriptionPurchasedSubtitle;
    this.tvSubscriptionPurchasedText = tvSubscriptionPurchasedText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView gets no layout params built from a parent, and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses the parent for layout params. Attaching happens
    // below, and only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchased_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labelled block lands after it, where id names the view that could not be
    // found.
    missingId: {
      id = R.id.btClose;
      // The lookup's type is inferred from the variable, so a view with this id but of another
      // class fails with ClassCastException, not a null result.
      AppCompatImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btSubscriptionPurchasedEnd;
      AppCompatButton btSubscriptionPurchasedEnd = ViewBindings.findChildViewById(rootView, id);
      if (btSubscriptionPurchasedEnd == null) {
        break missingId;
      }

      id = R.id.headerImageSubscription;
      AppCompatImageView headerImageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (headerImageSubscription == null) {
        break missingId;
      }

      id = R.id.svSubscriptionPurchased;
      ScrollView svSubscriptionPurchased = ViewBindings.findChildViewById(rootView, id);
      if (svSubscriptionPurchased == null) {
        break missingId;
      }

      id = R.id.thankTitle;
      AppCompatTextView thankTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankTitle == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPurchasedSubtitle;
      AppCompatTextView tvSubscriptionPurchasedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPurchasedSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPurchasedText;
      AppCompatTextView tvSubscriptionPurchasedText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPurchasedText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast throws if the root is not a
      // CardView.
      return new FragmentPurchasedSubscriptionBinding((CardView) rootView, btClose,
          btSubscriptionPurchasedEnd, headerImageSubscription, svSubscriptionPurchased, thankTitle,
          tvSubscriptionPurchasedSubtitle, tvSubscriptionPurchasedText);
    }
    // Example: with headerImageSubscription absent, btClose and btSubscriptionPurchasedEnd were
    // found, id still equals R.id.headerImageSubscription, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
