/*
 * Adds the Injectable marker to the fragment base; its onCreate only delegates to the superclass.
 */
package com.ralrebex.hyper.base

import android.os.Bundle

import com.ralrebex.hyper.di.Injectable

open class MVPFragment : BaseFragment(), Injectable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
