/*
 * Inflates the block layout, builds a BlockAdapter whose retry button calls presenter.refresh, and
 * picks the list's layout manager from layoutManagerType. Once the view exists it hands itself to
 * the presenter and starts it, and stops it in onDestroyView. The BlockContract.View methods only
 * switch the visibility of loader, list, placeholder and toolbar and pass uis and the error and
 * footer flags to the adapter. setPresenter must come before onViewCreated: a presenter set later
 * is never started here.
 */
package com.zensavo.cookeat.uiblock.block;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zensavo.cookeat.R;
import com.zensavo.modchartev2.CharteUtils;

import java.util.List;

import kotlin.Unit;

/**
 * A page made of blocks: its {@link BlockContract.Presenter}, set before the view is created, loads
 * the blocks and tells this view what to show. Written in Java so that subclasses may keep a
 * presenter of their own under the same name.
 */
public class BlockFragment extends Fragment implements BlockContract.View {

    public static final String TAG = BlockFragment.class.getSimpleName();

    private BlockContract.Presenter presenter;
    /**
     * Linear until setLayoutManagerType says otherwise; read each time a layout manager is built.
     */
    private BlockLayoutManagerType layoutManagerType = BlockLayoutManagerType.Linear.INSTANCE;

    /**
     * These views and the adapter are set in onCreateView; the View methods below dereference them
     * directly, so they may be called only after that, which isActive lets the presenter check.
     */
    private View rootView;
    private RecyclerView recyclerView;
    private BlockAdapter blockAdapter;
    private View loader;
    private View placeholder;
    private Toolbar toolbar;

    public BlockContract.Presenter getPresenter() {
        return presenter;
    }

    public void setPresenter(BlockContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public View getRootView() {
        return rootView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public BlockAdapter getBlockAdapter() {
        return blockAdapter;
    }

    /**
     * Loads the blocks again through the presenter.
     */
    public void refreshBlocks() {
        // Without a presenter this does nothing, as do the retry button and the lifecycle hooks
        // below.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public void setLayoutManagerType(BlockLayoutManagerType layoutManagerType) {
        this.layoutManagerType = layoutManagerType;
        // Before the view exists the type is only stored and onCreateView applies it; afterwards a
        // fresh layout manager replaces the current one.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(createLayoutManager());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ui_block, container, false);
        recyclerView = rootView.findViewById(R.id.rvBlock);
        loader = rootView.findViewById(R.id.vBlockLoader);
        placeholder = rootView.findViewById(R.id.tvBlockPlaceholder);
        toolbar = rootView.findViewById(R.id.tbBlock);
        // The lambda reads presenter at click time, so it uses whichever presenter is set then; it
        // returns Unit.INSTANCE because the Kotlin parameter is a () -> Unit.
        blockAdapter = new BlockAdapter(() -> {
            if (presenter != null) {
                presenter.refresh();
            }
            return Unit.INSTANCE;
        });
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(blockAdapter);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the view only now, when all fields are set, so its first calls can
        // show the loader or toolbar at once.
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
        }
    }

    @Override
    public void onDestroyView() {
        // Stopped before super.onDestroyView, while getView() still returns the view and isActive
        // is still true.
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroyView();
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        if (layoutManagerType instanceof BlockLayoutManagerType.Grid) {
            // Example: with Grid span 2 each ui takes the span its getSpan gives, while the error
            // and footer rows, past the uis, take the full 2.
            final int span = ((BlockLayoutManagerType.Grid) layoutManagerType).getSpan();
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), span);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return blockAdapter.getSpan(position, span);
                }
            });
            return layoutManager;
        } else if (layoutManagerType instanceof BlockLayoutManagerType.StaggeredGrid) {
            // A staggered grid has no span lookup, so getSpan is not consulted here.
            int span = ((BlockLayoutManagerType.StaggeredGrid) layoutManagerType).getSpan();
            return new StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL);
        }
        // Linear, and any type not matched above, gives a vertical list.
        return new LinearLayoutManager(requireContext());
    }

    @Override
    public boolean isActive() {
        // False before attachment and once the view is gone, so the presenter can skip view calls
        // from late results.
        return isAdded() && getView() != null;
    }

    @Override
    public void enableFooter() {
        // Nothing here turns the footer off again; the adapter ignores repeated calls.
        blockAdapter.setFooterEnabled(true);
    }

    @Override
    public void enableBackground() {
        rootView.setBackgroundColor(CharteUtils.getColor(requireContext(), com.zensavo.modchartev2.R.attr.gs_background_color_main));
    }

    @Override
    public void enableToolbar(@NonNull String title) {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // Back goes through the activity's OnBackPressedDispatcher, so registered back callbacks
        // get it before the default back action.
        toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public void showLoading() {
        // Hiding the error row first means a retry shows the loader alone; hideLoading leaves the
        // row as it is.
        blockAdapter.setErrorVisible(false);
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loader.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        blockAdapter.setErrorVisible(true);
    }

    @Override
    public void hideBlocks() {
        // Only display brings the list back, and only for a non-empty ui list.
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showPlaceholder() {
        placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void display(@NonNull List<? extends BlockUi> uis) {
        // An empty list leaves visibilities as they are, so a placeholder shown earlier stays; the
        // adapter still receives it and drops its rows.
        if (!uis.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
        }
        // a page at its top stays there: a block whose ui is replaced (the profile's appliances, loaded again) comes back
        // as a new item, and the list keeps the block below in place, drawing the new one above it, off the page
        boolean atTop = !recyclerView.canScrollVertically(-1);
        // atTop is read before this call because the diff can move rows and change the scroll
        // state.
        blockAdapter.submit((List<BlockUi>) uis);
        if (atTop) {
            recyclerView.scrollToPosition(0);
        }
    }
}
