/*
 * Gives typed access to the views of the fragment_pack_detail_v2 layout, whose root must be a
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind,
 * which looks up twelve required children by id in a fixed order, wraps the header child in its
 * own binding and then calls the private constructor. bind can also be given a tree that was
 * inflated elsewhere. Each field is final and captured once at bind time, so a view later put into
 * the tree in place of one of these is not picked up.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensavo.cookeat.R;

/**
 * Binding class that gives access to the views of the layout file.
 */
public final class FragmentPackDetailV2Binding implements ViewBinding {
    /**
     * Root that bind received, returned by getRoot. bind casts it to ConstraintLayout, so a layout
     * whose top element is another type fails with a ClassCastException rather than the
     * missing-view message.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view: the header child found by id is wrapped, and its inner
     * views are reached through this object's own members.
     */
    @NonNull
    public final HeaderCardPackDetailV2Binding anchorHeaderPackDetail;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatButton btPackDetailBottomBuy;

    @NonNull
    public final AppCompatButton btPackDetailBottomDownload;

    @NonNull
    public final AppCompatButton btPackDetailBuy;

    /**
     * The same object as rootView: bind takes it by casting the root instead of searching for it,
     * so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout clPackDetailRootView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatImageView ivPackDetailBackgroundImage;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView rvPackDetailRecipesRecipe;

    @NonNull
    public final Toolbar tbPackDetail;

    @NonNull
    public final AppCompatTextView tvItemPackNew;

    /**
     * Private, so instances come only from bind, which passes every argument after checking that
     * none of the looked-up views is null. The argument order must match the call in bind.
     */
    private FragmentPackDetailV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderCardPackDetailV2Binding anchorHeaderPackDetail,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btPackDetailBottomBuy,
            @NonNull AppCompatButton btPackDetailBottomDownload,
            @NonNull AppCompatButton btPackDetailBuy,
            @NonNull ConstraintLayout clPackDetailRootView,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AppCompatImageView ivPackDetailBackgroundImage, @NonNull ProgressBar loading,
            @NonNull RecyclerView rvPackDetailRecipesRecipe, @NonNull Toolbar tbPackDetail,
            @NonNull AppCompatTextView tvItemPackNew) {
        this.rootView = rootView;
        this.anchorHeaderPackDetail = anchorHeaderPackDetail;
        this.appBarLayout = appBarLayout;
        this.btPackDetailBottomBuy = btPackDetailBottomBuy;
        this.btPackDetailBottomDownload = btPackDetailBottomDownload;
        this.btPackDetailBuy = btPackDetailBuy;
        this.clPackDetailRootView = clPackDetailRootView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivPackDetailBackgroundImage = ivPackDetailBackgroundImage;
        this.loading = loading;
        this.rvPackDetailRecipesRecipe = rvPackDetailRecipesRecipe;
        this.tbPackDetail = tbPackDetail;
        this.tvItemPackNew = tvItemPackNew;
    }

    /**
     * Narrows the ViewBinding interface's View return type to ConstraintLayout, so callers get the
     * layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentPackDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached and adds the root afterwards, so parent only supplies layout
     * params during inflation. When attachToParent is true, parent must be non-null or addView
     * throws a NullPointerException.
     */
    @NonNull
    public static FragmentPackDetailV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pack_detail_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception is thrown even
        // though the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentPackDetailV2Binding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set for the error message.
        int id;
        // Lookups stop at the first absent child. For example, if only the toolbar is missing, id
        // is left at R.id.tbPackDetail after eleven lookups succeed. The break then skips the
        // constructor, and the message ends with that id's resource name in package:id/entry form.
        missingId: {
            id = R.id.anchorHeaderPackDetail;
            View anchorHeaderPackDetail = ViewBindings.findChildViewById(rootView, id);
            if (anchorHeaderPackDetail == null) {
                break missingId;
            }
            // The header is wrapped before the remaining lookups, so any exception from its own
            // bind is raised before later views are checked.
            HeaderCardPackDetailV2Binding binding_anchorHeaderPackDetail = HeaderCardPackDetailV2Binding.bind(anchorHeaderPackDetail);

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btPackDetailBottomBuy;
            AppCompatButton btPackDetailBottomBuy = ViewBindings.findChildViewById(rootView, id);
            if (btPackDetailBottomBuy == null) {
                break missingId;
            }

            id = R.id.btPackDetailBottomDownload;
            AppCompatButton btPackDetailBottomDownload = ViewBindings.findChildViewById(rootView, id);
            if (btPackDetailBottomDownload == null) {
                break missingId;
            }

            id = R.id.btPackDetailBuy;
            AppCompatButton btPackDetailBuy = ViewBindings.findChildViewById(rootView, id);
            if (btPackDetailBuy == null) {
                break missingId;
            }

            // No lookup happens here; the root itself is used. This cast throws a
            // ClassCastException only after the five lookups above have passed.
            ConstraintLayout clPackDetailRootView = (ConstraintLayout) rootView;

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.ivPackDetailBackgroundImage;
            AppCompatImageView ivPackDetailBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPackDetailBackgroundImage == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.rvPackDetailRecipesRecipe;
            RecyclerView rvPackDetailRecipesRecipe = ViewBindings.findChildViewById(rootView, id);
            if (rvPackDetailRecipesRecipe == null) {
                break missingId;
            }

            id = R.id.tbPackDetail;
            Toolbar tbPackDetail = ViewBindings.findChildViewById(rootView, id);
            if (tbPackDetail == null) {
                break missingId;
            }

            id = R.id.tvItemPackNew;
            AppCompatTextView tvItemPackNew = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPackNew == null) {
                break missingId;
            }

            // rootView is cast again here, which is why the rootView field and
            // clPackDetailRootView point to one object.
            return new FragmentPackDetailV2Binding((ConstraintLayout) rootView, binding_anchorHeaderPackDetail, appBarLayout, btPackDetailBottomBuy, btPackDetailBottomDownload, btPackDetailBuy, clPackDetailRootView, collapsingToolbarLayout, coordinatorLayout, ivPackDetailBackgroundImage, loading, rvPackDetailRecipesRecipe, tbPackDetail, tvItemPackNew);
        }
        // Reached only through a break, with id holding the first absent view. getResourceName
        // turns the integer into its readable name, so the failure is reported as an exception
        // rather than as a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
