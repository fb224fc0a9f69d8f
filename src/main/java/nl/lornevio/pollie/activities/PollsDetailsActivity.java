/*
 * Shows one poll's details: a header with the poll's image, title, description, closing date,
 * short link, vote statistics and a horizontal action menu, above a paged list of answer results.
 * onCreate takes the poll from the shared App.currentPoll slot, wires the views and calls
 * reloadPoll, which fetches the poll again and restarts answer paging through loadAnswers. Each
 * network request runs on the io scheduler and delivers its result on the main thread. The pending
 * poll and answer requests are kept in fields so that a newer request can dispose the older one
 * and onDestroy can dispose both. Option-menu actions open the edit screen, duplicate the poll, or
 * show reset and delete confirmation dialogs, and onActivityResult reloads after a child screen
 * reports success.
 */
package nl.lornevio.pollie.activities;

import io.reactivex.schedulers.Schedulers;
import android.view.WindowManager;
import io.reactivex.disposables.Disposable;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;

import app.callbacks.ActivityEventConsumer;
import callbacks.CancelClickListener;
import callbacks.ConfirmClickListener;
import app.callbacks.ConfirmTextWatcher;
import app.callbacks.ExportsApiClientFactory;
import app.callbacks.NextPageScrollListener;
import app.callbacks.AnswersApiProvider;
import app.callbacks.PollsClientProvider;
import app.callbacks.PollsDetailsActions;
import app.callbacks.PollsDetailsCallback;
import callbacks.RefreshListener;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.api.AnswersApiClient;
import nl.lornevio.pollie.api.PollsApiClient;
import nl.lornevio.pollie.data.GiphyData;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.data.TenorData;
import nl.lornevio.pollie.data.UnsplashData;
import nl.lornevio.pollie.databinding.ActivityPollsDetailsBinding;
import nl.lornevio.pollie.databinding.FooterLoaderBinding;
import nl.lornevio.pollie.databinding.HeaderDetailsBinding;
import nl.lornevio.pollie.helper.App;

import adapter.AnswerResultAdapter;
import adapter.MenuAdapter;


import app.ui.AppDependencies;
import app.ui.AnalyticsLogger;
import app.ui.DateTimeFormats;
import app.ui.SpacingItemDecoration;


import kotlin.base.SynchronizedLazyImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import styling.ButtonStyler;
import analytics.AnalyticsHolder;
import analytics.BundleUtils;
import org.jetbrains.anko.AndroidDialogsKt;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

public final class PollsDetailsActivity extends AppCompatActivity {
    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public static final int defaultIndex;
    public ActivityPollsDetailsBinding binding;
    public final AnswerResultAdapter answersAdapter;
    public MenuAdapter menuAdapter;
    /**
     * Stays false and is never read anywhere in this class.
     */
    public boolean exporting;
    /**
     * The export request, if one exists; onStop cancels it.
     */
    public Call exportCall;
    /**
     * The 1-based answer page to request next. The constructor and reloadPoll both set it to 1,
     * and loadAnswers sends it with the poll id.
     */
    public int pageNumber;
    /**
     * The paging cursor. reloadPoll sets it back to null whenever paging restarts.
     */
    public Integer nextCursor;
    /**
     * Answer rows collected so far. reloadPoll replaces it with a new empty list before requesting
     * page 1.
     */
    public ArrayList answers;
    /**
     * The observer of the current poll fetch. reloadPoll disposes it before starting a new fetch,
     * and onDestroy disposes it.
     */
    public Disposable pollDisposable;
    /**
     * The observer of the current answers page request. loadAnswers disposes it before each new
     * request, so only the latest page's callbacks can run.
     */
    public ConsumerSingleObserver answersDisposable;
    public HeaderDetailsBinding headerBinding;
    public FooterLoaderBinding footerBinding;
    public Poll poll;
    public FrameLayout progressOverlay;
    /**
     * Becomes true after the edit screen returns RESULT_OK. onSupportNavigateUp reads it to decide
     * whether to report result code 4 to the caller.
     */
    public boolean pollEdited;
    public boolean menuEnabled;
    public boolean initialized;
    /**
     * Each of these lazies creates its API client from the given provider on the first getValue
     * call and returns the same value after that. Initialization is synchronized, so concurrent
     * first calls still create only one value per lazy.
     */
    public final SynchronizedLazyImpl pollsApi = new SynchronizedLazyImpl(PollsClientProvider.INSTANCE);
    public final SynchronizedLazyImpl answersApi = new SynchronizedLazyImpl(AnswersApiProvider.INSTANCE);
    public final SynchronizedLazyImpl exportsApi = new SynchronizedLazyImpl(ExportsApiClientFactory.INSTANCE);
    public final SynchronizedLazyImpl resetApi = new SynchronizedLazyImpl(PollsClientProvider.INSTANCE);
    public final SynchronizedLazyImpl duplicateApi = new SynchronizedLazyImpl(PollsClientProvider.INSTANCE);


