/*
 * Pairs an FAQ presenter, started through init, with a view that is handed the link to display.
 */
package com.ralrebex.hyper.feature.faq

import com.ralrebex.hyper.base.BaseContract

interface FAQContract{


    interface FaqPresenter:BaseContract.Presenter<FAQView>{

        fun init()

    }

    interface FAQView:BaseContract.View{

        fun loadFaq(link:String)
    }



}
