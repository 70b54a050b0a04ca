/*
 * Gives typed access to the fifteen required children of the fragment_pack_purchased layout, whose
 * root is a CardView. The inflate overloads build the tree and pass its root to bind. bind finds
 * each child by id in a fixed order and stops at the first absent one with an exception naming it;
 * otherwise it builds the instance with every field set. Besides text views and buttons, the
 * children include a CustomPainter, a ScrollView and four views kept as plain View. The card field
 * cvPackPurchased is looked up by id like the others rather than taken from the root.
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
import com.zensavo.cookeat.pack.ui.purchased.painter.CustomPainter;

/**
 * Binding class that gives access to the views of the layout file.
 */
public final class FragmentPackPurchasedBinding implements ViewBinding {
    /**
     * Root given to bind and returned by getRoot. It is cast to CardView only after all fifteen
     * lookups pass, so a root of another type fails with a ClassCastException rather than the
     * missing-view message.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView brandLogo;

    @NonNull
    public final AppCompatImageButton btClose;

    @NonNull
    public final AppCompatButton btPackPurchasedEnd;

    /**
     * Declared as CustomPainter, so the view under this id must be that class for bind to succeed.
     */
    @NonNull
    public final CustomPainter cpPackPurchased;

    /**
     * Found by id through the lookup helper instead of being cast from the root, so the layout
     * must carry R.id.cvPackPurchased or bind throws.
     */
    @NonNull
    public final CardView cvPackPurchased;

    @NonNull
    public final AppCompatImageView ivPackPurchased;

    @NonNull
    public final ScrollView svSubscriptionPurchased;

    @NonNull
    public final AppCompatTextView tvPackPurchasedSubtitle;

    @NonNull
    public final AppCompatTextView tvPackPurchasedText;

    @NonNull
    public final AppCompatTextView tvPackPurchasedTileTitle;

    @NonNull
    public final AppCompatTextView tvPackPurchasedTitle;

    /**
     * The four dot views are kept as plain View, so any view type carrying these ids passes bind.
     * Callers who need a subtype must cast it themselves.
     */
    @NonNull
    public final View vPackPurchasedDotBottomLeft;

    @NonNull
    public final View vPackPurchasedDotBottomRight;

    @NonNull
    public final View vPackPurchasedDotTopLeft;

    @NonNull
    public final View vPackPurchasedDotTopRight;

