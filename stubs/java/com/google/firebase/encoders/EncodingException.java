/* Stand-in for Firebase's encoders EncodingException (not served here): an object could not be encoded. */
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
