/*
 * Stand-in for Firebase Dynamic Links (firebase-dynamic-links): Google shut its service down in August 2025, and its
 * client resolves links through Play services, which a Robolectric run lacks. It reads what a link holds: a long
 * dynamic link (on a dynamic-link domain, *.page.link or *.app.goo.gl) carries its deep link in its "link" query
 * parameter; a short one only the service could resolve, so it fails; a URI on another host is no dynamic link and
 * gives null data.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        String host = dynamicLinkUri.getHost();
        if (host == null || !(host.endsWith(".page.link") || host.endsWith(".app.goo.gl"))) {
            return Tasks.forResult(null);
        }
        String link = dynamicLinkUri.getQueryParameter("link");
        if (link == null) {
            return Tasks.forException(new IllegalStateException("The Dynamic Links service is shut down: can't resolve " + dynamicLinkUri));
        }
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link)));
    }
}
