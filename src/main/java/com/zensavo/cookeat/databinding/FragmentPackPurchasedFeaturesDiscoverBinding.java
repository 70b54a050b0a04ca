/*
 * Gives typed access to the fragment_pack_purchased_features_discover layout: a CardView root
 * holding a logo, two buttons, a scroll view, two text views and three TileWidget children. The
 * inflate overloads inflate that layout and pass its root to bind. bind checks nine children by id
 * in order, throws naming the first absent one, and otherwise builds the instance. cvContainer is
 * the root itself, obtained by casting rather than by lookup.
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
import com.zensavo.cookeat.modrecipes.ui.widget.TileWidget;

/**
 * Binding class that gives access to the views of the layout file.
 */
public final class FragmentPackPurchasedFeaturesDiscoverBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView brandLogo;

    @NonNull
    public final AppCompatButton btNext;

    @NonNull
    public final AppCompatImageButton btSkip;

    /**
     * The same object as rootView, since bind casts the root for both. It is never looked up, so
     * it cannot be reported missing.
     */
    @NonNull
    public final CardView cvContainer;

    @NonNull
    public final ScrollView svSubscriptionPurchased;

    @NonNull
    public final AppCompatTextView tvHeader;

    @NonNull
    public final AppCompatTextView tvWelcomeMessage;

    /**
     * Each of the three tile fields is declared as TileWidget, so the views under these ids must
     * be that class or bind throws a ClassCastException at the assignment.
     */
    @NonNull
    public final TileWidget vFirstTile;

    @NonNull
    public final TileWidget vSecondTile;

    @NonNull
    public final TileWidget vThirdTile;

    /**
     * Private, so only bind builds instances, passing views it has already checked for null. The
     * argument order must match the call in bind.
     */
    private FragmentPackPurchasedFeaturesDiscoverBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView brandLogo, @NonNull AppCompatButton btNext,
            @NonNull AppCompatImageButton btSkip, @NonNull CardView cvContainer,
            @NonNull ScrollView svSubscriptionPurchased, @NonNull AppCompatTextView tvHeader,
            @NonNull AppCompatTextView tvWelcomeMessage, @NonNull TileWidget vFirstTile,
            @NonNull TileWidget vSecondTile, @NonNull TileWidget vThirdTile) {
        this.rootView = rootView;
        this.brandLogo = brandLogo;
        this.btNext = btNext;
        this.btSkip = btSkip;
        this.cvContainer = cvContainer;
        this.svSubscriptionPurchased = svSubscriptionPurchased;
        this.tvHeader = tvHeader;
        this.tvWelcomeMessage = tvWelcomeMessage;
        this.vFirstTile = vFirstTile;
        this.vSecondTile = vSecondTile;
        this.vThirdTile = vThirdTile;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attach, so the returned root is detached and carries no
     * parent-derived layout params.
     */
    @NonNull
    public static FragmentPackPurchasedFeaturesDiscoverBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and added afterwards, so parent must be non-null
     * when attachToParent is true.
     */
    @NonNull
    public static FragmentPackPurchasedFeaturesDiscoverBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pack_purchased_features_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackPurchasedFeaturesDiscoverBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set for the error message.
        int id;
        // The first absent child stops the block. For example, if the second tile is missing, id
        // is left at R.id.vSecondTile after seven lookups succeed, and the message names that id.
        missingId: {
            id = R.id.brandLogo;
            AppCompatImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
            if (brandLogo == null) {
                break missingId;
            }

            id = R.id.btNext;
            AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.btSkip;
            AppCompatImageButton btSkip = ViewBindings.findChildViewById(rootView, id);
            if (btSkip == null) {
                break missingId;
            }

            // The root is cast here after three lookups. A root that is not a CardView throws a
            // ClassCastException at this point, and no later view is checked.
            CardView cvContainer = (CardView) rootView;

            id = R.id.svSubscriptionPurchased;
            ScrollView svSubscriptionPurchased = ViewBindings.findChildViewById(rootView, id);
            if (svSubscriptionPurchased == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvWelcomeMessage;
            AppCompatTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeMessage == null) {
                break missingId;
            }

            id = R.id.vFirstTile;
            TileWidget vFirstTile = ViewBindings.findChildViewById(rootView, id);
            if (vFirstTile == null) {
                break missingId;
            }

            id = R.id.vSecondTile;
            TileWidget vSecondTile = ViewBindings.findChildViewById(rootView, id);
            if (vSecondTile == null) {
                break missingId;
            }

            id = R.id.vThirdTile;
            TileWidget vThirdTile = ViewBindings.findChildViewById(rootView, id);
            if (vThirdTile == null) {
                break missingId;
            }

            // rootView is cast a second time, which is why both it and cvContainer refer to the
            // same card.
            return new FragmentPackPurchasedFeaturesDiscoverBinding((CardView) rootView, brandLogo, btNext, btSkip, cvContainer, svSubscriptionPurchased, tvHeader, tvWelcomeMessage, vFirstTile, vSecondTile, vThirdTile);
        }
        // Reached only by a break. getResourceName turns the stored id into its readable name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
