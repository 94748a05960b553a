/* Stand-in for the Facebook SDK's GraphResponse (stubs/facebook): handed to a request's callback. */
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
