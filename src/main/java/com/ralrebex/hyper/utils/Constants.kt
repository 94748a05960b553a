/*
 * Shared app-wide constants, grouped by use. Values repeat across groups (LOGIN_SUCCESS,
 * STATUS_PENDING and REQUEST_CODE_FAV are all 1), so compare a value only against constants from
 * its own group.
 */
package com.ralrebex.hyper.utils

class Constants {
    companion object {
        const val GENDER_FEMALE = "female"
        const val GENDER_MALE = "male"
        const val LOGIN_SUCCESS = 1
        const val LOGIN_FAIL = 2
        const val LOGIN_REQUEST = 1001
        const val NEW_ITEM_BY_PAGE = 10
        const val PAGINATION_MARGIN = 2

        const val STATUS_PENDING = 1
        const val STATUS_COMPLETED = 2
        const val STATUS_CANCEL = 3
        const val STATUS_RETURN = 4
        const val STATUS_DELIVERING = 5

        const val REQUEST_CODE_FAV = 1
        const val REQUEST_CODE_PROFILE = 2
        const val REQUEST_CODE_CART = 3
        const val REQUEST_CODE_ADD_CART = 4
        const val REQUEST_CODE_CLICK_FAV = 5

        /**
         * Kept apart from the status and request codes above, which are all positive.
         */
        const val NULL = -99
        /**
         * The integer pair like and notLike are 1 and 0.
         */
        const val like = 1
        const val notLike = 0

        const val REQUEST_ASC = "asc"
        const val REQUEST_DESC = "desc"
    }
}
