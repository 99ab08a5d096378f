/*
 * Posts a feedback model to a full URL given by the caller and returns the response body as a
 * String.
 */
package app.api;

import com.torvavan.data.models.backend.feedback.FeedbackPost;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FeedbackService {

    @POST
    Call<String> postFeedback(@Url String url, @Body FeedbackPost feedbackPost);
}
