/*
 * Rx contract for remote notebook work: listing, creating, renaming and deleting notebooks, adding
 * or removing recipes, and reading recipe pages. Results come as content-platform models that
 * NotebookMapper can turn into shared ones.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.remote;

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody;
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook;
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookRecipesBody;
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks;

import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Notebook calls of the content platform. A null topRecipeId asks for the notebooks without
 * checking which hold that recipe.
 */
public interface NotebookRemoteDataSource {

    Single<DcpNotebooks> getNotebooks(List<String> applianceGroupIds, String topRecipeId);

    /**
     * Java default method, so implementers only need to provide the two-argument overload.
     */
    default Single<DcpNotebooks> getNotebooks(List<String> applianceGroupIds) {
        return getNotebooks(applianceGroupIds, null);
    }

    Single<DcpNotebook> createNotebook(String notebookName, List<String> topRecipeIds);

    Completable addRecipeToNotebook(String notebookId, String topRecipeId);

    /**
     * Takes a Set, so each recipe id is sent at most once.
     */
    Completable deleteRecipesFromNotebook(String notebookId, Set<String> topRecipeIds);

    Single<Boolean> isRecipeInNotebook(String topRecipeId);

    /**
     * Returns an Observable, unlike the Single of the page-numbered variant, so it can emit
     * several bodies.
     */
    Observable<DcpNotebookRecipesBody> getRecipesFromNotebookId(String notebookId, RecipesSearchBody searchBody);

    Single<DcpNotebookRecipesBody> getRecipesFromNotebookIdAndPageNumber(String notebookId, int pageNumber, RecipesSearchBody searchBody);

    Completable deleteNotebook(String notebookId);

    Completable renameNotebook(String notebookId, String newNotebookName);
}
