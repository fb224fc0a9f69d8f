/*
 * Routes the poll details screen's asynchronous results and UI events back into the
 * PollsDetailsActivity it holds. The index fixed at construction chooses one behaviour per
 * instance. invoke is the single entry point. It casts the argument by index and then either hands
 * it to onPollLoaded or onError, or handles dialog, answer-tap, menu-tap and answer-page events
 * itself. Instances create further instances, so deleting a poll runs index 3 (dialog setup), then
 * 2 (confirmed request), then 0 or 1 (success or failure). Every branch reads and writes the
 * activity's fields directly, such as poll, progressOverlay, exporting and the list bindings.
 */
package app.callbacks;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.activities.PollsDetailsChartActivity;
import nl.lornevio.pollie.activities.PollsDetailsVotesActivity;
import nl.lornevio.pollie.activities.SubscriptionActivity;
import nl.lornevio.pollie.api.ExportsApiClient;
import nl.lornevio.pollie.api.PollsApiClient;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.ActivityPollsDetailsBinding;
import nl.lornevio.pollie.databinding.FooterLoaderBinding;
import nl.lornevio.pollie.databinding.HeaderDetailsBinding;
import nl.lornevio.pollie.helper.App;

import app.ui.AnalyticsLogger;
import app.ui.AppDependencies;
import app.ui.CrashLogger;
import adapter.AnswerResultAdapter;
import analytics.AnalyticsHolder;
import retrofit2.Call;
import org.jetbrains.anko.AlertBuilder;
import errors.ApiError;
import analytics.BundleUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Callback for the poll details screen; the index passed to the constructor selects which
 * of the screen's callbacks this instance acts as.
 */
public final class PollsDetailsCallback extends Lambda implements Function1 {
    /**
     * Selects the branch taken in invoke, onPollLoaded and onError, and is final, so it never
     * changes after construction. Values 0 to 12 have their own case in invoke, and any other
     * value falls to the default, which treats the argument as a Throwable.
     */
    public final int index;
    /**
     * The screen whose fields every branch reads and mutates; the delete observer built in case 2
     * holds instances of this class, and with them this activity, until it is disposed.
     */
    public final PollsDetailsActivity activity;

    public PollsDetailsCallback(PollsDetailsActivity pollsDetailsActivity, int index) {
        // Arity 1 for Kotlin's Lambda base, matching the single argument invoke accepts.
        super(1);
        this.index = index;
        this.activity = pollsDetailsActivity;
    }

