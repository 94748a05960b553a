/*
 * Captures standard output in a UTF-8 buffer while Test.main runs, puts the old stream back in
 * finally, and expects exactly "True" printed.
 */
package com.ralrebex.hyper.test

import org.junit.Assert.assertEquals
import org.junit.Test as JUnitTest
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class TestMainTest {

    @JUnitTest
    fun zawgyiSampleConvertsBackToTheUnicodeSourceAndPrintsTrue() {
        val printed = ByteArrayOutputStream()
        val stdout = System.out
        // The PrintStream flushes automatically, so all output reaches the buffer before it is
        // read.
        System.setOut(PrintStream(printed, true, "UTF-8"))
        try {
            Test.main(arrayOf())
        } finally {
            System.setOut(stdout)
        }
        assertEquals("True", printed.toString("UTF-8"))
    }
}
