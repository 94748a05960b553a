/*
 * Shows one item's detail screen and forwards every user action to an injected presenter, which
 * answers through the DetailView methods to fill in images, text, price, options, favourite state
 * and quantity. The item and cart ids come from the launching intent in onCreate, and the
 * presenter is attached there before any click can reach it. onResume then calls init each time
 * the screen returns to the foreground, so the data is reloaded every time. Cart and favourite
 * actions need a logged-in user; otherwise the login screen opens with a request code that
 * onActivityResult uses to repeat the action.
 */
package com.ralrebex.hyper.feature.detail

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.OptionAdapter
import com.ralrebex.hyper.adapters.SliderAdapter
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.data.repositroy.UserRepository
import com.ralrebex.hyper.feature.login.LoginActivity
import com.ralrebex.hyper.feature.popupimage.PopUpImageDialogFragment
import com.ralrebex.hyper.feature.selectoption.SelectOptionBottomSheetDiaFragment
import com.ralrebex.hyper.feature.selectoption.SelectOptionCallBack
import com.ralrebex.hyper.utils.Constants.Companion.LOGIN_SUCCESS
import com.ralrebex.hyper.utils.Constants.Companion.REQUEST_CODE_ADD_CART
import com.ralrebex.hyper.utils.Constants.Companion.REQUEST_CODE_CLICK_FAV
import com.ralrebex.hyper.utils.Constants.Companion.like
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.viewholders.OptionVH
import com.ralrebex.hyper.vos.AdsImageVO
import com.ralrebex.hyper.vos.ItemVO
import com.ralrebex.hyper.vos.OptionItemVO
import com.ralrebex.hyper.vos.OptionVO

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_deatail.*

class DetailActivity : MVPActivity(), DetailContract.DetailView, OptionVH.ControllerOption {

    @Inject
    lateinit var presenter: DetailContract.DetailPresenter

    @Inject
    lateinit var userRepository: UserRepository
    // Both ids fall back to -1 when the intent lacks the extra; for cartId that equals
    // EMPTY_CART_ID, which the item-only newIntent overloads send.
    private var selectedItemId: Int = -1
    private var cartId: Int = -1
    // Set only in showItemDetailInfo; reading it before the presenter has delivered an item
    // throws, because a lateinit property is still uninitialized.
    private lateinit var optionList: List<OptionVO>

