/*
 * Builds a holder of duration, program name and program id for one recipe step on one appliance
 * group. It reads the first operation that RecipesUtils returns for that group. All setters are
 * private, so the static factory is the only way to fill an instance. Callers then read the values
 * through the public getters, and all three stay null when the step has no operation for the
 * group.
 */
package com.zensavo.cookeat.addons.snt.utils;

import com.zensavo.cookeat.addons.utils.AddonUtilsKt;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep;
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils;

import io.realm.RealmList;

import java.util.List;

public class SnTParameters {

    String duration;
    String programName;
    String programId;

    /**
     * Only the first operation counts, and later ones for the same group are ignored;
     * computeProgramName is passed unchanged to AddonUtilsKt.getProgramName.
     */
    public static SnTParameters createSnTParameters(RecipesStep recipesStep, String applianceGroup, boolean computeProgramName) {
        SnTParameters snTParameters = new SnTParameters();
        List<RecipesOperation> recipesOperations = RecipesUtils.getOperationsForApplianceGroup(recipesStep, applianceGroup);

        RecipesOperation recipesOperation;
        RealmList<RecipesParameter> recipesOperationParams;
        try {
            recipesOperation = recipesOperations.get(0);
            recipesOperationParams = recipesOperation.getParameters();
        } catch (Exception e) {
            // no operation for this appliance group: parameters stay empty
            return snTParameters;
        }
        // DURATION is looked up by parameter key in the first operation's list. The calls from
        // here on sit outside the try, so an exception they raise reaches the caller instead of
        // yielding an empty holder.
        snTParameters.setDuration(RecipesUtils.findParameterValue(recipesOperationParams, "DURATION"));
        snTParameters.setProgramName(AddonUtilsKt.getProgramName(recipesOperation, computeProgramName));
        snTParameters.setProgramId(recipesOperation.getProgram().getKey());

        return snTParameters;
    }

    public String getDuration() {
        return duration;
    }

    private void setDuration(String duration) {
        this.duration = duration;
    }

    public String getProgramName() {
        return programName;
    }

    private void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramId() {
        return programId;
    }

    private void setProgramId(String programId) {
        this.programId = programId;
    }
}
