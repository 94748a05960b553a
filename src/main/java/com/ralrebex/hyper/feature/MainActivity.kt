/*
 * Hosts the main screen: a bottom navigation bar swaps Home, Category, Fav and Profile fragments
 * into frame_main, and a top bar switches between a search field with a cart button and a title
 * with a settings button. Fav, Profile and the cart button need a login. When the user is logged
 * out, goToLogin stores a request code and launches LoginActivity, and onActivityResult uses that
 * code to finish the navigation the user started. The favourite and cart badge counts are re-read
 * from UserRepository on resume, on tab changes and through the FavFragment callbacks.
 */
package com.ralrebex.hyper.feature

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.feature.cart.CartActivity
import com.ralrebex.hyper.feature.category.CategoryFragment
import com.ralrebex.hyper.feature.fav.FavFragment
import com.ralrebex.hyper.feature.home.HomeFragment
import com.ralrebex.hyper.feature.login.LoginActivity
import com.ralrebex.hyper.feature.profile.ProfileFragment
import com.ralrebex.hyper.feature.profileedit.ProfileEditActivity
import com.ralrebex.hyper.feature.search.SearchActivity
import com.ralrebex.hyper.utils.Constants

import kotlinx.android.synthetic.main.activity_main.*

import javax.inject.Inject

/**
 * favClick and cartCilck override FavFragment.OnFavClickListener and re-read both counts from
 * UserRepository to refresh the badges.
 */
class MainActivity : MVPActivity(), FavFragment.OnFavClickListener {


    private lateinit var bottomNavigationMenuView: BottomNavigationMenuView

    /**
     * True while the profile header is shown, as set in hideSearchBarAndShowSetting; onResume then
     * keeps the cart badge hidden.
     */
    private var settingBtnState: Boolean = true

    /**
     * Request code of the latest goToLogin call; onActivityResult ignores results whose request
     * code differs from it.
     */
    private var currentRequestCode: Int = 0

    /**
     * Field injection target, read by the click listeners, the navigation listener and onResume,
     * so injection has to happen before any of them run.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Request codes passed to goToLogin; the code that comes back with the login result decides
     * which destination opens.
     */
    companion object {
        private const val FAV_REQUEST_CODE = 1
        private const val PROFILE_REQUEST_CODE = 2
        private const val CART_REQUEST_CODE = 3

    }