    private lateinit var viewPager: ViewPager
    private lateinit var indicator: TabLayout
    // Assigned in showDetailImages and read by showNextImage to find the last page, so images must
    // be shown before the slider is advanced.
    private lateinit var detailImageList: ArrayList<AdsImageVO>
    // Holds the action that opened the login screen, 4 for add-to-cart and 5 for favourite, so
    // onActivityResult repeats only a result whose code matches the latest request.
    private var currentRequestCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_deatail)
        viewPager = findViewById(R.id.vp_detail_item_image)
        indicator = findViewById(R.id.indicator_detail_item)

        selectedItemId = intent.getIntExtra(ARG_ITEM_ID, -1)
        cartId = intent.getIntExtra(ARG_CART_ID, -1)
        // Attaching in onCreate means the presenter already has its view when onResume calls init
        // and when the first click arrives.
        presenter.attach(this)

        // The description starts collapsed to three lines; each tap switches between that and
        // Integer.MAX_VALUE, and the arrow icon flips to match.
        tv_detail_item_detail.maxLines = DETAIL_MAX_LINE_COUNT
        tv_detail_item_detail.setOnClickListener {

            // Only these two exact values are recognized, so a tap changes nothing if maxLines
            // holds any other value.
            if (tv_detail_item_detail.maxLines == DETAIL_MAX_LINE_COUNT) {
                tv_detail_more_info.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
                tv_detail_item_detail.maxLines = Integer.MAX_VALUE

            } else if (tv_detail_item_detail!!.maxLines == Int.MAX_VALUE) {
                tv_detail_more_info.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
                tv_detail_item_detail.maxLines = DETAIL_MAX_LINE_COUNT
            }

        }

        iv_detail_back.setOnClickListener { finish() }

        btnDetailAddCart.setOnClickListener {

            // Login is checked at click time, so a login finished on another screen takes effect
            // without recreating this activity.
            if (userRepository.isLogIn()) {
                presenter.addToCart(selectedItemId, cartId)
            } else {
                // request code for adding to cart after login
                goToLogin(REQUEST_CODE_ADD_CART)
            }
        }

        iv_detail_add_fav.setOnClickListener {
            if (userRepository.isLogIn()) {
                presenter.addToFav(selectedItemId)
            } else {
                // request code for adding to favourites after login
                goToLogin(REQUEST_CODE_CLICK_FAV)
            }
        }

        iv_detail_back.setOnClickListener {
            finish()
        }
        btnDetailMius.setOnClickListener { presenter.onClickMinus() }
        btnDetailPlus.setOnClickListener { presenter.onClickPlus() }
    }

    override fun onResume() {
        super.onResume()
        // Android delivers onActivityResult before onResume, so a repeated cart or favourite
        // action is sent to the presenter before this reload of the same item and cart.
        presenter.init(selectedItemId, cartId)

    }

    override fun showRefreshing() {
        super.showRefreshing()
    }

    override fun hideRefreshing() {
        super.hideRefreshing()
    }

    // Tapping any image opens the pop-up viewer with the whole image list, not only the tapped
    // image.
    override fun showDetailImages(imageList: java.util.ArrayList<AdsImageVO>) {
        this.detailImageList = imageList
        viewPager.adapter = SliderAdapter(this, imageList, object : SliderAdapter.SliderImageController {
            override fun onClickImage(adsImageVO: AdsImageVO?) {
                if (adsImageVO != null) {
                    PopUpImageDialogFragment.newInstance(imageList)
                            .show(supportFragmentManager, "Pop up Image")

                }
            }

        })
        // Passing true lets the tab indicator refresh its dots from the pager's adapter when that
        // adapter's data changes.
        indicator.setupWithViewPager(viewPager, true)
        // Every drag or scroll calls resetTimer, so the presenter can hold off automatic paging
        // while the user swipes.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                presenter.resetTimer()
            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
                presenter.resetTimer()
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    // runOnUiThread lets a caller on any thread advance the slider. With 3 images the page goes 0,
    // 1, 2 and then wraps back to 0.
    override fun showNextImage() {
        runOnUiThread {
            if (viewPager.currentItem < detailImageList.size - 1) {
                viewPager.currentItem = viewPager.currentItem + 1

            } else {
                viewPager.currentItem = 0
            }
        }
    }

    override fun showItemDetailInfo(item: ItemVO) {
        tv_detail_rating.text = item.like.toString()
        tv_detail_title.text = item.name
        tv_detail_short_decrip.text = item.type.toString()
        // The description is parsed as HTML, so its tags become text formatting instead of being
        // shown literally.
        tv_detail_item_detail.text = Html.fromHtml(item.description)
        // The price is converted to Double for NumberUtils and followed by a space and the kyat
        // string.
        tv_detail_price.text =
                NumberUtils.doubleToStringNoDecimal(item.price.toDouble()) + " " + getString(R.string.kyat)
        // An original price of exactly zero hides the old price; any other value is shown with the
        // strike-through flag added to the view's existing paint flags.
        if (item.originalPrice.toDouble() == 0.0) {
            tv_detail_original_price.visibility = View.GONE
        } else {
            tv_detail_original_price.visibility = View.VISIBLE
            tv_detail_original_price.text = NumberUtils.doubleToStringNoDecimal(item.originalPrice.toDouble()) + " " + getString(R.string.kyat)
            tv_detail_original_price.paintFlags = tv_detail_original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Options are laid out two per row; this activity acts as OptionVH.ControllerOption, so
        // option taps come back through onClickOptionItem.
        val optionAdapter = OptionAdapter(item.attribute, this)
        rv_detail_option.adapter = optionAdapter
        rv_detail_option.layoutManager = GridLayoutManager(context, 2)

        this.optionList = item.attribute
        // isLiked is an integer flag: 1 shows the filled heart, and any other value shows the
        // outline.
        if (item.isLiked == like) {
            iv_detail_add_fav.setImageResource(R.drawable.ic_favorite_red_24dp)
        } else {
            iv_detail_add_fav.setImageResource(R.drawable.ic_favorite_border_black_24dp)
        }

        // The quantity starts at the item's minimum order; the plus and minus buttons then go
        // through the presenter, which can update the label through showQuantity.
        btnDetailQuantity.text = item.minOrder.toString()
    }

    private fun onClickAddToCart() {
        val selectOptionBottomSheetDiaFragment = SelectOptionBottomSheetDiaFragment()
        selectOptionBottomSheetDiaFragment.setOption(optionList)
        selectOptionBottomSheetDiaFragment.setCallBack(object : SelectOptionCallBack {
            override fun onClickAddCart() {
                presenter.addToCart(selectedItemId, cartId)
            }
        })
        selectOptionBottomSheetDiaFragment.show(supportFragmentManager, "select_option")
    }

    override fun onClickOptionItem(optionItemVO: OptionItemVO) {
        presenter.onClickOption(optionItemVO)
    }

    override fun changeFav() {
        iv_detail_add_fav.setImageResource(R.drawable.ic_favorite_red_24dp)
    }

    override fun changeNormal() {
        iv_detail_add_fav.setImageResource(R.drawable.ic_favorite_border_black_24dp)
    }

    override fun showQuantity(quantity: String) {
        btnDetailQuantity.text = quantity
    }

    override fun finishProcess() {
        finish()
    }

    // Only the button label changes; the click handler still calls addToCart with the same item
    // and cart ids.
    override fun changeAddToCartTextToUpdate() {
        btnDetailAddCart.text = context.getText(R.string.update_cart)
    }

    // The request code is stored before launching so onActivityResult can match it, and it is also
    // passed to LoginActivity.newIntent.
    private fun goToLogin(requestCode: Int) {
        this.currentRequestCode = requestCode
        val intent = LoginActivity.newIntent(this, requestCode)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The action is repeated only when the result code is 1 and the request code matches the
        // stored one; any other result is ignored.
        if (resultCode == LOGIN_SUCCESS && requestCode == currentRequestCode) {
            when (currentRequestCode) {
                REQUEST_CODE_ADD_CART -> {
                    presenter.addToCart(selectedItemId, cartId)

                }
                REQUEST_CODE_CLICK_FAV -> {
                    presenter.addToFav(selectedItemId)
                }

            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancelTimer()
    }

    // DETAIL_MAX_LINE_COUNT is the collapsed description height; EMPTY_CART_ID is the cart id sent
    // when the caller supplies only an item.
    companion object {
        const val DETAIL_MAX_LINE_COUNT = 3
        const val ARG_ITEM_ID = "item_id"
        const val ARG_CART_ID = "cart_id"
        const val ARG_CALL_FROM = "call_from"
        const val EMPTY_CART_ID = -1
        const val FROM_NORMAL = 1
        const val FROM_CART = 2

        /**
         * Only the item's id goes into the intent; the full item is loaded again through
         * presenter.init.
         */
        fun newIntent(context: Context?, itemVO: ItemVO): Intent {
            return Intent(context, DetailActivity::class.java).apply {
                putExtra(ARG_ITEM_ID, itemVO.id)
                putExtra(ARG_CART_ID, EMPTY_CART_ID)
            }
        }

        fun newIntent(context: Context?, itemId: Int): Intent {
            return Intent(context, DetailActivity::class.java).apply {
                putExtra(ARG_ITEM_ID, itemId)
                putExtra(ARG_CART_ID, EMPTY_CART_ID)
            }
        }

        /**
         * Use this overload when a cart id is known; it reaches presenter.init and
         * presenter.addToCart unchanged.
         */
        fun newIntent(context: Context?, itemId: Int, cartId: Int): Intent {
            return Intent(context, DetailActivity::class.java).apply {
                putExtra(ARG_ITEM_ID, itemId)
                putExtra(ARG_CART_ID, cartId)
            }
        }
    }
}