    /**
     * Private, so only bind can create instances, and it does so after all fifteen lookups return
     * non-null. The argument order must match the call in bind.
     */
    private FragmentPackPurchasedBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView brandLogo, @NonNull AppCompatImageButton btClose,
            @NonNull AppCompatButton btPackPurchasedEnd, @NonNull CustomPainter cpPackPurchased,
            @NonNull CardView cvPackPurchased, @NonNull AppCompatImageView ivPackPurchased,
            @NonNull ScrollView svSubscriptionPurchased,
            @NonNull AppCompatTextView tvPackPurchasedSubtitle,
            @NonNull AppCompatTextView tvPackPurchasedText,
            @NonNull AppCompatTextView tvPackPurchasedTileTitle,
            @NonNull AppCompatTextView tvPackPurchasedTitle,
            @NonNull View vPackPurchasedDotBottomLeft,
            @NonNull View vPackPurchasedDotBottomRight, @NonNull View vPackPurchasedDotTopLeft,
            @NonNull View vPackPurchasedDotTopRight) {
        this.rootView = rootView;
        this.brandLogo = brandLogo;
        this.btClose = btClose;
        this.btPackPurchasedEnd = btPackPurchasedEnd;
        this.cpPackPurchased = cpPackPurchased;
        this.cvPackPurchased = cvPackPurchased;
        this.ivPackPurchased = ivPackPurchased;
        this.svSubscriptionPurchased = svSubscriptionPurchased;
        this.tvPackPurchasedSubtitle = tvPackPurchasedSubtitle;
        this.tvPackPurchasedText = tvPackPurchasedText;
        this.tvPackPurchasedTileTitle = tvPackPurchasedTileTitle;
        this.tvPackPurchasedTitle = tvPackPurchasedTitle;
        this.vPackPurchasedDotBottomLeft = vPackPurchasedDotBottomLeft;
        this.vPackPurchasedDotBottomRight = vPackPurchasedDotBottomRight;
        this.vPackPurchasedDotTopLeft = vPackPurchasedDotTopLeft;
        this.vPackPurchasedDotTopRight = vPackPurchasedDotTopRight;
    }

    /**
     * Narrows the interface's View return type to CardView.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent: no parent layout params are applied and nothing is attached.
     */
    @NonNull
    public static FragmentPackPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly. The root is added before bind runs, so a missing view still throws after the
     * attach.
     */
    @NonNull
    public static FragmentPackPurchasedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pack_purchased, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackPurchasedBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set for the error message.
        int id;
        // Lookups run top to bottom and the first absent id breaks out. For example, a layout
        // lacking only the top-right dot leaves id at R.id.vPackPurchasedDotTopRight after
        // fourteen views were found, and none of those is kept.
        missingId: {
            id = R.id.brandLogo;
            AppCompatImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
            if (brandLogo == null) {
                break missingId;
            }

            id = R.id.btClose;
            AppCompatImageButton btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.btPackPurchasedEnd;
            AppCompatButton btPackPurchasedEnd = ViewBindings.findChildViewById(rootView, id);
            if (btPackPurchasedEnd == null) {
                break missingId;
            }

            id = R.id.cpPackPurchased;
            // The generic lookup returns whatever view has this id. The cast to CustomPainter is
            // checked at this assignment, so a different class throws a ClassCastException here
            // instead of breaking out.
            CustomPainter cpPackPurchased = ViewBindings.findChildViewById(rootView, id);
            if (cpPackPurchased == null) {
                break missingId;
            }

            id = R.id.cvPackPurchased;
            CardView cvPackPurchased = ViewBindings.findChildViewById(rootView, id);
            if (cvPackPurchased == null) {
                break missingId;
            }

            id = R.id.ivPackPurchased;
            AppCompatImageView ivPackPurchased = ViewBindings.findChildViewById(rootView, id);
            if (ivPackPurchased == null) {
                break missingId;
            }

            id = R.id.svSubscriptionPurchased;
            ScrollView svSubscriptionPurchased = ViewBindings.findChildViewById(rootView, id);
            if (svSubscriptionPurchased == null) {
                break missingId;
            }

            id = R.id.tvPackPurchasedSubtitle;
            AppCompatTextView tvPackPurchasedSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPackPurchasedSubtitle == null) {
                break missingId;
            }

            id = R.id.tvPackPurchasedText;
            AppCompatTextView tvPackPurchasedText = ViewBindings.findChildViewById(rootView, id);
            if (tvPackPurchasedText == null) {
                break missingId;
            }

            id = R.id.tvPackPurchasedTileTitle;
            AppCompatTextView tvPackPurchasedTileTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPackPurchasedTileTitle == null) {
                break missingId;
            }

            id = R.id.tvPackPurchasedTitle;
            AppCompatTextView tvPackPurchasedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPackPurchasedTitle == null) {
                break missingId;
            }

            id = R.id.vPackPurchasedDotBottomLeft;
            View vPackPurchasedDotBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (vPackPurchasedDotBottomLeft == null) {
                break missingId;
            }

            id = R.id.vPackPurchasedDotBottomRight;
            View vPackPurchasedDotBottomRight = ViewBindings.findChildViewById(rootView, id);
            if (vPackPurchasedDotBottomRight == null) {
                break missingId;
            }

            id = R.id.vPackPurchasedDotTopLeft;
            View vPackPurchasedDotTopLeft = ViewBindings.findChildViewById(rootView, id);
            if (vPackPurchasedDotTopLeft == null) {
                break missingId;
            }

            id = R.id.vPackPurchasedDotTopRight;
            View vPackPurchasedDotTopRight = ViewBindings.findChildViewById(rootView, id);
            if (vPackPurchasedDotTopRight == null) {
                break missingId;
            }

            // Every field is final and set in this one call, so a caller never receives a partly
            // built binding.
            return new FragmentPackPurchasedBinding((CardView) rootView, brandLogo, btClose, btPackPurchasedEnd, cpPackPurchased, cvPackPurchased, ivPackPurchased, svSubscriptionPurchased, tvPackPurchasedSubtitle, tvPackPurchasedText, tvPackPurchasedTileTitle, tvPackPurchasedTitle, vPackPurchasedDotBottomLeft, vPackPurchasedDotBottomRight, vPackPurchasedDotTopLeft, vPackPurchasedDotTopRight);
        }
        // id holds the view that broke the block. Its resource name is appended to the message of
        // the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
