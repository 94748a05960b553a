/*
 * Checks the three pages of ProfileEditActivity, each opened from the Profile tab after a real
 * login. Checks read back what the app stored in shared preferences (hyper_user, hyper_address,
 * hyper_language) and wait on toast texts for the server's answers. The server can be stopped
 * mid-test to reach the no-internet path. The address tests first let the city sync fill 5
 * townships and then empty the tables, so the page has to load cities again.
 */
package com.ralrebex.hyper.feature

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.profileedit.ProfileEditActivity
import com.ralrebex.hyper.utils.RabbitConverterJava
import com.ralrebex.hyper.vos.AddressVO
import com.ralrebex.hyper.vos.CustomerVO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The settings screen (profile, address and language pages), opened from the Profile tab. */
class SettingsTest : ProfileAppTest() {

    /**
     * Page is the tab index: 0 is profile, 1 is address, 2 is language. Idling lays out the
     * selected page before its views are read.
     */
    private fun openSettings(main: MainActivity = loggedInOnProfileTab(), page: Int = 0): ProfileEditActivity {
        main.findViewById<View>(R.id.iv_main_setting).performClick()
        val settings = next(main) as ProfileEditActivity
        settings.findViewById<TabLayout>(R.id.tablayout_register).getTabAt(page)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return settings
    }

    private fun storedUser() = Gson().fromJson(preferences().getString("hyper_user", ""), CustomerVO::class.java)

    private fun saveProfile(settings: ProfileEditActivity, phone: String) {
        settings.findViewById<EditText>(R.id.et_profile_setting_ph_no).setText(phone)
        settings.findViewById<View>(R.id.btnProfileSettingSave).performClick()
    }

    /**
     * Polls until the newest toast shows exactly text. An earlier toast with the same text would
     * satisfy it at once.
     */
    private fun waitForToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun profilePageSavesNameBirthDateAndPhone() {
        val settings = openSettings()
        val name = settings.findViewById<EditText>(R.id.et_profile_setting_name)
        assertEquals("Aung Aung ", name.text.toString())
        name.setText("Kyaw Kyaw")
        settings.findViewById<View>(R.id.et_profile_setting_dob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so (1992, 2, 4) is 4 March 1992, which the field shows as
        // day-month-year, 04-03-1992.
        picker.updateDate(1992, 2, 4)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("04-03-1992", settings.findViewById<TextView>(R.id.et_profile_setting_dob).text.toString())
        saveProfile(settings, "09420000009")
        waitForToast("Profile updated")
        // The saved user keeps an empty last name while the first name, date and phone change.
        assertEquals(listOf("Kyaw Kyaw", "", "04-03-1992", "09420000009"), storedUser().let { listOf(it.firstName, it.lastName, it.dob, it.telephone) })
    }

    @Test
    fun profilePageRefusesAnInvalidPhoneAndShowsTheServersRefusalAndErrors() {
        // Registers a second account, so its phone is taken when the first user tries to use it.
        ask(server, "registerByPhone?phone=09420000002&password=pw&name=Mya")
        val settings = openSettings()
        val phone = settings.findViewById<EditText>(R.id.et_profile_setting_ph_no)
        // Counts toasts now, so the test can show the invalid phone adds none.
        val toasts = ShadowToast.shownToastCount()
        saveProfile(settings, "12345")
        // A real 300 ms pause and then an idle give any request a chance to answer, so a toast
        // would have been counted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(settings.getString(R.string.invalid_phno), phone.error)
        assertEquals(toasts, ShadowToast.shownToastCount())

        saveProfile(settings, "09420000002")
        // The server refuses a phone it already holds, and the stored user keeps the old number.
        waitForToast("This phone number belongs to another account")
        assertEquals("09420000001", storedUser().telephone)

        // With the server down, the save fails with the no-internet message.
        server.stop()
        saveProfile(settings, "09420000003")
        waitForToast(settings.getString(R.string.error_no_internet))
    }

    @Test
    fun addressPageSyncsAndListsCitiesAndTownshipsShowsTheStoredAddressAndSavesIt() {
        serverAddress()
        val main = loggedInOnProfileTab()
        // Waits for the city sync started by login before emptying the tables, so that sync cannot
        // refill them.
        waitUntil { townships() == 5 }
        emptyCities()
        val settings = openSettings(main, page = 1)
        val city = settings.findViewById<Spinner>(R.id.spinner_setting_city)
        val township = settings.findViewById<Spinner>(R.id.spinner_setting_township)
        val street = settings.findViewById<EditText>(R.id.et_address_setting_address)
        // The page has both reloaded 2 cities and filled the street from the stored address.
        waitUntil { city.adapter?.count == 2 && street.text.toString() == "1 Pyay Road" }
        // Half a second more lets the spinners settle on the stored city and township.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("Yangon", "Sanchaung"), listOf(city.selectedItem, township.selectedItem))

        // Choosing the second city lists only its 2 townships.
        city.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Chanayethazan", "Mahaaungmye"), (0 until township.adapter.count).map { township.adapter.getItem(it) })
        township.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        street.setText("5 Main Street")
        settings.findViewById<View>(R.id.btnAddressSettingSave).performClick()
        waitForToast("Address saved")
        // The street, township and city come from the form, with ids 2 and 202. The suburb Ward 3
        // is kept from the server's address.
        assertEquals(AddressVO("5 Main Street", "Ward 3", "Mahaaungmye", "Mandalay", 2, 202),
            Gson().fromJson(preferences().getString("hyper_address", ""), AddressVO::class.java))
    }

    @Test
    fun addressPageSavesNothingWhenNoCityCouldBeLoaded() {
        val main = loggedInOnProfileTab()
        waitUntil { townships() == 5 }
        emptyCities()
        server.stop()
        val settings = openSettings(main, page = 1)
        // With no cities loaded and no server, opening the page shows the no-internet toast.
        waitForToast(settings.getString(R.string.error_no_internet))
        settings.findViewById<View>(R.id.btnAddressSettingSave).performClick()
        // Save is refused at once with the need_township toast, so no waiting is needed.
        assertEquals(settings.getString(R.string.need_township), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languagePageStoresTheChoiceAndRestartsOnItInThatLanguageWhoseTextsTheMappersConvert() {
        val main = loggedInOnProfileTab()
        val settings = openSettings(main, page = 2)
        // The choice is stored as "zg" and the screen restarts on the language page, with that
        // locale and the matching check mark.
        settings.findViewById<View>(R.id.layoutZawgyi).performClick()
        assertTrue(settings.isFinishing)
        val restarted = next(settings)
        assertEquals("zg", preferences().getString("hyper_language", ""))
        assertEquals(2, restarted.findViewById<ViewPager>(R.id.vp_register).currentItem)
        assertEquals(View.VISIBLE, restarted.findViewById<View>(R.id.ivCheckZawgyi).visibility)
        assertEquals("zg", restarted.resources.configuration.locales[0].language)

        // The main screen opened earlier still runs. Its home tab's texts from the server are
        // expected in the uni2zg converted form.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_home
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_home_top_cat)?.adapter?.itemCount == 3 }
        assertTrue(visibleTexts(main).contains(RabbitConverterJava.uni2zg("အဝတ်အထည်")))
    }
}
