/*
 * Hosts a tabbed pager of settings pages. onCreate gives the ViewPager a SettingPagerAdapter,
 * links the tab strip to it and may jump to a page chosen by an Intent extra, while the back icon
 * just finishes the activity.
 */
package com.ralrebex.hyper.feature.profileedit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.SettingPagerAdapter
import kotlinx.android.synthetic.main.activity_profile_edit.*

class ProfileEditActivity : AppCompatActivity(), ProfileEditControler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_edit)
        val adapter = SettingPagerAdapter(supportFragmentManager, this)
        vp_register.adapter = adapter
        tablayout_register.setupWithViewPager(vp_register)

        // A missing extra reads as 0 (TO_PROFILE), so the pager then stays on its first page.
        if(intent.getIntExtra(ARG_FLAG, 0) == TO_LANGUAE_SELECTION){
            // With TO_LANGUAE_SELECTION equal to 1, this scrolls to page index 2.
            vp_register.setCurrentItem(TO_LANGUAE_SELECTION + 1, true);
        }

        iv_register_back.setOnClickListener {
            finish()
        }
    }

    override fun onClickNext() {

    }

    companion object {
        const val TO_PROFILE = 0
        const val TO_LANGUAE_SELECTION = 1
        const val ARG_FLAG = "flagg"

        /**
         * Adds no ARG_FLAG extra, so the activity opens on the first page.
         */
        fun newInten(context: Context) : Intent{
            return Intent(context, ProfileEditActivity::class.java)
        }
    }

}
