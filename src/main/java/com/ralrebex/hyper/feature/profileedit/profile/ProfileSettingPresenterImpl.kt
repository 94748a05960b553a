/*
 * Backs the profile settings screen. loadInfo takes the cached customer, passes it through the
 * language mapper when the current language is "zg", and hands it to the view. updateProfile sends
 * the edited fields to the repository from a coroutine on the inherited scope, then reports the
 * result on the main thread. attach must be called first, because both methods use the lateinit
 * view.
 */
package com.ralrebex.hyper.feature.profileedit.profile

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.CustomerVOLanguageMapper
import com.ralrebex.hyper.utils.RabbitConverterJava

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileSettingPresenterImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val customerVOLanguageMapper: CustomerVOLanguageMapper
) :
    BasePresenter(), ProfileSettingContract.ProfileSettingPresenter {

    /**
     * Set only by attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ProfileSettingContract.ProfileSettingView

    override fun attach(view: ProfileSettingContract.ProfileSettingView) {
        this.view = view
    }

    override fun loadInfo() {
        var customerVO = userRepository.getUserInfoCache()
        // With no cached user, nothing is shown and the view keeps its current state.
        if (customerVO != null) {
            if (userRepository.getCurrentLanguage() == "zg") {
                customerVO = customerVOLanguageMapper.mapToZawgyi(customerVO)
            }
            view.showCustomerBasicInfo(customerVO!!)
        }
    }

    override fun updateProfile(name: String, dob: String, phNo: String) {
        view.showLoading("")
        scope.launch {
            try {
                var safeName = name
                // Zawgyi input is converted to Unicode before it is sent
                if (userRepository.getCurrentLanguage() == "zg") {
                    safeName = RabbitConverterJava.zg2uni(name)
                }
                // The second field is always sent as an empty string.
                val response = userRepository.updateProfileNetork(safeName, "", dob, phNo)
                // hideLoading runs on both outcomes, so the indicator started by showLoading is
                // always cleared.
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    if (response.status) {
                        view.showToast(response.message)
                    } else {
                        view.showToast(response.message)
                    }
                }
            } catch (exception: Throwable) {
                // Any Throwable also clears loading and shows a message built by the inherited
                // exception helper.
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    val failureMessage = this@ProfileSettingPresenterImpl.exception.getErrorMessage(exception)
                    view.showToast(failureMessage)
                }
            }
        }
    }
}
