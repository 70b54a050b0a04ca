/*
 * Contract for opening the contents list and detail screens. Each start method launches an
 * activity with a type, an id and a title, and the matching get method rebuilds those values from
 * that activity's Intent as a parameter object.
 */
package com.zensavo.mod.content.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zensavo.mod.content.data.model.ContentType;
import com.zensavo.mod.content.navigation.parameters.ContentDetailParameter;
import com.zensavo.mod.content.navigation.parameters.ContentsParameter;

import java.util.List;

/**
 * Opens the contents screens and reads their parameters back.
 */
public interface ContentNavigator {

    void initNavigator(Context context);

    /**
     * Only the list screen takes appliance ids, which come back in ContentsParameter.
     */
    void startContentsActivity(Activity activity, ContentType contentType, String contentId, List<String> applianceIds, String title);

    ContentsParameter getContentsParameter(Intent intent);

    void startContentDetailActivity(Activity activity, ContentType contentType, String contentId, String title);

    ContentDetailParameter getContentDetailParameter(Intent intent);
}
