package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ReviewView;

/**
 * Two ways to post a classroom review: with or without a rating.
 */
public interface ReviewApi {
    void postReview(String classroom_id, String content,ReviewView view, Context context);
    void postReviewRating(String classroom_id, String content, int rating,ReviewView view,Context context);
}
