/*
 * Pairs view and presenter contracts; a presenter receives its view through attach.
 */
package com.ralrebex.hyper.base

interface BaseContract {

    interface View : BaseView

    interface Presenter<T> {
        fun attach(view: T)
    }
}
