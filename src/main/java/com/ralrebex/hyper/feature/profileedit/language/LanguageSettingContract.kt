/*
 * Declares the language setting screen's presenter, which receives taps on the three language
 * options and lifecycle calls, and the view, which shows and applies the chosen language.
 */
package com.ralrebex.hyper.feature.profileedit.language

import com.ralrebex.hyper.base.BaseContract

interface LanguageSettingContract {

    interface LanguageSettingPresenter : BaseContract.Presenter<LanguageSettingView> {

        fun onClickUnicode()
        fun onCLickZawgyi()
        fun onClickEng()
        fun init()
        fun updateCityTownship()
    }

    interface LanguageSettingView : BaseContract.View {

        fun updateUI(language: String)
        fun setLanguage(language: String)
        fun updateUiWithLanguage()
    }
}
