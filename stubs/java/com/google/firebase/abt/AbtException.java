/* Stand-in for Firebase A/B Testing's AbtException (not served here): experiments could not be updated. */
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
