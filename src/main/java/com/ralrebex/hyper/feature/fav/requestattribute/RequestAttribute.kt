/*
 * Shows a product's attribute options and a quantity picker in a dialog fragment, then passes the
 * chosen options and quantity to a caller-supplied controller. newInstance packs the product data
 * into arguments, onCreate unpacks them, and onCreateView hands them to the injected presenter and
 * wires the clicks to it. The presenter answers through showQuantity and addToCart, and addToCart
 * relays to the controller, so setController must be called before that callback runs.
 */
package com.ralrebex.hyper.feature.fav.requestattribute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.FavOptionAdapter
import com.ralrebex.hyper.base.MVPBottomSheetDialogFragment
import com.ralrebex.hyper.viewholders.FavOptionVH
import com.ralrebex.hyper.vos.FavItemVO
import com.ralrebex.hyper.vos.OptionItemVO

import java.util.ArrayList
import javax.inject.Inject

/**
 * Bundle keys shared by newInstance and onCreate; a value written under one key is read back only
 * under the same constant.
 */
private const val ARG_PRODUCE_ID = "product_id"
private const val ARG_PRODUCE_NAME = "product_name"
private const val ARG_OPTION_LIST = "option_list"
private const val ARG_MAX_STOCK = "max_stock"
private const val ARG_MIN_ORDER = "min_order"

class RequestAttribute : MVPBottomSheetDialogFragment(),
        FavOptionVH.ControllerFavOption, RequestAttributeContract.RequestAttributeView {

    override fun onClickFavOptionItem(optionItemVO: OptionItemVO) {
        presenter.onClickOption(optionItemVO)
    }

    private var optionStringList: String = ""
    /**
     * Assigned only when arguments exist, yet onCreateView reads it, so a fragment created without
     * newInstance arguments fails there.
     */
    private lateinit var optionList: List<FavItemVO.FavAttribute>
    private var productName: String = ""
    private var productId: Int = 0
    /**
     * The defaults of 1 last only without arguments, because Bundle.getInt returns 0 for a missing
     * key and overwrites them.
     */
    private var maxStock: Int = 1
    private var minOrder: Int = 1
    private var currentQuantity: Int = 0

    @Inject
    lateinit var presenter: RequestAttributeContract.RequestAttributePresenter

    private lateinit var controllerAddToCart: ControllerAddToCart

    private lateinit var attributeView: View

    interface ControllerAddToCart {
        fun onClickAddToCart(selectedOptionItemList: ArrayList<OptionItemVO>, quantity: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(
                productId: Int,
                productName: String,
                optionList: List<FavItemVO.FavAttribute>,
                maxStock: Int,
                minOrder: Int) =
                RequestAttribute().apply {
                    // The option list travels through the Bundle as one JSON string, and onCreate
                    // parses it back into an array.
                    val optionListString = Gson().toJson(optionList)
                    arguments = Bundle().apply {
                        putString(ARG_PRODUCE_NAME, productName)
                        putString(ARG_OPTION_LIST, optionListString)
                        putInt(ARG_MIN_ORDER, minOrder)
                        putInt(ARG_MAX_STOCK, maxStock)
                        putInt(ARG_PRODUCE_ID, productId)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            optionStringList = it.getString(ARG_OPTION_LIST, "")
            // Gson parses the JSON into an array and asList wraps it as a list, so a two-attribute
            // JSON array gives a two-element list in the same order.
            optionList = Gson().fromJson(optionStringList, Array<FavItemVO.FavAttribute>::class.java).asList()
            maxStock = it.getInt(ARG_MAX_STOCK)
            minOrder = it.getInt(ARG_MIN_ORDER)
            currentQuantity = minOrder
            productName = it.getString(ARG_PRODUCE_NAME, "")
            productId = it.getInt(ARG_PRODUCE_ID)

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        attributeView = inflater.inflate(R.layout.fragment_request_attribute, container, false)
        // attach runs before init, so any view callback the presenter makes during init finds this
        // view attached.
        presenter.attach(this)
        presenter.init(productId = productId, optionList = optionList, maxStock = maxStock, minOrder = minOrder)

        // The starting quantity is minOrder, written straight to the button; a minOrder of 3 shows
        // "3" until the presenter calls showQuantity.
        attributeView.findViewById<MaterialButton>(R.id.btnRequestQuantity).text = "$minOrder"
        attributeView.findViewById<TextView>(R.id.tvDetailTitle).text = productName

        val adapter = FavOptionAdapter(optionList, this)
        attributeView.findViewById<RecyclerView>(R.id.rv_request_option).adapter = adapter
        // Options are laid out two per row.
        attributeView.findViewById<RecyclerView>(R.id.rv_request_option).layoutManager =
                GridLayoutManager(this.context, 2)

        attributeView.findViewById<MaterialButton>(R.id.btnRequestPlus).setOnClickListener {
            presenter.onClickPlus()
        }

        attributeView.findViewById<MaterialButton>(R.id.btnRequestMius).setOnClickListener {
            presenter.onClickMinus()
        }

        attributeView.findViewById<Button>(R.id.btn_request_add_to_cart).setOnClickListener {
            dismiss()
            presenter.onClickAddToCart()
        }
        return attributeView
    }

    /**
     * The button is looked up on each call through attributeView, so this works only after
     * onCreateView has inflated the layout.
     */
    override fun showQuantity(quantity: Int) {
        attributeView.findViewById<MaterialButton>(R.id.btnRequestQuantity).text = "$quantity"
    }

    /**
     * Uses the controller given to setController; if setController was never called, the lateinit
     * field throws when read.
     */
    override fun addToCart(optionItemVO: ArrayList<OptionItemVO>, quantity: Int) {
        controllerAddToCart.onClickAddToCart(optionItemVO, quantity)
    }

    fun setController(controller: ControllerAddToCart) {
        this.controllerAddToCart = controller
    }
}
