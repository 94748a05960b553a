/*
 * Fills city and township drop-downs from the user repository, then decides whether the view shows
 * a saved default address or an editable custom one. attach must run first, because every other
 * method reads the lateinit view. Repository work in init runs inside scope.launch, and each view
 * call is moved to the main dispatcher with withContext. Cached address and customer data go
 * through the Zawgyi mappers when the current language is "zg", both in init and in changeAddress.
 */
package com.ralrebex.hyper.feature.requestaddress

import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.mapper.AddressVOLanguageMapper
import com.ralrebex.hyper.mapper.CustomerVOLanguageMapper
import com.ralrebex.hyper.vos.CityVO
import com.ralrebex.hyper.vos.TownshipVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RequestAddressPresneterImpl @Inject constructor(
    internal val userRepository: UserRepository,
    private val customerVOLanguageMapper: CustomerVOLanguageMapper,
    private  val addressVOLanguageMapper: AddressVOLanguageMapper
) : BasePresenter(), RequestAddressContract.RequestAddressPresenter {

    /**
     * Set only by attach; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var view: RequestAddressContract.RequestAddressView

    override fun attach(view: RequestAddressContract.RequestAddressView) {
        this.view = view
    }

    override fun init() {
        scope.launch {
            try {
                var cityList = userRepository.getCityList()
                // An empty local city list triggers one network refresh and a reread; if it is
                // still empty, cityList[0] below throws and the catch shows a toast.
                if (cityList.isEmpty()) {
                    userRepository.updateCityTownFromNetwork()
                    cityList = userRepository.getCityList()
                }

                // The township drop-down starts with the townships of the first city in the list.
                val townshipList: ArrayList<TownshipVO> = userRepository.getTownshipByCityId(cityList[0].cityId)

                withContext(Dispatchers.Main){
                    view.showCityDropDown(cityList)
                    view.showTownshipDropDown(townshipList)
                }
            } catch (t: Throwable) {
                showErrorToast(t)
                // Stops here so no saved address is shown when the drop-downs could not be filled.
                return@launch
            }

            try {
                var savedAddress = userRepository.getAddressCache()
                var savedCustomerInfo = userRepository.getUserInfoCache()
                // Zawgyi users get the cached data converted to that encoding
                if (userRepository.getCurrentLanguage() == "zg") {
                    savedAddress = addressVOLanguageMapper.mapToZawgyi(savedAddress)
                    savedCustomerInfo = customerVOLanguageMapper.mapToZawgyi(savedCustomerInfo)
                }

                withContext(Dispatchers.Main) {
                    // The default address shows only when city, street, suburb and township are
                    // all non-empty and customer info exists; every other case opens the custom
                    // form, so an address with an empty suburb goes to showCustomAddress.
                    if (savedAddress == null) {
                        view.showCustomAddress(savedAddress, savedCustomerInfo)
                    } else if (savedAddress.entryCity.isNotEmpty()
                        && savedAddress.entryStreetAddress.isNotEmpty()
                        && savedAddress.entrySuburb.isNotEmpty()
                        && savedAddress.township.isNotEmpty()
                    ) {
                        if (savedCustomerInfo != null) {
                            view.showDefaultAddress(savedAddress, savedCustomerInfo)
                        } else {
                            view.showCustomAddress(savedAddress, savedCustomerInfo)
                        }
                    } else {
                        view.showCustomAddress(savedAddress, savedCustomerInfo)
                    }
                }

            } catch (t: Throwable) {
                showErrorToast(t)
            }
        }
    }

    override fun onClickCity(cityVO: CityVO) {
        // The city change work runs in a separate block object that is given this presenter and
        // the chosen city.
        scope.launch(block = RequestAddressPresneterImplOnClickCityClosure(this, cityVO))
    }

    override fun changeAddress() {
        // Unlike init, this runs on the caller's thread without a coroutine and always opens the
        // custom form, even for a complete saved address.
        var autoAddress = userRepository.getAddressCache()
        var customerVO = userRepository.getUserInfoCache()
        if (userRepository.getCurrentLanguage() == "zg") {
            autoAddress = addressVOLanguageMapper.mapToZawgyi(autoAddress)
            customerVO = customerVOLanguageMapper.mapToZawgyi(customerVO)
        }
        view.showCustomAddress(autoAddress, customerVO)
    }

    private suspend fun showErrorToast(t: Throwable) {
        withContext(Dispatchers.Main) {
            // Both catch blocks in init use this, so the toast reaches the view on the main
            // dispatcher.
            view.showToast(exception.getErrorMessage(t))
        }
    }
}
