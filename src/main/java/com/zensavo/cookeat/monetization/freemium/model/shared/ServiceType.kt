/*
 * Enumerates the app's services, each bound to a fixed key string that differs from its constant
 * name, so string matching must use key rather than name.
 */
package com.zensavo.cookeat.monetization.freemium.model.shared

enum class ServiceType(val key: String) {
    Adaptation("PERSONAL_ADAPTATION"),
    NoteBook("NOTEBOOKS"),
    DislikedFood("DISLIKED_FOODS"),
    ShoppingList("SHOPPING_LIST"),
    MealPlanning("MEAL_PLANIFICATION"),
    PerfectMix("PERFECT_MIX"),
    UgcRecipe("UGC_RECIPES"),
    Recommendation("RECOMMENDATION"),
    Recipes("PREMIUM_RECIPES"),
    ExpressSearch("EXPRESS_SEARCH"),

    Empty("")
}
