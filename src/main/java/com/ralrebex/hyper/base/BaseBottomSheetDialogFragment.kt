/*
 * Gives bottom sheet dialogs the same view callbacks as the activity base, but toasts and the
 * progress dialog use the fragment's context. That context is null while the fragment is detached,
 * so the resource-id loading overload returns without showing anything then.
 */
package com.ralrebex.hyper.base

import android.app.ProgressDialog
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), BaseView {

    /**
     * Built on first access from whatever context the fragment has at that moment, so it should
     * first be read once the fragment is attached.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context)
    }

    override fun showToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(id: Int) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(message: String?) {
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun showLoading(id: Int) {
        if (context != null) {
            progressDialog.setMessage(context?.getString(id))
            progressDialog.show()
        }
    }

    override fun showRefreshing() {
        TODO("not implemented")
    }

    override fun hideRefreshing() {

    }

    override fun hideLoading() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun showSnackBar(message: String?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isShowing) progressDialog.dismiss()
    }
}
