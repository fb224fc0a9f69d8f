/* Stand-in for the Play store's in-app review, which is not here: a review flow is granted and ends at
   once without a screen, as the store does when it decides not to show one. It counts the flows. */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public final class ReviewManager {
    public static int launchedFlows;

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launchedFlows++;
        return new Task<>(null);
    }
}
