/*
 * Lists the votes cast for one answer, which arrives as a serialized extra, under a header with
 * its title, vote count and image. onCreate builds the header, adapter and listeners, then asks
 * for the first page. The scroll listener calls loadVotes near the list's end, and loadVotes uses
 * isLoading and votesBeforeLastPage to refuse parallel or empty-handed requests. Results and
 * errors come back on the main thread through PollsDetailsVotesCallback instances given this
 * activity. Checking votes in the list's multi-choice mode is handled by
 * PollsDetailsVotesActionModeListener.
 */
package nl.lornevio.pollie.activities;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import adapter.MultiTypeAdapter;
import analytics.AnalyticsHolder;
import app.callbacks.ActionCoroutine;
import app.callbacks.ActivityEventConsumer;
import app.callbacks.PollsDetailsVotesActionModeListener;
import app.callbacks.PollsDetailsVotesCallback;
import app.callbacks.VotesApiFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import kotlin.base.SynchronizedLazyImpl;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.api.VotesApiClient;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.ActivityPollsDetailsVotesBinding;
import nl.lornevio.pollie.databinding.HeaderDetailsVoteBinding;
import nl.lornevio.pollie.helper.App;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

/**
 * The votes of one answer, page by page, under a header with the answer. Votes can be selected and
 * deleted; the answer's image opens in the viewer.
 */
public final class PollsDetailsVotesActivity extends AppCompatActivity {
    public ActivityPollsDetailsVotesBinding binding;
    public HeaderDetailsVoteBinding headerDetailsVoteBinding;
    public FrameLayout progressOverlay;
    public Poll poll;
    /**
     * Created on the first getValue through VotesApiFactory, under a lock, and reused for every
     * page.
     */
    public final SynchronizedLazyImpl votesApi = new SynchronizedLazyImpl(VotesApiFactory.INSTANCE);
    public MultiTypeAdapter votesAdapter;
    /** The next page of votes to load. */
    public int page = 1;
    public boolean isLoading;
    /** The running delete request. */
    public Object deleteRequest;
    private Answer answer;
    /**
     * Votes loaded so far. loadVotes compares its size with votesBeforeLastPage to tell whether
     * the last page added anything.
     */
    private final List votes = new ArrayList();
    /**
     * The size of votes when the last request started. It begins at -1, so the first call, with 0
     * votes, goes ahead.
     */
    private int votesBeforeLastPage = -1;

    public Answer getAnswer() {
        return answer;
    }

    public List getVotes() {
        return votes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPollsDetailsVotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The poll comes from App.currentPoll, not from the intent, and is handed to the adapter
        // below.
        poll = App.currentPoll;
        // The intent must carry the Answer under "answer", because the title, the header and every
        // request below read it.
        answer = (Answer) getIntent().getSerializableExtra("answer");
        progressOverlay = binding.progressOverlayInclude.progressOverlay;
        setTitle(answer.getTitle());

        headerDetailsVoteBinding = HeaderDetailsVoteBinding.inflate(getLayoutInflater(), binding.listView, false);
        headerDetailsVoteBinding.answerTitle.setText(answer.getTitle());
        showNumberOfVotes(answer);
        // The answer's image as the details list shows it; the viewer takes it from here.
        String gif = answer.getTenorAttributes() != null ? answer.getTenorAttributes().getUrl()
                : answer.getGiphyAttributes() != null ? "https://media1.giphy.com/media/" + answer.getGiphyAttributes().getGiphyId() + "/giphy.gif" : null;
        // Images are chosen in this order: the uploaded image, then Unsplash's big version, both
        // loaded through Picasso. Failing those, a Tenor or Giphy GIF loads through Glide, Tenor
        // first, with Giphy's address built from its id. With none of these, the image view is
        // hidden.
        if (answer.getImage() != null || answer.getUnsplashAttributes() != null) {
            Picasso.get().load(answer.getImage() != null ? answer.getImage() : answer.getUnsplashAttributes().bigUrl()).into(headerDetailsVoteBinding.imageView);
        } else if (gif != null) {
            com.bumptech.glide.Glide.with(this).asGif().load(gif).into(headerDetailsVoteBinding.imageView);
        } else {
            headerDetailsVoteBinding.imageView.setVisibility(View.GONE);
        }
        ListenersWithCoroutinesKt.onClick(headerDetailsVoteBinding.imageView, new ActionCoroutine(this, null, 1));
        // The header is added with isSelectable false, so the multi-choice mode cannot check it,
        // though it still takes list position 0.
        binding.listView.addHeaderView(headerDetailsVoteBinding.getRoot(), null, false);

        votesAdapter = new MultiTypeAdapter(poll, new ArrayList<>());
        binding.listView.setAdapter(votesAdapter);
        // A long press starts an action mode in which several votes can be checked.
        binding.listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        binding.listView.setMultiChoiceModeListener(new PollsDetailsVotesActionModeListener(this));
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
                // ListView's count includes the header. For example, with 31 rows, first visible
                // 20 and 7 visible, 27 >= 26, so a load is asked for. onScroll also fires on
                // layout, and loadVotes' guard absorbs the extra calls.
                if (firstVisible + visibleCount >= totalCount - 5) {
                    loadVotes();
                }
            }
        });
        // The first page is asked for without waiting for a scroll.
        loadVotes();
    }

    /** The header's count of the answer's votes. */
    public void showNumberOfVotes(Answer answer) {
        // A null count shows as 0. The plural form is chosen by count, and the same number fills
        // the text.
        int count = answer.getNumberOfVotes() == null ? 0 : answer.getNumberOfVotes().intValue();
        headerDetailsVoteBinding.answerResult.setText(getResources().getQuantityString(R.plurals.votes, count, count));
    }

    /** Loads the next page, unless one is on its way or the last one added nothing. */
    public void loadVotes() {
        // The first call sees -1 against 0 and starts. If that page adds 25 votes, 0 != 25 and the
        // next call goes on. A page that adds none leaves 25 == 25, and no further page is asked
        // for while the count stays the same. Without an answer id there is nothing to ask for.
        if (isLoading || votesBeforeLastPage == votes.size() || answer.getId() == null) {
            return;
        }
        // Both fields are set before the request, so a scroll during it cannot start a second one.
        isLoading = true;
        votesBeforeLastPage = votes.size();
        ((VotesApiClient) votesApi.getValue()).getVotes(answer.getId(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver(new ActivityEventConsumer(14, new PollsDetailsVotesCallback(this, 1)),
                        new ActivityEventConsumer(15, new PollsDetailsVotesCallback(this, 2))));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen instead of navigating to a parent.
        finish();
        return true;
    }
}
