/*
 * Shows the signed-in user's profile and sends its buttons to the order, cart, FAQ, policy and
 * contact screens. The injected presenter is attached in onCreateView. It is asked for user info
 * there and again on each resume, and it answers through showUserInfo, showProfilePic or
 * showLogin. A Facebook ProfileTracker also writes the current Facebook name and picture into the
 * same views, so whichever source writes last is what the screen shows. Logout goes through a
 * confirmation dialog before it reaches the presenter.
 */
package com.ralrebex.hyper.feature.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.google.android.material.button.MaterialButton
import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.MVPFragment
import com.ralrebex.hyper.components.GlideApp
import com.ralrebex.hyper.feature.cart.CartActivity
import com.ralrebex.hyper.feature.faq.FAQActivity
import com.ralrebex.hyper.feature.orderlist.OrderListActivity
import com.ralrebex.hyper.feature.policy.PrivacyPolicyActivity
import com.ralrebex.hyper.feature.splash.SplashActivity
import com.ralrebex.hyper.network.module.NetworkModule
import com.ralrebex.hyper.vos.UserVO

import javax.inject.Inject

class ProfileFragment: MVPFragment(), ProfileContract.ProfileView {

    /**
     * Supplied through the binding in ProfileModule. onCreateView uses it, so injection has to
     * have run by then.
     */
    @Inject lateinit var presenter: ProfileContract.ProfilePresenter
    /**
     * Created in onCreate so that onActivityResult has somewhere to forward results.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var rootView: View
    private lateinit var profileTracker: ProfileTracker

    companion object {
        @JvmStatic
        fun newInstance(): ProfileFragment = ProfileFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = this.arguments
        // The SDK is initialized before the CallbackManager below and the ProfileTracker in
        // onCreateView are created.
        FacebookSdk.sdkInitialize(context)
        this.callbackManager = CallbackManager.Factory.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false)

        // Fires on every Facebook profile change once tracking starts. A null currentProfile is
        // handled by the safe calls in showFbUserInfo.
        profileTracker = object : ProfileTracker() {
            override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                showFbUserInfo(currentProfile)
            }
        }

        rootView.findViewById<MaterialButton>(R.id.btn_profile_order).setOnClickListener {
            val intent = OrderListActivity.newIntent(context)
            startActivity(intent)
        }
        rootView.findViewById<MaterialButton>(R.id.btn_profile_cart).setOnClickListener {
            val intent = CartActivity.newIntent(context)
            startActivity(intent)
        }

        rootView.findViewById<MaterialButton>(R.id.btnLogout).setOnClickListener {
            confirmLogout()
        }

        rootView.findViewById<MaterialButton>(R.id.btn_profile_faq).setOnClickListener {
            val intent = FAQActivity.newIntent(context)
            startActivity(intent)
        }
        rootView.findViewById<MaterialButton>(R.id.btn_profile_privacy_policy).setOnClickListener {
            val intent = PrivacyPolicyActivity.newIntent(context)
            startActivity(intent)
        }
        // Restricting the intent to the package set below means only that app can resolve the
        // link, so a browser does not pick it up.
        rootView.findViewById<MaterialButton>(R.id.btn_profile_contact).setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.`package` = "com.facebook.orca"
            intent.data = Uri.parse("https://m.me/example.page")
            startActivity(intent)
        }

        // The view must be attached before loadUserInfo so the presenter has somewhere to deliver
        // its result.
        presenter.attach(this)

        presenter.loadUserInfo()
        profileTracker.startTracking()
        return rootView
    }

    /**
     * Reloads on each resume so changes made in the screens launched from here show up on return.
     * On first display this repeats the call made in onCreateView.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadUserInfo()
    }

    /**
     * Forwards results to the Facebook CallbackManager so SDK flows started from this fragment can
     * complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        profileTracker.stopTracking()
    }

    /**
     * A null profile sets the name to null and gives Glide a null model, so the placeholder icon
     * is shown. Otherwise a 240 by 240 pixel picture is requested and cropped to a circle.
     */
    private fun showFbUserInfo(currentProfile: Profile?) {
        Toast.makeText(context, currentProfile?.name, Toast.LENGTH_SHORT).show()
        rootView.findViewById<TextView>(R.id.tv_profile_name)
                .text = currentProfile?.name

        GlideApp.with(requireContext())
                .load(currentProfile?.getProfilePictureUri(240, 240))
                .circleCrop()
                .placeholder(R.mipmap.ic_launcher_round)
                .into(rootView.findViewById<ImageView>(R.id.iv_profile_user_image))
    }

    /**
     * Joins the address parts with a comma, e.g. street "Main" and suburb "North" give "Main,
     * North". The picture URL is NetworkModule.base followed directly by userVO.picture.
     */
    override fun showUserInfo(userVO: UserVO) {
        rootView.findViewById<TextView>(R.id.tv_profile_name)
                .text = userVO.firstName + " " + userVO.lastName
        rootView.findViewById<TextView>(R.id.tv_profile_email)
                .text = userVO.email
        rootView.findViewById<TextView>(R.id.tv_profile_ph)
                .text = userVO.telephone
        rootView.findViewById<TextView>(R.id.tv_profile_address)
                .text = "${userVO.entryStreetAddress}, ${userVO.entrySuburb}"
        rootView.findViewById<TextView>(R.id.tv_profile_city)
                .text = "${userVO.township}, ${userVO.entryCity}"

        // the user profile pic part

        GlideApp.with(requireContext()).load(NetworkModule.base + userVO.picture).circleCrop().placeholder(R.mipmap.ic_launcher_round).into(rootView.findViewById(R.id.iv_profile_user_image))
    }

    /**
     * finishAffinity closes this activity and those below it in the task, so Back cannot return to
     * the profile from the splash screen.
     */
    override fun showLogin() {
        startActivity(Intent(context, SplashActivity::class.java))
        activity?.finishAffinity()
    }

    /**
     * Only the positive button calls presenter.logout. The negative button's empty handler just
     * lets the dialog close.
     */
    private fun confirmLogout() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.title_logout)
                .setMessage(R.string.confirm_logout)
                .setPositiveButton(R.string.logout_ok) { _, _ ->
                    presenter.logout()
                }
                .setNegativeButton(R.string.logout_cancel) { _, _ ->

                }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Loads the URL exactly as given, unlike showUserInfo, which prefixes NetworkModule.base.
     */
    override fun showProfilePic(url: String) {
        GlideApp.with(requireContext()).load(url).circleCrop().placeholder(R.mipmap.ic_launcher_round).into(rootView.findViewById(R.id.iv_profile_user_image))
    }
}
