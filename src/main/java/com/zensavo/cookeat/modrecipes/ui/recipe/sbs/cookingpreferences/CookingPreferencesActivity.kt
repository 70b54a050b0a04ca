/*
 * Screen where the user picks cooking preferences for one recipe step. It reads the step id and
 * the preference names from the launching URI, or from intent extras when the URI has none. It
 * shows one check box per distinct name, ticked from the preferences already stored for that step
 * or from the ticks saved before the activity was recreated. The OK button stores the ticked names
 * for the step, returns RESULT_OK and finishes.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import com.zensavo.cookeat.databinding.ActivityCookingPreferencesBinding
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.CookingPreferencesPath
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.adapter.CookingPreferencesListItem
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans.UserCookingPreference
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.manager.CookingPreferencesManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.view.CookingPreferencesScrollView
import com.zensavo.modnavigation.utils.UriQueryParameterHelper

/**
 * Host of tag CookingPreferencesPath: lists the cooking preferences the step's program offers
 * (EXTRA_COOKING_PREFERENCE_NAMES, one query parameter per name) and keeps the ones the user ticks
 * for the step (EXTRA_STEP_ID) in CookingPreferencesManager. Validating returns RESULT_OK to the
 * recipe detail, which then sends the tracking event.
 */
class CookingPreferencesActivity : BaseActivity() {

    private lateinit var binding: ActivityCookingPreferencesBinding
    /**
     * Links each listed item to its box, so that selectedNames can read the ticks both when
     * validating and when saving state.
     */
    private val checkBoxes = mutableListOf<Pair<CookingPreferencesListItem, CheckBox>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCookingPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val uri = intent?.data
        // The URI query parameter wins. The string extra is only a fallback, and the id stays null
        // when neither is present.
        val stepId = UriQueryParameterHelper.getStringQueryParameter(
            uri, CookingPreferencesPath.EXTRA_STEP_ID, null
        ) ?: intent?.getStringExtra(CookingPreferencesPath.EXTRA_STEP_ID)
        // The extra list is used only when the URI gives no name at all. A missing extra becomes
        // an empty list, which shows only the OK button.
        val names = UriQueryParameterHelper.getStringQueryParameters(
            uri, CookingPreferencesPath.EXTRA_COOKING_PREFERENCE_NAMES
        ).ifEmpty {
            intent?.getStringArrayListExtra(CookingPreferencesPath.EXTRA_COOKING_PREFERENCE_NAMES).orEmpty()
        }

        // With no step id nothing is pre-ticked. Example: stored {"Rare"} and names ["Rare",
        // "Medium", "Rare"] give two boxes, with only Rare ticked.
        val kept = stepId?.let { CookingPreferencesManager.instance.fetchCookingPreferences(it) }
            .orEmpty().map { it.name }.toSet()
        val items = names.distinct().map { CookingPreferencesListItem(name = it, isSelected = it in kept) }
        showItems(items, savedInstanceState?.getStringArrayList(STATE_SELECTED)?.toSet())

        // The button is looked up by the tag that showItems gives it, so this must run after
        // showItems.
        binding.root.findViewWithTag<Button>(VALIDATE_TAG)?.setOnClickListener { validate(stepId) }
    }

    private fun showItems(items: List<CookingPreferencesListItem>, restoredSelection: Set<String>?) {
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        items.forEach { item ->
            val checkBox = CheckBox(this).apply {
                text = item.name
                // After recreation the restored set wins, even when it is empty, so a box the user
                // unticked stays unticked.
                isChecked = restoredSelection?.contains(item.name) ?: item.isSelected
                // Items built in onCreate keep the default isEditable of true, so every box is
                // enabled.
                isEnabled = item.isEditable
            }
            checkBoxes += item to checkBox
            list.addView(checkBox)
        }
        list.addView(Button(this).apply {
            tag = VALIDATE_TAG
            setText(android.R.string.ok)
        })
        // Scrolling stays enabled, because nothing here sets isScrollEnabled to false.
        val scrollView = CookingPreferencesScrollView(this).apply { addView(list) }
        binding.fragmentContainer.addView(
            scrollView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    private fun selectedNames(): List<String> = checkBoxes.filter { it.second.isChecked }.map { it.first.name }

    private fun validate(stepId: String?) {
        // Without a step id nothing is stored, yet the result is still RESULT_OK.
        if (stepId != null) {
            CookingPreferencesManager.instance.saveCookingPreferences(
                stepId,
                selectedNames().map { UserCookingPreference(it) }
            )
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate as the restored selection, under the same key.
        outState.putStringArrayList(STATE_SELECTED, ArrayList(selectedNames()))
    }

    private companion object {
        const val VALIDATE_TAG = "cooking_preferences_validate"
        const val STATE_SELECTED = "STATE_SELECTED"
    }
}
