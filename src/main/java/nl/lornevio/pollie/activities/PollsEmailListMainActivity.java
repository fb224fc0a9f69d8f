package nl.lornevio.pollie.activities;

import ae.h_2;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.polls.email.PollsEmailListFragment;
import app.polls.email.PollsEmailListFragment2;

import com.bumptech.glide.c_2;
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

/**
 * Screen that rebuilds the poll's email verifier from two list fragments: domainsFragment shows in
 * firstView and emailsFragment in secondView. On leaving, the result goes back through
 * App.currentPoll.
 */
public final class PollsEmailListMainActivity extends AppCompatActivity implements Serializable {
    public ActionMode actionMode;
    public ActivityPollsEmailListMainBinding binding;
    public Poll currentPoll;
    public final PollsEmailListFragment2 domainsFragment = new PollsEmailListFragment2();
    public int domainsPage = 1;
    public final PollsEmailListFragment emailsFragment = new PollsEmailListFragment();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityPollsEmailListMainBinding inflate = ActivityPollsEmailListMainBinding.inflate(getLayoutInflater());
        h_2.f("inflate(layoutInflater)", inflate);
        this.binding = inflate;
        setContentView(inflate.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        FirebaseAnalytics.getInstance(this);
        this.currentPoll = App.currentPoll;
        // This replaces the field default of 1, so a missing "domainsPageToLoad" extra gives page
        // 0.
        this.domainsPage = getIntent().getIntExtra("domainsPageToLoad", 0);
        int intExtra = getIntent().getIntExtra("emailsPageToLoad", 0);
        // The keys cross over here. "emailsPageToLoad" feeds domainsFragment.pageIndex, and
        // "domainsPageToLoad" feeds emailsFragment.page. x() writes them back with the same
        // pairing, so change both places together or the pages swap on each round trip.
        PollsEmailListFragment2 pollsEmailListFragment2 = this.domainsFragment;
        pollsEmailListFragment2.poll = this.currentPoll;
        pollsEmailListFragment2.pageIndex = intExtra;
        PollsEmailListFragment pollsEmailListFragment = this.emailsFragment;
        pollsEmailListFragment.poll = this.currentPoll;
        pollsEmailListFragment.page = this.domainsPage;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.firstView, pollsEmailListFragment2, (String) null);
        transaction.commit();
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
        transaction2.replace(R.id.secondView, pollsEmailListFragment, (String) null);
        transaction2.commit();
        ActivityPollsEmailListMainBinding activityPollsEmailListMainBinding = this.binding;
        if (activityPollsEmailListMainBinding != null) {
            // secondView starts hidden, so only the firstView list is visible on entry.
            activityPollsEmailListMainBinding.secondView.setVisibility(View.GONE);

            ActivityPollsEmailListMainBinding activityPollsEmailListMainBinding2 = this.binding;
            if (activityPollsEmailListMainBinding2 != null) {
                activityPollsEmailListMainBinding2.filterButtons.addOnButtonCheckedListener(new PollsCheckedListener(this, 1));
                ActivityPollsEmailListMainBinding activityPollsEmailListMainBinding3 = this.binding;
                if (activityPollsEmailListMainBinding3 != null) {
                    FloatingActionButton floatingActionButton = activityPollsEmailListMainBinding3.fab;
                    h_2.f("binding.fab", floatingActionButton);
                    c_2.z(floatingActionButton, new ActionCoroutine(this, null, 2));
                    return;
                }
                h_2.x("binding");
                throw null;
            }
            h_2.x("binding");
            throw null;
        }
        h_2.x("binding");
        throw null;
    }

    /**
     * Builds one email verifier from the fragments' lists, stores it on the poll and publishes the
     * poll in App.currentPoll. Returns false after finish().
     */
    @Override
    public final boolean onSupportNavigateUp() {
        Intent intent = new Intent();
        Poll poll = this.currentPoll;
        Object obj = null;
        Iterable<? extends AttributeVerifier> attributeVerifiersAttributes = poll != null ? poll.getAttributeVerifiersAttributes() : null;

        // Reuses the id of the first existing "email" verifier so the rebuilt verifier keeps it.
        // With no poll, no verifier list or no email entry, the id is "".
        String id = null;
        if (attributeVerifiersAttributes != null) {
            Iterator<? extends AttributeVerifier> it = attributeVerifiersAttributes.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (h_2.b(((AttributeVerifier) next).getAttributeToVerify(), "email")) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            AttributeVerifier attributeVerifier = (AttributeVerifier) obj;
            if (attributeVerifier != null) {
                id = attributeVerifier.getId();
            }
        }
        if (id == null) {
            id = "";
        }
        String str = id;
        PollsEmailListFragment2 pollsEmailListFragment2 = this.domainsFragment;
        List list = pollsEmailListFragment2.verifierValues;
        ArrayList arrayList = pollsEmailListFragment2.items;
        PollsEmailListFragment pollsEmailListFragment = this.emailsFragment;
        List list2 = pollsEmailListFragment.items;
        ArrayList arrayList2 = pollsEmailListFragment.selectedItems;
        AttributeVerifier[] attributeVerifierArr = new AttributeVerifier[1];
        String value = "email";
        List plus = rd.h_2.L(arrayList2, list2);
        // The two counts are the sizes of emailsFragment.items and domainsFragment.verifierValues
        // only. entries and domainsFragment.items go into the list arguments but do not change the
        // counts.
        attributeVerifierArr[0] = new AttributeVerifier(str, value, rd.h_2.S(plus), list2.size(), rd.h_2.S(rd.h_2.L(arrayList, list)), list.size(), null);
        // This one-element list replaces the poll's whole verifier list, so any other verifier it
        // held, of any attribute, is gone afterwards.
        ArrayList arrayList3 = new ArrayList();
        for (int i = 0; i < 1; i++) {
            arrayList3.add(attributeVerifierArr[i]);
        }

        // With no poll yet, a new one is made so the verifier has a poll to be stored on.
        if (this.currentPoll == null) {
            Poll.Companion companion = Poll.Companion;
            Application application = getApplication();
            h_2.f("application", application);
            this.currentPoll = companion.new_(application);
        }
        Poll poll2 = this.currentPoll;
        if (poll2 != null) {
            poll2.setAttributeVerifiersAttributes(arrayList3);
        }

        // Same crosswise pairing as in onCreate: emailsFragment.page leaves as "domainsPageToLoad"
        // and domainsFragment.pageIndex as "emailsPageToLoad".
        intent.putExtra("domainsPageToLoad", this.emailsFragment.page);
        intent.putExtra("emailsPageToLoad", this.domainsFragment.pageIndex);
        // The poll travels only through App.currentPoll; the intent carries just the two page
        // numbers, with result code 14.
        App.currentPoll = this.currentPoll;
        setResult(14, intent);
        finish();
        return false;
    }
}
