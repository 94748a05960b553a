/*
 * Splash screen that sets fonts and wires language choice and Facebook login to the presenter,
 * then asks the presenter about first launch after one second. The presenter answers through view
 * methods: updateUI ticks the chosen language, setLanguage applies it, and updateUiWithLanguage
 * restarts the screen. It also calls showLanguageSelection, showLoginLayout, showLoginButton or
 * goToMain to decide what comes next. Login results reach the Facebook callback only because
 * onActivityResult forwards them to callbackManager. A ProfileTracker records the current profile
 * id; graphLoginRequest gets the access token with the id of its user.
 */
package com.ralrebex.hyper.feature.splash

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.MainActivity
import com.ralrebex.hyper.utils.LanguageUtils

import java.util.Arrays

import javax.inject.Inject

class SplashActivity : MVPActivity(), SplashContract.SplashView {

    @Inject
    lateinit var presenter: SplashContract.SplashPresenter

    /**
     * Read permission requested by the login button.
     */
    private val EMAIL = "email"

    private lateinit var profileTracker: ProfileTracker
    private lateinit var callbackManager: CallbackManager
    private val GENDER = "gender"
    /**
     * Starts empty, then the tracker replaces it with the current profile's id, which is null when
     * no profile is current.
     */
    private var profileId: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val appName: TextView = findViewById(R.id.tvSplashAppName)
        // All four labels load the same font file from assets, and each call builds a separate
        // Typeface.
        appName.typeface = Typeface.createFromAsset(assets, "font/hurme_geometric_sans3_semibold.otf")
        val appName2: TextView = findViewById(R.id.tvSplashAppDescrip)
        appName2.typeface = Typeface.createFromAsset(assets, "font/hurme_geometric_sans3_semibold.otf")
        val loginName: TextView = findViewById(R.id.tvSplashName)
        loginName.typeface = Typeface.createFromAsset(assets, "font/hurme_geometric_sans3_semibold.otf")
        val loginDescrip: TextView = findViewById(R.id.tvSplashDescrip)
        loginDescrip.typeface = Typeface.createFromAsset(assets, "font/hurme_geometric_sans3_semibold.otf")

        // Attaching first lets checkLanguage call back into this view, for example through
        // updateUI.
        presenter.attach(this)
        presenter.checkLanguage()

        findViewById<RelativeLayout>(R.id.layoutUnicode).setOnClickListener {
            presenter.onClickUnicode()
        }

        findViewById<RelativeLayout>(R.id.layoutZawgyi).setOnClickListener {
            presenter.onCLickZawgyi()
        }

        findViewById<RelativeLayout>(R.id.layoutEnglish).setOnClickListener {
            presenter.onClickEng()
        }

        // Has the same effect as btnNext and goToMain: it opens MainActivity and removes the
        // splash screen from the back stack.
        findViewById<MaterialButton>(R.id.btnSplashFinish).setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            goToMain()
        }

        // Must exist before any result reaches onActivityResult, which passes every result to it.
        callbackManager = CallbackManager.Factory.create()
        val mLoginBtn = findViewById<LoginButton>(R.id.loginButtonSplash)
        mLoginBtn.setReadPermissions(Arrays.asList(EMAIL))

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                profileTracker.startTracking()
                // Sends the token with the id of its user: the new login's profile reaches the
                // tracker only after this callback.
                presenter.graphLoginRequest(loginResult.accessToken, loginResult.accessToken.userId)
            }

            override fun onCancel() {
                Toast.makeText(applicationContext, "Cancel Login", Toast.LENGTH_SHORT).show()
            }

            override fun onError(exception: FacebookException) {
                Toast.makeText(applicationContext, exception.message, Toast.LENGTH_SHORT).show()
            }
        })

        // Assigned before any login result can arrive, because those results come later through
        // onActivityResult, so onSuccess always finds the lateinit tracker set.
        profileTracker = object : ProfileTracker() {
            override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                profileId = currentProfile?.id
            }
        }
        profileTracker.startTracking()

        // The Handler is bound to the main thread's looper here, so checkFirstTime runs on the UI
        // thread one second after onCreate.
        Handler().postDelayed({
            presenter.checkFirstTime()
        }, 1000)
    }

    override fun updateUI(language: String) {
        // Shows the tick only on the active language and makes that row unclickable, so tapping
        // the current choice does nothing. Any code other than "uni", "zg" or "en" leaves the
        // screen unchanged.
        when (language) {
            "uni" -> {
                findViewById<ImageView>(R.id.ivCheckUnicode).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivCheckZawgyi).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.ivCheckEnglish).visibility = View.INVISIBLE

                findViewById<RelativeLayout>(R.id.layoutUnicode).isClickable = false
                findViewById<RelativeLayout>(R.id.layoutZawgyi).isClickable = true
                findViewById<RelativeLayout>(R.id.layoutEnglish).isClickable = true

            }
            "zg" -> {
                findViewById<ImageView>(R.id.ivCheckUnicode).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.ivCheckZawgyi).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivCheckEnglish).visibility = View.INVISIBLE

                findViewById<RelativeLayout>(R.id.layoutUnicode).isClickable = true
                findViewById<RelativeLayout>(R.id.layoutZawgyi).isClickable = false
                findViewById<RelativeLayout>(R.id.layoutEnglish).isClickable = true
            }
            "en" -> {
                findViewById<ImageView>(R.id.ivCheckUnicode).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.ivCheckZawgyi).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.ivCheckEnglish).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.layoutUnicode).isClickable = true
                findViewById<RelativeLayout>(R.id.layoutZawgyi).isClickable = true
                findViewById<RelativeLayout>(R.id.layoutEnglish).isClickable = false
            }
        }
    }

    override fun setLanguage(language: String) {
        // Applies the language to both the application and activity contexts, so resources read
        // through either context follow it.
        LanguageUtils.updateLanguage(applicationContext, language)
        LanguageUtils.updateLanguage(this, language)
    }

    override fun updateUiWithLanguage() {
        // Reuses the launching intent. finish followed by startActivity recreates the screen
        // without animation, so its text is loaded again in the new language.
        val intent = intent
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        startActivity(intent)
    }

    override fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun showLanguageSelection() {
        findViewById<TextView>(R.id.tvLanguageTitle).visibility = View.VISIBLE
        findViewById<MaterialCardView>(R.id.materialCardView).visibility = View.VISIBLE
    }

    override fun showLoginButton() {
        findViewById<LoginButton>(R.id.loginButtonSplash).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        profileTracker.stopTracking()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this call, the FacebookCallback registered in onCreate would never receive
        // onSuccess, onCancel or onError.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showLoginLayout() {
        // Hides the main splash panel and shows the login panel in its place.
        findViewById<View>(R.id.splash_main).visibility = View.GONE
        findViewById<View>(R.id.splash_login).visibility = View.VISIBLE
    }

    companion object {
        fun newIntent(context: Context?): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
