package com.zensavo.cookeat.recipe.detail.block.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewRecipeDetailTipsBinding
import com.zensavo.cookeat.modrecipes.api.RecipesHelper
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Tips Block Widget
 * displays general tips about the recipe
 */
class TipsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TipsContract.View, KoinComponent {

    /**
     * The presenter is created lazily on first access, with this widget passed as its view. Its
     * concrete type has to implement RecipeDetailBlock as well, because getBlock casts it.
     */
    private val presenter: TipsContract.Presenter by inject { parametersOf(this@TipsWidget) }

    /**
     * Inflating with this widget as root attaches the layout's children directly to it. This is
     * declared before init so that init can already use the binding.
     */
    private val binding = ViewRecipeDetailTipsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The widget fills its parent's width and wraps its content height, whatever the caller's
        // layout params were.
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // The separator is parsed as HTML so the numeric entity shows as its character, not as the
        // literal entity text.
        binding.tvTipsSeparator.text = HtmlCompat.fromHtml("&#126;", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun getBlock(): RecipeDetailBlock {
        // This throws ClassCastException if the injected presenter is not a RecipeDetailBlock.
        return presenter as RecipeDetailBlock
    }

    override fun updateVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    override var userAnnotationContent: String
        get() = binding.tvAnnotationsContent.text.toString()
        set(content) {
            binding.tvAnnotationsContent.text = content
            // Setting the note also refreshes visibility. An empty note hides its text and
            // switches the button back to the "add" label.
            manageDisplay()
        }

    override fun setTipsContent(content: String?) {
        // Null content stays null instead of being formatted, so the tips text becomes empty and
        // manageDisplay hides the tips container.
        val result = content?.let {
            context.getString(R.string.common_annotations_tips_format, it)
        }

        binding.tvTipsTips.text = result
        // Double quotes are removed only from the spoken description. The visible text keeps them.
        binding.tvTipsTips.contentDescription = result?.replace("\"", "")
        manageDisplay()
    }

    override fun configureWarning(
        kitchenwareList: List<RecipesKitchenware>,
        steps: List<RecipesStep>,
        selectedAppliance: Appliance?,
        isUgc: Boolean
    ) {
        // At most one warning is shown. The checks run in priority order (specific kitchenware,
        // UGC step without type, smart recipe, low capacity), and the first match wins.
        val warningWidget = binding.vWarningWidget
        var warningWidgetShown = false
        // Specific Kitchen Wares
        val context = warningWidget.context
        val specificKitchenWaresIds = context.resources.getStringArray(R.array.specific_kitchen_wares_ids)
        if (!warningWidgetShown && specificKitchenWaresIds.isNotEmpty() && !kitchenwareList.isEmpty()) {
            for (kitchenwareId in specificKitchenWaresIds) {
                for (kitchenware in kitchenwareList) {
                    // Kitchenware keys are compared with the configured ids ignoring case. Null
                    // keys never match.
                    if (kitchenware.key != null && kitchenware.key.equals(kitchenwareId, ignoreCase = true)) {
                        warningWidgetShown = true
                        warningWidget.setWarningDescription(TipsWarningWidget.WarningType.SPECIFIC_KITCHEN_WARES)
                        warningWidget.visibility = View.VISIBLE
                        break
                    }
                }
                // This leaves the outer loop too once a match is found.
                if (warningWidgetShown) break
            }
        }
        // UGC step without binary
        if (!warningWidgetShown && isUgc) {
            for (step in steps) {
                // A UGC recipe gets this warning if any one step has a null type.
                if (step.type == null) {
                    warningWidgetShown = true
                    warningWidget.setWarningDescription(TipsWarningWidget.WarningType.UGC_WITHOUT_BINARY)
                    warningWidget.visibility = View.VISIBLE
                    break
                }
            }
        }
        if (!warningWidgetShown) {
            // Smart recipe
            if (RecipesHelper.isSmartRecipe(steps, if (selectedAppliance != null) selectedAppliance.groupId else null)) {
                warningWidgetShown = true
                warningWidget.setWarningDescription(TipsWarningWidget.WarningType.SMART_RECIPE)
                warningWidget.visibility = View.VISIBLE
            }
        }
        // Capacity
        if (!warningWidgetShown && selectedAppliance?.selectedCapacity?.let { it.quantity < 6 } == true) {
            warningWidgetShown = true
            warningWidget.setWarningDescription(TipsWarningWidget.WarningType.CAPACITY_LOWER_THAN_MIN_LIMIT)
            warningWidget.visibility = View.VISIBLE
        }

        // manageDisplay runs only in this branch. When a warning is shown, the tips and note
        // visibility are left as they were.
        if (!warningWidgetShown) {
            warningWidget.visibility = View.GONE
            manageDisplay()
        }
    }

    override fun setTipsContainerClickListener(clickListener: View.OnClickListener?) {
        binding.llAnnotationsAddTips.setOnClickListener(clickListener)
    }

    override fun setPersonalNoteResId(personalNoteResId: Int) {
        binding.ivPersonalNote.setImageResource(personalNoteResId)
    }

    private fun manageDisplay() {
        // Visibility is driven by the displayed text, so null and empty content are treated the
        // same.
        binding.llTipsContent.visibility = if (binding.tvTipsTips.text.toString().isEmpty()) View.GONE else View.VISIBLE
        if (binding.tvAnnotationsContent.text.toString().isEmpty()) {
            binding.tvAnnotationsContent.visibility = View.GONE
            binding.tvAddUserAnnotation.setText(R.string.common_annotations_add_personal_note)
        } else {
            binding.tvAnnotationsContent.visibility = View.VISIBLE
            binding.tvAddUserAnnotation.setText(R.string.common_tips_edit_personal_note_button)
        }
    }
}
