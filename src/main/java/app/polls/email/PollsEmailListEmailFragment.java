/*
 * Shows the email verifier values of one poll in a selectable list, and lets the user add
 * addresses through a dialog. onCreateView sets binding. onViewCreated then wires the adapter,
 * layout manager, dividers, paging scroll listener and a selection tracker shared with the
 * adapter. It seeds the list from the poll's first email verifier and finally calls
 * loadVerifierValues. That method requests a page of values on an io thread and delivers both
 * callbacks on the main thread. updateEmptyState switches between the list and a tappable empty
 * view, depending on how many values are held.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks.ActionCoroutine;
import app.callbacks.ActivityEventConsumer;
import app.callbacks.PollDialogClickListener;
import callbacks.CancelClickListener;
import styling.ButtonStyler;
import adapter.AttributeAdapter;
import adapter.RecyclerViewKeyProvider;
import adapter.SelectionTouchDetector;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.api.AttributeVerifierValueApiClient;
import nl.lornevio.pollie.data.AttributeVerifier;
import nl.lornevio.pollie.data.AttributeVerifierValue;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.FragmentPollsEmailListEmailBinding;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

/**
 * Lists the email verifier values of one poll. The list is filled first from the poll itself, then
 * by paged index requests, and it shares a selection tracker with the adapter.
 */
public final class PollsEmailListEmailFragment extends Fragment {
    public static final int FIRST_PAGE = 0;
    /**
     * Null until onCreateView. Every read goes through Intrinsics.checkNotNull, which throws while
     * it is still null, so any method that touches the views fails at once if it is called too
     * early.
     */
    public FragmentPollsEmailListEmailBinding binding;
    /**
     * Set to true before each index request is sent.
     */
    public boolean loading;
    /**
     * Null until onViewCreated assigns the tracker it builds there.
     */
    public SelectionTracker selectionTracker;
    /**
     * Read by onViewCreated and loadVerifierValues, so it must be set before the view is created
     * for the list to be seeded and fetched. If it is null, nothing is fetched and the empty view
     * is shown instead.
     */
    public Poll poll;
    /**
     * The API client is only built on the first getValue call, which happens in
     * loadVerifierValues, so a fragment that never loads never creates one.
     */
    public final SynchronizedLazyImpl verifierValuesApi = new SynchronizedLazyImpl(AttributeVerifierValueClientProvider.INSTANCE);
    /**
     * Created with kind 1. onViewCreated reads adapter.kind when it hands over the selection
     * tracker.
     */
    public final AttributeAdapter adapter = new AttributeAdapter(1);
    /**
     * Starts empty and is replaced in onViewCreated by the poll's own list object, not a copy of
     * it. updateEmptyState decides visibility from its size alone.
     */
    public List verifierValues = new ArrayList();
    public final ArrayList deletedValues = new ArrayList();
    /**
     * Page number sent with the next index request. It starts at 1, not at FIRST_PAGE.
     */
    public int page = 1;

