/*
 * Fragment for editing name, date of birth and phone number. `onCreateView` inflates the layout,
 * attaches itself to the injected presenter and calls `loadInfo`, whose result comes back through
 * `showCustomerBasicInfo` into the same fields. Save reads the three fields and forwards them only
 * when the phone number passes MyanmarPhoneNumberUtils; otherwise it marks the phone field with an
 * error. The host context must implement ProfileEditControler or attaching fails.
 */
package com.ralrebex.hyper.feature.profileedit.profile

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.aungkyawpaing.mmphonenumber.MyanmarPhoneNumberUtils
import com.google.android.material.button.MaterialButton
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPFragment
import com.ralrebex.hyper.feature.profileedit.ProfileEditControler
import com.ralrebex.hyper.vos.CustomerVO

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class ProfileSettingFragment : MVPFragment(),ProfileSettingContract.ProfileSettingView {

    /**
     * Root of the inflated layout; `showCustomerBasicInfo` and the date callback look up fields
     * through it, so they must not run before `onCreateView`.
     */
    private lateinit var vieww: View
    private var listener: ProfileEditControler? = null
    /**
     * ProfileSettingModule binds this to ProfileSettingPresenterImpl; it must be set before
     * `onCreateView` uses it.
     */
    @Inject
    lateinit var presenter: ProfileSettingContract.ProfileSettingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        vieww = inflater.inflate(R.layout.fragment_profile_register, container, false)
        vieww.findViewById<TextView>(R.id.et_profile_setting_dob).setOnClickListener {
            showDatePicker()
        }


        // Attaching before `loadInfo` gives the presenter a view to send the loaded customer to.
        presenter.attach(this)
        presenter.loadInfo()
        vieww.findViewById<MaterialButton>(R.id.btnProfileSettingSave).setOnClickListener {
            val name = vieww.findViewById<EditText>(R.id.et_profile_setting_name).text.toString()
            val dob = vieww.findViewById<TextView>(R.id.et_profile_setting_dob).text.toString()
            val phoneNumber = vieww.findViewById<EditText>(R.id.et_profile_setting_ph_no).text.toString()

            // Only the phone number is checked; name and date of birth are passed as typed, even
            // when empty.
            if (MyanmarPhoneNumberUtils.isValidMyanmarPhoneNumber(phoneNumber)) {
                presenter.updateProfile(name,dob,phoneNumber)
            } else {
                vieww.findViewById<EditText>(R.id.et_profile_setting_ph_no).error = getString(R.string.invalid_phno)
            }
        }

        return vieww
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProfileEditControler) {
            listener = context
        } else {
            // Fails fast when the host does not implement ProfileEditControler.
            throw RuntimeException(context.toString() + " must implement ProfileEditControler")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun showCustomerBasicInfo(customerVO: CustomerVO) {
        // First and last name are joined with a space, so a later save sends that combined string
        // back as the name.
        vieww.findViewById<EditText>(R.id.et_profile_setting_name).setText("${customerVO.firstName} ${customerVO.lastName}")
        vieww.findViewById<TextView>(R.id.et_profile_setting_dob).text = customerVO.dob
        vieww.findViewById<EditText>(R.id.et_profile_setting_ph_no).setText(customerVO.telephone)
    }

    fun showDatePicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // The dialog opens in 1990 on today's month and day; the picked month is zero-based like
        // Calendar.MONTH, so picking 5 March 1990 yields "05-03-1990".
        val dpd = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            // Display Selected date in textbox
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, monthOfYear)
            c.set(Calendar.DAY_OF_MONTH,dayOfMonth)
            // Locale.US keeps the formatted digits ASCII whatever the device locale is.
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            vieww.findViewById<TextView>(R.id.et_profile_setting_dob).setText(sdf.format(c.time))
        }, 1990, month, day)

        dpd.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProfileSettingFragment {
            return ProfileSettingFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