    /**
     * Failure handler reached from invoke for indexes 1, 5, 7, 11 and any index invoke has no case
     * for; those unlisted indexes also land in this switch's default.
     */
    public final void onError(Throwable error) {
        // Starts at 1 and is cleared only when the message is null or lacks "400", so it acts as a
        // boolean for case 11.
        int isBadRequest = 1;
        PollsDetailsActivity pollsDetailsActivity = this.activity;
        switch (index) {
            // Delete failure, the partner of index 0 in case 2 of invoke. The analytics event is
            // logged before the overlay check, so it is sent even if progressOverlay turns out to
            // be unset.
            case 1:
                AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                Intrinsics.checkNotNullExpressionValue(error, "error");
                // ApiError supplies the message that goes into the bundle under the "error" key.
                String errorMessage = new ApiError(error).message;
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                Bundle bundle = BundleUtils.createBundle(analyticsLogger, "error", errorMessage);
                // Analytics are skipped when AnalyticsHolder has no instance, and the rest of the
                // handling still runs.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("delete_poll_failure", bundle);
                }
                FrameLayout frameLayout = pollsDetailsActivity.progressOverlay;
                // When progressOverlay was never assigned, the Kotlin intrinsic throws
                // UninitializedPropertyAccessException naming it, so the throw null after it is
                // never reached; every binding read in this file uses the same guard.
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout);
                return;
            // This branch calls neither e_2.handleError nor analytics; its only visible effect is
            // hiding the overlay.
            case 5:
                CrashLogger crashLogger = AppDependencies.getCrashLogger();
                Objects.toString(error);
                crashLogger.getClass();
                FrameLayout frameLayout2 = pollsDetailsActivity.progressOverlay;
                if (frameLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout2);
                return;
            // Refresh failure: it undoes the same loading state that onPollLoaded case 6 clears on
            // success (pull-to-refresh spinner, footer bar, overlay, menu), but it leaves poll
            // unchanged.
            case 7:
                Intrinsics.checkNotNullExpressionValue(error, "error");
                pollsDetailsActivity.getClass();
                com.bumptech.glide.e_2.handleError(error, pollsDetailsActivity);
                CrashLogger crashLogger2 = AppDependencies.getCrashLogger();
                error.toString();
                crashLogger2.getClass();
                ActivityPollsDetailsBinding binding = pollsDetailsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.pullToRefresh.setRefreshing(false);
                FooterLoaderBinding footerLoaderBinding = pollsDetailsActivity.footerBinding;
                if (footerLoaderBinding != null) {
                    // The footer progress bar is made visible again, exactly as on the success
                    // path.
                    footerLoaderBinding.progressBar.setVisibility(View.VISIBLE);
                    FrameLayout frameLayout3 = pollsDetailsActivity.progressOverlay;
                    if (frameLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                        throw null;
                    }
                    com.bumptech.glide.e_2.hideProgressOverlay(frameLayout3);
                    // Re-enables the options menu; invalidateOptionsMenu makes Android rebuild it
                    // so the flag is read again.
                    pollsDetailsActivity.menuEnabled = true;
                    pollsDetailsActivity.invalidateOptionsMenu();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("footerLoaderBinding");
                throw null;
            // Answer-page failure. The check is a case-sensitive substring search: a message like
            // "HTTP 400 Bad Request" matches and ends paging, while "HTTP 500" or a null message
            // is only passed to handleError.
            case 11:
                Intrinsics.checkNotNullExpressionValue(error, "error");
                pollsDetailsActivity.getClass();
                com.bumptech.glide.e_2.handleError(error, pollsDetailsActivity);
                String message = error.getMessage();
                if (message == null || !StringsKt.contains(message, "400", false)) {
                    isBadRequest = 0;
                }
                if (isBadRequest != 0) {
                    // nextCursor is set to 400, and the loading footer is taken off the list so no
                    // loader row stays at the bottom.
                    pollsDetailsActivity.nextCursor = 400;
                    ActivityPollsDetailsBinding binding2 = pollsDetailsActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ListView listView = binding2.listView;
                    FooterLoaderBinding footerLoaderBinding2 = pollsDetailsActivity.footerBinding;
                    if (footerLoaderBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("footerLoaderBinding");
                        throw null;
                    }
                    listView.removeFooterView(footerLoaderBinding2.getRoot());
                }
                AppDependencies.getCrashLogger().getClass();
                return;
            // Indexes with no case of their own: the error goes to e_2.handleError and the overlay
            // is hidden.
            default:
                Intrinsics.checkNotNullExpressionValue(error, "error");
                com.bumptech.glide.e_2.handleError(error, pollsDetailsActivity);
                CrashLogger crashLogger3 = AppDependencies.getCrashLogger();
                error.toString();
                crashLogger3.getClass();
                FrameLayout frameLayout4 = pollsDetailsActivity.progressOverlay;
                if (frameLayout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout4);
                return;
        }
    }

    /**
     * Success handler reached from invoke for indexes 0, 4, 6 and 12; index 12 has no case here
     * and so takes the default branch.
     */
    public final void onPollLoaded(Poll poll) {
        PollsDetailsActivity pollsDetailsActivity = this.activity;
        switch (index) {
            // Delete success: logs delete_poll with an empty bundle, returns result code 4 to the
            // caller and finishes. The overlay is hidden after finish, which only schedules
            // teardown, so the hide call still reaches a live view.
            case 0:
                AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                analyticsLogger.getClass();
                Bundle bundle = new Bundle();
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("delete_poll", bundle);
                }
                AppDependencies.getCrashLogger().getClass();
                pollsDetailsActivity.setResult(4, new Intent());
                pollsDetailsActivity.finish();
                FrameLayout frameLayout = pollsDetailsActivity.progressOverlay;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout);
                return;
            // Same result code 4 as case 0 but without analytics, and here the overlay is hidden
            // before finish.
            case 4:
                pollsDetailsActivity.setResult(4, new Intent());
                FrameLayout frameLayout2 = pollsDetailsActivity.progressOverlay;
                if (frameLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout2);
                pollsDetailsActivity.finish();
                return;
            // Refresh success: clears every loading indicator, re-enables the menu and then stores
            // the poll. The adapter receives the poll object but, unlike the default branch, not
            // its answer list.
            case 6:
                Intrinsics.checkNotNullExpressionValue(poll, "result");
                ActivityPollsDetailsBinding binding = pollsDetailsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.pullToRefresh.setRefreshing(false);
                FooterLoaderBinding footerLoaderBinding = pollsDetailsActivity.footerBinding;
                if (footerLoaderBinding != null) {
                    footerLoaderBinding.progressBar.setVisibility(View.VISIBLE);
                    FrameLayout frameLayout3 = pollsDetailsActivity.progressOverlay;
                    if (frameLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                        throw null;
                    }
                    com.bumptech.glide.e_2.hideProgressOverlay(frameLayout3);
                    pollsDetailsActivity.menuEnabled = true;
                    pollsDetailsActivity.invalidateOptionsMenu();
                    // The adapter is given the field, not the argument, so this assignment has to
                    // come before it.
                    pollsDetailsActivity.poll = poll;
                    pollsDetailsActivity.updateHeader();
                    Poll poll2 = pollsDetailsActivity.poll;
                    AnswerResultAdapter answerResultAdapter = pollsDetailsActivity.answersAdapter;
                    answerResultAdapter.poll = poll2;
                    // setResult without finish means RESULT_OK is delivered to the caller whenever
                    // this screen later closes.
                    pollsDetailsActivity.setResult(Activity.RESULT_OK, new Intent());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("footerLoaderBinding");
                throw null;
            // Full load, also used by index 12: stores the poll, refreshes the header and adapter,
            // and pushes answers only when both the poll and its answersAttributes are non-null. A
            // null poll therefore leaves the adapter's earlier answers in place.
            default:
                pollsDetailsActivity.poll = poll;
                pollsDetailsActivity.updateHeader();
                Poll resultsPoll = pollsDetailsActivity.poll;
                AnswerResultAdapter answerResultAdapter2 = pollsDetailsActivity.answersAdapter;
                answerResultAdapter2.poll = resultsPoll;
                if (resultsPoll != null) {
                    List<Answer> answersAttributes = resultsPoll.getAnswersAttributes();
                    if (answersAttributes != null) {
                        answerResultAdapter2.setAnswers(answersAttributes);
                    }
                }
                pollsDetailsActivity.setResult(Activity.RESULT_OK, new Intent());
                FrameLayout frameLayout4 = pollsDetailsActivity.progressOverlay;
                if (frameLayout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout4);
                return;
        }
    }

    /**
     * Dispatches by index: 0, 4, 6 and 12 pass a Poll to onPollLoaded; 1, 5, 7, 11 and every
     * unlisted index pass a Throwable to onError; 2, 3, 8, 9 and 10 are handled inline. Each cast
     * assumes the argument type that matches the index, so a mismatched argument throws
     * ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        // Stays null when poll is null, and is then passed unchanged to deletePoll or into the
        // analytics bundle.
        String pollId = null;
        PollsDetailsActivity pollsDetailsActivity = this.activity;
        switch (index) {
            case 0:
                onPollLoaded((Poll) argument);
                return unit;
            case 1:
                onError((Throwable) argument);
                return unit;
            // Confirmed delete, triggered by the positive button that case 3 sets up. It shows the
            // overlay, then runs deletePoll on the IO scheduler and observes the result on the
            // main thread.
            case 2:
                Intrinsics.checkNotNullParameter((DialogInterface) argument, "it");
                FrameLayout frameLayout = pollsDetailsActivity.progressOverlay;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.showProgressOverlay(frameLayout);
                PollsApiClient pollsApiClient = (PollsApiClient) pollsDetailsActivity.pollsApi.getValue();
                Poll poll = pollsDetailsActivity.poll;
                if (poll != null) {
                    pollId = poll.getId();
                }
                Single deleteRequest = pollsApiClient.deletePoll(pollId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // Success goes to a new index-0 instance and failure to an index-1 instance, each
                // wrapped in an ActivityEventConsumer with its own tag.
                PollsDetailsCallback onDeleted = new PollsDetailsCallback(pollsDetailsActivity, 0);
                ActivityEventConsumer successConsumer = new ActivityEventConsumer(10, onDeleted);
                PollsDetailsCallback onDeleteFailed = new PollsDetailsCallback(pollsDetailsActivity, 1);
                ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver(successConsumer, new ActivityEventConsumer(11, onDeleteFailed));
                deleteRequest.subscribe(callbackObserver);
                // The observer is a Disposable, and storing it in pollDisposable gives the
                // activity a handle on the pending delete.
                pollsDetailsActivity.pollDisposable = callbackObserver;
                return unit;
            // Builds the confirmation dialog's buttons: the system yes label triggers index 2, and
            // the system no label a no-op action.
            case 3:
                AlertBuilder alertBuilder = (AlertBuilder) argument;
                Intrinsics.checkNotNullParameter(alertBuilder, "$this$alert");
                alertBuilder.positiveButton(alertBuilder.getCtx().getString(android.R.string.yes), new PollsDetailsCallback(pollsDetailsActivity, 2));
                alertBuilder.negativeButton(alertBuilder.getCtx().getString(android.R.string.no), PollsDialogAction.NO_OP_DIALOG_0);
                return unit;
            case 4:
                onPollLoaded((Poll) argument);
                return unit;
            case 5:
                onError((Throwable) argument);
                return unit;
            case 6:
                onPollLoaded((Poll) argument);
                return unit;
            case 7:
                onError((Throwable) argument);
                return unit;
            // Answer tap: the poll reaches the votes screen through the static App.currentPoll
            // rather than the intent, while the answer goes in as an extra. Request code 13
            // identifies the result when it comes back.
            case 8:
                Answer answer = (Answer) argument;
                Intrinsics.checkNotNullParameter(answer, "answer");
                pollsDetailsActivity.getClass();
                Intent intent = new Intent(pollsDetailsActivity, PollsDetailsVotesActivity.class);
                App.currentPoll = pollsDetailsActivity.poll;
                intent.putExtra("answer", answer);
                pollsDetailsActivity.startActivityForResult(intent, 13);
                return unit;
            // Header menu tap with the adapter position as argument. With results enabled, 0 opens
            // the results link, 1 the chart, 2 the export and anything else does nothing; without,
            // 0 is the chart and 1 the export.
            case 9:
                int position = ((Number) argument).intValue();
                Poll poll2 = pollsDetailsActivity.poll;
                // The results page entry, when shown, shifts the other menu positions by one
                boolean showExport;
                // A null poll or a null resultsEnabled both count as disabled.
                if (poll2 != null ? Intrinsics.areEqual(poll2.getResultsEnabled(), Boolean.TRUE) : false) {
                    if (position == 0) {
                        AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                        Poll resultsPoll = pollsDetailsActivity.poll;
                        String resultsPollId = resultsPoll != null ? resultsPoll.getId() : null;
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        Bundle bundle = BundleUtils.createBundle(analyticsLogger, "poll_id", resultsPollId);
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("poll_results_page", bundle);
                        }
                        Poll poll4 = pollsDetailsActivity.poll;
                        Uri resultsUri = Uri.parse(poll4 != null ? poll4.getResultsShortenedUrl() : null);
                        // A chooser wraps the VIEW intent, so the user picks which app opens the
                        // shortened results URL.
                        pollsDetailsActivity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", resultsUri), null));
                        return unit;
                    }
                    if (position == 1) {
                        showExport = false;
                    } else if (position == 2) {
                        showExport = true;
                    } else {
                        return unit;
                    }
                } else {
                    if (position == 0) {
                        showExport = false;
                    } else if (position == 1) {
                        showExport = true;
                    } else {
                        return unit;
                    }
                }
                if (showExport) {
                    Application application = pollsDetailsActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    // The export runs only when e_2.z returns true for the application; otherwise
                    // SubscriptionActivity is opened with request code 16.
                    if (com.bumptech.glide.e_2.z(application)) {
                        HeaderDetailsBinding headerDetailsBinding = pollsDetailsActivity.headerBinding;
                        if (headerDetailsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("headerDetailsBinding");
                            throw null;
                        }
                        // The item at the tapped position is used as the progress button. When it
                        // is not bound or not a MaterialButton, the export still runs, just
                        // without the spinner.
                        RecyclerView.ViewHolder viewHolder = headerDetailsBinding.menu.findViewHolderForAdapterPosition(position);
                        View view = viewHolder == null ? null : viewHolder.itemView;
                        MaterialButton materialButton = null;
                        if (view instanceof MaterialButton) {
                            materialButton = (MaterialButton) view;
                        }
                        // exporting blocks a second export while one is pending. The returning
                        // tap has no effect.
                        if (pollsDetailsActivity.exporting) {
                            return unit;
                        }
                        AnalyticsLogger exportLogger = AppDependencies.getAnalyticsLogger();
                        Poll exportPoll = pollsDetailsActivity.poll;
                        String exportPollId = exportPoll != null ? exportPoll.getId() : null;
                        FirebaseAnalytics exportAnalytics = AnalyticsHolder.firebaseAnalytics;
                        Bundle exportBundle = BundleUtils.createBundle(exportLogger, "poll_id", exportPollId);
                        if (exportAnalytics != null) {
                            exportAnalytics.logEvent("export_poll", exportBundle);
                        }
                        // The icon is saved before it is cleared, so it can be put back when the
                        // export is not enqueued. It is also handed to ExportCsvCallback.
                        Drawable drawable = materialButton == null ? null : materialButton.getIcon();
                        if (materialButton != null) {
                            materialButton.setIcon(null);
                            ProgressButtonHolderKt.bindProgressButton(pollsDetailsActivity, materialButton);
                            // A spinner alone, centred, in the button's text colour.
                            int progressColor = materialButton.getCurrentTextColor();
                            DrawableButtonExtensionsKt.showProgress(materialButton, progressParams -> {
                                progressParams.setProgressColor(progressColor);
                                progressParams.setGravity(DrawableButton.GRAVITY_CENTER);
                                return Unit.INSTANCE;
                            });
                        }
                        // Set before the request is built, so a second tap during this export hits
                        // the guard above.
                        pollsDetailsActivity.exporting = true;
                        boolean enqueued = false;
                        // Enqueueing needs the poll, its id and the returned Call all to be
                        // non-null; a null at any step leaves enqueued false.
                        Poll exportedPoll = pollsDetailsActivity.poll;
                        if (exportedPoll != null) {
                            String exportId = exportedPoll.getId();
                            if (exportId != null) {
                                Call<ResponseBody> call = ((ExportsApiClient) pollsDetailsActivity.exportsApi.getValue()).get(exportId);
                                // The call is kept in exportCall even when it is null.
                                pollsDetailsActivity.exportCall = call;
                                if (call != null) {
                                    // The button and its saved icon go to ExportCsvCallback,
                                    // because this branch no longer touches them once the request
                                    // is queued.
                                    call.enqueue(new ExportCsvCallback(materialButton, drawable, pollsDetailsActivity));
                                    enqueued = true;
                                }
                            }
                        }
                        // Nothing was queued, so the icon, the progress state and the exporting
                        // flag are put back as they were before the tap.
                        if (!enqueued) {
                            AppDependencies.getCrashLogger().getClass();
                            if (materialButton != null) {
                                materialButton.setIcon(drawable);
                            }
                            if (materialButton != null) {
                                DrawableButtonExtensionsKt.hideProgress(materialButton, (String) null);
                            }
                            pollsDetailsActivity.exporting = false;
                        }
                        return unit;
                    }
                    pollsDetailsActivity.startActivityForResult(new Intent(pollsDetailsActivity, SubscriptionActivity.class), 16);
                    return unit;
                }
                // Chart path, behind the same e_2.z check as export; the poll is handed over
                // through App.currentPoll, and the subscription screen opens otherwise.
                Application application2 = pollsDetailsActivity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application2, "application");
                if (com.bumptech.glide.e_2.z(application2)) {
                    AnalyticsLogger chartLogger = AppDependencies.getAnalyticsLogger();
                    Poll chartPoll = pollsDetailsActivity.poll;
                    if (chartPoll != null) {
                        pollId = chartPoll.getId();
                    }
                    FirebaseAnalytics chartAnalytics = AnalyticsHolder.firebaseAnalytics;
                    Bundle analyticsBundle = BundleUtils.createBundle(chartLogger, "poll_id", pollId);
                    if (chartAnalytics != null) {
                        chartAnalytics.logEvent("poll_analytics", analyticsBundle);
                    }
                    Intent chartIntent = new Intent(pollsDetailsActivity, PollsDetailsChartActivity.class);
                    App.currentPoll = pollsDetailsActivity.poll;
                    pollsDetailsActivity.startActivity(chartIntent);
                } else {
                    pollsDetailsActivity.startActivityForResult(new Intent(pollsDetailsActivity, SubscriptionActivity.class), 16);
                }
                return unit;
            // Answer page loaded: pageNumber is incremented first, the page is appended to
            // answers, and the whole accumulated list goes to the adapter. When the increment
            // lands on 2 (so it was 1), loadAnswers runs once more; later pages do not start
            // another load from here.
            case 10:
                List list = (List) argument;
                Intrinsics.checkNotNullExpressionValue(list, "result");
                pollsDetailsActivity.pageNumber++;
                AppDependencies.getCrashLogger().getClass();
                pollsDetailsActivity.answers.addAll(CollectionsKt.toMutableList(list));
                ArrayList answers = pollsDetailsActivity.answers;
                pollsDetailsActivity.answersAdapter.setAnswers(answers);
                if (pollsDetailsActivity.pageNumber == 2) {
                    pollsDetailsActivity.loadAnswers();
                }
                return unit;
            case 11:
                onError((Throwable) argument);
                return unit;
            // Index 12 has no case in onPollLoaded, so it takes that method's default full-load
            // branch.
            case 12:
                onPollLoaded((Poll) argument);
                return unit;
            default:
                onError((Throwable) argument);
                return unit;
        }
    }
}
