/*
 * Provides the shared view callbacks for plain fragments, with toasts and one lazily built
 * progress dialog drawn from the fragment's context. The text toast and the resource-id loading
 * overload do nothing while the fragment has no context. The dialog is dismissed on destroy so it
 * does not outlive the fragment.
 */
package com.ralrebex.hyper.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment(), BaseView {

    /**
     * Takes the context present at first access, so it should first be read after the fragment is
     * attached.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showToast(message: String?) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(id: Int) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(message: String?) {
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun showLoading(id: Int) {
        // getString needs a context, so the dialog is skipped rather than shown without its
        // message.
        if (context != null) {
            progressDialog.setMessage(context?.getString(id))
            progressDialog.show()
        }
    }

    override fun hideRefreshing() {

    }

    override fun showRefreshing() {

    }

    override fun hideLoading() {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun showSnackBar(message: String?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isShowing) progressDialog.dismiss()
    }
}
