/*
 * Shares cancellation state with presenters: a parent job behind a coroutine scope on the default
 * dispatcher, plus a container for Rx subscriptions, both released by unsubscribe.
 */
package com.ralrebex.hyper.base

import com.ralrebex.hyper.base.exception.ErrorException

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class BasePresenter {

    @Inject
    lateinit var exception: ErrorException

    protected val parentJob = Job()

    protected val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    protected val scope = CoroutineScope(coroutineContext)

    protected val compositeDisposable = CompositeDisposable()

    protected fun subscribe() {
    }

    protected fun unsubscribe() {
        // The parent job stays cancelled, so later launches in scope start already cancelled;
        // clear keeps the container reusable.
        coroutineContext.cancel()
        compositeDisposable.clear()
    }

}
