/*
 * Formats a Double as a whole number with US comma grouping, so 1234567.6 becomes "1,234,568".
 */
package com.ralrebex.hyper.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class NumberUtils {
    companion object {
        fun doubleToStringNoDecimal(d: Double): String {
            val formatter: DecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("#,###,###")
            return formatter.format(d)
        }
    }
}
