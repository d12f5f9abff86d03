package com.facebook.ads;

/** Stand-in for the audience network's load error. */
public class AdError {

    /**
     * Holds only a message; the SDK's AdError also carries a numeric code from getErrorCode.
     */
    public final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
