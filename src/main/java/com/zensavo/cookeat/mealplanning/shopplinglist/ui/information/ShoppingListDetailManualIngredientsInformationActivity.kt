/*
 * Shows an information page about manually added ingredients in a shopping list's detail, applying
 * the brand's dialog theme on tablets. The activity is the passive View: Koin injects a presenter
 * built with this activity as its parameter, and onStart asks it to fill the header image and
 * description. The Done button reaches finish() through the presenter, while the toolbar up arrow
 * calls it directly.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.information

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ShoppingListDetailManualIngredientsInformationActivity : CookeatThemeActivity(), ShoppingListDetailManualIngredientsInformationContract.View {

	private val brandService: GSBrandService by inject()
	/**
	 * parametersOf(this) hands this activity to the presenter's constructor as its View; the lazy
	 * delegate creates the presenter on first access, which is the presenter.start() call in
	 * onStart.
	 */
	private val presenter: ShoppingListDetailManualIngredientsInformationContract.Presenter by inject { parametersOf(this) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The theme is set before setContentView so the inflated layout uses the brand's
		// attributes; when the brand service is not configured, the activity keeps its existing
		// theme.
		if (brandService.isConfigured) {
			if (isTablet) {
				setTheme(brandService.themeForDialog)
			} else {
				setTheme(brandService.theme)
			}
		}
		// The status bar becomes transparent, and its text colour is derived from the main
		// background colour attribute so it stays readable over the page.
		window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
		val statusBarColor = CharteUtils.getColor(
				this,
				com.zensavo.modchartev2.R.attr.gs_background_color_main
		)
		this.setStatusBarTextColor(statusBarColor)
		setContentView(R.layout.activity_shopping_list_detail_manual_ingredients_information)
		setUpView()
	}

	override fun onStart() {
		super.onStart()
		// Runs each time the activity becomes visible, so the header and description are set again
		// after returning from the background.
		presenter.start()
	}

	// region View implementation

	override fun showDescription(descriptionResourceId: Int) {
		findViewById<TextView>(R.id.tvDescription).setText(descriptionResourceId)
	}

	override fun setUpHeader(imageResourceId: Int) {
		findViewById<ImageView>(R.id.ivHeader).setImageResource(imageResourceId)
	}

	override fun quit() {
		finish()
	}

	// endregion

	// region User Interaction

	override fun onSupportNavigateUp(): Boolean {
		// Closing through up navigation skips the presenter, so no Done analytics event is sent
		// for it.
		quit()
		return true
	}

	// endregion

	// region Private method

	private fun setUpView() {
		findViewById<Button>(R.id.btDone).setOnClickListener {
			presenter.onDoneClick()
		}
		val toolbar = findViewById<Toolbar>(R.id.tbShoppingListDetailManualIngredientsInformation)
		setSupportActionBar(toolbar)
		toolbar.setNavigationIcon(R.drawable.ic_back_android)
		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			setDisplayShowHomeEnabled(true)
			setHomeActionContentDescription(R.string.common_generic_back_button_accessibility)
		}
	}

	// endregion
}
