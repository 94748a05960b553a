/*
 * Shows the privacy policy in a WebView: onCreate wires the back button, attaches itself to the
 * injected presenter and starts it, and the presenter later calls loadPolicy with the address.
 */
package com.ralrebex.hyper.feature.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPActivity
import javax.inject.Inject

class PrivacyPolicyActivity:MVPActivity(),PolicyContract.PolicyView{

    @Inject
    lateinit var presenter:PolicyContract.PolicyPresenter

    companion object{

        /**
         * The context may be null; the intent only names this activity as its target.
         */
        fun newIntent(context: Context?):Intent{
            return Intent(context,PrivacyPolicyActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        this.findViewById<ImageView>(R.id.iv_policy_back).setOnClickListener {
            finish()
        }

        // Attach must come before init, since the presenter's coroutine reads the stored view.
        presenter.attach(this)
        presenter.init()
    }

    override fun loadPolicy(link: String) {
        findViewById<WebView>(R.id.webview_policy).loadUrl(link)
    }
}
