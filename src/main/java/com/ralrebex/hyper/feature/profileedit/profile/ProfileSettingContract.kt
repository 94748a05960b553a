/*
 * Pairs a profile view, which only displays a customer's basic info, with a presenter that loads
 * that info and saves edits.
 */
package com.ralrebex.hyper.feature.profileedit.profile

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.vos.CustomerVO

interface ProfileSettingContract {
    interface ProfileSettingView: BaseContract.View {
        fun showCustomerBasicInfo(customerVO: CustomerVO)
    }

    interface ProfileSettingPresenter: BaseContract.Presenter<ProfileSettingView> {
        /**
         * Values arrive as raw strings; the fragment checks only the phone number before calling.
         */
        fun updateProfile(name: String,dob: String, phNo: String)
        fun loadInfo()
    }
}
