package app.callbacks;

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
import app.polls.email.PollsEmailListFragment;
import app.polls.email.PollsEmailListFragment2;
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

/**
 * Dialog button handler whose meaning depends on index. owner and argument are cast differently
 * per index, so the pair passed in must match it. Index 0: a PollsDetailsVotesActivity and a list
 * of vote ids. Index 1: a PollsNewActivity and a Poll. Index 2: an EditText and a
 * PollsEmailListFragment. Any other index: an EditText and a PollsEmailListFragment2.
 */
public final class PollDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final KeyEvent.Callback owner;
    public final Object argument;

    public PollDialogClickListener(KeyEvent.Callback callback, Object obj, int i) {
        this.index = i;
        this.owner = callback;
        this.argument = obj;
    }

    /**
     * The clicked button number i is ignored, so every button wired to this listener runs the same
     * action.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i3 = this.index;
        Object obj = this.argument;
        Object obj2 = this.owner;
        String str = null;
        switch (i3) {
            case 0:
                PollsDetailsVotesActivity activity = (PollsDetailsVotesActivity) obj2;
                List<String> checkedVoteIds = (List) obj;
                ae.h_2.g("this$0", activity);
                ae.h_2.g("$checkedVoteIds", checkedVoteIds);
                FrameLayout progressOverlay = activity.progressOverlay;
                if (progressOverlay == null) {
                    ae.h_2.x("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.R(progressOverlay);
                String id = activity.getAnswer().getId();
                // With no answer id, nothing is logged and no delete request is sent.
                if (id != null) {
                    AnalyticsLogger settings = AppDependencies.getSettings();
                    Poll poll = activity.poll;
                    // The poll id may be null when the activity has no poll. The event is still
                    // logged, with a null poll_id.
                    String id2 = poll != null ? poll.getId() : str;
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    settings.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("poll_id", id2);
                    bundle.putString("answer_id", id);
                    // Logging is skipped when no FirebaseAnalytics instance is held. The delete
                    // still goes ahead.
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("delete_votes", bundle);
                    }
                    io.reactivex.Single single = ((VotesApiClient) activity.lifecycleHelper.getValue()).bulkDelete(id, checkedVoteIds).subscribeOn(app.ui.defaults.RequestQueues.tertiary).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    ActivityAction activityAction = new ActivityAction(activity, 3, checkedVoteIds);
                    ActivityEventConsumer successConsumer = new ActivityEventConsumer(16, activityAction);
                    PollsDetailsVotesCallback activityCallback = new PollsDetailsVotesCallback(activity, 0);
                    ActivityEventConsumer errorConsumer = new ActivityEventConsumer(17, activityCallback);
                    io.reactivex.internal.observers.ConsumerSingleObserver callbackObserver = new io.reactivex.internal.observers.ConsumerSingleObserver(successConsumer, errorConsumer);
                    single.subscribe(callbackObserver);
                    // The observer is stored on the activity field adapter once the subscription
                    // is made.
                    activity.adapter = callbackObserver;
                    return;
                }
                return;
            case 1:
                PollsNewActivity activity2 = (PollsNewActivity) obj2;
                Poll poll2 = (Poll) obj;
                ae.h_2.g("this$0", activity2);
                ae.h_2.g("$poll", poll2);
                AppPreferences component = AppDependencies.getComponent();
                // The flag is set to true before the poll is created. apply() writes it
                // asynchronously, so the flag is set even if createPoll2 throws.
                component.sharedPreferences.edit().putBoolean(component.termsAcceptedKey, true).apply();
                activity2.createPoll2(poll2);
                return;
            case 2:
                EditText input = (EditText) obj2;
                PollsEmailListFragment fragment = (PollsEmailListFragment) obj;
                ae.h_2.g("$input", input);
                ae.h_2.g("this$0", fragment);
                String obj3 = input.getText().toString();
                ae.h_2.g("<this>", obj3);
                ArrayList arrayList = new ArrayList();
                // Any whitespace-free token containing "@" is taken, including a bare "@" or
                // "@example.com". Input "x @a.com @b.com" yields "@a.com" and "@b.com".
                Matcher matcher = Pattern.compile("[^\\s]*@[^\\s]*").matcher(obj3);
                ae.h_2.f("compile(\"[^\\\\s]*@[^\\\\s]*\").matcher(this)", matcher);
                while (matcher.find()) {
                    arrayList.add(matcher.group());
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String domain = (String) it.next();
                    List list = fragment.items;
                    ae.h_2.f("domain", domain);
                    // Each match is inserted at position 0, so the last match in the text ends up
                    // first. With the input above, the list then starts "@b.com", "@a.com".
                    // Duplicates of existing entries are not filtered.
                    list.add(0, new AttributeVerifierPattern("", domain, null));
                }
                List items = fragment.items;
                FragmentPollsEmailListDomainBinding fragmentPollsEmailListDomainBinding = fragment.binding;
                ae.h_2.d(fragmentPollsEmailListDomainBinding);
                RecyclerView recyclerView = fragmentPollsEmailListDomainBinding.recyclerView;
                ae.h_2.f("binding.recyclerView", recyclerView);
                // The adapter is refreshed and the empty state rechecked even when no token
                // matched.
                fragment.adapter.setItems(items, recyclerView);
                fragment.updateEmptyState();
                return;
            default:
                EditText input2 = (EditText) obj2;
                PollsEmailListFragment2 fragment2 = (PollsEmailListFragment2) obj;
                int FIRST_PAGE = PollsEmailListFragment2.FIRST_PAGE;
                ae.h_2.g("$input", input2);
                ae.h_2.g("this$0", fragment2);
                String obj4 = input2.getText().toString();
                ae.h_2.g("<this>", obj4);
                ArrayList arrayList2 = new ArrayList();
                Matcher matcher2 = Pattern.compile("[^\\s]+@[^\\s]+").matcher(obj4);
                ae.h_2.f("compile(\"[^\\\\s]+@[^\\\\s]+\").matcher(this)", matcher2);
                while (matcher2.find()) {
                    arrayList2.add(matcher2.group());
                }
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    String email = (String) it2.next();
                    List list2 = fragment2.verifierValues;
                    ae.h_2.f("email", email);
                    // Inserted at position 0 as well, so the last address typed ends up at the
                    // top. Duplicates are kept.
                    list2.add(0, new AttributeVerifierValue("", email, null));
                }
                List items2 = fragment2.verifierValues;
                FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding = fragment2.binding;
                ae.h_2.d(fragmentPollsEmailListEmailBinding);
                RecyclerView recyclerView2 = fragmentPollsEmailListEmailBinding.recyclerView;
                ae.h_2.f("binding.recyclerView", recyclerView2);
                fragment2.adapter.setItems(items2, recyclerView2);
                fragment2.updateEmptyState();
                return;
        }
    }
}
