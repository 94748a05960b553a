/*
 * Feeds a three-page settings pager with profile, shipping address and language pages. getItem
 * builds a fresh fragment for a position, while getPageTitle reads the matching string from the
 * injected context; both use the same position order, so reordering pages means editing both.
 */
package com.ralrebex.hyper.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrebex.hyper.R
import com.ralrebex.hyper.feature.profileedit.address.AddressSettingFragment
import com.ralrebex.hyper.feature.profileedit.language.LanguageSettingFragment
import com.ralrebex.hyper.feature.profileedit.profile.ProfileSettingFragment
import javax.inject.Inject

class SettingPagerAdapter @Inject constructor(fm: FragmentManager, private val context: Context) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return 3
    }

    /**
     * Any position other than 0 or 1 yields the language page, so 2 and any out-of-range value map
     * to it.
     */
    override fun getItem(position: Int): Fragment {

        when(position){
            0 -> return ProfileSettingFragment.newInstance()
            1 -> return AddressSettingFragment.newInstance()
            else -> return LanguageSettingFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when(position){
            0 -> return context.getText(R.string.setting_profile)
            1 -> return context.getText(R.string.setting_shipping_address)
            2 -> return context.getText(R.string.setting_language)
        }

        // Positions outside 0 to 2 fall back to the superclass title.
        return super.getPageTitle(position)
    }

}
