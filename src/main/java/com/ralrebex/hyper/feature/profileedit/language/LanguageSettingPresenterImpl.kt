/*
 * Stores the chosen language code through UserRepository and pushes it to the attached view, and
 * refreshes city and township data in the background. `attach` must run before `init` or any click
 * handler, because every method reads the lateinit `view`. Each click handler saves the code
 * first, then updates the view, sets the language and redraws. `updateCityTownship` shows any
 * failure as a toast.
 */
package com.ralrebex.hyper.feature.profileedit.language

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageSettingPresenterImpl @Inject constructor(private val userRepository: UserRepository) : BasePresenter(), LanguageSettingContract.LanguageSettingPresenter {

    /**
     * Reading this before `attach` throws UninitializedPropertyAccessException.
     */
    private lateinit var view: LanguageSettingContract.LanguageSettingView


    override fun init() {
        checkLanguage()
    }

    override fun attach(view: LanguageSettingContract.LanguageSettingView) {
        this.view = view
    }


    override fun onCLickZawgyi() {
        // Saving first means a later `checkLanguage` reads back "zg" rather than the old code.
        userRepository.updateLanguage("zg")
        view.updateUI("zg")
        view.setLanguage("zg")
        view.updateUiWithLanguage()
    }

    override fun onClickEng() {
        userRepository.updateLanguage("en")
        view.updateUI("en")
        view.setLanguage("en")
        view.updateUiWithLanguage()
    }

    override fun onClickUnicode() {
        userRepository.updateLanguage("uni")
        view.updateUI("uni")
        view.setLanguage("uni")
        view.updateUiWithLanguage()

    }

    /**
     * Unlike the click handlers, this sets the language before calling `updateUI`, and it does not
     * call `updateUiWithLanguage`.
     */
    fun checkLanguage() {
        val currentLanguage = userRepository.getCurrentLanguage()
        view.setLanguage(currentLanguage)
        view.updateUI(currentLanguage)
    }

    override fun updateCityTownship() {
        scope.launch {
            // Any Throwable from the refresh is caught here, so nothing escapes the launched
            // coroutine.
            try {
                userRepository.updateCityTownFromNetwork()
            } catch (throwable: Throwable) {
                // Errors are reported to the user on the main thread
                withContext(Dispatchers.Main) {
                    view.showToast(exception.getErrorMessage(throwable))
                }
            }
        }
    }
}
