/*
 * Gson maps the JSON key of an appliance group into this Realm object; Lombok generates its
 * accessors and empty constructor.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An appliance group.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesApplianceGroup extends RealmObject {

    @SerializedName("key")
    private String key;
}
