/*
 * Shows the Perfect Mix home. render fills the ingredient and preparation tiles from state and
 * builds the mix tabs once both are chosen. handleEvent sends navigation to PerfectMixHomeActivity
 * and applies drawable ids to the view. Clicks become user intents on the view model. viewBinding
 * is cleared when the view is destroyed and shownChoice when a new view is created, so each new
 * view builds its own tabs.
 */
package com.zensavo.cookeat.perfectmix.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPerfectMixHomeBinding
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeEvent
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeState
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeState.IngredientTileState
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeState.PreparationTileState
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeUserIntent
import com.zensavo.cookeat.perfectmix.home.mixlist.MixListPage
import com.zensavo.cookeat.perfectmix.home.mixlist.PerfectMixMixListFragment
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Perfect Mix home: the chosen ingredient and preparation (each can be changed) and, in tabs, the
 * mixes of each type.
 */
class PerfectMixHomeFragment :
    AbsMviFragment<PerfectMixHomeUserIntent, PerfectMixHomeState, PerfectMixHomeEvent>() {

    override val viewModel: PerfectMixHomeViewModel by viewModel()

    /**
     * Non-null only between onCreateView and onDestroyView; render returns early and the view
     * parts of handleEvent are skipped while it is null.
     */
    private var viewBinding: FragmentPerfectMixHomeBinding? = null

    /**
     * The ingredient and preparation the mix tabs were built for.
     */
    private var shownChoice: Pair<MarketingFood, MarketingFood>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPerfectMixHomeBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset because the pager adapter belonged to the old view; without this a recreated view
        // with an unchanged choice would never get its tabs.
        shownChoice = null
        viewBinding?.run {
            tbPerfectMixHomeToolbar.setNavigationIcon(R.drawable.ic_close_black)
            tbPerfectMixHomeToolbar.setNavigationOnClickListener {
                viewModel.dispatchUserIntent(PerfectMixHomeUserIntent.ClosePerfectMixClick)
            }
            ivPerfectMixHomeIngredientEdit.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(PerfectMixHomeUserIntent.ChooseIngredientClick)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun render(state: PerfectMixHomeState) {
        val binding = viewBinding ?: return
        // The safe casts turn an Empty tile into null, so a single null check stands for each tile
        // state below.
        val ingredient = (state.ingredientTileState as? IngredientTileState.Ingredient)?.ingredient
        val preparation = (state.preparationTileState as? PreparationTileState.Preparation)?.preparation

        // INVISIBLE keeps the empty tile's space in the layout, so the screen does not shift when
        // a choice arrives.
        binding.llPerfectMixHomeIngredientBackground.root.visibility = if (ingredient != null) View.VISIBLE else View.INVISIBLE
        ingredient?.let {
            binding.llPerfectMixHomeIngredientBackground.ivPerfectMixIngredientTileText.text = it.name
            loadImage(binding.llPerfectMixHomeIngredientBackground.ivPerfectMixIngredientTileIngredient, it.mediaUrl)
        }
        binding.llPerfectMixHomePreparationBackground.root.visibility = if (preparation != null) View.VISIBLE else View.INVISIBLE
        preparation?.let {
            binding.llPerfectMixHomePreparationBackground.ivPerfectMixPreparationTileText.text = it.name
            loadImage(binding.llPerfectMixHomePreparationBackground.ivPerfectMixPreparationTile, it.mediaUrl)
        }
        // Rebound on every render so the tap uses the latest ingredient; with no ingredient chosen
        // the tap does nothing.
        binding.ivPerfectMixHomPreparationEdit.setOnClickListenerWithThrottle {
            ingredient?.let { viewModel.dispatchUserIntent(PerfectMixHomeUserIntent.ChoosePreparationClick(it)) }
        }

        // The pair is compared with MarketingFood's equals, so the tabs are rebuilt only when the
        // choice changes. A new preparation with the same ingredient gives a new pair and
        // rebuilds; re-rendering an identical state leaves the pager alone.
        if (ingredient != null && preparation != null && shownChoice != ingredient to preparation) {
            shownChoice = ingredient to preparation
            showMixTabs(binding)
        }
    }

    override fun handleEvent(event: PerfectMixHomeEvent) {
        // Null when the fragment is detached or has another host; the navigation events are then
        // dropped.
        val host = activity as? PerfectMixHomeActivity
        when (event) {
            PerfectMixHomeEvent.GoToIngredientChoice -> host?.showIngredientChoice()
            is PerfectMixHomeEvent.GoToPreparationChoice -> host?.showPreparationChoice(event.ingredient)
            // Closing finishes the whole activity, not only this fragment.
            PerfectMixHomeEvent.ClosePerfectMixHomeFeature -> activity?.finish()
            is PerfectMixHomeEvent.SetEditPerfectMixItemResId -> viewBinding?.run {
                ivPerfectMixHomeIngredientEdit.setImageResource(event.editPerfectMixItemResId)
                ivPerfectMixHomPreparationEdit.setImageResource(event.editPerfectMixItemResId)
            }
            is PerfectMixHomeEvent.SetPerfectMixBandeauResId ->
                viewBinding?.ivPerfectMixHomeBandeau?.setImageResource(event.perfectMixBandeauResId)
        }
    }

    /**
     * Sets a new adapter and mediator on each call, one page per MixListPage value in enum order;
     * each tab takes its title from titleResId.
     */
    private fun showMixTabs(binding: FragmentPerfectMixHomeBinding) {
        val pages = MixListPage.values()
        binding.viewPagerPerfectMixHomeViewPager.adapter = MixListPagerAdapter(this, pages)
        TabLayoutMediator(binding.tabPerfectMixHomeTabLayout, binding.viewPagerPerfectMixHomeViewPager) { tab, position ->
            tab.setText(pages[position].titleResId)
        }.attach()
    }

    private fun loadImage(imageView: ImageView, mediaUrl: String) {
        // A blank URL shows the placeholder drawable and makes no load request.
        if (mediaUrl.isBlank()) {
            imageView.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
        } else {
            // The "original" text in the URL is swapped for "{size}" and the image is requested at
            // HALF resolution.
            GSImageLoaderManager.instance.loadImage(imageView, mediaUrl.replace("original", "{size}"), Resolution.ResolutionType.HALF)
        }
    }

    /**
     * Pages are built by position from the array passed in, so the tab order is the array order.
     */
    private class MixListPagerAdapter(fragment: Fragment, private val pages: Array<MixListPage>) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = pages.size

        /**
         * Each page is created through newInstance with its MixListPage; FragmentStateAdapter may
         * destroy pages that scroll away and create them again through this method.
         */
        override fun createFragment(position: Int): Fragment = PerfectMixMixListFragment.newInstance(pages[position])
    }
}
