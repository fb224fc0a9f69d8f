/*
 * GIF picker backed by Tenor's API through its own Retrofit client. Typing calls search, which
 * resets the paging state and loads a first page. Scrolling near the end calls loadMore, which
 * loads the page named by next. Each response reaches onGifsLoaded through TenorCallback, which
 * appends to gifs and gives the adapter a fresh copy. The loading flag keeps loadMore from
 * starting a second request while one runs.
 */
package nl.lornevio.pollie.activities;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adapter.MessageAdapter;
import app.callbacks.ActivityEventConsumer;
import app.callbacks.TenorCallback;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.api.TenorApiClient;
import nl.lornevio.pollie.data.TenorResponse;
import nl.lornevio.pollie.databinding.ActivityTenorBinding;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Searches Tenor's GIFs, or shows the featured ones while the search is empty, in a grid that
 * loads more as it scrolls. A tapped GIF goes back as "TENOR_GIF".
 */
public final class TenorActivity extends AppCompatActivity {
    /**
     * The number of GIFs asked for in each request, featured or searched.
     */
    private static final int PAGE_SIZE = 20;
    public ActivityTenorBinding binding;
    public final MessageAdapter adapter = new MessageAdapter(1);
    /**
     * Every GIF of the current query across all pages. search empties it.
     */
    public final List gifs = new ArrayList();
    public boolean loading;
    public String query = "";
    /**
     * Tenor's position token for the following page. It is null before the first answer, and a
     * null or empty token stops loadMore.
     */
    public String next;
    private TenorApiClient client;

    /** Adds a page of GIFs to the grid; the next page starts where this one ends. */
    public static void onGifsLoaded(TenorActivity activity, TenorResponse response) {
        activity.loading = false;
        activity.next = response.getNext();
        activity.gifs.addAll(response.getResults());
        activity.adapter.updateFooter(activity.binding.tenorPickerRecyclerView, false);
        activity.adapter.setItems(new ArrayList(activity.gifs), activity.binding.tenorPickerRecyclerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTenorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Separate from the app's API Retrofit and pointed at Tenor's base URL. snake_case JSON
        // keys fill camelCase fields.
        client = new Retrofit.Builder()
                .baseUrl(getString(R.string.tenor_base_url))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TenorApiClient.class);

        adapter.listener = new TenorCallback(this, 0);
        RecyclerView grid = binding.tenorPickerRecyclerView;
        // Two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        grid.setLayoutManager(layoutManager);
        grid.setAdapter(adapter);
        grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires only while scrolling down and within four items of the end. For example,
                // with 20 GIFs and last visible position 16, 16 >= 16 calls loadMore.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= gifs.size() - 4) {
                    loadMore();
                }
            }
        });
        binding.tenorPickerBackImageView.setOnClickListener(view -> finish());

        String initialQuery = getIntent().getStringExtra("EXTRA_QUERY");
        // The text is set before the watcher is added, so it starts no search. The explicit search
        // call below runs once instead.
        binding.tenorPickerEditText.setText(initialQuery == null ? "" : initialQuery);
        binding.tenorPickerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable text) {
                // Every edit starts a fresh search at once with the trimmed text.
                search(text.toString().trim());
            }
        });
        search(initialQuery == null ? "" : initialQuery.trim());
    }

    /** Starts over with the GIFs for the query; an empty query shows the featured ones. */
    public void search(String query) {
        // next is cleared so load asks for the first page. loading is cleared so this search goes
        // ahead even while an earlier page is still on its way.
        this.query = query;
        this.next = null;
        this.gifs.clear();
        this.loading = false;
        load();
    }

    public void loadMore() {
        // Does nothing while a page loads, before the first answer, or after the last page.
        if (!loading && next != null && !next.isEmpty()) {
            load();
        }
    }

    private void load() {
        loading = true;
        // The footer shows while the request runs, and onGifsLoaded hides it.
        adapter.updateFooter(binding.tenorPickerRecyclerView, true);
        String key = getString(R.string.tenor_api_key);
        // The locale as Java prints it, such as en_US.
        String locale = Locale.getDefault().toString();
        // An empty query asks for featured GIFs. next is null for a first page.
        Single<TenorResponse> request = query.isEmpty()
                ? client.featuredGifs(key, PAGE_SIZE, "gif,tinygif", locale, next)
                : client.searchGifs(query, key, PAGE_SIZE, "gif,tinygif", locale, next);
        // The success kind differs between featured and search results, and both send errors to
        // kind 2.
        int success = query.isEmpty() ? 3 : 1;
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver(new ActivityEventConsumer(11, new TenorCallback(this, success)),
                        new ActivityEventConsumer(11, new TenorCallback(this, 2))));
    }
}
