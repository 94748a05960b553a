/*
 * Declares an injectable class with no members.
 */
package com.ralrebex.hyper.mapper

import javax.inject.Inject

class CustomerUserMapper @Inject constructor() {

}
