/*
 * Shows one item's detail screen so an existing cart entry can be changed. onCreate reads the item
 * id, cart id, starting quantity and a JSON list of attributes from the intent. It decodes the
 * attributes, attaches itself to the injected presenter and calls init. The presenter then calls
 * back into the view methods to fill in images, item info, the favourite icon, the quantity and
 * the button text. Taps on the screen go to the presenter, and the image slider moves forward when
 * the presenter's timer calls showNextImage.
 */
package com.ralrebex.hyper.feature.detailupdate

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.SliderAdapter
import com.ralrebex.hyper.adapters.UpdateOptionAdapter
import com.ralrebex.hyper.base.MVPActivity
import com.ralrebex.hyper.feature.popupimage.PopUpImageDialogFragment
import com.ralrebex.hyper.feature.selectoption.SelectOptionBottomSheetDiaFragment
import com.ralrebex.hyper.feature.selectoption.SelectOptionCallBack
import com.ralrebex.hyper.utils.Constants.Companion.like
import com.ralrebex.hyper.utils.NumberUtils
import com.ralrebex.hyper.viewholders.UpdateOptionVH
import com.ralrebex.hyper.vos.AdsImageVO
import com.ralrebex.hyper.vos.AttributeVO
import com.ralrebex.hyper.vos.ItemVO
import com.ralrebex.hyper.vos.OptionItemVO
import com.ralrebex.hyper.vos.OptionVO

import kotlinx.android.synthetic.main.activity_deatail.*

import javax.inject.Inject

class UpdateDetailActivity : MVPActivity(), UpdateDetailContract.UpdateDetailView, UpdateOptionVH.ControllerUpdateOption {

    @Inject
    lateinit var presenter: UpdateDetailContract.UpdateDetailPresenter

    private lateinit var indicator: TabLayout
    private lateinit var viewPager: ViewPager
    /**
     * Set by showDetailImages; showNextImage reads its size, so the images must be shown before
     * the timer first fires.
     */
    private lateinit var detailImageList: ArrayList<AdsImageVO>
    /**
     * Filled by showItemDetailInfo with the item's options; the option bottom sheet reads it
     * afterwards.
     */
    private lateinit var optionList: List<OptionVO>
    private lateinit var attributeList: List<AttributeVO>
    /**
     * Raw JSON written by newIntent; onCreate decodes it into attributeList.
     */
    private var attributeStringList = ""
    /**
     * Starting quantity from the intent, -1 if the extra is absent; shown in the quantity button
     * by showItemDetailInfo.
     */
    private var userSelection = 0
    private var cartId = -1
    private var selectedItemId = -1
    private var isFirstTime = true

