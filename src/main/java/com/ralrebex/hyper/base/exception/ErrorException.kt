/*
 * Turns any Throwable into a message string to show the user.
 */
package com.ralrebex.hyper.base.exception

interface ErrorException {
    fun getErrorMessage(t: Throwable): String
}
