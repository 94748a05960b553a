/*
 * Runs a manual check of RabbitConverterJava: it passes a string through uni2zg, then converts a
 * second string with zg2uni and prints "True" only when the result equals the expected text;
 * testJson separately prints a small Gson object.
 */
package com.ralrebex.hyper.test;

import com.google.gson.JsonObject;
import com.ralrebex.hyper.utils.RabbitConverterJava;

public class Test {
    public static void main(String[] args) {


        String source = "\u1024\u1005\u102c\u101e\u100a\u103a \u101a\u1030\u1014\u102e\u1000\u102f\u1010\u103a\u1014\u103e\u1004\u1037\u103a \u101b\u1031\u1038\u101e\u102c\u1038\u1011\u102c\u1038\u101e\u1031\u102c \u1005\u102c\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b";
        // The return value is discarded, so this call only shows that the conversion runs without
        // throwing.
        RabbitConverterJava.uni2zg(source);

        // This holds the same literal as source and serves as the expected result of the zg2uni
        // call below.
        String source2 ="\u1024\u1005\u102c\u101e\u100a\u103a \u101a\u1030\u1014\u102e\u1000\u102f\u1010\u103a\u1014\u103e\u1004\u1037\u103a \u101b\u1031\u1038\u101e\u102c\u1038\u1011\u102c\u1038\u101e\u1031\u102c \u1005\u102c\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b";

        // Zawgyi-encoded text converted back should match the Unicode source
        if(source2.equals(RabbitConverterJava.zg2uni("\u1024\u1005\u102c\u101e\u100a\u1039 \u101a\u1030\u1014\u102e\u1000\u102f\u1010\u1039\u108f\u103d\u1004\u1037\u1039 \u1031\u101b\u1038\u101e\u102c\u1038\u1011\u102c\u1038\u1031\u101e\u102c \u1005\u102c\u103b\u1016\u1005\u1039\u101e\u100a\u1039\u104b")))
        {
            // Nothing is printed on a mismatch, so no output means the round trip failed.
            System.out.print("True");
        }


    }



    public static void testJson()
    {
        // Gson keeps properties in insertion order, so the output is {"1":"2","2":"3"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("1","2");
        jsonObject.addProperty("2","3");
       System.out.print(jsonObject.toString());
    }
}
