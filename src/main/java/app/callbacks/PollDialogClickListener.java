/*
 * Handles a dialog button press by running one of four actions chosen by index: bulk-deleting
 * checked votes, recording terms acceptance before creating a poll, or pulling '@' tokens out of
 * typed text into a domain list or an email list fragment. The constructor only stores its three
 * values, and all work happens in onClick, which casts owner and argument per case and never reads
 * the dialog. The vote delete is asynchronous: its observer pairs ActivityEventConsumer success
 * and error handlers and is kept on the activity. The two list cases change the fragment's list in
 * place and then pass that same list to its adapter.
 */
package app.callbacks;

import io.reactivex.schedulers.Schedulers;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import actions.ActivityAction;
import analytics.AnalyticsHolder;
import app.polls.email.PollsEmailListDomainFragment;
import app.polls.email.PollsEmailListEmailFragment;
import app.ui.AnalyticsLogger;
import app.ui.AppDependencies;
import app.ui.AppPreferences;
import nl.lornevio.pollie.activities.PollsDetailsVotesActivity;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.api.VotesApiClient;
import nl.lornevio.pollie.data.AttributeVerifierPattern;
import nl.lornevio.pollie.data.AttributeVerifierValue;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.FragmentPollsEmailListDomainBinding;
import nl.lornevio.pollie.databinding.FragmentPollsEmailListEmailBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler whose meaning depends on index. owner and argument are cast differently
 * per index, so the pair passed in must match it. Index 0: a PollsDetailsVotesActivity and a list
 * of vote ids. Index 1: a PollsNewActivity and a Poll. Index 2: an EditText and a
 * PollsEmailListDomainFragment. Any other index: an EditText and a PollsEmailListEmailFragment.
 */