    /**
     * Sends a request only when both the poll and its id are non-null. A poll with a null id sends
     * nothing and leaves the empty state as it is. Needs binding, so it must run after
     * onCreateView.
     */
    public final void loadVerifierValues() {
        String str;
        Poll poll = this.poll;
        // The poll id is read once into str and then reused as the request's id, so a later change
        // to poll does not alter this request.
        if (poll != null && (str = poll.getId()) != null) {
            this.loading = true;
            FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding = this.binding;
            Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding);
            RecyclerView recyclerView = fragmentPollsEmailListEmailBinding.recyclerView;
            // The adapter footer stays visible while the page is being fetched.
            this.adapter.setFooterVisible(recyclerView, true);
            // The index call for this id and page runs on an io thread, and its result is observed
            // on the main thread so that the callbacks can change views.
            io.reactivex.Single request = ((AttributeVerifierValueApiClient) this.verifierValuesApi.getValue()).index(str, this.page).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // Kind 0 is wrapped and passed first to the subscriber, and kind 1 second. Both hold
            // this fragment.
            PollsEmailAddressListCallback pollsEmailAddressListCallback = new PollsEmailAddressListCallback(this, 0);
            ActivityEventConsumer successConsumer = new ActivityEventConsumer(18, pollsEmailAddressListCallback);
            PollsEmailAddressListCallback pollsEmailAddressListCallback2 = new PollsEmailAddressListCallback(this, 1);
            ActivityEventConsumer errorConsumer = new ActivityEventConsumer(19, pollsEmailAddressListCallback2);
            // ConsumerSingleObserver takes the success consumer first and the error consumer
            // second. Subscribing is what starts the request.
            request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(successConsumer, errorConsumer));
        }
        // With no poll or no poll id, no request is made, so the empty state is set here directly.
        if (this.poll == null || this.poll.getId() == null) {
            updateEmptyState();
        }
    }

    /**
     * Asks for email input in a dialog. It does nothing if the activity is gone or finishing,
     * because a dialog cannot be shown on such a window.
     */
    public final void showEmailDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // The dialog and its views are built on the fragment's context, while the button
            // styling uses the activity checked above.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.separate_emails_button);
            builder.setMessage(R.string.add_email_domain_text);
            EditText editText = new EditText(getContext());
            // The submit listener receives the text field and this fragment, so it can read what
            // was typed when the button is pressed.
            builder.setPositiveButton(R.string.submit, new PollDialogClickListener(editText, this, 3));
            builder.setNegativeButton(R.string.cancel, new CancelClickListener(3));
            LinearLayout linearLayout = new LinearLayout(getContext());
            // The field spans the dialog width and wraps its height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Equal left and right margins both come from the alert_margin dimension.
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.alert_margin);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.alert_margin);
            editText.setLayoutParams(layoutParams);
            editText.setHint(R.string.separate_emails_placeholder);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // The field is at most three lines tall, and longer input scrolls inside it.
            editText.setMaxLines(3);
            linearLayout.addView(editText);
            builder.setView(linearLayout);
            final AlertDialog dialog = builder.create();
            // Focus is requested before show. Together with the soft input mode set below, this
            // has the keyboard up as soon as the dialog appears.
            editText.requestFocus();
            Window window = dialog.getWindow();
            if (window != null) {
                // The keyboard opens together with the dialog.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            // AlertDialog.getButton returns null until the dialog is shown, so the styling below
            // must come after show().
            dialog.show();
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Intrinsics.checkNotNullExpressionValue(positiveButton, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
            ButtonStyler.stylePositive(positiveButton, activity);
            // The positive button is styled twice. styleAccent runs second, so it is applied after
            // stylePositive.
            Button positiveButton2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Intrinsics.checkNotNullExpressionValue(positiveButton2, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
            ButtonStyler.disableButton(positiveButton2, activity);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Intrinsics.checkNotNullExpressionValue(negativeButton, "dialog.getButton(AlertDialog.BUTTON_NEGATIVE)");
            ButtonStyler.styleNegative(negativeButton, activity);
            // The watcher is attached only after the dialog is shown and its buttons are styled.
            // It receives both the dialog and the activity that the styling used.
            editText.addTextChangedListener(new EmailDomainTextWatcher(dialog, activity, 1));
        }
    }

    /**
     * Shows exactly one of the list and the empty view, based only on the size of verifierValues.
     */
    public final void updateEmptyState() {
        // An empty list hides the recycler view with GONE, so it takes no space, and shows the
        // empty view instead. The return keeps the second branch from undoing this.
        if (this.verifierValues.size() == 0) {
            FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding = this.binding;
            Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding);
            fragmentPollsEmailListEmailBinding.recyclerView.setVisibility(View.GONE);
            FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding2 = this.binding;
            Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding2);
            fragmentPollsEmailListEmailBinding2.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding3);
        fragmentPollsEmailListEmailBinding3.recyclerView.setVisibility(View.VISIBLE);
        FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding4);
        fragmentPollsEmailListEmailBinding4.emptyView.setVisibility(View.GONE);
    }

    /**
     * binding is assigned here. Every other method reads it, so none of them may run before this.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // False leaves the root unattached, because the fragment framework adds the returned view
        // to the container itself.
        FragmentPollsEmailListEmailBinding inflate = FragmentPollsEmailListEmailBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = getContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context);
        }
        FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding = this.binding;
        Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding);
        RecyclerView recyclerView = fragmentPollsEmailListEmailBinding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        Context context2 = getContext();
        Context applicationContext = context2 != null ? context2.getApplicationContext() : null;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding2);
        fragmentPollsEmailListEmailBinding2.recyclerView.setLayoutManager(layoutManager);
        Context context3 = getContext();
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context3, DividerItemDecoration.VERTICAL);
        Context context4 = getContext();
        // The divider drawable is only replaced when R.drawable.divider loads. Otherwise the
        // decoration keeps its default drawable.
        Drawable drawable2 = context4 != null ? context4.getDrawable(R.drawable.divider) : null;
        if (drawable2 != null) {
            dividerDecoration.setDrawable(drawable2);
        }
        FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding3);
        fragmentPollsEmailListEmailBinding3.recyclerView.addItemDecoration(dividerDecoration);
        // Receives the same layout manager that was set on the list above.
        LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener(layoutManager, this, 2);
        FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding4);
        fragmentPollsEmailListEmailBinding4.recyclerView.addOnScrollListener(loadMoreScrollListener);
        FragmentPollsEmailListEmailBinding trackerBinding = this.binding;
        Intrinsics.checkNotNull(trackerBinding);
        RecyclerView trackedRecyclerView = trackerBinding.recyclerView;
        FragmentPollsEmailListEmailBinding keyProviderBinding = this.binding;
        Intrinsics.checkNotNull(keyProviderBinding);
        RecyclerView keyProviderRecyclerView = keyProviderBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(keyProviderRecyclerView, "binding.recyclerView");
        // The key provider and the touch detector are both built with kind 1 on this fragment's
        // recycler view.
        RecyclerViewKeyProvider keyProvider = new RecyclerViewKeyProvider(1, keyProviderRecyclerView);
        FragmentPollsEmailListEmailBinding touchDetectorBinding = this.binding;
        Intrinsics.checkNotNull(touchDetectorBinding);
        RecyclerView touchDetectorRecyclerView = touchDetectorBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(touchDetectorRecyclerView, "binding.recyclerView");
        SelectionTouchDetector touchDetector = new SelectionTouchDetector(1, touchDetectorRecyclerView);
        // Built from the same recycler view as the key provider and the touch detector.
        SelectionTracker.Builder trackerBuilder = new SelectionTracker.Builder("selection", trackedRecyclerView, keyProvider, touchDetector, StorageStrategy.createLongStorage());
        // createSelectAnything lets any item be selected, and any number of them at once.
        trackerBuilder.withSelectionPredicate(SelectionPredicates.createSelectAnything());
        SelectionTracker tracker = trackerBuilder.build();
        // The same tracker instance is kept in selectionTracker and given to the adapter.
        this.selectionTracker = tracker;
        AttributeAdapter attributeAdapter = this.adapter;
        // Both branches assign the same field, so the adapter kind does not change the result.
        switch (attributeAdapter.kind) {
            case 0:
                attributeAdapter.selectionTracker = tracker;
                break;
            default:
                attributeAdapter.selectionTracker = tracker;
                break;
        }
        // The observer gets this fragment and kind 2, and it is told about every selection change
        // made through the tracker.
        tracker.addObserver(new EmailListSelectionObserver(this, 2));
        // Seeds the list from the first verifier whose attribute is "email". Any later matching
        // verifiers are ignored.
        Poll poll = this.poll;
        if (poll != null) {
            Iterable attributeVerifiersAttributes = poll.getAttributeVerifiersAttributes();
            if (attributeVerifiersAttributes != null) {
                // The loop stops at the first verifier whose attribute equals "email".
                // Intrinsics.areEqual treats a null attribute as a mismatch instead of throwing.
                Iterator it = attributeVerifiersAttributes.iterator();
                Object match = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((AttributeVerifier) next).getAttributeToVerify(), "email")) {
                        match = next;
                        break;
                    }
                }
                AttributeVerifier attributeVerifier = (AttributeVerifier) match;
                if (attributeVerifier != null) {
                    List<AttributeVerifierValue> attributeVerifierValuesAttributes = attributeVerifier.getAttributeVerifierValuesAttributes();
                    if (attributeVerifierValuesAttributes != null) {
                        // verifierValues now refers to the poll's own list, so the two share one
                        // list object from here on.
                        this.verifierValues = attributeVerifierValuesAttributes;
                        FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding5 = this.binding;
                        Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding5);
                        RecyclerView recyclerView2 = fragmentPollsEmailListEmailBinding5.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
                        this.adapter.setItems(attributeVerifierValuesAttributes, recyclerView2);
                        // updateEmptyState is called here only when values are present. With an
                        // empty list the views keep their current visibility.
                        if (this.verifierValues.size() != 0) {
                            updateEmptyState();
                        }
                    }
                }
            }
        }
        FragmentPollsEmailListEmailBinding fragmentPollsEmailListEmailBinding6 = this.binding;
        Intrinsics.checkNotNull(fragmentPollsEmailListEmailBinding6);
        ScrollView scrollView = fragmentPollsEmailListEmailBinding6.emptyView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.emptyView");
        // Tapping the empty view runs ActionCoroutine for this fragment with kind 6.
        ListenersWithCoroutinesKt.onClick(scrollView, new ActionCoroutine(this, null, 6));
        // Runs last, after binding, the adapter and the seeded items are all set up.
        loadVerifierValues();
    }
}