    /**
     * Requests page pageNumber of answers for the current poll, and hands the result or the error
     * to callbacks built around this activity.
     */
    public final void loadAnswers() {
        AppDependencies.getContext();
        // The previous request is disposed even when no new one can be sent, so a stale page
        // cannot arrive after a reload.
        ConsumerSingleObserver observer = this.answersDisposable;
        if (observer != null) {
            observer.dispose();
        }

        Poll currentPoll = this.poll;
        // If there is no poll or no poll id, nothing is requested, and answersDisposable keeps the
        // already-disposed observer.
        if (currentPoll != null) {
            String pollId = currentPoll.getId();
            if (pollId != null) {
                Single chain = ((AnswersApiClient) this.answersApi.getValue()).getAnswers(pollId, this.pageNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
                PollsDetailsCallback onSuccess = new PollsDetailsCallback(this, 10);
                ActivityEventConsumer successConsumer = new ActivityEventConsumer(6, onSuccess);
                PollsDetailsCallback onError = new PollsDetailsCallback(this, 11);
                ActivityEventConsumer errorConsumer = new ActivityEventConsumer(7, onError);
                // The observer is stored before the next call can replace it, which lets a later
                // loadAnswers or onDestroy cancel this request.
                ConsumerSingleObserver answersObserver = new ConsumerSingleObserver(successConsumer, errorConsumer);
                chain.subscribe(answersObserver);
                this.answersDisposable = answersObserver;
            }
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MenuAdapter adapter;
        // For request 13 only a successful result triggers a reload.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            this.reloadPoll();
        }

        // Request 4 is the edit screen started from onOptionsItemSelected. The menu is refreshed
        // whatever the result, and only RESULT_OK reloads the poll and marks it as edited.
        if (requestCode == 4) {
            adapter = this.menuAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            if (resultCode == RESULT_OK) {
                this.reloadPoll();
                this.pollEdited = true;
            }
        }

        // For request 16, only a successful result refreshes the menu adapter. The poll itself is
        // not reloaded.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            adapter = this.menuAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPollsDetailsBinding binding = ActivityPollsDetailsBinding.inflate(this.getLayoutInflater());
        this.binding = binding;

        setContentView(binding.getRoot());

        binding = this.binding;

        // The overlay is captured here because reloadPoll at the end of onCreate, and the
        // duplicate action, both pass it to the overlay helper.
        FrameLayout progressOverlay = binding.progressOverlayInclude.progressOverlay;
        this.progressOverlay = progressOverlay;

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The poll comes from the process-wide App.currentPoll slot. finish() does not end this
        // method, so the rest of setup still runs, and the later poll accesses check for null.
        this.poll = App.currentPoll;
        if (this.poll == null) {
            this.finish();
        }

        // The adapter receives the poll so it can render answer rows against it.
        this.answersAdapter.poll = this.poll;

        binding = this.binding;

        binding.listView.setAdapter(this.answersAdapter);

        LayoutInflater inflater = this.getLayoutInflater();

        binding = this.binding;

        HeaderDetailsBinding headerBinding = HeaderDetailsBinding.inflate(inflater, binding.listView, false);
        this.headerBinding = headerBinding;

        binding = this.binding;

        // The header is added as a non-selectable list item, so it scrolls together with the
        // answers. The footer added below it holds the paging progress bar.
        binding.listView.addHeaderView(headerBinding.getRoot(), null, false);

        inflater = this.getLayoutInflater();

        binding = this.binding;

        FooterLoaderBinding footerBinding = FooterLoaderBinding.inflate(inflater, binding.listView, false);
        this.footerBinding = footerBinding;

        binding = this.binding;
        binding.listView.addFooterView(footerBinding.getRoot(), null, false);

        // The adapter is given the list object that exists at construction time.
        answersAdapter.setAnswers(this.answers);

        answersAdapter.listener = new PollsDetailsCallback(this, 8);

        this.updateHeader();

        Poll currentPoll = this.poll;
        Boolean resultsEnable = null;
        if (currentPoll != null) {
            resultsEnable = currentPoll.getResultsEnabled();
        }

        // The menu adapter is created with the poll's results-enabled flag. This flag is null when
        // there is no poll.
        this.menuAdapter = new MenuAdapter(this, resultsEnable);

        HeaderDetailsBinding headerDetailsBinding = this.headerBinding;

        headerDetailsBinding.menu.setAdapter(this.menuAdapter);

        headerDetailsBinding = this.headerBinding;

        RecyclerView menuView = headerDetailsBinding.menu;

        // Horizontal list of menu actions in the header
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        menuView.setLayoutManager(layoutManager);
        if (this.menuAdapter != null) {
            this.menuAdapter.listener = new PollsDetailsCallback(this, 9);
        }

        headerDetailsBinding = this.headerBinding;

        menuView = headerDetailsBinding.menu;

        int sideMargin = (int)this.getResources().getDimension(R.dimen.item_margin);

        int bottomMargin = (int)this.getResources().getDimension(R.dimen.item_margin);

        int edgeMargin = (int)this.getResources().getDimension(R.dimen.text_margin);

        // The spacing decoration takes item_margin for two of its arguments and text_margin for
        // the last.
        menuView.addItemDecoration(new SpacingItemDecoration(6, sideMargin, bottomMargin, edgeMargin));

        binding = this.binding;

        // Pull-to-refresh is handled by a listener that takes this activity.
        binding.pullToRefresh.setOnRefreshListener(new RefreshListener(this, 0));

        headerDetailsBinding = this.headerBinding;

        TextView pollUrl = headerDetailsBinding.pollUrl;

        // The short URL, the header image and the floating button each get a coroutine click
        // handler built around this activity.
        ListenersWithCoroutinesKt.onClick(pollUrl, new PollsDetailsActions(this, null, 0));

        headerDetailsBinding = this.headerBinding;

        ImageView imageView = headerDetailsBinding.imageView;

        ListenersWithCoroutinesKt.onClick(imageView, new PollsDetailsActions(this, null, 1));

        binding = this.binding;

        FloatingActionButton fab = binding.fab;

        ListenersWithCoroutinesKt.onClick(fab, new PollsDetailsActions(this, null, 2));

        binding = this.binding;

        // Scroll events on the answer list go to a listener that takes this activity, which is
        // where the next page can be triggered.
        binding.listView.setOnScrollListener(new NextPageScrollListener(this, 0));

        // initialized is set before the first reloadPoll, which fetches the poll and starts answer
        // paging from page 1.
        this.initialized = true;
        this.reloadPoll();
    }

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_details, menu);
        return true;
    }

    @Override public final boolean onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            // Menu group 0 is enabled or disabled as a whole from menuEnabled. A caller must
            // invalidate the options menu for a change to show.
            menu.setGroupEnabled(0, this.menuEnabled);
        }

        return true;
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        FrameLayout overlay;
        if (itemId == R.id.actionEdit) {
            String pollId;
            if (this.poll != null) {
                pollId = this.poll.getId();
            } else {
                pollId = null;
            }

            // Editing needs a poll id. The poll is placed in App.currentPoll so that the edit
            // screen can read it, and request code 4 brings the result back to onActivityResult.
            if (pollId != null) {
                Intent intent = new Intent(this, PollsNewActivity.class);
                App.currentPoll = this.poll;
                this.startActivityForResult(intent, 4);
            }

            return true;
        } else if (itemId == R.id.actionDuplicate) {
            overlay = this.progressOverlay;
            // The progress overlay is shown before anything else is checked. If the id is null,
            // requireNonNull below throws after the overlay is visible and the analytics event has
            // been logged.
            com.bumptech.glide.e_2.showProgressOverlay(overlay);

            AnalyticsLogger preferences = AppDependencies.getAnalyticsLogger();

            String id;
            if (this.poll != null) {
                id = this.poll.getId();
            } else {
                id = null;
            }

            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            // The event carries the poll id as poll_id and is logged only when a Firebase instance
            // was stored in onCreate.
            Bundle params = BundleUtils.createBundle(preferences, "poll_id", id);
            if (analytics != null) {
                analytics.logEvent("duplicate_poll", params);
            }

            PollsApiClient client = (PollsApiClient) this.duplicateApi.getValue();

            String pollId = null;
            if (this.poll != null) {
                pollId = this.poll.getId();
            }
            Objects.requireNonNull(pollId);

            // The duplicate request runs off the main thread. Its success and error consumers wrap
            // callbacks built around this activity.
            Single chain = client.duplicates(pollId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
            PollsDetailsCallback onSuccess = new PollsDetailsCallback(this, 4);
            ActivityEventConsumer successConsumer = new ActivityEventConsumer(2, onSuccess);
            PollsDetailsCallback onError = new PollsDetailsCallback(this, 5);
            ActivityEventConsumer errorConsumer = new ActivityEventConsumer(3, onError);
            // This observer is not stored in a field.
            chain.subscribe(new ConsumerSingleObserver(successConsumer, errorConsumer));

            return true;
        } else {
            if (itemId == R.id.actionReset) {
                // A dialog is not built while the activity is finishing, since its window could no
                // longer be shown.
                if (!this.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.reset_all_votes);

                    String text = this.getString(R.string.reset_all_votes_text);

                    Object[] formatArgs = new Object[1];

                    // The localized reset word is wrapped in bold tags and placed into the single
                    // %s-style argument of the message text. Html.fromHtml then renders it in
                    // bold.
                    String resetLabel = "<b>" + this.getString(R.string.reset) + "</b>";

                    formatArgs[0] = resetLabel;

                    String formatted = String.format(text, Arrays.copyOf(formatArgs, 1));

                    // On API 24 and later the flagged variant is used. Older versions only have the
                    // one-argument Html.fromHtml.
                    Spanned message = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(formatted, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(formatted);
                    builder.setMessage(message);

                    // OK goes to a confirm listener built around this activity. Cancel has a
                    // listener that takes no activity.
                    builder.setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, 0));

                    builder.setNegativeButton(android.R.string.cancel, new CancelClickListener(0));

                    // The text field sits inside a LinearLayout so that its left and right alert
                    // margins take effect inside the dialog's custom view.
                    EditText editText = new EditText(this);

                    ViewGroup viewGroup = new LinearLayout(this);

                    // The field fills the dialog width between the alert margins.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = this.getResources().getDimensionPixelSize(R.dimen.alert_margin);
                    layoutParams.rightMargin = this.getResources().getDimensionPixelSize(R.dimen.alert_margin);
                    editText.setLayoutParams(layoutParams);
                    viewGroup.addView(editText);
                    builder.setView(viewGroup);

                    // The dialog is created before it is shown so that its window can be given the
                    // soft-input mode first.
                    final AlertDialog dialog = builder.create();
                    editText.requestFocus();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The keyboard opens with the dialog for the confirmation text.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }

                    dialog.show();

                    // AlertDialog buttons exist only after show(), so styling has to come after
                    // it. The positive button starts disabled.
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonStyler.stylePositive(positiveButton, this);
                    positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonStyler.disableButton(positiveButton, this);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ButtonStyler.styleNegative(negativeButton, this);
                    // The watcher receives both this activity and the dialog, and it sees every
                    // edit to the confirmation field.
                    editText.addTextChangedListener(new ConfirmTextWatcher(this, dialog, 0));
                }

                return true;
            } else if (itemId == R.id.actionDelete) {
                if (!this.isFinishing()) {
                    String deleteMessage = this.getString(R.string.polls_delete_message);
                    PollsDetailsCallback onConfirm = new PollsDetailsCallback(this, 3);

                    String deleteTitle = this.getString(R.string.polls_delete_title);
                    // The alert gets the localized message and title plus a builder callback, and
                    // show() returns the dialog so its buttons can be styled.
                    AlertDialog deleteDialog = AndroidDialogsKt.alert(this, deleteMessage, deleteTitle, onConfirm).show();

                    Button positiveButton = deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE);

                    ButtonStyler.stylePositive(positiveButton, this);

                    Button negativeButton = deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                    ButtonStyler.styleNegative(negativeButton, this);
                }

                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override public final boolean onSupportNavigateUp() {
        Intent resultIntent = new Intent();
        // Result code 4 goes to the caller only if an edit succeeded during this visit. Otherwise
        // no result is set before finishing.
        if (this.pollEdited) {
            this.setResult(4, resultIntent);
        }

        this.finish();
        // false is returned after finish() has already been called.
        return false;
    }

    /**
     * Fetches the poll again and restarts answer paging. For example, after pages 1 to 3 have
     * loaded, a reload sets pageNumber back to 1, drops the cursor, empties the list and requests
     * page 1.
     */
    public final void reloadPoll() {
        Poll currentPoll = this.poll;
        if (currentPoll != null) {
            String id = currentPoll.getId();
            if (id != null) {
                FrameLayout overlay = this.progressOverlay;

                // The overlay is shown and the footer spinner hidden only when a fetch is actually
                // started.
                com.bumptech.glide.e_2.showProgressOverlay(overlay);

                FooterLoaderBinding footerBinding = this.footerBinding;

                footerBinding.progressBar.setVisibility(View.INVISIBLE);

                // Any in-flight poll fetch is disposed, so its callback cannot overwrite the
                // result of this newer fetch.
                Disposable disposable = this.pollDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }

                Single chain = ((PollsApiClient) this.pollsApi.getValue()).getPoll(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
                PollsDetailsCallback onSuccess = new PollsDetailsCallback(this, 6);
                ActivityEventConsumer successConsumer = new ActivityEventConsumer(4, onSuccess);
                PollsDetailsCallback onError = new PollsDetailsCallback(this, 7);
                ActivityEventConsumer errorConsumer = new ActivityEventConsumer(5, onError);
                // The observer is kept in pollDisposable so that the next reload or onDestroy can
                // dispose it.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(successConsumer, errorConsumer);
                chain.subscribe(observer);

                this.pollDisposable = observer;
            }
        }

        // Paging resets even when the poll or its id is null. In that case loadAnswers disposes
        // any pending answers request and sends nothing.
        this.pageNumber = 1;
        this.nextCursor = null;
        this.answers = new ArrayList();
        this.loadAnswers();
    }

    /**
     * Rebuilds every header field from the current poll, and is safe to call with a null poll.
     */
    public final void updateHeader() {
        TenorData tenorAttributes = this.poll != null ? this.poll.getTenorAttributes() : null;

        GiphyData giphyAttributes = this.poll != null ? this.poll.getGiphyAttributes() : null;

        UnsplashData unsplashAttributes = this.poll != null ? this.poll.getUnsplashAttributes() : null;

        RequestCreator request;
        // Image sources are tried in a fixed order: the poll's own image first, then Tenor, Giphy
        // and Unsplash. With none of these, the image view is hidden.
        if ((this.poll != null ? this.poll.getImage() : null) == null) {
            com.bumptech.glide.RequestBuilder gifRequest;
            if (tenorAttributes != null) {
                HeaderDetailsBinding header = this.headerBinding;

                header.imageView.setVisibility(View.VISIBLE);

                Context context = this.getApplicationContext();

                // Animated sources load through Glide as GIFs using the application context, so
                // the request is bound to the application rather than to this activity.
                gifRequest = com.bumptech.glide.Glide.with(context).asGif().load(tenorAttributes.getUrl());

                header = this.headerBinding;

                gifRequest.into(header.imageView);
            } else if (giphyAttributes != null) {
                HeaderDetailsBinding header = this.headerBinding;

                header.imageView.setVisibility(View.VISIBLE);

                // The Giphy URL is built from the Giphy id, placed between the fixed media path
                // and the /giphy.gif file name.
                StringBuilder giphyUrl = new StringBuilder();
                giphyUrl.append("https://media1.giphy.com/media/");
                giphyUrl.append(giphyAttributes.getGiphyId());
                giphyUrl.append("/giphy.gif");

                String url = giphyUrl.toString();

                Context context = this.getApplicationContext();

                gifRequest = com.bumptech.glide.Glide.with(context).asGif().load(url);

                header = this.headerBinding;

                gifRequest.into(header.imageView);
            } else if (unsplashAttributes != null) {
                HeaderDetailsBinding header = this.headerBinding;

                header.imageView.setVisibility(View.VISIBLE);

                Picasso imageLoader = Picasso.get();

                request = imageLoader.load(unsplashAttributes.bigUrl());
                String bigCacheKey = unsplashAttributes.getBigCacheKey();
                // A stable key makes Picasso cache the image under this key rather than under its
                // URL, so the same image is reused even if the URL string changes.
                request.stableKey(bigCacheKey);

                header = this.headerBinding;

                request.into(header.imageView, null);
            } else {
                HeaderDetailsBinding header = this.headerBinding;

                header.imageView.setVisibility(View.GONE);
            }
        } else {
            HeaderDetailsBinding header = this.headerBinding;

            header.imageView.setVisibility(View.VISIBLE);

            Picasso imageLoader = Picasso.get();

            request = imageLoader.load(this.poll != null ? this.poll.getImage() : null);
            String cacheKey;
            if (this.poll != null) {
                cacheKey = this.poll.getId();
            } else {
                cacheKey = null;
            }

            // The poll's own image is cached under the poll id. requireNonNull throws if that id
            // is null.
            Objects.requireNonNull(cacheKey);

            request.stableKey(cacheKey);

            header = this.headerBinding;

            request.into(header.imageView, null);
        }

        TextView textView = this.headerBinding.pollTitle;

        textView.setText(this.poll != null ? this.poll.getTitle() : null);

        boolean descriptionShown = false;
        String description = this.poll != null ? this.poll.getDescription() : null;

        // The description is shown only when it is non-null and not empty. In every other case the
        // flag stays false and the view is hidden.
        if (description != null) {
            String currentDescription = this.poll != null ? this.poll.getDescription() : null;
            if (!"".equals(currentDescription)) {
                HeaderDetailsBinding header = this.headerBinding;

                textView = header.pollDescription;
                String descriptionText = this.poll != null ? this.poll.getDescription() : null;

                textView.setText(descriptionText);

                header = this.headerBinding;

                header.pollDescription.setVisibility(View.VISIBLE);
                descriptionShown = true;
            }
        }

        if (!descriptionShown) {
            HeaderDetailsBinding header = this.headerBinding;

            header.pollDescription.setVisibility(View.GONE);
        }

        // When a closing date exists, it is formatted by DateTimeFormats and placed into the
        // voting_closes_at template. When there is none, the date line is hidden.
        if ((this.poll != null ? this.poll.getVotingClosesAt() : null) != null) {
            HeaderDetailsBinding header = this.headerBinding;

            textView = header.pollDate;

            String closesAtFormat = this.getString(R.string.voting_closes_at);

            Object[] formatArgs = new Object[1];
            Date votingClosesAt = this.poll != null ? this.poll.getVotingClosesAt() : null;

            Objects.requireNonNull(votingClosesAt);

            String formattedDate = DateTimeFormats.formatDateTime(votingClosesAt);

            formatArgs[0] = formattedDate;

            String closesAtText = String.format(closesAtFormat, Arrays.copyOf(formatArgs, 1));

            textView.setText(closesAtText);

            header = this.headerBinding;

            header.pollDate.setVisibility(View.VISIBLE);
        } else {
            HeaderDetailsBinding header = this.headerBinding;

            header.pollDate.setVisibility(View.GONE);
        }

        textView = this.headerBinding.pollUrl;
        textView.setText(this.poll != null ? this.poll.getShortenedUrl() : null);

        // The statistics start empty. With 12 votes, the plural resource for quantity 12 is picked
        // and formatted with 12.
        String stats = "";
        if (this.poll != null) {
            Number numberOfVotes = this.poll.getNumberOfVotes();
            if (numberOfVotes != null) {
                int votes = numberOfVotes.intValue();

                String votesText = this.getResources().getQuantityString(R.plurals.votes, votes, new Object[]{votes});

                votesText = stats + votesText;

                stats = votesText;
            }
        }

        // For multiple-vote polls, the separator and the people-voted count are appended. If the
        // vote count was null, the text begins with the separator.
        boolean multipleVotes = this.poll != null && this.poll.getMultipleVotes();

        StringBuilder statsBuilder;
        if (multipleVotes) {
            if (this.poll != null) {
                Number numberOfPeopleVoted = this.poll.getNumberOfPeopleVoted();
                if (numberOfPeopleVoted != null) {
                    int usersVoted = numberOfPeopleVoted.intValue();
                    statsBuilder = new StringBuilder(stats);
                    statsBuilder.append(com.bumptech.glide.e_2.separator());
                    String peopleVotedText = this.getResources().getQuantityString(R.plurals.people_voted, usersVoted, new Object[]{usersVoted});
                    statsBuilder.append(peopleVotedText);
                    stats = statsBuilder.toString();
                }
            }
        }

        HeaderDetailsBinding header = this.headerBinding;

        header.pollStatistics.setText(stats);

        // The menu adapter is notified last so that its items reflect the freshly updated poll.
        MenuAdapter adapter = this.menuAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /** Poll and answer requests still pending when the screen goes report to no view. */
    @Override public final void onDestroy() {
        super.onDestroy();
        if (this.pollDisposable != null) {
            this.pollDisposable.dispose();
        }
        if (this.answersDisposable != null) {
            this.answersDisposable.dispose();
        }
    }

    @Override public final void onStop() {
        super.onStop();
        // Cancels exportCall on stop. Pending requests held in pollDisposable and
        // answersDisposable are not touched here.
        Call subscription = this.exportCall;
        if (subscription != null) {
            subscription.cancel();
        }

    }

    static {
        // The only assignment of defaultIndex.
        defaultIndex = 0;
    }

    /**
     * The answer adapter is final and is created here, before onCreate attaches it. Paging starts
     * at page 1 with an empty answer list.
     */
    public PollsDetailsActivity() {
        this.answersAdapter = new AnswerResultAdapter();
        this.pageNumber = 1;
        this.answers = new ArrayList();
    }
}
