package com.zensavo.cookeat.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A digital asset (pack, application) that unlocks a premium recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesPremiumData extends RealmObject {

    @SerializedName("digitalAssetKey")
    private String digitalAssetKey;
    @SerializedName("digitalAssetType")
    private String digitalAssetType;
}
