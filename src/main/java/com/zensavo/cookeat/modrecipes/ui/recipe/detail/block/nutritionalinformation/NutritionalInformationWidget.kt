/*
 * Shows a recipe's nutrition summary as the View side of a presenter contract, inside a
 * ConstraintLayout that inflates its own layout. A presenter injected through Koin, with this view
 * as its parameter, receives clicks on the score image and the see-all button. It then calls back
 * into the view to set the score image, the calories and unit per part, the visibility and the
 * button icon. Requests to open the detail sheet go to a listener set by the host, and are dropped
 * while none is set.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.model.NutritionalInformationModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import kotlin.math.roundToInt

class NutritionalInformationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NutritionalInformationContract.View, KoinComponent {

    fun interface NutritionalInformationActionListener {
        fun goToNutritionalInformationDetail(sheetData: NutritionalInformationSheetData)
    }

    private val ivScore: ImageView
    private val tvScoreKcal: TextView
    private val tvScorePart: TextView
    private val btSeeAll: Button

    /**
     * Koin's inject delegate is lazy, so the presenter is only resolved on first access, such as a
     * click or a call to getBlock.
     */
    private val presenter: NutritionalInformationContract.Presenter? by inject { parametersOf(this) }

    /**
     * The recipe block is the presenter object itself, cast, so the block and this view's
     * presenter are one instance.
     */
    override fun getBlock(): RecipeDetailBlock = presenter as RecipeDetailBlock

    private var actionListener: NutritionalInformationActionListener? = null

    init {
        // With attachToRoot set to true, the layout's children are added straight into this view,
        // and the findViewById calls below depend on that having happened first.
        LayoutInflater.from(context).inflate(R.layout.view_recipe_detail_nutritional_information, this, true)
        ivScore = findViewById(R.id.ivScore)
        tvScoreKcal = findViewById(R.id.tvScoreKcal)
        tvScorePart = findViewById(R.id.tvScorePart)
        btSeeAll = findViewById(R.id.btSeeAll)

        ivScore.setOnClickListener { presenter?.onScoreImageClick() }

        btSeeAll.setOnClickListener { presenter?.onSeeAllClick() }
    }

    override fun setNutritionalInformationActionListener(listener: NutritionalInformationActionListener) {
        actionListener = listener
    }

    override fun updateVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    override fun setNutritionalInformation(nutritionalInformation: NutritionalInformationModel) {
        // When there is no score image id, the image is set to GONE so it takes no space.
        nutritionalInformation.scoreImageResourceId?.let {
            ivScore.setImageResource(it)
            val nutriScoreText = "${context.getString(R.string.common_detail_nutritional_nutriscore)} ${nutritionalInformation.nutritionalIndicatorScoreName}"
            ivScore.contentDescription = nutriScoreText
            ivScore.visibility = View.VISIBLE
        } ?: run {
            ivScore.visibility = View.GONE
        }
        // roundToInt rounds ties upward, so 245.5 becomes 246, and it throws on NaN.
        val kcalValue = nutritionalInformation.energyPerPart.roundToInt()

        tvScoreKcal.text = context.getString(R.string.common_detail_nutritional_information_kcal_value, kcalValue.toString())
        val unit = nutritionalInformation.partUnit
        // The spoken description uses the unit's full name, while the visible text below uses its
        // abbreviation.
        val contentDescription = context.getString(
            R.string.common_detail_nutritional_information_per_part_accessibility,
            kcalValue.toString(),
            unit?.name
        )
        tvScoreKcal.contentDescription = contentDescription
        tvScorePart.text = context.getString(
            R.string.common_detail_nutritional_information_per_part,
            unit?.abbreviation
        )
    }

    override fun goToNutritionalInformationSheet(detailData: NutritionalInformationSheetData) {
        actionListener?.goToNutritionalInformationDetail(detailData)
    }

    override fun setNutritionalInformationButtonResId(@DrawableRes buttonResId: Int) {
        // Setting the drawable at the start edge puts it on the left in left-to-right layouts and
        // on the right in right-to-left ones, and the zeros clear the other three sides.
        btSeeAll.setCompoundDrawablesRelativeWithIntrinsicBounds(buttonResId, 0, 0, 0)
    }
}
