/*
 * Fills a ListView from App.redirectPolls and refreshes it from the API. A MultiTypeAdapter is
 * attached in onCreate with the current shared list and a PollsNextPollCallback listener.
 * loadRedirectPolls asks the lazily held PollsApiClient for redirect polls on an IO thread and
 * delivers the outcome on the main thread to two more PollsNextPollCallback instances. Those
 * callbacks, built with this activity, decide what is done with the response. onActivityResult
 * calls the same load again.
 */
package nl.lornevio.pollie.activities;

import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.ActionCoroutine;
import app.callbacks.ActivityEventConsumer;
import app.callbacks.PollsApiFactory;
import app.callbacks.PollsNextPollCallback;
import app.ui.AppDependencies;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import adapter.MultiTypeAdapter;

import androidx.appcompat.app.ActionBar;
import java.io.Serializable;

import nl.lornevio.pollie.api.PollsApiClient;
import nl.lornevio.pollie.databinding.ActivityPollsNextPollBinding;
import nl.lornevio.pollie.helper.App;


import kotlin.base.SynchronizedLazyImpl;
import io.reactivex.Single;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;
/**
 * Lists App.redirectPolls and loads redirect polls from the API at start, and again whenever request 1
 * returns RESULT_OK.
 */
public final class PollsNextPollActivity extends AppCompatActivity implements Serializable {
    public static final int DEFAULT_STATE;
    /**
     * Created with the activity and attached in onCreate; until the API request answers, the list
     * shows whatever App.redirectPolls holds at that moment.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(2);
    public final SynchronizedLazyImpl pollsApi;
    public ActivityPollsNextPollBinding binding;

    public PollsNextPollActivity() {
        PollsApiFactory factory = PollsApiFactory.INSTANCE;
        // PollsApiFactory is handed to SynchronizedLazyImpl here. The client itself is read through
        // getValue() each time loadRedirectPolls runs.
        this.pollsApi = new SynchronizedLazyImpl(factory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPollsNextPollBinding inflated = ActivityPollsNextPollBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        FirebaseAnalytics.getInstance(this);
        ListView listView = this.binding.listView;
        MultiTypeAdapter listAdapter = this.adapter;
        listView.setAdapter(listAdapter);
        listAdapter.setItems(App.redirectPolls);
        // Same callback class as the request handlers in loadRedirectPolls, built with 2 here
        // against 0 and 1 there.
        listAdapter.setListener(new PollsNextPollCallback(this, 2));
        this.loadRedirectPolls();
        FloatingActionButton fab = this.binding.fab;
        ListenersWithCoroutinesKt.onClick(fab, new ActionCoroutine(this, null, 3));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        this.finish();
        return false;
    }

    public final void loadRedirectPolls() {
        // subscribeOn moves the network call onto the IO scheduler and observeOn returns the
        // result to the main thread, so the callbacks run on the thread that may touch views.
        Single request = ((PollsApiClient) this.pollsApi.getValue()).getRedirectPolls().subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        PollsNextPollCallback onSuccess = new PollsNextPollCallback(this, 0);
        // Each callback is wrapped in an ActivityEventConsumer with its own first argument, 24 for
        // success and 25 for error. The pair is subscribed through a ConsumerSingleObserver, which
        // for a Single calls exactly one of them once.
        ActivityEventConsumer successConsumer = new ActivityEventConsumer(24, onSuccess);
        PollsNextPollCallback onError = new PollsNextPollCallback(this, 1);
        ActivityEventConsumer errorConsumer = new ActivityEventConsumer(25, onError);
        // Every call subscribes a fresh request, so the start-up load and each reload from
        // onActivityResult each produce their own callback.
        request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(successConsumer, errorConsumer));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK reloads the redirect polls.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    this.loadRedirectPolls();
                }

                if (resultCode == 0) {
                    AppDependencies.getCrashLogger();
                }
            }
        }

    }

    static {
        DEFAULT_STATE = 0;
    }
}
