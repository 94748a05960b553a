/*
 * Implements the shared view callbacks for activities: short toasts and one lazily built progress
 * dialog that both loading overloads reuse, shown by a loading call and dismissed by hideLoading
 * or on destroy.
 */
package com.ralrebex.hyper.base

import android.app.ProgressDialog
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity(), BaseView {

    /**
     * Created on first use with the activity as its context, so an activity that never shows
     * loading never builds one.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    override fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(id: Int) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(message: String?) {
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun showLoading(id: Int) {
        progressDialog.setMessage(applicationContext.getString(id))
        progressDialog.show()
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

    override fun showRefreshing() {

    }

    override fun hideRefreshing() {

    }
}
