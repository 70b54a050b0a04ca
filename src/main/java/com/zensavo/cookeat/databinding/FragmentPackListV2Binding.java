/*
 * Gives typed access to the fragment_pack_list_v2 layout, whose root is a CoordinatorLayout. The
 * inflate overloads build the tree and pass its root to bind. bind looks up five required children
 * by id, wraps the no-result child in its own binding, and throws as soon as one child is absent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget;

/**
 * Binding class that gives access to the views of the layout file.
 */
public final class FragmentPackListV2Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Declared as the module's LoadingWidget class, so the view under this id must be that class
     * or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final LoadingWidget lwPacksListLoading;

    @NonNull
    public final RecyclerView rvPacksListFilterProduct;

    @NonNull
    public final RecyclerView rvPacksListPacks;

    @NonNull
    public final Toolbar tbPackListToolbar;

    /**
     * A nested binding, not a view. bind wraps the child found under R.id.vPackListNoResult, and
     * the no-result views are reached through it.
     */
    @NonNull
    public final ViewPackListNoResultBinding vPackListNoResult;

    private FragmentPackListV2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull LoadingWidget lwPacksListLoading,
            @NonNull RecyclerView rvPacksListFilterProduct,
            @NonNull RecyclerView rvPacksListPacks, @NonNull Toolbar tbPackListToolbar,
            @NonNull ViewPackListNoResultBinding vPackListNoResult) {
        this.rootView = rootView;
        this.lwPacksListLoading = lwPacksListLoading;
        this.rvPacksListFilterProduct = rvPacksListFilterProduct;
        this.rvPacksListPacks = rvPacksListPacks;
        this.tbPackListToolbar = tbPackListToolbar;
        this.vPackListNoResult = vPackListNoResult;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root stays detached and gets no parent-derived layout
     * params.
     */
    @NonNull
    public static FragmentPackListV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is added with addView
     * after being inflated unattached.
     */
    @NonNull
    public static FragmentPackListV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pack_list_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackListV2Binding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set for the error message.
        int id;
        // The first absent child ends the block with id still set. For instance, a layout without
        // the toolbar leaves id at R.id.tbPackListToolbar after the loading widget and both lists
        // were found.
        missingId: {
            id = R.id.lwPacksListLoading;
            LoadingWidget lwPacksListLoading = ViewBindings.findChildViewById(rootView, id);
            if (lwPacksListLoading == null) {
                break missingId;
            }

            id = R.id.rvPacksListFilterProduct;
            RecyclerView rvPacksListFilterProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvPacksListFilterProduct == null) {
                break missingId;
            }

            id = R.id.rvPacksListPacks;
            RecyclerView rvPacksListPacks = ViewBindings.findChildViewById(rootView, id);
            if (rvPacksListPacks == null) {
                break missingId;
            }

            id = R.id.tbPackListToolbar;
            Toolbar tbPackListToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbPackListToolbar == null) {
                break missingId;
            }

            id = R.id.vPackListNoResult;
            // Fetched as a plain View because it is only handed to the nested binding's bind and
            // never stored itself.
            View vPackListNoResult = ViewBindings.findChildViewById(rootView, id);
            if (vPackListNoResult == null) {
                break missingId;
            }
            ViewPackListNoResultBinding binding_vPackListNoResult = ViewPackListNoResultBinding.bind(vPackListNoResult);

            // The root is cast only here, after every lookup passes. A root that is not a
            // CoordinatorLayout therefore fails with a ClassCastException instead of the
            // missing-view message.
            return new FragmentPackListV2Binding((CoordinatorLayout) rootView, lwPacksListLoading, rvPacksListFilterProduct, rvPacksListPacks, tbPackListToolbar, binding_vPackListNoResult);
        }
        // Converts the stored id to its resource name for the message, so only the first missing
        // view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
