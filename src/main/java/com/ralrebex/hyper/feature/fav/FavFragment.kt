/*
 * Shows the favourites in a RecyclerView inside a SwipeRefreshLayout, driven by an injected
 * presenter that is attached in onCreateView. The presenter refreshes on every resume and every
 * pull-to-refresh, and answers through showFavList or showNoItem. Add-to-cart taps store the item
 * in itemVO and then open a RequestAttribute dialog, whose callback sends that stored item and the
 * chosen options to presenter.addToCart. The host activity must implement OnFavClickListener,
 * which gets the badge changes.
 */
package com.ralrebex.hyper.feature.fav

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.FavItemAdapter
import com.ralrebex.hyper.base.MVPFragment
import com.ralrebex.hyper.feature.detail.DetailActivity
import com.ralrebex.hyper.feature.fav.requestattribute.RequestAttribute
import com.ralrebex.hyper.viewholders.FavItemVH
import com.ralrebex.hyper.vos.FavItemVO
import com.ralrebex.hyper.vos.OptionItemVO
import javax.inject.Inject

class FavFragment : MVPFragment(), FavContract.FavView, FavItemVH.ControllerFavItem,
    SwipeToDeleteCallBack.ControllerSwipeToDelete {
    companion object {
        @JvmStatic
        fun newInstance(): FavFragment {
            return FavFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so any presenter callback before that would throw.
     */
    private lateinit var srlFav: SwipeRefreshLayout
    private lateinit var rvFavList: RecyclerView
    /**
     * Replaced with a new adapter on each showFavList call.
     */
    private var adapter: FavItemAdapter? = null

    @Inject
    lateinit var presenter: FavContract.FavPresenter
    private var listener: OnFavClickListener? = null

    /**
     * Set by onClickAddtoCart before the dialog opens. showRequestAttributeDialog and the dialog
     * callback both read it, so calling the dialog first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemVO: FavItemVO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_fav, container, false)
        srlFav = view.findViewById(R.id.srl_fav)
        rvFavList = view.findViewById(R.id.rv_fav)

        rvFavList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The attach happens here, before onResume's refresh, because onResume runs after
        // onCreateView in the fragment lifecycle.
        presenter.attach(this)

        srlFav.setOnRefreshListener {
            presenter.refresh()
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the fragment returns to the foreground, including its first
        // display.
        presenter.refresh()
    }

    override fun showFavList(list: List<FavItemVO>) {
        // Stops the spinner whether the load came from a swipe or from onResume.
        srlFav.isRefreshing = false
        adapter = FavItemAdapter(list, this)
        rvFavList.adapter = adapter
        rvFavList.visibility = View.VISIBLE
        // requireView throws if the fragment's view has already been destroyed.
        requireView().findViewById<TextView>(R.id.tv_fav_no_item).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivFavNoIcon).visibility = View.GONE
    }

    override fun showNoItem() {
        rvFavList.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_fav_no_item).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivFavNoIcon).visibility = View.VISIBLE
    }

    /**
     * Only shows a toast with the swiped position.
     */
    override fun onDelete(position: Int) = showToast("delete $position")
    override fun onClickItemFav(favItemVO: FavItemVO) =
        startActivity(DetailActivity.newIntent(context, favItemVO.id))

    override fun onClickAddtoCart(favItemVO: FavItemVO) {
        itemVO = favItemVO
        // The order matters: itemVO must be set before the dialog builder reads itemVO.id.
        showRequestAttributeDialog(itemVO.name, favItemVO.attribute, favItemVO.maxStock, favItemVO.minOrder)
    }

    override fun onClickFavBtn(favItemVO: FavItemVO) = presenter.onClickFav(favItemVO)

    override fun hideRefreshing() {
        super.hideRefreshing()
        srlFav.isRefreshing = false
    }

    override fun showRefreshing() {
        super.showRefreshing()
        srlFav.isRefreshing = true
    }

    /**
     * The elvis gives Unit when no host is attached, so the expression body matches the
     * interface's Unit return.
     */
    override fun changeFavNumberBadge() = listener?.favClick() ?: Unit

    override fun changeCartBadgeNumber() {
        listener?.cartCilck()
    }

    override fun showRequestAttributeDialog(productName: String,
                                            optionList: List<FavItemVO.FavAttribute>, maxStock: Int, minOrder: Int) {
        // The product id comes from the stored itemVO, not from the parameters.
        val dialog = RequestAttribute.newInstance(itemVO.id, productName, optionList, maxStock, minOrder)
        dialog.setController(object : RequestAttribute.ControllerAddToCart {
            override fun onClickAddToCart(selectedOptionItemList: ArrayList<OptionItemVO>, quantity: Int) {
                // The field is read when the user confirms, so it uses whichever item was stored
                // most recently.
                presenter.addToCart(itemVO, selectedOptionItemList, quantity)
            }
        })
        // fragmentManager is null when the fragment is detached, and the !! then throws.
        dialog.show(fragmentManager!!, "request_attribute")
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks OnFavClickListener fails at once with a RuntimeException.
        if (context is OnFavClickListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that badge calls arriving after detach become no-ops.
        listener = null
    }

    interface OnFavClickListener {
        fun favClick()
        fun cartCilck()
    }

}
