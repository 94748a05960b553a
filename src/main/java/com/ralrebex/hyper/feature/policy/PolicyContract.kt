/*
 * Declares the view and presenter roles that the privacy policy activity and presenter implement.
 */
package com.ralrebex.hyper.feature.policy

import com.ralrebex.hyper.base.BaseContract

interface PolicyContract{
    interface PolicyView:BaseContract.View{
        fun loadPolicy(link:String)
    }

    interface PolicyPresenter:BaseContract.Presenter<PolicyView>{
        fun init()
    }
}
