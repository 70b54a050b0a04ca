/*
 * Displays a recipe's nutrition sheet as a passive view that a presenter drives, from a
 * NutritionalInformationSheetData passed in its arguments. onViewCreated binds every view, wires
 * the know-more button and starts the presenter with the data; onDestroyView stops it first. The
 * presenter then shows or hides the head score, description and link button, the two energy tiles
 * and the nutrient tabs, and may ask for a browser. Nutrient rows are plain text views built in
 * code for the selected tab.
 */
package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetNutrientsTabData
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.view.NutritionalInformationSheetEnergyView
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.view.NutritionalInformationSheetEnergyView.NutritionalInformationSheetEnergyViewData
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Full nutritional information of a recipe: score, energies and nutrients.
 */
internal class NutritionalInformationSheetFragment : Fragment(R.layout.fragment_nutritional_information_sheet),
    NutritionalInformationSheetContract.View {

    /**
     * Injected with this fragment as its view.
     */
    private val presenter: NutritionalInformationSheetContract.Presenter by inject { parametersOf(this) }

    /**
     * Every view field is assigned in onViewCreated; presenter calls must wait until then, and
     * isActive helps them check.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var ivHeadScore: ImageView
    private lateinit var tvHeadDescription: TextView
    private lateinit var btHeadUrl: Button
    private lateinit var llEnergies: View
    private lateinit var evEnergyPerPart: NutritionalInformationSheetEnergyView
    private lateinit var evEnergyPer100g: NutritionalInformationSheetEnergyView
    private lateinit var llNutrients: View
    private lateinit var tlNutrients: TabLayout
    private lateinit var llNutrientRows: LinearLayout

    /**
     * True only while the fragment is attached and still has a view, so presenter callbacks after
     * onDestroyView can be skipped.
     */
    override val isActive: Boolean
        get() = isAdded && view != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = ViewCompat.requireViewById(view, R.id.tbNutritionalInformationSheet)
        ivHeadScore = ViewCompat.requireViewById(view, R.id.ivHeadScore)
        tvHeadDescription = ViewCompat.requireViewById(view, R.id.tvHeadDescription)
        btHeadUrl = ViewCompat.requireViewById(view, R.id.btHeadUrl)
        llEnergies = ViewCompat.requireViewById(view, R.id.llEnergies)
        evEnergyPerPart = ViewCompat.requireViewById(view, R.id.evEnergyPerPart)
        evEnergyPer100g = ViewCompat.requireViewById(view, R.id.evEnergyPer100g)
        llNutrients = ViewCompat.requireViewById(view, R.id.llNutrients)
        tlNutrients = ViewCompat.requireViewById(view, R.id.tlNutrients)
        llNutrientRows = ViewCompat.requireViewById(view, R.id.llNutrientRows)

        // The listener is set before the data check, so the button is wired even when the data is
        // missing.
        btHeadUrl.setOnClickListener { presenter.onKnowModeClick() }

        val data = arguments?.getParcelable<NutritionalInformationSheetData>(ARG_DATA)
        // Missing data leaves the views in their layout state and the presenter not started.
        if (data == null) {
            Timber.e("The given data can't be null")
            return
        }
        presenter.start(data)
    }

    override fun onDestroyView() {
        // Stopped before super, while the views still exist.
        presenter.stop()
        super.onDestroyView()
    }

    override fun hideEnergies() {
        llEnergies.visibility = View.GONE
    }

    /**
     * Each energy tile can be hidden on its own; hideEnergies hides the whole block.
     */
    override fun hideEnergyPerPart() {
        evEnergyPerPart.visibility = View.GONE
    }

    override fun hideEnergyPer100g() {
        evEnergyPer100g.visibility = View.GONE
    }

    override fun hideNutrients() {
        llNutrients.visibility = View.GONE
    }

    override fun hideHeadDescription() {
        tvHeadDescription.visibility = View.GONE
    }

    override fun hideHeadScoreImage() {
        ivHeadScore.visibility = View.GONE
    }

    override fun hideHeadUrlButton() {
        btHeadUrl.visibility = View.GONE
    }

    override fun setInfoIcon(@DrawableRes infoDrawableResId: Int) {
        // Set at the start side, so the icon follows the layout direction.
        btHeadUrl.setCompoundDrawablesRelativeWithIntrinsicBounds(infoDrawableResId, 0, 0, 0)
    }

    override fun setUpToolbar(@DrawableRes closeDrawableResId: Int) {
        toolbar.setNavigationIcon(closeDrawableResId)
        // Closing finishes the hosting activity, not just this fragment.
        toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun showEnergyPerPart(
        energyValue: Int,
        highlightValue: Boolean,
        @StringRes quantityLabelResourceId: Int,
        @StringRes quantityAccessibilityLabelResourceId: Int,
        partUnit: RecipesUnit?,
        @DrawableRes quantityDrawableResId: Int
    ) {
        // Both show methods make the shared energy block visible again, undoing an earlier
        // hideEnergies.
        llEnergies.visibility = View.VISIBLE
        evEnergyPerPart.visibility = View.VISIBLE
        // The visible label prefers the unit's abbreviation, and the accessibility label prefers
        // its full name, each falling back to the other; for example, a unit named "person" with
        // no abbreviation gives "person" for both, and no unit gives empty strings.
        evEnergyPerPart.configure(
            NutritionalInformationSheetEnergyViewData(
                iconDrawableResourceId = quantityDrawableResId,
                energyValue = energyValue,
                isValueHighlighted = highlightValue,
                quantityLabelResourceId = quantityLabelResourceId,
                quantityAccessibilityLabelResourceId = quantityAccessibilityLabelResourceId,
                quantityLabelArguments = listOf(partUnit?.abbreviation ?: partUnit?.name.orEmpty()),
                quantityAccessibilityLabelArguments = listOf(partUnit?.name ?: partUnit?.abbreviation.orEmpty())
            )
        )
    }

    override fun showEnergyPer100g(
        energyValue: Int,
        highlightValue: Boolean,
        @StringRes quantityLabelResourceId: Int,
        @StringRes quantityAccessibilityLabelResourceId: Int,
        @DrawableRes quantityDrawableResId: Int
    ) {
        llEnergies.visibility = View.VISIBLE
        evEnergyPer100g.visibility = View.VISIBLE
        // The per-100 g tile gets no label arguments, unlike the per-part tile.
        evEnergyPer100g.configure(
            NutritionalInformationSheetEnergyViewData(
                iconDrawableResourceId = quantityDrawableResId,
                energyValue = energyValue,
                isValueHighlighted = highlightValue,
                quantityLabelResourceId = quantityLabelResourceId,
                quantityAccessibilityLabelResourceId = quantityAccessibilityLabelResourceId
            )
        )
    }

    override fun showHeadDescription(description: String) {
        tvHeadDescription.visibility = View.VISIBLE
        tvHeadDescription.text = description
    }

    override fun showHeadScoreImage(@DrawableRes imageResourceId: Int, description: String) {
        ivHeadScore.visibility = View.VISIBLE
        ivHeadScore.setImageResource(imageResourceId)
        ivHeadScore.contentDescription = description
    }

    override fun showHeadUrlButton() {
        btHeadUrl.visibility = View.VISIBLE
    }

    override fun showNutrientsTabs(tabDataList: List<NutritionalInformationSheetNutrientsTabData>) {
        llNutrients.visibility = View.VISIBLE
        // Old tabs and listeners are cleared first, so a second call replaces them rather than
        // stacking them.
        tlNutrients.removeAllTabs()
        tlNutrients.clearOnTabSelectedListeners()
        tabDataList.forEach { tlNutrients.addTab(tlNutrients.newTab().setText(it.title)) }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not trigger it; the first tab's rows are shown by hand below.
        tlNutrients.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // getOrNull leaves the rows untouched for a position outside the list.
                tabDataList.getOrNull(tab.position)?.let(::showNutrientRows)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The tab strip appears only with two or more tabs; a single tab's rows still show without
        // it.
        tlNutrients.visibility = if (tabDataList.size > 1) View.VISIBLE else View.GONE
        tabDataList.firstOrNull()?.let(::showNutrientRows)
    }

    private fun showNutrientRows(tabData: NutritionalInformationSheetNutrientsTabData) {
        // Rows are rebuilt from scratch on every tab change.
        llNutrientRows.removeAllViews()
        tabData.nutrients.forEach { nutrient ->
            val row = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
            // The name takes the remaining width (zero width, weight 1), and the quantity wraps
            // its content and aligns to the end, so the quantities line up at the row's end.
            row.addView(TextView(requireContext()).apply { text = nutrient.name },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(requireContext()).apply {
                text = nutrient.quantity
                gravity = Gravity.END
            })
            llNutrientRows.addView(row)
        }
    }

    override fun launchBrowser(url: String) {
        // When no app can handle the URL, the failure is only logged and the sheet stays open.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No browser to open %s", url)
        }
    }

    companion object {
        private const val ARG_DATA = "ARG_DATA"

        /**
         * The data travels as a Parcelable argument, so a re-created fragment gets it again from
         * its arguments.
         */
        fun newInstance(data: NutritionalInformationSheetData): NutritionalInformationSheetFragment =
            NutritionalInformationSheetFragment().apply { arguments = bundleOf(ARG_DATA to data) }
    }
}
