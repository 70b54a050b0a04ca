/*
 * Shows a meal-planning loading screen: the inherited container supplies the themed ComposeView,
 * and this subclass fills it with one CircularProgressIndicator, centred both ways in a column
 * that fills all the space.
 */
package com.zensavo.cookeat.mealplanning.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class FragmentMealPlanningLoading : FragmentComposeContainer() {

    @Composable
    override fun Composable() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
        }
    }

}
