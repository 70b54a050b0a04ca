/*
 * Names three kinds of profile-based category: appliance groups, kitchenware and disliked food.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers

enum class ProfileBasedType {
    APPLIANCES_GROUPS, KITCHENWARE, DISLIKED_FOOD
}
