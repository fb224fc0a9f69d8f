/*
 * Shows the e-mail domain patterns allowed for one poll, in a selectable list with a loading
 * footer and an empty view. onCreateView inflates the binding. onViewCreated attaches the adapter,
 * layout manager, divider, load-more listener and a SelectionTracker whose observer runs the
 * delete action mode. It then seeds the list from the poll's e-mail verifier and requests the
 * first page. loadNextPage runs the paged request off the main thread and passes its result or
 * error to PollsEmailDomainListCallback. showAddDomainDialog collects a new domain. poll must be
 * assigned before the view is created.
 */
package app.polls.email;

import io.reactivex.schedulers.Schedulers;
import android.view.WindowManager;
import kotlin.base.SynchronizedLazyImpl;

import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import adapter.AttributeAdapter;
import adapter.RecyclerViewKeyProvider;
import adapter.SelectionTouchDetector;
import app.callbacks.ActionCoroutine;
import app.callbacks.ActivityEventConsumer;
import callbacks.CancelClickListener;
import app.callbacks.PollDialogClickListener;
import styling.ButtonStyler;

import nl.lornevio.pollie.api.AttributeVerifierPatternApiClient;
import nl.lornevio.pollie.data.AttributeVerifier;
import nl.lornevio.pollie.data.AttributeVerifierPattern;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.FragmentPollsEmailListDomainBinding;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

/**
 * Lists the e-mail domain patterns of one poll, starting from the patterns the poll carries and
 * then appending server pages.
 */
