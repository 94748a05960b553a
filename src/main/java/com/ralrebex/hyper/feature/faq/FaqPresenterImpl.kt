/*
 * Picks the FAQ link from the user's current language inside a coroutine from the base presenter's
 * scope. It then passes the link to the attached view on the main thread.
 */
package com.ralrebex.hyper.feature.faq

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaqPresenterImpl @Inject constructor(val userRepository: UserRepository):BasePresenter(),FAQContract.FaqPresenter{

    /**
     * Set only by attach, so calling init without attach fails when the coroutine reaches loadFaq.
     */
    lateinit var view:FAQContract.FAQView

    override fun init() {
        scope.launch {
            var link = ""
            // Language codes are compared exactly, and any other value falls through to the last
            // branch.
            if (userRepository.getCurrentLanguage() == "zg"){
                link = "https://shop.example/faq"
            }else if (userRepository.getCurrentLanguage() == "uni"){
                link = "https://shop.example/faq"
            }else{
                link = "https://shop.example/faq"
            }
            withContext(Dispatchers.Main){
                view.loadFaq(link)
            }
        }
    }

    override fun attach(view: FAQContract.FAQView) {
        this.view = view
    }
}
