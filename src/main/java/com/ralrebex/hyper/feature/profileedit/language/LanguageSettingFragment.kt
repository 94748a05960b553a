/*
 * Lets the user pick one of three languages by tapping rows, forwarding each tap to the injected
 * presenter. The presenter answers through updateUI, which ticks the chosen row, setLanguage,
 * which passes the code to LanguageUtils.updateLanguage, and updateUiWithLanguage, which
 * relaunches the host activity from its own intent.
 */
package com.ralrebex.hyper.feature.profileedit.language

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPFragment
import com.ralrebex.hyper.feature.profileedit.ProfileEditActivity
import com.ralrebex.hyper.utils.LanguageUtils
import kotlinx.android.synthetic.main.fragment_setting_language.view.*
import javax.inject.Inject

class LanguageSettingFragment : MVPFragment(), LanguageSettingContract.LanguageSettingView {

    @Inject
    lateinit var presenter: LanguageSettingContract.LanguageSettingPresenter
    /**
     * Root view from onCreateView; every view method reads children through it, so calling one
     * earlier throws for an uninitialized lateinit.
     */
    private lateinit var vieww: View

    companion object {
        @JvmStatic
        fun newInstance(): LanguageSettingFragment {
            return LanguageSettingFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vieww = inflater.inflate(R.layout.fragment_setting_language, container, false)
        // Attached before init so init can already call back into this view, whose vieww is set
        // just above.
        presenter.attach(this)
        presenter.init()


        vieww.layoutUnicode.setOnClickListener {
            presenter.onClickUnicode()
        }

        vieww.layoutZawgyi.setOnClickListener {
            presenter.onCLickZawgyi()
        }

        vieww.layoutEnglish.setOnClickListener {
            presenter.onClickEng()
        }

        return vieww
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreateView.
        presenter.updateCityTownship()
    }

    override fun updateUI(language: String) {

        // Codes other than "uni", "zg" and "en" match no branch and leave ticks and clickability
        // unchanged.
        when (language) {

            "uni" -> {

                vieww.ivCheckUnicode.visibility = View.VISIBLE

                vieww.ivCheckZawgyi.visibility = View.INVISIBLE

                vieww.ivCheckEnglish.visibility = View.INVISIBLE

                // The current language's row is made unclickable, so tapping it again does
                // nothing; the other two rows stay clickable.
                vieww.layoutUnicode.isClickable = false

                vieww.layoutZawgyi.isClickable = true

                vieww.layoutEnglish.isClickable = true

            }

            "zg" -> {

                vieww.ivCheckUnicode.visibility = View.INVISIBLE

                vieww.ivCheckZawgyi.visibility = View.VISIBLE

                vieww.ivCheckEnglish.visibility = View.INVISIBLE

                vieww.layoutUnicode.isClickable = true

                vieww.layoutZawgyi.isClickable = false

                vieww.layoutEnglish.isClickable = true

            }

            "en" -> {

                vieww.ivCheckUnicode.visibility = View.INVISIBLE

                vieww.ivCheckZawgyi.visibility = View.INVISIBLE

                vieww.ivCheckEnglish.visibility = View.VISIBLE

                vieww.layoutUnicode.isClickable = true

                vieww.layoutZawgyi.isClickable = true

                vieww.layoutEnglish.isClickable = false

            }

        }


    }

    override fun setLanguage(language: String) {

        // Applied to both the application context and the fragment's context; each !! throws if
        // the fragment is detached.
        LanguageUtils.updateLanguage(
            activity!!.applicationContext,
            language
        )

        LanguageUtils.updateLanguage(context!!, language)


    }

    override fun updateUiWithLanguage() {

        val intent = activity!!.intent

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        // The new activity receives "flagg" = 1 along with the intent's existing extras.
        intent.putExtra(ProfileEditActivity.ARG_FLAG, ProfileEditActivity.TO_LANGUAE_SELECTION)

        // Finishes this activity and starts a new one from the same intent, without a transition
        // animation.
        activity!!.finish()

        startActivity(intent)

    }
}
