/*
 * Loads and edits the user's address for a view attached through attach, which must run first
 * because view is lateinit. loadAddress runs in scope: it shows the city list, then shows the
 * cached address, passed through mapToZawgyi when the current language is "zg". onClickCity fills
 * the township list for the chosen city. updateAddress builds an AddressVO and launches
 * AddressSettingPresenterImplUpdateAddressClosure with it.
 */
package com.ralrebex.hyper.feature.profileedit.address

import android.util.Log
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.AddressVOLanguageMapper
import com.ralrebex.hyper.vos.AddressVO
import com.ralrebex.hyper.vos.CityVO
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressSettingPresenterImpl @Inject constructor(internal val userRepository: UserRepository,internal val addressVOLanguageMapper: AddressVOLanguageMapper) : BasePresenter(), AddressSettingContract.AddressSettingPresenter {

    /**
     * Reading this before attach throws UninitializedPropertyAccessException.
     */
    internal lateinit var view: AddressSettingContract.AddressSettingView

    override fun attach(view: AddressSettingContract.AddressSettingView) {
        this.view = view
    }

    override fun loadAddress() {
        scope.launch {
            try {
                var cityList = userRepository.getCityList()
                // An empty local list triggers one network refresh and a re-read; if it is still
                // empty, an empty dropdown is shown.
                if (cityList.size == 0) {
                    userRepository.updateCityTownFromNetwork()
                    cityList = userRepository.getCityList()
                }

                withContext(Dispatchers.Main) {
                    view.showCityDropDown(cityList)
                }

            } catch (t: Throwable) {
                withContext(Dispatchers.Main){
                    view.showToast(exception.getErrorMessage(t))
                }
                // A failed city load skips the address step, so no address appears without its
                // dropdown.
                return@launch
            }

            try {
                var address = userRepository.getAddressCache()
                // With no cached address, nothing is shown and no toast appears.
                if (address != null) {
                    if (userRepository.getCurrentLanguage() == "zg") {
                        address = addressVOLanguageMapper.mapToZawgyi(address!!)
                    }

                    Log.i("Hyper", "${address!!.townshipId} ${address!!.cityId}")

                    withContext(Dispatchers.Main) {
                        view.showAddress(address)
                    }
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    view.showToast(exception.getErrorMessage(t))
                }
            }

        }

    }

    override fun onClickCity(cityVO: CityVO) {
        // Runs on the caller's thread, not inside scope.
        val townShipList = userRepository.getTownshipByCityId(cityVO.cityId)
        view.showTownshipDropDown(townShipList)
    }

    override fun updateAddress(street: String, subrub: String, township: String, city: String,townshipId:Int,cityId:Int) {
        val address = AtomicReference<AddressVO?>()
        // AddressVO takes cityId before townshipId, the reverse of this method's parameter order.
        address.set(AddressVO(street,subrub,township,city,cityId,townshipId))
        view.showLoading("")
        scope.launch(block = AddressSettingPresenterImplUpdateAddressClosure(this, address))
    }

}
