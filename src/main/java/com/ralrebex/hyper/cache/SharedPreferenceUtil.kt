/*
 * Keeps the chosen language code and the signed-in customer in the app's default
 * SharedPreferences. The customer is stored as a Gson JSON string. Writes use apply(), which
 * updates the in-memory map at once and writes to disk in the background, so a get right after an
 * update sees the new value.
 */
package com.ralrebex.hyper.cache

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.ralrebex.hyper.vos.CustomerVO

class SharedPreferenceUtil {

    companion object {

        const val ARG_USER: String = "hyper_user"
        const val ARG_LAN: String = "hyper_language"
        const val LAN_EN: String = "en"
        const val LAN_ZG: String = "zg"
        const val LAN_UNI: String = "uni"

        fun updateLanguage(context: Context, language: String) {
            var preferences = PreferenceManager.getDefaultSharedPreferences(context)
            var editor = preferences.edit()
            editor.putString(ARG_LAN, language)
            editor.apply()
        }

        fun getCurrentLanguage(context: Context): String {
            val prefMan = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns LAN_EN when no language was ever saved; the !! assumes a stored value is
            // never null.
            return prefMan.getString(ARG_LAN, LAN_EN)!!
        }

        fun updateUser(context: Context, customerVO: CustomerVO) {
            val userJson = Gson().toJson(customerVO)
            var preferences = PreferenceManager.getDefaultSharedPreferences(context)
            var editor = preferences.edit()
            editor.putString(ARG_USER, userJson)
            editor.apply()
        }

        fun getUser(context: Context): CustomerVO {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // With no stored user this yields the empty default, so the else branch returns a
            // blank CustomerVO rather than null.
            val customerString = pref.getString(ARG_USER, "")
            if (customerString!!.isNotEmpty()) {
                val gson = Gson()
                // Rebuilds the object from the JSON that updateUser wrote; malformed JSON would
                // make fromJson throw.
                return gson.fromJson(customerString, CustomerVO::class.java)
            } else {
                return CustomerVO()
            }
        }
    }
}
