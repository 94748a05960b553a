/*
 * Stand-in for the Rabbit converter's Java class (stubs/rabbit): Myanmar text between Unicode and Zawgyi,
 * handed on to ICU4J's "my-Zawgyi" and "Zawgyi-my" transliterators. A null field stays null.
 */
package com.ralrebex.hyper.utils;

import com.ibm.icu.text.Transliterator;

public final class RabbitConverterJava {
    private static final Transliterator UNICODE_TO_ZAWGYI = Transliterator.getInstance("my-Zawgyi");
    private static final Transliterator ZAWGYI_TO_UNICODE = Transliterator.getInstance("Zawgyi-my");

    public static synchronized String uni2zg(String input) {
        return input == null ? null : UNICODE_TO_ZAWGYI.transliterate(input);
    }

    public static synchronized String zg2uni(String input) {
        return input == null ? null : ZAWGYI_TO_UNICODE.transliterate(input);
    }
}
