/*
 * Builds navigation requests for the contents list screen and the content detail screen, and reads
 * those requests back from the intent that starts each screen. initNavigator registers a
 * ContentNavigationDictionary, built from the given context, with the shared NavigationManager.
 * Each start method passes named parameters and a path key to goTo. Each get method reads the same
 * names back as query parameters of the intent's data URI. The list screen carries the content id
 * under "CONTENT_ID" and the detail screen under "id", so each start/get pair must keep its key
 * names in step.
 */
package com.zensavo.mod.content.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zensavo.mod.content.data.model.ContentType;
import com.zensavo.mod.content.navigation.parameters.ContentDetailParameter;
import com.zensavo.mod.content.navigation.parameters.ContentsParameter;
import com.zensavo.modnavigation.bean.NavigationParameter;
import com.zensavo.modnavigation.service.NavigationManager;
import com.zensavo.modnavigation.utils.UriQueryParameterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the {@link ContentNavigator} interface.
 */
public final class ContentNavigatorImpl implements ContentNavigator {

    @Override
    public void initNavigator(Context context) {
        NavigationManager.getInstance().addNavigationDictionary(new ContentNavigationDictionary(context));
    }

    @Override
    public void startContentsActivity(Activity activity, ContentType contentType, String contentId, List<String> applianceIds, String title) {

        List<NavigationParameter> navigationParameterList = new ArrayList<>();

        // The type travels as the enum constant's name and is turned back into a ContentType by
        // asContentType, so contentType must not be null here.
        navigationParameterList.add(new NavigationParameter("type", contentType.name()));
        navigationParameterList.add(new NavigationParameter("CONTENT_ID", contentId));
        navigationParameterList.add(new NavigationParameter("title", title));
        // A null list adds no appliance parameters. Each id becomes its own parameter under the
        // same key: ["a","b"] yields two APPLIANCE_ID entries, which getStringQueryParameters
        // reads back as a list.
        if (applianceIds != null) {
            for (String applianceId : applianceIds) {
                navigationParameterList.add(new NavigationParameter("APPLIANCE_ID", applianceId));
            }
        }
        // goTo takes varargs, so the list is copied into an array of exactly its size.
        NavigationManager.getInstance().goTo(activity, "ContentsPath",
                navigationParameterList.toArray(new NavigationParameter[navigationParameterList.size()]));

    }

    @Override
    public ContentsParameter getContentsParameter(Intent intent) {
        // Every value is read from the query part of this URI, so an intent without data cannot
        // carry any parameters.
        Uri uri = intent.getData();

        if (uri == null) {
            throw new IllegalStateException("ContentsActivity must be started with a valid URI.");
        }

        // Title falls back to an empty string, while type and content id fall back to null. Only a
        // missing type is rejected, so a null content id passes through to ContentsParameter.
        String title = UriQueryParameterHelper.getStringQueryParameter(uri, "title", "");
        String type = UriQueryParameterHelper.getStringQueryParameter(uri, "type", null);
        String contentId = UriQueryParameterHelper.getStringQueryParameter(uri, "CONTENT_ID", null);
        List<String> applianceIdList = UriQueryParameterHelper.getStringQueryParameters(uri, "APPLIANCE_ID");

        if (type == null) {
            throw new IllegalStateException("ContentsActivity must be started with a ContentType.");
        }

        // A string that names no known type comes back as null and is rejected below.
        ContentType contentType = ContentType.asContentType(type);

        if (contentType == null) {
            throw new IllegalStateException("ContentsActivity must be started with a valid content type.");
        }

        return new ContentsParameter(title, contentType, contentId, applianceIdList);
    }

    @Override
    public void startContentDetailActivity(Activity activity, ContentType contentType, String contentId, String title) {
        // Unlike the list screen, the content id travels under the key "id", which
        // getContentDetailParameter reads back.
        NavigationManager.getInstance().goTo(activity, "ContentDetailPath",
                new NavigationParameter("type", contentType.name()),
                new NavigationParameter("id", contentId),
                new NavigationParameter("title", title));
    }

    @Override
    public ContentDetailParameter getContentDetailParameter(Intent intent) {
        Uri uri = intent.getData();

        if (uri == null) {
            throw new IllegalStateException("ContentDetailActivity must be started with a valid URI.");
        }

        // Uses the same defaults as the list screen: an empty title, a null type and a null id.
        String title = UriQueryParameterHelper.getStringQueryParameter(uri, "title", "");
        String type = UriQueryParameterHelper.getStringQueryParameter(uri, "type", null);
        String contentId = UriQueryParameterHelper.getStringQueryParameter(uri, "id", null);

        if (type == null) {
            throw new IllegalStateException("ContentDetailActivity must be started with a ContentType.");
        }

        ContentType contentType = ContentType.asContentType(type);

        if (contentType == null) {
            throw new IllegalStateException("ContentDetailActivity must be started with a valid ContentType.");
        }

        return new ContentDetailParameter(title, contentType, contentId);
    }
}
