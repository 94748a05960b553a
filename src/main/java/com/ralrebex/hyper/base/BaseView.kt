/*
 * Declares the feedback callbacks a screen implements; each toast and loading call takes either
 * text or a string resource id.
 */
package com.ralrebex.hyper.base

interface BaseView {

    fun showToast(message: String?)

    fun showToast(id: Int)

    fun showLoading(message: String?)

    fun showLoading(id: Int)

    fun showRefreshing()

    fun hideRefreshing()

    fun hideLoading()

    fun showSnackBar(message: String?)
}
