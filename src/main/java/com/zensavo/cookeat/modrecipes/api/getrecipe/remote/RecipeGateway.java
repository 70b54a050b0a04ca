package com.zensavo.cookeat.modrecipes.api.getrecipe.remote;

import com.zensavo.cookeat.modrecipes.api.beans.Appliance;

import java.util.Set;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;

/**
 * Settings for fetching one recipe, each a stream filled once the matching bus packet arrives.
 */
public interface RecipeGateway {

    Observable<OkHttpClient> getHttpClient();

    Observable<String> getBaseUrl();

    Observable<String> getLang();

    Observable<String> getMarket();

    Observable<Set<Appliance>> getSelectedAppliances();
}
