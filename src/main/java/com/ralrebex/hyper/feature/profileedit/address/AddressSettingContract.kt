/*
 * Defines both sides of the address-settings screen. The view shows an address and fills city and
 * township dropdowns. The presenter, attached to that view through BaseContract, loads the
 * address, reacts to a city pick and receives the edited fields.
 */
package com.ralrebex.hyper.feature.profileedit.address

import com.ralrebex.hyper.base.BaseContract
import com.ralrebex.hyper.vos.AddressVO
import com.ralrebex.hyper.vos.CityVO
import com.ralrebex.hyper.vos.TownshipVO

interface AddressSettingContract {

    interface AddressSettingView : BaseContract.View {
        fun showAddress(addressVO: AddressVO)
        fun showCityDropDown(cityList: ArrayList<CityVO>)
        fun showTownshipDropDown(townshipList: ArrayList<TownshipVO>)
    }

    interface AddressSettingPresenter : BaseContract.Presenter<AddressSettingView> {
        fun loadAddress()
        fun onClickCity(cityVO: CityVO)
        /**
         * AddressSettingFragment passes the names and ids of its selected spinner items here.
         */
        fun updateAddress(street: String, subrub: String, township: String, city: String, townshipId: Int, cityId: Int)
    }
}
