/*
 * Shows the selectable regions in a ListView and forwards user actions to a presenter, acting as
 * the View of LanguageSelectionContract. While resumed, it listens for locale changes and asks the
 * presenter to refresh the list when a real change arrives. onPause pauses the presenter and drops
 * that listener. The presenter pushes data back through updateRegionsList and asks for dialogs,
 * which are shown only while the fragment is added. It also supplies a page-load event and an
 * event collector for tracking.
 */
package com.zensavo.modlanguageselector.ui.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.zensavo.modcore.service.core.locale.GSLocaleService;
import com.zensavo.modeventcollector.GSEventCollector;
import com.zensavo.modeventcollector.events.GSPageLoadEvent;
import com.zensavo.modeventcollector.ui.GSTrackablePageLoadFragment;
import com.zensavo.modlanguageselector.ui.R;
import com.zensavo.modlanguageselector.ui.dialog.LanguageDialogNoConnectivity;
import com.zensavo.modlanguageselector.ui.selection.beans.Region;
import com.zensavo.modlanguageselector.ui.utils.ConnectivityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class LanguageSelectionFragment
        extends GSTrackablePageLoadFragment
        implements AdapterView.OnItemClickListener, LanguageSelectionContract.View {

    /**
     * Set through setPresenter and used from onResume onward, so it must be assigned before the
     * fragment resumes.
     */
    private LanguageSelectionContract.Presenter    mPresenter;
    // UI
    private ListView                   mListView;
    /**
     * Created on the first updateRegionsList and kept across view recreation, which is why
     * onCreateView reattaches it to the new ListView.
     */
    private LanguageSelectionAdapter mLanguageAdapter;

    // RX observer
    private Disposable mLocaleSubscription;

    /**
     * Both services are resolved from Koin when the fragment is constructed.
     */
    private GSLocaleService mLocaleService = KoinJavaComponent.get(GSLocaleService.class);
    private GSEventCollector                     mEventCollector = KoinJavaComponent.get(GSEventCollector.class);

    public static LanguageSelectionFragment newInstance() {

        return new LanguageSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layoutView = inflater.inflate(R.layout.fragment_language_selection, container, false);

        mListView = layoutView.findViewById(R.id.modlang_selection_activity_listview);
        mListView.setOnItemClickListener(this);
        if (mLanguageAdapter != null) {
            mListView.setAdapter(mLanguageAdapter);
        }

        return layoutView;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Listener on Locale changes
        mLocaleSubscription = mLocaleService.observeChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(localeChangedEvent -> {
                    // Events are delivered on the main thread, and only those flagged as a real
                    // change trigger a refresh.
                    if (localeChangedEvent.getHasChanged()) {
                        mPresenter.refreshRegionsList();
                    }
                }, throwable -> Timber.e(throwable, "An error occured when observing locale changes"));

        mPresenter.start();
    }

    @Override
    public void onPause() {

        super.onPause();

        mPresenter.pause();

        // Disposes the subscription made in onResume, so each resume and pause pair holds a single
        // listener.
        mLocaleSubscription.dispose();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Connectivity is checked at click time and passed along with the clicked region, and the
        // presenter decides what to do with both.
        mPresenter.onRegionItemClick(mLanguageAdapter.getItem(position), ConnectivityUtil.isConnected(getActivity()));
    }

    @Override
    public void displayDialogFragmentNoConnectivity() {

        // Skipped when the fragment is not added, since it then has no fragment manager to show
        // the dialog on.
        if (isActive()) {

            LanguageDialogNoConnectivity
                    .newInstance()
                    .show(getFragmentManager(), LanguageDialogNoConnectivity.TRANSACTION_TAG);
        }
    }

    /*
     * LanguageSelectionContract.View
     */
    @Override
    public void updateRegionsList(List<Region> regions) {

        // mListView must already exist here, so this relies on onCreateView having run before the
        // presenter delivers data.
        if (mLanguageAdapter == null) {
            // Creating the adapter
            mLanguageAdapter = new LanguageSelectionAdapter(getContext(), regions);
            // Refreshing the content of the listView
            mListView.setAdapter(mLanguageAdapter);
        } else {
            // Refreshing the content of the listView
            mLanguageAdapter.updateLanguageData(regions);
        }
    }

    @Override
    public void displayDialogNoDataAvailable() {

        if (isActive()) {

            // The dialog cannot be cancelled, so the only way out is OK, which tells the presenter
            // that the user dismissed it.
            AlertDialog builder = new AlertDialog.Builder(getActivity(), com.zensavo.modchartev2.R.style.GSDialogTheme)
                    .setTitle(R.string.languageselector_not_data_available_title_android)
                    .setMessage(R.string.languageselector_not_data_available_msg_android)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> mPresenter.onUserDismissNoDataDialog())
                    .setCancelable(false)
                    .create();

            builder.show();
        }
    }

    @Override
    public void setPresenter(LanguageSelectionContract.Presenter presenter) {

        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {

        // Active means attached to an activity, and both dialog methods use this as their guard.
        return isAdded();
    }

    /*
    * GSTrackablePageLoadFragment
    */
    @Override
    public GSPageLoadEvent createPageLoadEvent() {

        // Page-load event for the tracking base class, sent through the collector returned below.
        return new GSPageLoadEvent("SETTINGS", "Lang_Market_Select");
    }

    @Override
    public GSEventCollector getEventCollector() {

        return mEventCollector;
    }
}
