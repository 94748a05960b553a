/*
 * Bottom-sheet dialog that lets the user confirm a default delivery address or enter a custom one,
 * then passes the chosen details to a callback. The injected presenter decides which panel to show
 * and supplies city and township lists through the view methods. Choosing a city in the spinner
 * reports back to the presenter. The order button validates the custom form only when that panel
 * is visible. The values are kept in plain fields that both the display methods and the spinner
 * listeners fill in, and they are read when the order is placed.
 */
package com.ralrebex.hyper.feature.requestaddress

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.aungkyawpaing.mmphonenumber.MyanmarPhoneNumberUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPBottomSheetDialogFragment
import com.ralrebex.hyper.vos.AddressVO
import com.ralrebex.hyper.vos.CityVO
import com.ralrebex.hyper.vos.CustomerVO
import com.ralrebex.hyper.vos.TownshipVO
import javax.inject.Inject

class RequestAddressBottomSheetDialogFragment : MVPBottomSheetDialogFragment(),
        RequestAddressContract.RequestAddressView {
    @Inject
    lateinit var presenter: RequestAddressContract.RequestAddressPresenter

    /**
     * Root view inflated in onCreateView; every view lookup in this class goes through it, so the
     * view methods are only usable after inflation.
     */
    private lateinit var vieww: View
    /**
     * Must be set via setCallBack before the order button is tapped, otherwise reading this
     * lateinit property throws.
     */
    private lateinit var requestAddressCallback: RequestAddressCallback

    /**
     * Values handed to onClickOrder. They are filled either by showDefaultAddress, or by the
     * custom form fields and the spinner listeners.
     */
    private var name = ""
    private var address = ""
    private var ward = ""
    private var city = ""
    private var township = ""
    private var phone = ""
    /**
     * Spinner labels kept index-aligned with cityList and townshipList, so a spinner position maps
     * directly to the VO at the same index.
     */
    private val cityStringList = arrayListOf<String>()
    private val townshipStringList = arrayListOf<String>()
    private lateinit var selectedCity : CityVO
    private lateinit var selectedTownship : TownshipVO

    private var cityList = arrayListOf<CityVO>()
    private var townshipList = arrayListOf<TownshipVO>()

    private var cityId = 0
    private var townshipId = 0
    /**
     * Validation result for the current order attempt; reset to true at the start of each
     * checkAndOrder call.
     */
    private var next = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        vieww = inflater.inflate(R.layout.fragement_request_address, container, false)

        // The presenter is attached and initialised before the listeners below are set.
        presenter.attach(this)
        presenter.init()

        vieww.findViewById<MaterialButton>(R.id.btnRequestAddressOrder).setOnClickListener {
            checkAndOrder()
        }
        vieww.findViewById<TextView>(R.id.tv_deafult_address_change).setOnClickListener{
            presenter.changeAddress()
        }

        vieww.findViewById<Spinner>(R.id.spinner_city).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) { }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position indexes cityList because showCityDropDown builds the adapter labels in
                // the same order as that list.
                selectedCity = cityList[position]
                cityId = selectedCity.cityId
                city = selectedCity.cityName
                // Notifies the presenter of the newly selected city.
                presenter.onClickCity(selectedCity)
            }
        }

        vieww.findViewById<Spinner>(R.id.spinner_township).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) { }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedTownship = townshipList[position]
                townshipId = selectedTownship.townshipId
                township = selectedTownship.townshipName
            }
        }

        // The listener is installed on the dialog so it runs each time the sheet is shown.
        dialog?.setOnShowListener(RequestAddressBottomSheetDialogFragmentExpandOnShow)

        return vieww
    }

    /**
     * The order fields are only read from the inputs when the custom panel is visible. Otherwise
     * the values from showDefaultAddress are sent unchanged.
     */
    fun checkAndOrder(){
        next = true

        val visibility = view!!.findViewById<View>(R.id.layout_request_custom_default).visibility
        // Every field is checked rather than stopping at the first failure, so all missing or
        // invalid inputs show their error at the same time.
        if (visibility == View.VISIBLE){
            if (vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressName).text.toString().isNotEmpty()){
                name = vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressName).text.toString()
            }else{
                vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressName).error = context?.getString(R.string.need_name)
                next = false
            }

            if (vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressAddress).text.toString().isNotEmpty()){
                address = vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressAddress).text.toString()
            }else{
                vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressAddress).error = context?.getString(R.string.need_address)
                next = false
            }

            if(vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressPhone).text.toString().isNotEmpty()) {
                phone = vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressPhone).text.toString()
                // A phone number is accepted only if it is both non-empty and passes the Myanmar
                // number check. Otherwise the field shows the invalid-number message.
                if (MyanmarPhoneNumberUtils.isValidMyanmarPhoneNumber(phone) )
                    phone = vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressPhone).text.toString()
                else{
                    next = false
                    vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressPhone).error = getString(R.string.invalid_phno)
                }
            }else{
                vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressPhone).error = context?.getString(R.string.need_phone)
                next = false
            }
            if(vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressWard).text.toString().isNotEmpty())
                ward = vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressWard).text.toString()
            else{
                vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressWard).error = context?.getString(R.string.need_ward)
                next = false
            }
        }

        // City, township and their ids are not validated here; they come from whatever the
        // spinners last selected.
        if (next) {
            // The empty string fills the seventh callback argument. The sheet closes only after a
            // successful order.
            requestAddressCallback.onClickOrder(name, address, ward, township, city, phone, "",cityId,townshipId)
            dismiss()
        }
    }

    /**
     * Shows the editable form and pre-fills it from whichever of the address and the customer is
     * non-null.
     */
    override fun showCustomAddress(addressVO: AddressVO?,customerVO: CustomerVO?){
        vieww.findViewById<View>(R.id.layout_request_custom_default).visibility = View.VISIBLE
        vieww.findViewById<View>(R.id.layout_request_address_default).visibility = View.GONE

        if (addressVO != null){
            vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressAddress).setText(addressVO.entryStreetAddress)
            vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressWard).setText(addressVO.entrySuburb)

            var index = 0
            var selectedIndex = 0
            // Linear search for the saved city id. If no city matches, selectedIndex stays 0 and
            // the first city is selected. Example: ids [3, 7, 9] with saved id 7 select index 1.
            for (i in cityList){
                if (i.cityId == addressVO.cityId) {
                    selectedCity = i
                    selectedIndex = index
                    break
                }
                index++
            }
            // Changing the selection fires the city listener, which updates the city fields and
            // calls presenter.onClickCity.
            vieww.findViewById<Spinner>(R.id.spinner_city).setSelection(selectedIndex)

            // The township lookup runs 300 ms later on this thread's looper. It reads townshipList
            // as it stands at that moment, so it sees whatever showTownshipDropDown has set by
            // then.
            Handler().postDelayed({
                var townshipIndex = 0
                var selectedTownshipIndex = 0
                for (i in townshipList){
                    if (i.townshipId == addressVO.townshipId) {
                        selectedTownship = i
                        selectedTownshipIndex = townshipIndex
                        break
                    }
                    townshipIndex++
                }
                vieww.findViewById<Spinner>(R.id.spinner_township).setSelection(selectedTownshipIndex)
            }, 300)
        }

        if (customerVO != null){
            // The full name is built as first name, a space, and last name.
            vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressName).setText(customerVO.firstName + " " + customerVO.lastName)
            vieww.findViewById<TextInputEditText>(R.id.etCustomeAddressPhone).setText(customerVO.telephone)
        }
    }

    /**
     * Shows the read-only summary and loads every order field directly from the saved address and
     * customer, so checkAndOrder can send them without form input.
     */
    override fun showDefaultAddress(addressVO: AddressVO, customerVO: CustomerVO) {
        vieww.findViewById<View>(R.id.layout_request_custom_default).visibility = View.GONE
        vieww.findViewById<View>(R.id.layout_request_address_default).visibility = View.VISIBLE

        name = customerVO.firstName + " " + customerVO.lastName
        address = addressVO.entryStreetAddress
        ward = addressVO.entrySuburb
        township = addressVO.township
        city = addressVO.entryCity
        phone = customerVO.telephone

        townshipId = addressVO.townshipId
        cityId = addressVO.cityId

        vieww.findViewById<TextView>(R.id.tv_deafult_address_name).text = name
        // Summary text in the form "street, ward, township, city".
        vieww.findViewById<TextView>(R.id.tv_deafult_address_address).text = "$address, $ward, $township, $city"
        vieww.findViewById<TextView>(R.id.tv_deafult_address_phno).text = phone
    }

    override fun showCityDropDown(cityList: ArrayList<CityVO>) {

        // Replaces the list reference so the spinner listener indexes the same list the adapter
        // labels were built from.
        this.cityList = cityList

        // The shared label list is cleared before refilling, so repeated calls do not append
        // duplicates.
        cityStringList.clear()
        for (i in cityList)
            cityStringList.add(i.cityName)

        val adapter: ArrayAdapter<String> = ArrayAdapter(context, android.R.layout.simple_spinner_item, cityStringList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val spinner = vieww.findViewById<Spinner>(R.id.spinner_city)
        spinner.adapter = adapter
    }

    override fun showTownshipDropDown(townshipList: ArrayList<TownshipVO>) {
        // Same pattern as showCityDropDown: the township listener reads townshipList by position,
        // so the list and its labels must be replaced together.
        this.townshipList = townshipList

        townshipStringList.clear()
        for (i in townshipList)
            townshipStringList.add(i.townshipName)

        val adapter: ArrayAdapter<String> = ArrayAdapter(context, android.R.layout.simple_spinner_item, townshipStringList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val spinner = vieww.findViewById<Spinner>(R.id.spinner_township)
        spinner.adapter = adapter
    }

    fun setCallBack(requestAddressCallback: RequestAddressCallback) {
        this.requestAddressCallback = requestAddressCallback
    }
}