public final class PollsEmailListDomainFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_MODE;
    /**
     * Assigned in onCreateView and checked for null at every use, so any method that touches views
     * must run after onCreateView.
     */
    public FragmentPollsEmailListDomainBinding binding;
    /**
     * Starts as an empty list, then becomes the poll's own pattern list object. updateEmptyState
     * decides which view is visible from its size.
     */
    public List patterns;
    /**
     * Raised by loadNextPage when a request starts. Nothing in this class lowers it.
     */
    public boolean loading;
    /**
     * The 1-based page number sent with the next request.
     */
    public int page;
    /**
     * Must be assigned by the caller before onViewCreated. While it is null the list is not seeded
     * and no request is made.
     */
    public Poll poll;
    /**
     * Builds its value on the first getValue() through the provider and reuses it afterwards.
     * SynchronizedLazyImpl locks, so concurrent first reads still create only one client.
     */
    public final SynchronizedLazyImpl verifierPatternsApi;
    public final AttributeAdapter adapter;
    /**
     * Shared with the adapter and read by EmailListSelectionObserver. It is null until
     * onViewCreated builds it.
     */
    public SelectionTracker selectionTracker;
    public final ArrayList deletedPatterns;

    static {
        DEFAULT_MODE = 0;
    }

    public PollsEmailListDomainFragment() {
        AttributeVerifierPatternClientProvider provider = AttributeVerifierPatternClientProvider.INSTANCE;
        // The lazy holds the provider, not a client, so no API client exists until the first page
        // request.
        this.verifierPatternsApi = new SynchronizedLazyImpl(provider);
        this.adapter = new AttributeAdapter(0);
        this.patterns = new ArrayList<>();
        this.deletedPatterns = new ArrayList<>();
        // Paging starts at page 1, and each successful load advances it by one.
        this.page = 1;
    }

    @Override
    public final void onViewCreated(View view2, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view2, "view");
        Context context = getContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context);
        }
        FragmentPollsEmailListDomainBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        RecyclerView recyclerView = binding1.recyclerView;
        AttributeAdapter attributeAdapter = this.adapter;
        // SelectionTracker.Builder takes its adapter from the RecyclerView, so setAdapter has to
        // come before the builder below.
        recyclerView.setAdapter(attributeAdapter);
        Context context2 = getContext();
        if (context2 != null) {
            context2.getApplicationContext();
        }
        // This layout manager is shared with the LoadMoreScrollListener created below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        FragmentPollsEmailListDomainBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.recyclerView.setLayoutManager(linearLayoutManager);
        Context context3 = getContext();
        // VERTICAL draws a line between rows stacked from top to bottom.
        DividerItemDecoration divider = new DividerItemDecoration(context3, DividerItemDecoration.VERTICAL);
        Context context4 = getContext();
        Drawable drawable;
        if (context4 != null) {
            drawable = context4.getDrawable(nl.lornevio.pollie.R.drawable.divider);
        } else {
            drawable = null;
        }
        // The divider drawable is replaced only when a context is available and returns one.
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        FragmentPollsEmailListDomainBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.recyclerView.addItemDecoration(divider);
        // Gets the shared layout manager and this fragment. Kind 1 selects its behaviour.
        LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener(linearLayoutManager, this, 1);
        FragmentPollsEmailListDomainBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.recyclerView.addOnScrollListener(loadMoreScrollListener);
        FragmentPollsEmailListDomainBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        RecyclerView recyclerView2 = binding5.recyclerView;
        FragmentPollsEmailListDomainBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        RecyclerView recyclerView3 = binding6.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recyclerView");
        // The key provider and the touch detector are both built on this recycler view with kind
        // 0. The keys they give must be Long values, to match the Long storage chosen below.
        RecyclerViewKeyProvider recyclerViewKeyProvider = new RecyclerViewKeyProvider(0, recyclerView3);
        FragmentPollsEmailListDomainBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        RecyclerView recyclerView4 = binding7.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.recyclerView");
        SelectionTouchDetector selectionTouchDetector = new SelectionTouchDetector(0, recyclerView4);
        // "selection" is the id under which the tracker saves and restores its state.
        // createLongStorage means every selection key is a Long.
        SelectionTracker.Builder trackerBuilder = new SelectionTracker.Builder("selection", recyclerView2, recyclerViewKeyProvider, selectionTouchDetector, StorageStrategy.createLongStorage());
        // createSelectAnything lets every row be selected, with no limit on how many.
        trackerBuilder.withSelectionPredicate(SelectionPredicates.createSelectAnything());
        SelectionTracker tracker = trackerBuilder.build();
        // The fragment and the adapter hold the same tracker, and both adapter modes receive it.
        this.selectionTracker = tracker;
        switch (attributeAdapter.kind) {
            case 0:
                attributeAdapter.selectionTracker = tracker;
                break;
            default:
                attributeAdapter.selectionTracker = tracker;
                break;
        }
        // Kind 1 makes the observer read this fragment as the domain list.
        tracker.addObserver(new EmailListSelectionObserver(this, 1));
        // patterns is replaced by the poll's pattern list, and later page results are appended to
        // that list. If no verifier checks "email", patterns stays empty.
        Poll poll = this.poll;
        if (poll != null) {
            Iterable attributeVerifiersAttributes = poll.getAttributeVerifiersAttributes();
            if (attributeVerifiersAttributes != null) {
                // Find the first verifier that checks the e-mail attribute
                Iterator it = attributeVerifiersAttributes.iterator();
                Object candidate;
                // Example: with verifiers for "phone" and then "email", the loop stops on the
                // second. With no match, hasNext fails and candidate is null, so nothing is
                // seeded.
                do {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                } while (!Intrinsics.areEqual(((AttributeVerifier) candidate).getAttributeToVerify(), "email"));
                AttributeVerifier attributeVerifier = (AttributeVerifier) candidate;
                if (attributeVerifier != null) {
                    List<AttributeVerifierPattern> attributeVerifierPatternsAttributes = attributeVerifier.getAttributeVerifierPatternsAttributes();
                    if (attributeVerifierPatternsAttributes != null) {
                        // The poll's own list object is kept, so anything added to patterns also
                        // shows in the poll's verifier.
                        this.patterns = attributeVerifierPatternsAttributes;
                        FragmentPollsEmailListDomainBinding binding8 = this.binding;
                        Intrinsics.checkNotNull(binding8);
                        RecyclerView recyclerView5 = binding8.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView5, "binding.recyclerView");
                        attributeAdapter.setItems(attributeVerifierPatternsAttributes, recyclerView5);
                        // With an empty pattern list the empty state is left for the page
                        // callbacks to set.
                        if (this.patterns.size() != 0) {
                            updateEmptyState();
                        }
                    }
                }
            }
        }
        FragmentPollsEmailListDomainBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        ScrollView scrollView = binding9.emptyView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.emptyView");
        // Tapping the empty view runs ActionCoroutine kind 5 for this fragment.
        ListenersWithCoroutinesKt.onClick(scrollView, new ActionCoroutine(this, null, 5));
        // The first page is requested after preloading, so server results come after the poll's
        // own patterns.
        loadNextPage();
    }

    public final void showAddDomainDialog() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // No dialog is built once the activity is gone or finishing.
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(nl.lornevio.pollie.R.string.email_domain_button);
            builder.setMessage(nl.lornevio.pollie.R.string.add_email_domain_text);
            EditText editText = new EditText(getContext());
            // The EditText is handed over while it is still empty, so the listener can only get
            // the domain by reading it when the button is pressed. This fragment and kind 2 come
            // with it.
            builder.setPositiveButton(nl.lornevio.pollie.R.string.submit, new PollDialogClickListener(editText, this, 2));
            builder.setNegativeButton(nl.lornevio.pollie.R.string.cancel, new CancelClickListener(2));
            // The wrapper LinearLayout is the EditText's parent, so the LinearLayout.LayoutParams
            // set below, with their side margins, apply to it.
            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The same alert_margin dimension on both sides keeps the field centred.
            // getDimensionPixelSize rounds it to whole pixels.
            layoutParams.leftMargin = getResources().getDimensionPixelSize(nl.lornevio.pollie.R.dimen.alert_margin);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(nl.lornevio.pollie.R.dimen.alert_margin);
            editText.setLayoutParams(layoutParams);
            editText.setHint(nl.lornevio.pollie.R.string.email_domain_placeholder);
            // Up to three lines let long domains wrap.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            editText.setMaxLines(3);
            linearLayout.addView(editText);
            builder.setView(linearLayout);
            // create() builds the dialog's window without showing it, so the soft-input mode can
            // be set before show().
            AlertDialog dialog = builder.create();
            // Focus plus the always-visible soft-input mode opens the keyboard together with the
            // dialog.
            editText.requestFocus();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            dialog.show();
            // Buttons are styled only after show(), because AlertDialog returns no buttons before
            // then.
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Intrinsics.checkNotNullExpressionValue(button, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
            // stylePositive runs before disableButton, so the disabled look is applied last and is
            // what the user sees first.
            ButtonStyler.stylePositive(button, activity);
            Button button2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Intrinsics.checkNotNullExpressionValue(button2, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
            // Starts disabled to match the empty input. The watcher added below enables it once
            // text appears.
            ButtonStyler.disableButton(button2, activity);
            Button button3 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Intrinsics.checkNotNullExpressionValue(button3, "dialog.getButton(AlertDialog.BUTTON_NEGATIVE)");
            ButtonStyler.styleNegative(button3, activity);
            // Added after the dialog is shown, so it reacts only to the user's typing and not to
            // the setup above. Kind 0 selects its behaviour.
            editText.addTextChangedListener(new EmailDomainTextWatcher(dialog, activity, 0));
        }
    }

    /**
     * Shows exactly one of the list and the empty view; 8 is GONE and 0 is VISIBLE.
     */
    public final void updateEmptyState() {
        // Example: three patterns from the poll show the list. An empty pattern list shows the
        // empty view.
        if (this.patterns.size() == 0) {
            FragmentPollsEmailListDomainBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            binding1.recyclerView.setVisibility(View.GONE);
            FragmentPollsEmailListDomainBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        FragmentPollsEmailListDomainBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.recyclerView.setVisibility(View.VISIBLE);
        FragmentPollsEmailListDomainBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.emptyView.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // false for attachToParent, because the fragment manager adds the returned root itself.
        FragmentPollsEmailListDomainBinding inflate = FragmentPollsEmailListDomainBinding.inflate(layoutInflater, viewGroup, false);
        // Stored before returning, so onViewCreated, which runs next, finds it non-null.
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void loadNextPage() {
        Poll poll = this.poll;
        if (poll != null) {
            String id = poll.getId();
            if (id != null) {
                // The loading flag and the footer are set before the request, and both result
                // paths clear them.
                this.loading = true;
                FragmentPollsEmailListDomainBinding binding1 = this.binding;
                Intrinsics.checkNotNull(binding1);
                RecyclerView recyclerView = binding1.recyclerView;
                // The footer is shown through the adapter, so the progress row sits at the end of
                // the list while the request runs.
                this.adapter.setFooterVisible(recyclerView, true);
                // Requests the current page; only the success path advances it.
                io.reactivex.Single request = ((AttributeVerifierPatternApiClient) this.verifierPatternsApi.getValue()).index(id, this.page).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                // The kind-0 callback becomes the success consumer and the kind-1 callback the
                // error consumer. Each is wrapped in an ActivityEventConsumer, numbered 16 and 17,
                // to fit RxJava's Consumer.
                PollsEmailDomainListCallback onResult = new PollsEmailDomainListCallback(this, 0);
                ActivityEventConsumer successAction = new ActivityEventConsumer(16, onResult);
                PollsEmailDomainListCallback onError = new PollsEmailDomainListCallback(this, 1);
                ActivityEventConsumer errorAction = new ActivityEventConsumer(17, onError);
                // subscribe starts the request. subscribeOn(io) keeps the network call off the
                // main thread, and observeOn(mainThread) delivers both outcomes on the main
                // thread, where views may be changed.
                request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(successAction, errorAction));
            }
        }
        // Without a poll or its id no request is made, so the empty state is set here directly.
        if (this.poll == null || this.poll.getId() == null) {
            updateEmptyState();
        }
    }
}
