// Stand-in for the TapTap SDK (a sign-in service, not rebuilt here): an error that it reports.
package com.tapsdk.bootstrap.exceptions;

public class TapError extends Exception {
    public TapError(String message) {
        super(message);
    }
}
