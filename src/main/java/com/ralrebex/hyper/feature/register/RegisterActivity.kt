/*
 * Drives a two-step sign-up screen through the injected presenter. The phone-and-password form and
 * the name, gender and date-of-birth form are checked locally, then handed to the presenter. The
 * presenter steers the screen by calling goToUserInfoRequest, which swaps the two panels, or
 * goToHome. Tapping the phone field starts a validation flow through PhoneValidationBridge, and
 * its answer returns in onActivityResult under APP_REQUEST_CODE. The spinner listener and the date
 * picker write the values that the second step sends.
 */
package com.ralrebex.hyper.feature.register

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import com.facebook.accountkit.Account
import com.facebook.accountkit.AccountKit
import com.facebook.accountkit.AccountKitCallback
import com.facebook.accountkit.AccountKitError
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.login.PhoneValidationBridge
import com.ralrebex.hyper.feature.login.PhoneValidationResult
import com.ralrebex.hyper.feature.splash.SplashActivity
import com.ralrebex.hyper.utils.Constants
import kotlinx.android.synthetic.main.activity_register.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class RegisterActivity : MVPActivity(),RegisterContract.RegisterView{

    @Inject
    lateinit var presenter: RegisterContract.RegisterPresenter

    @Inject
    lateinit var phoneValidationBridge: PhoneValidationBridge


    /**
     * onActivityResult compares incoming results against this field, which is the same one passed
     * to initLogin, so both uses always agree.
     */
    var APP_REQUEST_CODE = 98

    private val genderArray = ArrayList<String>()
    /**
     * This value is sent to registerUserInfo. onCreate sets it to "male" before any click can
     * happen, and the spinner listener only ever writes "male" or "female", so it is never empty
     * when sent.
     */
    private var selectedGender = ""

    companion object {
        /**
         * Returns an explicit intent for this screen; the caller is the one that starts it.
         */
        fun newIntent(context: Context?): Intent {
            return Intent(context,RegisterActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        // The presenter is attached before the listeners are wired, since every submit handler
        // below calls into it.
        presenter.attach(this)

        // Both buttons only close this screen and return to whatever started it.
        btn_register_user_info_already.setOnClickListener { finish()}
        btn_register_phone_already.setOnClickListener {finish()}

        btn_register_user_info_register.setOnClickListener {
            val name = etRegisterName.text.toString()
            val dob = etRegisterDob.text.toString()

            // Each empty field gets its own error, so both can be flagged at once. The request
            // goes out only when neither field is empty.
            if(name.isEmpty()){
                etRegisterName.error = getContext().getString(R.string.please_fill_name)
            }

            if(dob.isEmpty()){
                etRegisterDob.error = getContext().getString(R.string.please_select_dob)
            }

            if(name.isNotEmpty() && dob.isNotEmpty()){
                presenter.registerUserInfo(name,selectedGender,dob)
            }
        }

        btn_register_next.setOnClickListener {
            val phNo = etRegisterPhNo.text.toString()
            val pw = etRegisterPw.text.toString()
            val confirmPw = etRegisterConfirmPw.text.toString()

            if(phNo.isEmpty()){
                etRegisterPhNo.error = getContext().getString(R.string.please_fill_phone_no)
            }

            if(pw.isEmpty()){
                etRegisterPw.error = getContext().getString(R.string.please_fill_pw)
            }

            if(confirmPw.isEmpty()){
                etRegisterConfirmPw.error = getContext().getString(R.string.please_fill_confirm_pw)
            }

            // The mismatch check runs whether or not the fields are empty. With pw "abc" and an
            // empty confirm, the mismatch error replaces the fill-in error and nothing is sent.
            // With both empty they are equal, the else branch runs, and the emptiness guard blocks
            // the call.
            if(!pw.equals(confirmPw)){
                etRegisterConfirmPw.error = getContext().getString(R.string.password_need_to_be_same)
            } else {
                if(pw.isNotEmpty() && confirmPw.isNotEmpty() && phNo.isNotEmpty()) {
                    presenter.registerPhoneAndName(phNo, pw)
                }
            }

        }

        // The phone number is filled by the validation flow rather than by typing;
        // onActivityResult writes the result.
        etRegisterPhNo.setOnClickListener {
            phoneValidationBridge.initLogin(this,APP_REQUEST_CODE)
        }

        etRegisterDob.setOnClickListener {
            showDatePicker()
        }

        // The labels come from resources, but the stored value depends on the index: position 0
        // gives "male" and any other gives "female". The adapter order must stay male, then
        // female.
        genderArray.add(getContext().getString(R.string.male))
        genderArray.add(getContext().getString(R.string.female))
        val genderAdapter = ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item,genderArray)
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spinner_register_gender.adapter = genderAdapter

        spinner_register_gender.setSelection(0)

        // This keeps selectedGender matching row 0 before the listener reports any selection.
        selectedGender = Constants.GENDER_MALE

        spinner_register_gender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if(position == 0){
                    selectedGender = Constants.GENDER_MALE
                } else {
                    selectedGender = Constants.GENDER_FEMALE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    override fun goToHome() {
        val intent = SplashActivity.newIntent(this)
        startActivity(intent)
        // finishAffinity closes this activity and the ones below it in the task, so Back cannot
        // return to registration.
        finishAffinity()
    }

    override fun goToUserInfoRequest() {
        // The second step stays in the same activity; the hidden phone panel keeps what was typed.
        layout_register_ph_no.visibility = View.GONE

        layout_register_user_info.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the validation request that carry data are handled; anything else is
        // ignored.
        if (requestCode == APP_REQUEST_CODE && data != null) {
            val loginResult = phoneValidationBridge.getLoginResult(this,data)
            when(loginResult){
                is PhoneValidationResult.Success ->{
                    etRegisterPhNo.setText(loginResult.phoneNo)

                }
                is PhoneValidationResult.Error -> {
                    showToast(loginResult.errorMessage)
                }
            }
        }
    }
    /**
     * Reads the current AccountKit account and puts its phone number in the field after replacing
     * "+95" with "0". A missing number and an error show the same toast, and an error is also
     * logged with its code and type.
     */
    private fun getAccountKitInfo() {
        AccountKit.getCurrentAccount(object : AccountKitCallback<Account> {
            override fun onSuccess(account: Account) {
                val id = account.id
                val phoneNumber = account.phoneNumber
                if(phoneNumber != null){
                    var phNumber = phoneNumber.toString()
                    phNumber = phNumber.replace("+95","0")
                    etRegisterPhNo.setText(phNumber)
                } else {
                    showToast(R.string.account_kit_error)
                }

            }

            override fun onError(error: AccountKitError) {
                showToast(R.string.account_kit_error)
                Log.e("Hyper ", " error ${error.userFacingMessage} code ${error.detailErrorCode} type ${error.errorType}")
            }
        })
    }

    /**
     * Months from DatePicker and Calendar.MONTH are both 0-based, so they pass straight through.
     * Picking 5 March gives month 2 and the text "05-03-1990" for that year. Locale.US keeps the
     * digits and separators fixed whatever the device locale.
     */
    fun showDatePicker(){
        var myCalendar = Calendar.getInstance();
        var year = myCalendar.get(Calendar.YEAR)
        var month = myCalendar.get(Calendar.MONTH)
        var day = myCalendar.get(Calendar.DAY_OF_MONTH)

        val dateListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, month)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val myFormat = "dd-MM-yyyy"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                etRegisterDob.setText(sdf.format(myCalendar.time))
            }
        }

        // The picker always opens at 1990, with the current month and day
        DatePickerDialog(this, dateListener, 1990, month, day).show()


    }

}