public final class PollDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final KeyEvent.Callback owner;
    public final Object argument;

    public PollDialogClickListener(KeyEvent.Callback owner, Object argument, int index) {
        this.index = index;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * The clicked button number is ignored, so every button wired to this listener runs the same
     * action.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every case ends in return, so none falls through; any index other than 0, 1 or 2,
        // negative values included, takes the email branch.
        switch (index) {
            case 0:
                PollsDetailsVotesActivity activity = (PollsDetailsVotesActivity) owner;
                List<String> checkedVoteIds = (List) argument;
                // Both checks throw before the overlay is touched, so a null activity or id list
                // changes nothing on screen.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(checkedVoteIds, "$checkedVoteIds");
                FrameLayout progressOverlay = activity.progressOverlay;
                // The field is read once into a local; if it has not been set, the access throws
                // and neither the overlay nor the request runs.
                if (progressOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.showProgressOverlay(progressOverlay);
                String id = activity.getAnswer().getId();
                // Without an answer id nothing is logged or sent, and the method returns.
                if (id != null) {
                    AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                    Poll poll = activity.poll;
                    // When the activity has no poll, the bundle still gets a poll_id key, holding
                    // null.
                    String pollId = poll != null ? poll.getId() : null;
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    // getClass() throws if getAnalyticsLogger() returned null; its result is not
                    // otherwise used.
                    analyticsLogger.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("poll_id", pollId);
                    bundle.putString("answer_id", id);
                    // Logging is skipped when AnalyticsHolder has no instance, but the delete
                    // request is sent either way.
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("delete_votes", bundle);
                    }
                    // The Single from bulkDelete runs on the io scheduler and delivers on the main
                    // thread, so the consumers built next can update views.
                    io.reactivex.Single single = ((VotesApiClient) activity.votesApi.getValue()).bulkDelete(id, checkedVoteIds).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    ActivityAction activityAction = new ActivityAction(activity, 3, checkedVoteIds);
                    ActivityEventConsumer successConsumer = new ActivityEventConsumer(16, activityAction);
                    PollsDetailsVotesCallback activityCallback = new PollsDetailsVotesCallback(activity, 0);
                    ActivityEventConsumer errorConsumer = new ActivityEventConsumer(17, activityCallback);
                    // ConsumerSingleObserver takes the success consumer first and the error
                    // consumer second: the ActivityAction built with the same id list handles
                    // success, and PollsDetailsVotesCallback handles failure.
                    io.reactivex.internal.observers.ConsumerSingleObserver callbackObserver = new io.reactivex.internal.observers.ConsumerSingleObserver(successConsumer, errorConsumer);
                    single.subscribe(callbackObserver);
                    // The observer is stored on the activity field deleteRequest once the
                    // subscription is made.
                    activity.deleteRequest = callbackObserver;
                    return;
                }
                return;
            // The button pressed is ignored; the terms flag is written under termsAcceptedKey and
            // the stored poll is passed to createPoll.
            case 1:
                PollsNewActivity newPollActivity = (PollsNewActivity) owner;
                Poll newPoll = (Poll) argument;
                Intrinsics.checkNotNullParameter(newPollActivity, "this$0");
                Intrinsics.checkNotNullParameter(newPoll, "$poll");
                AppPreferences preferences = AppDependencies.getPreferences();
                // The flag is set to true before the poll is created. apply() writes it
                // asynchronously, so the flag is set even if createPoll throws.
                preferences.sharedPreferences.edit().putBoolean(preferences.termsAcceptedKey, true).apply();
                newPollActivity.createPoll(newPoll);
                return;
            case 2:
                EditText input = (EditText) owner;
                PollsEmailListDomainFragment fragment = (PollsEmailListDomainFragment) argument;
                Intrinsics.checkNotNullParameter(input, "$input");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String text = input.getText().toString();
                Intrinsics.checkNotNullParameter(text, "<this>");
                ArrayList domains = new ArrayList();
                Matcher matcher = Pattern.compile("[^\\s]*@[^\\s]*").matcher(text);
                Intrinsics.checkNotNullExpressionValue(matcher, "compile(\"[^\\\\s]*@[^\\\\s]*\").matcher(this)");
                while (matcher.find()) {
                    domains.add(matcher.group());
                }
                Iterator domainIterator = domains.iterator();
                while (domainIterator.hasNext()) {
                    String domain = (String) domainIterator.next();
                    List domainItems = fragment.patterns;
                    Intrinsics.checkNotNullExpressionValue(domain, "domain");
                    // Each match is inserted at index 0, so new entries come before older ones, in
                    // reverse typing order: 'a@x b@y' gives [b@y, a@x, ...]. Existing entries are
                    // not compared, so repeating a token adds it again.
                    domainItems.add(0, new AttributeVerifierPattern("", domain, null));
                }
                List items = fragment.patterns;
                FragmentPollsEmailListDomainBinding domainBinding = fragment.binding;
                // This check runs after patterns has already been changed, so if binding is null
                // the list keeps the new entries but the adapter is not updated.
                Intrinsics.checkNotNull(domainBinding);
                RecyclerView recyclerView = domainBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                fragment.adapter.setItems(items, recyclerView);
                // updateEmptyState runs after setItems, once the adapter holds the updated list.
                fragment.updateEmptyState();
                return;
            default:
                EditText emailInput = (EditText) owner;
                PollsEmailListEmailFragment emailFragment = (PollsEmailListEmailFragment) argument;
                Intrinsics.checkNotNullParameter(emailInput, "$input");
                Intrinsics.checkNotNullParameter(emailFragment, "this$0");
                String text2 = emailInput.getText().toString();
                Intrinsics.checkNotNullParameter(text2, "<this>");
                ArrayList emails = new ArrayList();
                Matcher matcher2 = Pattern.compile("[^\\s]+@[^\\s]+").matcher(text2);
                Intrinsics.checkNotNullExpressionValue(matcher2, "compile(\"[^\\\\s]+@[^\\\\s]+\").matcher(this)");
                while (matcher2.find()) {
                    emails.add(matcher2.group());
                }
                Iterator emailIterator = emails.iterator();
                while (emailIterator.hasNext()) {
                    String email = (String) emailIterator.next();
                    List emailItems = emailFragment.verifierValues;
                    Intrinsics.checkNotNullExpressionValue(email, "email");
                    // This uses the same front insertion as the domain branch: matches land at
                    // index 0 in reverse order, with no duplicate check against verifierValues.
                    emailItems.add(0, new AttributeVerifierValue("", email, null));
                }
                List emailItems2 = emailFragment.verifierValues;
                FragmentPollsEmailListEmailBinding emailBinding = emailFragment.binding;
                Intrinsics.checkNotNull(emailBinding);
                RecyclerView emailRecyclerView = emailBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(emailRecyclerView, "binding.recyclerView");
                emailFragment.adapter.setItems(emailItems2, emailRecyclerView);
                emailFragment.updateEmptyState();
                return;
        }
    }
}
