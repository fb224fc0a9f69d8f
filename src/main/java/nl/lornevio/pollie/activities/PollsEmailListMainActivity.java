/*
 * Lets the user rebuild a poll's email verifier from two list fragments, one of email values and
 * one of domain patterns. onCreate gives both fragments the poll shared in App.currentPoll and a
 * starting page from the intent, then places them on screen. On up navigation, each fragment's
 * shown and deleted entries are merged into one email verifier that replaces the poll's verifier
 * list. The poll then goes back through App.currentPoll, and the two pages go back in the result
 * intent.
 */
package nl.lornevio.pollie.activities;


import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.polls.email.PollsEmailListDomainFragment;
import app.polls.email.PollsEmailListEmailFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.ActionBar;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks.ActionCoroutine;
import app.callbacks.PollsCheckedListener;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.data.AttributeVerifier;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.ActivityPollsEmailListMainBinding;
import nl.lornevio.pollie.helper.App;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

/**
 * Screen that rebuilds the poll's email verifier from two list fragments: emailsFragment shows in
 * firstView and domainsFragment in secondView. On leaving, the result goes back through
 * App.currentPoll.
 */
public final class PollsEmailListMainActivity extends AppCompatActivity implements Serializable {
    public ActionMode actionMode;
    public ActivityPollsEmailListMainBinding binding;
    public Poll currentPoll;
    public final PollsEmailListEmailFragment emailsFragment = new PollsEmailListEmailFragment();
    /**
     * Overwritten in onCreate by the "domainsPageToLoad" extra, which falls back to 0, not 1, when
     * the extra is missing.
     */
    public int domainsPage = 1;
    public final PollsEmailListDomainFragment domainsFragment = new PollsEmailListDomainFragment();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityPollsEmailListMainBinding inflated = ActivityPollsEmailListMainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        // Stored before any view access; every later read checks it and throws an
        // uninitialized-property exception if it is null.
        this.binding = inflated;
        setContentView(inflated.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        FirebaseAnalytics.getInstance(this);
        // Takes the shared poll by reference and may be null. In that case onSupportNavigateUp
        // creates a new poll before storing the result.
        this.currentPoll = App.currentPoll;
        this.domainsPage = getIntent().getIntExtra("domainsPageToLoad", 0);
        int emailsPage = getIntent().getIntExtra("emailsPageToLoad", 0);
        PollsEmailListEmailFragment emailList = this.emailsFragment;
        // Poll and page are set on each fragment before its transaction is committed, so both
        // values are in place when the fragment attaches.
        emailList.poll = this.currentPoll;
        emailList.page = emailsPage;
        PollsEmailListDomainFragment domainList = this.domainsFragment;
        domainList.poll = this.currentPoll;
        domainList.page = this.domainsPage;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.firstView, emailList, null);
        transaction.commit();
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
        transaction2.replace(R.id.secondView, domainList, null);
        transaction2.commit();
        ActivityPollsEmailListMainBinding activityPollsEmailListMainBinding = this.binding;
        if (activityPollsEmailListMainBinding != null) {
            // secondView starts hidden, so only the email list in firstView shows at first.
            activityPollsEmailListMainBinding.secondView.setVisibility(View.GONE);

            ActivityPollsEmailListMainBinding activityPollsEmailListMainBinding2 = this.binding;
            if (activityPollsEmailListMainBinding2 != null) {
                activityPollsEmailListMainBinding2.filterButtons.addOnButtonCheckedListener(new PollsCheckedListener(this, 1));
                ActivityPollsEmailListMainBinding activityPollsEmailListMainBinding3 = this.binding;
                if (activityPollsEmailListMainBinding3 != null) {
                    FloatingActionButton floatingActionButton = activityPollsEmailListMainBinding3.fab;
                    Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.fab");
                    ListenersWithCoroutinesKt.onClick(floatingActionButton, new ActionCoroutine(this, null, 2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when binding is null; the Kotlin intrinsic throws, so the throw null after
        // it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Intent intent = new Intent();
        Poll poll = this.currentPoll;
        Object emailVerifier = null;
        // A null poll gives no verifier list, which leaves id null and later turns it into the
        // empty string.
        Iterable<? extends AttributeVerifier> attributeVerifiersAttributes = poll != null ? poll.getAttributeVerifiersAttributes() : null;

        String id = null;
        if (attributeVerifiersAttributes != null) {
            Iterator<? extends AttributeVerifier> it = attributeVerifiersAttributes.iterator();
            // Stops at the first verifier whose attribute is "email"; any later match is ignored.
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((AttributeVerifier) next).getAttributeToVerify(), "email")) {
                        emailVerifier = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            AttributeVerifier attributeVerifier = (AttributeVerifier) emailVerifier;
            if (attributeVerifier != null) {
                id = attributeVerifier.getId();
            }
        }
        // With no email verifier, or one without an id, the empty id is used, as for a new poll.
        if (id == null) {
            id = "";
        }
        PollsEmailListEmailFragment emailList = this.emailsFragment;
        List emailValues = emailList.verifierValues;
        ArrayList deletedEmailValues = emailList.deletedValues;
        PollsEmailListDomainFragment domainList = this.domainsFragment;
        List domainPatterns = domainList.patterns;
        ArrayList deletedDomainPatterns = domainList.deletedPatterns;
        AttributeVerifier[] attributeVerifierArr = new AttributeVerifier[1];
        String value = "email";
        // Deleted patterns come first, then the shown ones. With 2 deleted and 3 shown, the list
        // holds 5 entries in that order. Email values are merged the same way.
        List patterns = CollectionsKt.plus(deletedDomainPatterns, domainPatterns);
        // The two counts are the sizes of the shown domain patterns and e-mail values only. The
        // deleted ones go into the list arguments but do not change the counts.
        attributeVerifierArr[0] = new AttributeVerifier(id, value, CollectionsKt.toMutableList(patterns), domainPatterns.size(), CollectionsKt.toMutableList(CollectionsKt.plus(deletedEmailValues, emailValues)), emailValues.size(), null);
        // The single verifier becomes a new list that replaces the poll's whole verifier list, so
        // any verifier other than this email one is not kept on currentPoll.
        ArrayList verifiers = new ArrayList();
        for (int i = 0; i < 1; i++) {
            verifiers.add(attributeVerifierArr[i]);
        }

        // Creates a fresh poll when none was shared, so the rebuilt verifier always has a poll to
        // be stored on.
        if (this.currentPoll == null) {
            Poll.Companion companion = Poll.Companion;
            Application application = getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            this.currentPoll = companion.new_(application);
        }
        Poll updatedPoll = this.currentPoll;
        if (updatedPoll != null) {
            updatedPoll.setAttributeVerifiersAttributes(verifiers);
        }

        // Pages are read from the fragments, not from the fields, so the caller gets the page each
        // list ended on.
        intent.putExtra("domainsPageToLoad", this.domainsFragment.page);
        intent.putExtra("emailsPageToLoad", this.emailsFragment.page);
        App.currentPoll = this.currentPoll;
        // Result code 14 carries only the page extras; the edited poll travels through
        // App.currentPoll, not through the intent.
        setResult(14, intent);
        finish();
        return false;
    }
}
