/*
 * Estimates the length of a numbered argument list by summing, band by band, the digit widths of
 * the numbers in each power of ten.
 */
package com.squareup.sqldelight.internal

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Computes the number of characters needed for a list of [count] numbered arguments whose numbers
 * start after [offset]: every argument takes its digits plus one extra character, two characters
 * enclose the list and two characters separate each pair of arguments.
 */
internal fun presizeArguments(count: Int, offset: Int): Int {
  var chars = 0
  var acc = 10f.pow(0).roundToInt()
  var digits = 0
  // Each pass covers the numbers from acc up to the next power of ten.
  while (count + offset >= acc) {
    digits++

    val nextDigit = 10f.pow(digits).roundToInt()
    // the list holds the numbers offset + 1 to offset + count, so only that range is counted
    chars += (digits + 1) * (min(nextDigit, count + offset + 1) - max(acc, min(nextDigit, offset + 1)))
    acc = nextDigit
  }

  chars += 2
  // With count 3 and offset 0, one pass adds 2 * 3 = 6, the enclosing pair makes 8, and two
  // separators bring it to 12.
  return chars + (count - 1) * 2
}
