/*
 * Marks the bottom sheet base as Injectable while keeping it abstract.
 */
package com.ralrebex.hyper.base

import com.ralrebex.hyper.di.Injectable

abstract class MVPBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), Injectable
