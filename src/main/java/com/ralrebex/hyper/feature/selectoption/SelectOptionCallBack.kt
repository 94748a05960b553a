/*
 * Lets a host learn when add-to-cart is clicked in the option sheet.
 */
package com.ralrebex.hyper.feature.selectoption

interface SelectOptionCallBack {
    fun onClickAddCart()
}
