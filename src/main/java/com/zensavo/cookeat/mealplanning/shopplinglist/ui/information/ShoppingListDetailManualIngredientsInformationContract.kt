/*
 * Declares the MVP pair for the manual-ingredients information screen: the presenter fills and
 * closes the view, which forwards start and Done taps.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.information

interface ShoppingListDetailManualIngredientsInformationContract {

	interface View {

		fun showDescription(descriptionResourceId: Int)

		fun setUpHeader(imageResourceId: Int)

		fun quit()
	}

	interface Presenter {

		fun start()

		fun onDoneClick()
	}
}
