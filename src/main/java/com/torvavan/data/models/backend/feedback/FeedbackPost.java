package com.torvavan.data.models.backend.feedback;

/**
 * The body of a feedback message: the sender's address, a subject and the text (the user's words
 * followed by the device info).
 */
public class FeedbackPost {

    public final String email;
    public final String subject;
    public final String text;

    public FeedbackPost(String email, String subject, String text) {
        this.email = email;
        this.subject = subject;
        this.text = text;
    }
}
