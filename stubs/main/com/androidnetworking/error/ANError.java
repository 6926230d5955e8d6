/* Stand-in for android-networking's error: the cause of a failed request. */
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause);
    }
}
