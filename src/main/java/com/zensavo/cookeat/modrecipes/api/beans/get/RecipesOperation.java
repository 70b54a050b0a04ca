/*
 * Gson fills an appliance operation from its JSON program and parameters keys, and Realm persists
 * it, with the parameters kept in list order inside the sequence that owns it.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An appliance operation: a program and its parameters.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesOperation extends RealmObject {

    @SerializedName("program")
    private RecipesProgram program;
    @SerializedName("parameters")
    private RealmList<RecipesParameter> parameters;
}
