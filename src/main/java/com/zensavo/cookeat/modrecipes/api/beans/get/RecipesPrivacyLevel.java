package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Privacy level of a recipe: PUBLIC or COMMUNITY.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesPrivacyLevel extends RealmObject {

    @SerializedName("key")
    private String key;
}
