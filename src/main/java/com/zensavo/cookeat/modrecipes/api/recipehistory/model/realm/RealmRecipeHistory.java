package com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

/**
 * A recipe the user opened, as stored; one row per top recipe and domain.
 */
@Getter
@Setter
public class RealmRecipeHistory extends RealmObject {

    private String topRecipeId;
    private String variantId;
    private String domainKey;
    private boolean isPersonalizedAdaptation;
    private String title;
    private String rating;
    private String imageUrl;
    private int domainImage;
    private int duration;
    private long savedDate;
    private RealmList<String> applianceGroupIds;
}
