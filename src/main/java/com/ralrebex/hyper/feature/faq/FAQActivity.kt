/*
 * Shows the FAQ page in a WebView and closes when the back icon is tapped. Once the layout is set,
 * the injected presenter is attached and initialised, and it later calls loadFaq with the page
 * link.
 */
package com.ralrebex.hyper.feature.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPActivity
import javax.inject.Inject

class FAQActivity : MVPActivity(), FAQContract.FAQView {

    @Inject
    lateinit var presenter: FAQContract.FaqPresenter

    companion object {
        fun newIntent(context: Context?): Intent {
            return Intent(context,FAQActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)

        findViewById<ImageView>(R.id.iv_faq_back).setOnClickListener {
            finish()
        }
        // Attach must come before init, because the coroutine started by init calls back into the
        // stored view.
        presenter.attach(this)
        presenter.init()
    }

    override fun loadFaq(link: String) {
        findViewById<WebView>(R.id.webviewfaq).loadUrl(link)
    }

}
