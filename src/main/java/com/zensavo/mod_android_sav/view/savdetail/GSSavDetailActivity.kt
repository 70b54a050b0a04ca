package com.zensavo.mod_android_sav.view.savdetail

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zensavo.mod_android_sav.R
import com.zensavo.modnavigation.utils.UriQueryParameterHelper

/**
 * One SAV entry: its HTML body when it has one, else its external page. Opened with the
 * HTML_CONTENT, ID, EXTERNAL_LINK and TITLE parameters; with none, shows the SAV title only.
 */
class GSSavDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_sav)

        val uri = intent.data
        val title = UriQueryParameterHelper.getStringQueryParameter(uri, "TITLE", getString(R.string.sav_title))
        val htmlContent = UriQueryParameterHelper.getStringQueryParameter(uri, "HTML_CONTENT", null)
        val externalLink = UriQueryParameterHelper.getStringQueryParameter(uri, "EXTERNAL_LINK", null)

        findViewById<Toolbar?>(R.id.tb_sav)?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(title)

        findViewById<WebView?>(R.id.webview_main)?.let { webView ->
            when {
                !htmlContent.isNullOrBlank() -> webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
                !externalLink.isNullOrBlank() -> webView.loadUrl(externalLink)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
