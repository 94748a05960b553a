/*
 * Picks the policy page address inside a coroutine and hands it to the attached view on the main
 * thread, so attach must run before init.
 */
package com.ralrebex.hyper.feature.policy

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PolicyPresenterImpl @Inject constructor(private val userRepository: UserRepository):BasePresenter(),PolicyContract.PolicyPresenter{

    /**
     * Only attach sets this; if init's coroutine reaches loadPolicy first, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view:PolicyContract.PolicyView

    override fun init() {
        scope.launch {
            var link=""
            if(userRepository.getCurrentLanguage()=="zg")
                link= "https://app.example/privacy_policy"
            else if(userRepository.getCurrentLanguage()=="uni")
                link= "https://app.example/privacy_policy"
            else
                link= "https://app.example/privacy_policy"

            // Switches to Main because loadPolicy drives a WebView.
            withContext(Dispatchers.Main){
                view.loadPolicy(link)
            }
        }
    }

    override fun attach(view: PolicyContract.PolicyView) {
        this.view=view
    }

}
