/*
 * Holds the option selection and order quantity for one product and drives its view. attach must
 * set the view before any click handler runs, and init seeds the product id and order limits. Each
 * option click swaps the pick for that option group, asks the order repository for limits for the
 * whole selection, and resets the shown quantity to the new minimum. The minus, plus and
 * add-to-cart handlers check the quantity against these limits and either update the view or show
 * a toast.
 */
package com.ralrebex.hyper.feature.fav.requestattribute

import com.ralrebex.hyper.R
import com.ralrebex.hyper.base.BasePresenter
import com.ralrebex.hyper.data.repositroy.OrderRepository
import com.ralrebex.hyper.vos.FavItemVO
import com.ralrebex.hyper.vos.OptionItemVO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestAttributePresenterImpl @Inject constructor(
  private val orderRepository: OrderRepository
) : BasePresenter(), RequestAttributeContract.RequestAttributePresenter {

  private var currentQuantity = 0
  private var productId = 0

  private lateinit var attributeView: RequestAttributeContract.RequestAttributeView

  private var selectedOptionItemList = ArrayList<OptionItemVO>()

  private var maxStock = 1
  private var minOrder = 1
  /**
   * Starts at 1 and init leaves it there, so until an option check sets it, plus is blocked once
   * the quantity reaches 1.
   */
  private var totalStock = 1

  override fun attach(view: RequestAttributeContract.RequestAttributeView) {
    attributeView = view
  }

  override fun onClickOption(optionItemVO: OptionItemVO) {
    attributeView.showLoading(R.string.checking_quantity)

    scope.launch(Dispatchers.Main) {
      try {
        // Replace any previously selected option of the same option group
        val itr = selectedOptionItemList.iterator()

        while (itr.hasNext()) {
          val option = itr.next()

          // Matching on optionId keeps at most one pick per option group, provided every pick is
          // added through this method.
          if (option.optionId == optionItemVO.optionId) {
            itr.remove()
            break
          }
        }

        selectedOptionItemList.add(optionItemVO)

        val attributeId = selectedOptionItemList.map { it.attributesId }

        val quantityVO = orderRepository.getQuantity(productId, attributeId.toTypedArray())

        // Only the check of the latest choice sets the limits: an earlier one may answer after it
        if (selectedOptionItemList.last() != optionItemVO) return@launch

        minOrder = quantityVO.minOrder
        currentQuantity = minOrder

        maxStock = quantityVO.maxOrder

        totalStock = quantityVO.quantity

        // Out of stock: reset all limits
        if (quantityVO.quantity == 0) {
          currentQuantity = 0
          maxStock = 0
          minOrder = 0
          totalStock = 0
        }

        withContext(Dispatchers.Main) {
          attributeView.showQuantity(currentQuantity)
          attributeView.hideLoading()
        }
      }
      catch (e: Throwable) {
        withContext(Dispatchers.Main) {
          attributeView.showToast(e.message)
          attributeView.hideLoading()
        }
      }
    }
  }

  override fun init(productId: Int, optionList: List<FavItemVO.FavAttribute>, maxStock: Int, minOrder: Int) {
    this.maxStock = maxStock
    this.minOrder = minOrder
    this.currentQuantity = minOrder
    this.productId = productId
  }

  override fun onClickMinus() {
    // With minOrder 2 and quantity 3, minus gives 2; pressing it again shows the minimum toast.
    if (currentQuantity > minOrder) {
      currentQuantity--
      attributeView.showQuantity(currentQuantity)
    }
    else {
      attributeView.showToast(R.string.minumum_quantity)
    }
  }

  override fun onClickPlus() {
    // Both caps apply: with maxStock 5 and totalStock 3, plus stops at 3.
    if (currentQuantity < maxStock && currentQuantity < totalStock) {
      currentQuantity++
      attributeView.showQuantity(currentQuantity)
    }
    else {
      attributeView.showToast(R.string.maximum_quantity)
    }
  }

  override fun onClickAddToCart() {
    // A quantity of 0, as set by the out-of-stock reset, always ends in the no-stock toast.
    if (currentQuantity <= maxStock && currentQuantity != 0) {
      attributeView.addToCart(selectedOptionItemList, currentQuantity)
    }
    else {
      attributeView.showToast(R.string.no_stock)
    }
  }
}
