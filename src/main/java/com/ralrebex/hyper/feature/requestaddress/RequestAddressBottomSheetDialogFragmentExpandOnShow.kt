/*
 * Opens a bottom sheet dialog fully expanded as soon as it is shown, by finding the Material
 * design_bottom_sheet container and setting its behavior state.
 */
package com.ralrebex.hyper.feature.requestaddress

import android.content.DialogInterface
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrebex.hyper.R

/**
 * Listener on showing to expand the bottom sheet
 */
object RequestAddressBottomSheetDialogFragmentExpandOnShow : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws if this listener is set on any dialog that is not a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            sheet.post {
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