    private lateinit var bottomNavigationItemView: BottomNavigationItemView
    private lateinit var tvNotiBadge: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)



        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        // The cast relies on the menu view being the navigation view's first child; any other
        // layout throws ClassCastException.
        bottomNavigationMenuView = navigation.getChildAt(0) as BottomNavigationMenuView


        bottomNavigationItemView = bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView

        // Badge for the favourites count, attached to the third navigation item
        val inflater = LayoutInflater.from(this)
        // With attachToRoot set to true, inflate adds the badge to the item view and returns the
        // item view, so findViewById searches from there.
        tvNotiBadge = inflater.inflate(R.layout.notification_badge, bottomNavigationItemView, true).findViewById(R.id.tv_noti_badge)

        // Home is the starting tab, so the top bar starts in search mode. A recreated screen keeps
        // the tab's fragment that was restored, and the top bar of that tab.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_main, HomeFragment.newInstance())
                    .commit()
        }

        if (supportFragmentManager.findFragmentById(R.id.frame_main) is ProfileFragment) {
            hideSearchBarAndShowSetting()
        } else {
            showSearchBarAndHideSetting()
        }


        iv_main_setting.setOnClickListener {
            goToProfileEditActivity()
        }

        iv_main_cart.setOnClickListener {
            // When logged out, a successful login result later opens CartActivity from
            // onActivityResult.
            if (userRepository.isLogIn()) {
                goToCartActivity()
            } else {
                goToLogin(CART_REQUEST_CODE)
            }
        }

        et_main_search.setOnClickListener {
            val intent = SearchActivity.newIntent(this)
            startActivity(intent)
        }


    }

    private val mOnNavigationItemSelectedListener =
            object : BottomNavigationView.OnNavigationItemSelectedListener {

                override fun onNavigationItemSelected(item: MenuItem): Boolean {

                    // Login state is read once per selection and used by every branch below.
                    val logIn = userRepository.isLogIn()
                    when (item.itemId) {
                        R.id.navigation_home -> {

                            showSearchBarAndHideSetting()
                            supportFragmentManager.beginTransaction()
                                    .replace(R.id.frame_main, HomeFragment.newInstance())
                                    .commit()
                            return true
                        }
                        R.id.navigation_category -> {
                            showSearchBarAndHideSetting()
                            supportFragmentManager.beginTransaction()
                                    .replace(R.id.frame_main, CategoryFragment.newInstance())
                                    .commit()
                            return true
                        }
                        R.id.navigation_fav -> {
                            if (logIn) {
                                showSearchBarAndHideSetting()
                                supportFragmentManager.beginTransaction()
                                        .replace(R.id.frame_main, FavFragment.newInstance())
                                        .commit()
                                return true
                            } else {
                                goToLogin(FAV_REQUEST_CODE)
                            }
                        }
                        R.id.navigation_profile -> {
                            if (logIn) {
                                hideSearchBarAndShowSetting()
                                supportFragmentManager.beginTransaction()
                                        .replace(R.id.frame_main, ProfileFragment.newInstance())
                                        .commit()
                                return true
                            } else {
                                goToLogin(PROFILE_REQUEST_CODE)
                            }
                        }
                    }
                    // Returning false for a logged-out Fav or Profile tap, or for any unmatched
                    // item, keeps the previous item selected.
                    return false
                }
            }


    /**
     * Re-reads both counts each time the activity resumes, for example after returning from
     * CartActivity or LoginActivity.
     */
    override fun onResume() {
        super.onResume()

        // A zero or negative count hides the badge; a count of 3 shows "3".
        if (userRepository.getFavCount() <= 0) {
            hideNotiBadge()
        } else {
            showNotiBadge(userRepository.getFavCount())
        }

        // In profile mode the cart icon is hidden, so its badge stays gone whatever the cart count
        // is.
        if (settingBtnState) {
            view_main_cart_noti.visibility = View.GONE
        } else {
            val cartCount = userRepository.getCartCount()
            if (cartCount <= 0) {
                view_main_cart_noti.visibility = View.GONE
            } else {
                view_main_cart_noti.visibility = View.VISIBLE
                view_main_cart_noti.text = (cartCount).toString()
            }
        }


    }

    /**
     * Sets visibility and text together; callers check first that the count is positive.
     */
    fun showNotiBadge(count: Int) {
        tvNotiBadge.visibility = View.VISIBLE
        tvNotiBadge.text = count.toString()
    }


    fun hideNotiBadge() {
        tvNotiBadge.visibility = View.GONE
    }

    /**
     * cartCilck runs before the cart badge is forced to GONE, so in profile mode the badge always
     * ends hidden.
     */
    private fun hideSearchBarAndShowSetting() {
        settingBtnState = true
        cartCilck()
        et_main_search.visibility = View.GONE
        iv_main_cart.visibility = View.GONE
        view_main_cart_noti.visibility = View.GONE
        iv_main_setting.visibility = View.VISIBLE
        tv_main_title.visibility = View.VISIBLE
        favClick()
    }

    private fun showSearchBarAndHideSetting() {
        // The cart badge is made visible here, and cartCilck, called last, hides it again when the
        // cart count is zero or less.
        settingBtnState = false
        et_main_search.visibility = View.VISIBLE
        iv_main_cart.visibility = View.VISIBLE
        view_main_cart_noti.visibility = View.VISIBLE
        iv_main_setting.visibility = View.GONE
        tv_main_title.visibility = View.GONE
        favClick()
        cartCilck()
    }

    private fun goToProfileEditActivity() {
        // Opens ProfileEditActivity; the settings icon calls this.
        startActivity(ProfileEditActivity.newInten(this))
    }

    private fun goToCartActivity() {
        startActivity(CartActivity.newIntent(this))
    }

    /**
     * Uses the same count-to-badge rule as onResume.
     */
    override fun favClick() {

        if (userRepository.getFavCount() <= 0) {
            hideNotiBadge()
        } else {
            showNotiBadge(userRepository.getFavCount())
        }

    }

    /**
     * Two cart items show "2". This ignores settingBtnState, so callers in profile mode hide the
     * badge afterwards.
     */
    override fun cartCilck() {

        val cartCount = userRepository.getCartCount()

        if (cartCount <= 0) {
            view_main_cart_noti.visibility = View.GONE
        } else {
            view_main_cart_noti.visibility = View.VISIBLE
            view_main_cart_noti.text = cartCount.toString()
        }

    }

    private fun goToLogin(requestCode: Int) {
        // Stored so onActivityResult can match the result to this launch; each later call
        // overwrites it.
        currentRequestCode = requestCode
        val intent = LoginActivity.newIntent(this, requestCode)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only LOGIN_SUCCESS with a matching request code finishes the pending navigation. Any
        // other result code resets the content and the bottom bar to Home in search mode.
        if (resultCode == Constants.LOGIN_SUCCESS) {
            if (requestCode == currentRequestCode) {

                when (currentRequestCode) {
                    FAV_REQUEST_CODE -> {
                        showSearchBarAndHideSetting()
                        supportFragmentManager.beginTransaction()
                                .replace(R.id.frame_main, FavFragment.newInstance())
                                .commit()
                        // Syncs the bottom bar selection with the fragment just shown, because the
                        // earlier tap returned false and left the old item selected.
                        navigation.selectedItemId = R.id.navigation_fav

                    }
                    PROFILE_REQUEST_CODE -> {
                        // The selection moves first; then the header switches to profile mode and
                        // ProfileFragment replaces the frame.
                        navigation.selectedItemId = R.id.navigation_profile
                        hideSearchBarAndShowSetting()
                        supportFragmentManager.beginTransaction()
                                .replace(R.id.frame_main, ProfileFragment.newInstance())
                                .commit()
                    }
                    CART_REQUEST_CODE ->{
                        // The cart has no tab, so a successful login simply opens CartActivity.
                        goToCartActivity()
                    }
                }
            }


        } else {

            showSearchBarAndHideSetting()
            supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_main, HomeFragment.newInstance())
                    .commit()
            navigation.menu.findItem(R.id.navigation_home).isChecked = true
        }
    }

}
