/*
 * Callback for a next click; ProfileEditActivity implements it with an empty body.
 */
package com.ralrebex.hyper.feature.profileedit

interface ProfileEditControler {
    fun onClickNext()
}
