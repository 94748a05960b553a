/*
 * Edits an address with text fields plus city and township spinners. onCreateView inflates the
 * layout, attaches the injected presenter and asks it to load the address. The presenter answers
 * through showCityDropDown, showTownshipDropDown and showAddress. Picking a city stores it and
 * hands it to onClickCity. Save sends the street, the suburb, and the names and ids of the
 * selected items, which are set only by spinner events or showAddress.
 */
package com.ralrebex.hyper.feature.profileedit.address

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPFragment
import com.ralrebex.hyper.feature.profileedit.address.AddressSettingContract.AddressSettingPresenter
import com.ralrebex.hyper.feature.profileedit.address.AddressSettingContract.AddressSettingView
import com.ralrebex.hyper.vos.AddressVO
import com.ralrebex.hyper.vos.CityVO
import com.ralrebex.hyper.vos.TownshipVO
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_address_setting.view.*

class AddressSettingFragment : MVPFragment(), AddressSettingView {

    companion object {
        @JvmStatic
        fun newInstance() =
            AddressSettingFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    // AddressSettingModule binds this to AddressSettingPresenterImpl.
    @Inject
    lateinit var presenter: AddressSettingPresenter

    // Kept so that presenter callbacks arriving after onCreateView can reach the inflated widgets.
    private lateinit var vieww: View

    private lateinit var selectedCity: CityVO
    // Null until the township spinner picks one for the selected city.
    private var selectedTownship: TownshipVO? = null

    // Each spinner shows these names in the same order as cityList or townshipList, so a spinner
    // position indexes straight into the object list.
    private val cityStringList: ArrayList<String> = ArrayList()
    private val townshipStringList: ArrayList<String> = ArrayList()

    // The show*DropDown callbacks replace these lists wholesale.
    private var cityList = ArrayList<CityVO>()
    private var townshipList = ArrayList<TownshipVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vieww = inflater.inflate(R.layout.fragment_address_setting, container, false)

        // Attaching before loadAddress gives the presenter a view to answer to.
        presenter.attach(this)

        presenter.loadAddress()

        vieww.btnAddressSettingSave.setOnClickListener {

            val address = vieww.et_address_setting_address.text.toString()
            val suburb = vieww.et_address_setting_suburb.text.toString()
            val township = vieww.et_address_setting_township.text.toString()
            val city = vieww.et_address_setting_city.text.toString()

            // The names and ids come from the currently selected spinner items; without a city and
            // its township there is no address to save.
            val townshipVO = selectedTownship
            if (!::selectedCity.isInitialized || townshipVO == null) {
                showToast(R.string.need_township)
                return@setOnClickListener
            }
            presenter.updateAddress(address, suburb, townshipVO.townshipName, selectedCity.cityName,
                townshipVO.townshipId, selectedCity.cityId
            )
        }

        vieww.spinner_setting_city.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapter: AdapterView<*>?) {

            }

            override fun onItemSelected(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // This also fires when the spinner first gets an adapter or when setSelection
                // moves it, so the presenter hears about the initial or restored city as well.
                selectedCity = cityList[position]
                // The township spinner picks one of this city's townships, if it has any.
                selectedTownship = null
                presenter.onClickCity(selectedCity)
            }
        }

        vieww.spinner_setting_township.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapter: AdapterView<*>?) {

            }

            override fun onItemSelected(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // The position matches townshipList because that list built the current adapter.
                selectedTownship = townshipList[position]
            }
        }

        return vieww
    }

    override fun showAddress(addressVO: AddressVO) {
        vieww.et_address_setting_address.setText(addressVO.entryStreetAddress)
        vieww.et_address_setting_suburb.setText(addressVO.entrySuburb)
        vieww.et_address_setting_township.setText(addressVO.township)
        vieww.et_address_setting_city.setText(addressVO.entryCity)

        // If no city matches addressVO.cityId, the index stays 0 and selectedCity keeps its old
        // value. With city ids 3, 7 and 9 and cityId 7, cityIndex becomes 1.
        var cityIndex = 0
        for ((index, item) in cityList.withIndex()) {
            if(item.cityId == addressVO.cityId) {
                selectedCity = item
                cityIndex = index
                break
            }
        }

        // A changed selection fires onItemSelected, which passes the city to onClickCity for the
        // township refill.
        vieww.spinner_setting_city.setSelection(cityIndex)

        // The township match waits 300 ms so the list requested via onClickCity can arrive. It
        // runs against whatever townshipList holds at that moment and falls back to index 0.
        Handler().postDelayed(object: Runnable {
            override fun run() {
                var townshipIndex = 0
                for ((index, item) in townshipList.withIndex()) {
                    if(item.townshipId == addressVO.townshipId) {
                        selectedTownship = item
                        townshipIndex = index
                        break
                    }
                }
                vieww.spinner_setting_township.setSelection(townshipIndex)
            }
        }, 300)
    }

    override fun showCityDropDown(cityList: ArrayList<CityVO>) {
        // cityList is replaced before the new adapter is set, so the listener's position lookup
        // reads the matching list.
        this.cityList = cityList

        cityStringList.clear()

        cityList.forEach{
            cityStringList.add(it.cityName)
        }

        val cityAdapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, cityStringList)
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vieww.spinner_setting_city.adapter = cityAdapter
    }

    override fun showTownshipDropDown(townshipList: ArrayList<TownshipVO>) {
        this.townshipList = townshipList

        townshipStringList.clear()

        townshipList.forEach{
            townshipStringList.add(it.townshipName)
        }

        val townshipAdapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, townshipStringList)
        townshipAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // A new adapter resets the spinner to its first township, and that fires the listener,
        // which updates selectedTownship.
        vieww.spinner_setting_township.adapter = townshipAdapter
    }

}
