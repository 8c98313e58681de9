// Stand-in for the BidMachine SDK: only what the decompiled files in `unnamed` call; plain, no network, no ads.
package io.bidmachine.utils;

public class BMError {
    public static final BMError NoFill = new BMError("No fill");

    private final String message;

    public BMError(String message) {
        this.message = message;
    }

    /** Keeps the base error's message and adds the given code and message. */
    public BMError(BMError base, int code, String message) {
        this(base.message + " (" + code + ": " + message + ")");
    }

    public static BMError internal(String message) {
        return new BMError(message);
    }

    @Override
    public String toString() {
        return "BMError{" + message + "}";
    }
}
