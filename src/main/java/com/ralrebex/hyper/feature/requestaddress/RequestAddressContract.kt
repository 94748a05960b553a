/*
 * Pairs a view and a presenter for choosing a delivery address: the view renders a default or
 * custom address plus city and township drop-downs, and the presenter handles initialisation,
 * address changes and city picks.
 */
package com.ralrebex.hyper.feature.requestaddress

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.vos.AddressVO
import com.ralrebex.hyper.vos.CityVO
import com.ralrebex.hyper.vos.CustomerVO
import com.ralrebex.hyper.vos.TownshipVO

import java.util.ArrayList

interface RequestAddressContract {
    interface RequestAddressView : BaseContract.View {
        fun showDefaultAddress(addressVO: AddressVO, customerVO: CustomerVO)
        /**
         * Unlike showDefaultAddress, both arguments may be null here.
         */
        fun showCustomAddress(addressVO: AddressVO?, customerVO: CustomerVO?)
        fun showCityDropDown(cityList: ArrayList<CityVO>)
        fun showTownshipDropDown(townshipList: ArrayList<TownshipVO>)
    }

    interface RequestAddressPresenter : BaseContract.Presenter<RequestAddressView> {
        fun init()
        fun changeAddress()
        fun onClickCity(cityVO: CityVO)
    }
}
