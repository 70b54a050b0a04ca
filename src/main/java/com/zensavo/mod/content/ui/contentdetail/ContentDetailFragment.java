/*
 * Shows one content item, either in a WebView or as a "no content" text, with the presenter
 * picking the mode through the contract methods. onCreateView configures the WebView once.
 * onResume asks the presenter to load, so setPresenter must be called before the fragment resumes.
 * An HTML body is wrapped in a minimal document unless it already has body tags, while a URL is
 * loaded with JavaScript enabled. Each display method toggles the visibility of the two views.
 */
package com.zensavo.mod.content.ui.contentdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zensavo.mod.content.R;
import com.zensavo.mod.content.data.model.ContentObject;

/**
 * Fragment showing the detail of a requested {@link com.zensavo.mod.content.data.model.ContentObject}.
 */
public class ContentDetailFragment extends Fragment implements ContentDetailContract.View {

    private ContentDetailContract.Presenter mPresenter;
    private WebView mContentWebView;
    private TextView mNoContentTv;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ContentDetailFragment.
     */
    public static ContentDetailFragment newInstance() {
        return new ContentDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_content_detail, container, false);
        mContentWebView = (WebView) view.findViewById(R.id.wv_content);
        mNoContentTv = (TextView) view.findViewById(R.id.tv_no_content);

        // Text autosizing lets the WebView scale text for readability.
        mContentWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        mContentWebView.setWebViewClient(new WebViewClient() {
            // The flag persists across page loads handled by this client and limits reloads to one
            // per empty page.
            private boolean mReloaded;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A finished page that reports zero content height is reloaded once. If the
                // reloaded page still reports zero height, it is left as it is.
                if (view.getContentHeight() == 0 && !mReloaded) {
                    mReloaded = true;
                    view.reload();
                } else {
                    // Resetting here gives the next page its own single retry. Trace: the first
                    // finish reports height 0, so the flag is set and the page reloads; the second
                    // finish reports 0 again, so it takes this branch, clears the flag and does
                    // not reload.
                    mReloaded = false;
                }
            }
        });
        mContentWebView.getSettings().setDomStorageEnabled(true);
        // Pinch zoom stays on while the next line hides the on-screen zoom buttons.
        mContentWebView.getSettings().setBuiltInZoomControls(true);
        mContentWebView.getSettings().setDisplayZoomControls(false);

        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, so the content is requested again each time the screen returns to
        // the foreground.
        mPresenter.loadContentDetail();
    }

    @Override
    public void setPresenter(ContentDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setLoadingIndicator(boolean loading) {
    }

    @Override public void loadWebViewFromContent(ContentObject contentObject) {
        mNoContentTv.setVisibility(View.GONE);
        mContentWebView.setVisibility(View.VISIBLE);

        String content = contentObject.getBody();
        // Null content or a full body is loaded as it is; a fragment such as "<p>Hi</p>" goes
        // through the else branch and is wrapped in the header and footer.
        if (content == null || (content.matches(".*<body>.*") && content.matches(".*</body>.*"))) {
            // A null base URL means relative links and images in the content have no base to
            // resolve against.
            mContentWebView.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "UTF-8", null);
        } else {
            // The viewport fits the page to the device width, and the image style scales wide
            // images down to the page width while keeping their aspect ratio.
            String header =
                    "<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width\"><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>";
            String footer = "</body></html>";

            mContentWebView.loadDataWithBaseURL(null, header + content + footer, "text/html; charset=UTF-8", "UTF-8", null);
        }
    }

    @Override public void loadWebViewFromUrl(String url) {
        mNoContentTv.setVisibility(View.GONE);
        mContentWebView.setVisibility(View.VISIBLE);

        // JavaScript is switched on only in this path and is never switched off again, so it stays
        // on for any later load in this WebView.
        mContentWebView.getSettings().setJavaScriptEnabled(true);
        mContentWebView.loadUrl(url);
    }

    @Override public void showNoContent() {
        mContentWebView.setVisibility(View.GONE);
        mNoContentTv.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isActive() {
        // Reports true only while the fragment is attached to an activity.
        return isAdded();
    }
}
