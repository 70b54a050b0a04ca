/*
 * Shows a shopping list's manual ingredients as the view half of a presenter, which is resolved
 * from Koin with this view as its parameter. The section starts hidden; configure stores the info
 * callback, starts the presenter with the list id and makes the section visible. The presenter
 * then drives the screen through showLoader, showIngredients, showError and
 * goToManualIngredientsInfo. Row actions from the adapter are forwarded to the presenter, and
 * detaching from the window stops it.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.ShoppingListDetailManualIngredientsAdapter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.model.ShoppingListDetailManualIngredient
import com.zensavo.cookeat.modrecipes.ui.widget.errordialog.GenericErrorAlertDialogBuilder
import com.zensavo.modapplianceselection.ui.extension.isTalkBackActivated
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class ShoppingListDetailManualIngredientsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    ShoppingListDetailManualIngredientsContract.View,
    ShoppingListDetailManualIngredientsAdapter.OnIngredientActionListener,
    KoinComponent {

    /**
     * Koin's inject resolves lazily on first access, passing this view so the presenter can call
     * the View methods back.
     */
    private val presenter: ShoppingListDetailManualIngredientsContract.Presenter by inject { parametersOf(this) }
    /**
     * The adapter gets this view as its listener, so check toggles and new names arrive in
     * onManualIngredientCheckedChange and onNewIngredient.
     */
    private val adapter: ShoppingListDetailManualIngredientsAdapter = ShoppingListDetailManualIngredientsAdapter(this)

    // Private properties
    private var goToManualIngredientsInfoCallback: () -> Unit = {}

    init {
        // Kotlin runs initializers in declaration order, so this inflation has to stay above the
        // findViewById properties, or their lookups would find nothing.
        View.inflate(context, R.layout.view_shopping_list_detail_manual_ingredients, this)
    }

    // GETTERS
    // Looked up right after the layout is inflated above
    private val tvTitle: TextView = findViewById(R.id.tvTitle)
    private val ibInfo: ImageButton = findViewById(R.id.ibInfo)
    private val vLoader: ContentLoadingProgressBar = findViewById(R.id.vLoadingProgressBar)
    private val rvManualIngredients: RecyclerView = findViewById(R.id.rvManualIngredients)

    init {
        rvManualIngredients.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        // The section stays hidden until configure is called.
        visibility = GONE
        rvManualIngredients.adapter = adapter
    }

    // VIEW
    override fun isActive() = isAttachedToWindow
    /**
     * isActive turns false at the same moment, since it reads isAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }

    override fun showLoader() {
        vLoader.show()
    }

    override fun showIngredients(
        ingredients: List<ShoppingListDetailManualIngredient>,
        shouldInitiallyFocusAddItem: Boolean,
    ) {
        // The TalkBack flag changes how the adapter sorts the rows, so it is read again on every
        // update.
        adapter.setItems(ingredients, shouldInitiallyFocusAddItem, context.isTalkBackActivated())
        vLoader.hide()
    }

    override fun showError(isFatal: Boolean) {
        // A fatal error hides the whole section with no dialog; a non-fatal one keeps the section
        // and shows a dialog.
        if (isFatal) {
            visibility = GONE
        } else {
            val context = context ?: return
            GenericErrorAlertDialogBuilder(context = context, isErrorFatal = isFatal).show()
        }
    }

    override fun goToManualIngredientsInfo() {
        goToManualIngredientsInfoCallback.invoke()
    }

    // ADAPTER
    override fun onManualIngredientCheckedChange(ingredientId: String, isChecked: Boolean) {
        presenter.onIngredientCheckedChange(ingredientId, isChecked)
    }

    override fun onNewIngredient(newIngredientName: String) {
        presenter.onNewIngredient(newIngredientName)
    }

    /**
     * This must be called before the section shows anything.
     */
    fun configure(
        shoppingListId: String,
        goToManualIngredientsInfo: () -> Unit,
    ) {
        // The callback is stored before start, so a presenter that asks for the info screen during
        // start finds it already set.
        goToManualIngredientsInfoCallback = goToManualIngredientsInfo
        presenter.start(shoppingListId)

        // Configure view
        ibInfo.setOnClickListener { presenter.onInfoButtonClick() }
        // The info button is made visible here, together with the whole section.
        ibInfo.visibility = VISIBLE
        visibility = VISIBLE
    }
}
