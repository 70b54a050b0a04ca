package com.zensavo.cookeat.modrecipes.api;

import com.zensavo.cookeat.modrecipes.api.beans.Appliance;
import com.zensavo.cookeat.modrecipes.api.beans.Kitchenware;

import java.util.Set;

import io.reactivex.subjects.BehaviorSubject;

/**
 * What the recipes module receives from the application: the user's appliances and kitchenware, and
 * whether the user declared disliked food. Each subject replays its latest value.
 */
public interface RecipesGateway {

    BehaviorSubject<Set<Appliance>> getSelectedAppliances();

    BehaviorSubject<Set<Kitchenware>> getKitchenware();

    BehaviorSubject<Boolean> isUserHasDislikedFoodSelected();
}
