/*
 * Ties one appliance group to the ordered operations a step runs on it.
 * RecipesStep.getFirstProgram reads the first operation of a step's first sequence.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The operations of a step for one appliance group.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesSequence extends RealmObject {

    @SerializedName("applianceGroup")
    private RecipesApplianceGroup applianceGroup;
    @SerializedName("operations")
    private RealmList<RecipesOperation> operations;
}
