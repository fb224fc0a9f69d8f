/* Stand-in for Play Core's review request token. */
package com.google.android.play.core.review;

public final class ReviewInfo {
}
