/*
 * Hosts the content detail fragment. onCreate inflates the layout, reads the detail parameters
 * through the content navigator and puts the title on the toolbar. It then reuses the fragment
 * already in the main container or adds a new one, and gives it a fresh presenter built from the
 * repository, the fragment as view, the content id and type, and the event collector. If the
 * parameters cannot be read, the IllegalStateException is logged and the activity finishes.
 */
package com.zensavo.mod.content.ui.contentdetail;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zensavo.mod.content.R;
import com.zensavo.mod.content.api.ContentApi;
import com.zensavo.mod.content.navigation.parameters.ContentDetailParameter;
import com.zensavo.mod.content.ui.base.ContentsBaseActivity;
import com.zensavo.mod.content.util.ActivityUtils;

import timber.log.Timber;

/**
 * Activity containing a {@link ContentDetailFragment} showing the content of the requested {@link com.zensavo.mod.content.data.model.ContentObject}.
 */
public class ContentDetailActivity extends ContentsBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_content_detail);

        try {
            ContentDetailParameter parameter = ContentApi.getContentNavigator().getContentDetailParameter(getIntent());

            setupToolbar((Toolbar) findViewById(R.id.tb_contents), parameter.getTitle());

            // After recreation the fragment manager may already hold the fragment, so a new one is
            // added only when none is found; this keeps a second copy from stacking in the
            // container.
            ContentDetailFragment contentDetailFragment =
                    (ContentDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fl_main_container);

            if (contentDetailFragment == null) {
                contentDetailFragment = ContentDetailFragment.newInstance();
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), contentDetailFragment, R.id.fl_main_container);
            }

            // The presenter lives only in a plain field of the fragment, so it is set on every
            // onCreate, reused fragment included. It must be set before the fragment's onResume,
            // which calls it.
            contentDetailFragment.setPresenter(new ContentDetailPresenter(
                    ContentApi.getInstance().getContentsRepository(),
                    contentDetailFragment,
                    parameter.getContentId(),
                    parameter.getContentType(),
                    ContentApi.getInstance().getModuleConfiguration().getEventCollector()));

        } catch (IllegalStateException exception) {
            Timber.e(getLocalClassName(), exception.getMessage());
            // Finishing here keeps the screen from staying open without valid parameters.
            finish();
        }
    }
}