    companion object {
        /**
         * The collapsed height of the description; the tap toggle compares maxLines against this
         * exact value.
         */
        const val DETAIL_MAX_LINE_COUNT = 3

        const val ARG_ITEM_ID = "update_item_id"
        const val ARG_CART_ID = "update_cart_id"

        const val EMPTY_CART_ID = -1
        const val ARG_ATTRIBUTE = "attribute"
        const val ARG_SELECTION = "selection"


        /**
         * The attribute list goes in as a JSON string made by Gson, and onCreate decodes it with
         * Gson as Array<AttributeVO>, so both sides must use the same AttributeVO shape.
         */
        fun newIntent(context: Context?, itemId: Int, cartId: Int, selection: Int, attributeList: List<AttributeVO>): Intent {
            val attString = Gson().toJson(attributeList)

            return Intent(context, UpdateDetailActivity::class.java).apply {
                putExtra(ARG_ATTRIBUTE, attString)
                putExtra(ARG_ITEM_ID, itemId)
                putExtra(ARG_CART_ID, cartId)
                putExtra(ARG_SELECTION, selection)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deatail)

        viewPager = vp_detail_item_image
        indicator = indicator_detail_item
        selectedItemId = intent.getIntExtra(ARG_ITEM_ID, -1)
        cartId = intent.getIntExtra(ARG_CART_ID, EMPTY_CART_ID)
        userSelection = intent.getIntExtra(ARG_SELECTION, -1)
        // This extra is expected to be present, as newIntent always puts it.
        attributeStringList = intent.getStringExtra(ARG_ATTRIBUTE)

        // Gson builds an array, which is then wrapped as a List; for example "[]" gives an empty
        // list.
        attributeList = Gson().fromJson(attributeStringList, Array<AttributeVO>::class.java).asList()

        // attach comes before init so the presenter already has a view when it starts calling
        // back.
        presenter.attach(this)
        presenter.init(selectedItemId, cartId, userSelection)

        tv_detail_item_detail.maxLines = DETAIL_MAX_LINE_COUNT
        // The description has only two states, 3 lines or Integer.MAX_VALUE lines, and the arrow
        // icon changes with them; any other maxLines value makes a tap do nothing.
        tv_detail_item_detail.setOnClickListener {
            if (tv_detail_item_detail.maxLines == DETAIL_MAX_LINE_COUNT) {
                tv_detail_more_info.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
                tv_detail_item_detail.maxLines = Integer.MAX_VALUE
            } else if (tv_detail_item_detail.maxLines == Integer.MAX_VALUE) {
                tv_detail_more_info.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
                tv_detail_item_detail.maxLines = DETAIL_MAX_LINE_COUNT
            }
        }

        iv_detail_back.setOnClickListener { finish() }

        // Quantity is not passed here; the presenter got it in init and is told of changes through
        // onClickPlus and onClickMinus.
        btnDetailAddCart.setOnClickListener {
            presenter.addToCart(selectedItemId, cartId)
        }

        iv_detail_add_fav.setOnClickListener {
            presenter.addToFav(selectedItemId)
        }

        iv_detail_back.setOnClickListener {
            finish()
        }

        btnDetailMius.setOnClickListener {
            presenter.onClickMinus()
        }

        btnDetailPlus.setOnClickListener {
            presenter.onClickPlus()
        }
    }

    override fun showRefreshing() {
        super.showRefreshing()
    }

    override fun hideRefreshing() {
        super.hideRefreshing()
    }

    override fun showDetailImages(imageList: ArrayList<AdsImageVO>) {
        this.detailImageList = imageList

        // Tapping any non-null image opens the popup with the whole image list, not only the
        // tapped image.
        viewPager.adapter = SliderAdapter(this, imageList, object : SliderAdapter.SliderImageController {
            override fun onClickImage(adsImageVO: AdsImageVO?) {
                adsImageVO?.let {
                    PopUpImageDialogFragment.newInstance(imageList).show(supportFragmentManager, "Pop up Image")
                }
            }

        })
        // The true argument makes the tab dots rebuild when the adapter's content changes.
        indicator.setupWithViewPager(viewPager, true);

        // Any drag or scroll resets the presenter's timer, so the auto-advance starts counting
        // again after a manual swipe.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                presenter.resetTimer()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                presenter.resetTimer()
            }

            override fun onPageSelected(position: Int) {

            }

        })
    }

    override fun showNextImage() {
        // Runs the page change on the main thread, whatever thread calls this method.
        runOnUiThread {
            // Wraps to the first image after the last; with 3 images the pages go 0, 1, 2, 0.
            if (viewPager.currentItem < detailImageList.size - 1)
                viewPager.currentItem = viewPager.currentItem + 1
            else
                viewPager.currentItem = 0
        }
    }

    override fun showItemDetailInfo(item: ItemVO) {
        tv_detail_rating.text = item.like.toString()
        tv_detail_title.text = item.name
        tv_detail_short_decrip.text = item.type.toString()
        // The description is rendered as HTML, so any markup in it is formatted.
        tv_detail_item_detail.text = Html.fromHtml(item.description)
        tv_detail_price.text = NumberUtils.doubleToStringNoDecimal(item.price.toDouble()) + " " + getString(R.string.kyat)

        // An original price of 0 hides the second price; any other value is shown struck through,
        // formatted the same way as the current price.
        if (item.originalPrice.toDouble() == 0.0) {
            tv_detail_original_price.visibility = View.GONE
        } else {
            tv_detail_original_price.visibility = View.VISIBLE
            tv_detail_original_price.text = NumberUtils.doubleToStringNoDecimal(item.originalPrice.toDouble()) + " " + getString(R.string.kyat)
            tv_detail_original_price.paintFlags = tv_detail_original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // The adapter gets the item's options, the attributes from the intent and this activity as
        // the handler for option taps.
        val adapter = UpdateOptionAdapter(item.attribute, attributeList, this)
        rv_detail_option.adapter = adapter

        rv_detail_option.layoutManager = GridLayoutManager(getContext(), 2)

        optionList = item.attribute

        if (item.isLiked == like)
            iv_detail_add_fav.setImageResource(R.drawable.ic_favorite_red_24dp)
        else
            iv_detail_add_fav.setImageResource(R.drawable.ic_favorite_border_black_24dp)

        // Shows the quantity from the intent, not a value from the item.
        btnDetailQuantity.text = userSelection.toString()
    }

    /**
     * Opens the option sheet with optionList, so showItemDetailInfo must have run first;
     * confirming calls addToCart with the same ids as the main button.
     */
    private fun onClickAddToCart() {
        val dialog = SelectOptionBottomSheetDiaFragment()
        dialog.setOption(optionList)
        dialog.setCallBack(object : SelectOptionCallBack {
            override fun onClickAddCart() {
                presenter.addToCart(selectedItemId, cartId)
            }

        })
        dialog.show(supportFragmentManager, "select_option")
    }

    /**
     * The option choice is passed on to the presenter without change.
     */
    override fun onClickUpdateOptionItem(optionItemVO: OptionItemVO) {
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

    override fun changeAddToCartTextToUpdate() {
        btnDetailAddCart.text = getContext().getText(R.string.update_cart)
    }

    override fun finishProcess() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancelTimer()
    }
}
