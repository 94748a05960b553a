/*
 * Drives the profile screen by fetching the profile on a coroutine, converting it to Zawgyi when
 * the current language is "zg", and passing it with any picture URL to the view on the main
 * thread. Failures hide loading and show a toast instead. attach must run first, since view is
 * lateinit.
 */
package com.ralrebex.hyper.feature.profile

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.UserVOLanguageMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfilePresenterImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val userVOLanguageMapper: UserVOLanguageMapper
) : BasePresenter(), ProfileContract.ProfilePresenter {

    private lateinit var view: ProfileContract.ProfileView

    override fun attach(view: ProfileContract.ProfileView) {
        this.view = view
    }

    override fun loadUserInfo() {
        // Loading is shown before the coroutine starts, and both the success and failure paths
        // hide it.
        view.showLoading("")
        scope.launch {
            try {
                var userVO = userRepository.getProfileInfoNetwork()

                // Mapping runs before display, so the view only receives text in the selected
                // script.
                if (userRepository.getCurrentLanguage() == "zg") {
                    userVO = userVOLanguageMapper.mapToZawgyi(userVO)
                }

                val profilePic = userRepository.getProfilePictureUrl()
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showUserInfo(userVO)

                    // An empty URL means no picture, so showProfilePic is not called.
                    if (profilePic.isNotEmpty()) {
                        view.showProfilePic(profilePic)
                    }
                }

            } catch (t: Throwable) {
                val userInfoCache = userRepository.getUserInfoCache()

                withContext(Dispatchers.Main) {
                    view.hideLoading()
                    view.showToast(exception.getErrorMessage(t))
                }
            }
        }
    }

    override fun logout() {
        userRepository.logOut()

        view.showLogin()
    }

    private fun updateCityTownship(){
        scope.launch {
            try {
                userRepository.updateCityTownFromNetwork()
            } catch (t: Throwable) {
                // View calls touch the UI, so the error toast is shown on the main thread.
                withContext(Dispatchers.Main) {
                    view.showToast(exception.getErrorMessage(t))
                }
            }
        }
    }

}
