/*
 * A recipe's author parsed from JSON into Realm: fid is a nested RecipesFid object and nickname is
 * plain text.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * User who wrote a recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesCreator extends RealmObject {

    @SerializedName("fid")
    private RecipesFid fid;
    @SerializedName("nickname")
    private String nickname;
}
