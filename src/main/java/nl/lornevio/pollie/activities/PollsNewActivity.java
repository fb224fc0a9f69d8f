/*
 * Lets the user build a new poll or edit an existing one: the question, a reorderable list of
 * answers, voting options, a closing date and one picture per poll or per answer. onCreate reads
 * the poll from the static App.currentPoll and fills the form from it, or creates a fresh poll if
 * none was set. Other screens are opened with request codes and hand the poll back through
 * App.currentPoll. onActivityResult picks up the edited poll, or the chosen Unsplash photo or
 * Tenor GIF. A chosen picture goes to the poll when selectedAnswerIndex is -1 and to that answer
 * otherwise. The clear methods remove older media so that only one picture source stays active.
 */
package nl.lornevio.pollie.activities;

import io.reactivex.schedulers.Schedulers;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.skydoves.balloon.Balloon;
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto;
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhotoTag;
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import adapter.AdapterObserver;
import adapter.AnswerAdapter;

import analytics.AnalyticsHolder;

import androidx.appcompat.app.ActionBar;

import styling.ButtonStyler;

import app.callbacks.PollsNewCallback;
import app.callbacks.DateSetListener;
import app.callbacks.AnswerOptionsMenu;
import app.callbacks.PollsClientProvider;
import app.callbacks.PollsNewActionLambda;
import app.callbacks.ActivityEventConsumer;
import app.callbacks.VotingClosesAtCancelListener;
import app.callbacks.AnswerReorderCallback;
import app.callbacks.PollsNewProgressCallback;
import app.callbacks.PollsNewProgressListener;
import app.callbacks.ActionContinuation;
import app.callbacks.PollsNewImageHandler;
import app.callbacks.PollsDialogAction;
import app.callbacks.PollsNewDateSetListener;

import kotlin.collections.CollectionsKt;

import nl.lornevio.pollie.BuildConfig;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.DateTimeFormats;

import kotlin.base.SynchronizedLazyImpl;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Ref;


import io.reactivex.Single;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.api.PollsApiClient;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.GiphyData;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.data.PollWrapper;
import nl.lornevio.pollie.data.TenorData;
import nl.lornevio.pollie.data.TenorGifData;
import nl.lornevio.pollie.data.UnsplashData;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;
import nl.lornevio.pollie.helper.App;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

/**
 * All fields are public so that the callback classes constructed with this activity can read and
 * change the editing state directly.
 */
public final class PollsNewActivity extends AppCompatActivity implements Serializable {
    public static final int defaultIndex = 0;

    public ActivityPollsNewBinding binding;
    public FrameLayout progressOverlay;
    /**
     * Last position given to an answer. newAnswer increments it before use, so a fresh screen's
     * first answer gets position 1. onCreate raises it past the positions of an edited poll's
     * answers.
     */
    public int answerPositionCounter;
    /**
     * Preview of a picked gallery image. clearImage(null) resets it and imagePath together with
     * the poll's own image fields.
     */
    public Bitmap previewBitmap;
    public String imagePath;
    /**
     * Poll being edited. onCreate takes it from App.currentPoll or creates a new one, so it is
     * non-null after onCreate, although most methods still check it.
     */
    public Poll poll;
    public Balloon tooltipBalloon;
    /**
     * These three hold App.currentPoll as returned by the preview (code 12), settings (21) and
     * required-details (20) screens. They are replaced only when the result carries an Intent.
     * onCreate seeds all three with the starting poll.
     */
    public Poll pollFromPreviewResult;
    public Poll pollFromSettingsResult;
    public Poll pollFromRequiredDetailsResult;
    /**
     * Poll-level media records loaded in onCreate from an edited poll. The poll-level clear
     * methods flag them for destruction and put them back on the poll, so they stay null for a new
     * poll.
     */
    public TenorData pollTenorData;
    public GiphyData pollGiphyData;
    public UnsplashData pollUnsplashData;
    /**
     * Created once, on the first getValue() call, from PollsClientProvider. createPoll casts it to
     * PollsApiClient.
     */
    public final SynchronizedLazyImpl apiClient;
    /**
     * Sentinel for "no limit" on the maximum number of votes. When an edited poll stores exactly
     * 999999, onCreate leaves the field empty instead of showing the number.
     */
    public final int unlimitedVotes;
    /**
     * The adapter receives this same list through setAnswers. Indices into it are the positions
     * that the clear methods and selectedAnswerIndex use.
     */
    public final ArrayList<Answer> answers;
    public final ArrayList<Answer> removedAnswers;
    public final AnswerAdapter answersAdapter;
    /**
     * Starts at the current moment, then holds the chosen closing time. It seeds the closing-date
     * picker, and applyVotingClosesAt copies it onto the poll.
     */
    public final Calendar votingClosesCalendar;
    /**
     * Fallback start date for showAnswerDatePicker when an answer has neither a date nor a title
     * that parses as one.
     */
    public Date selectedDate;
    /**
     * Target of the next picked picture. -1 means the poll itself, and any other value is an index
     * into answers. onActivityResult and the search openers ignore an index at or past the list's
     * end.
     */
    public int selectedAnswerIndex;
    /**
     * Both launchers are registered in the constructor. AndroidX requires
     * registerForActivityResult to run before the activity reaches STARTED. The handlers differ
     * only in the mode number, 1 for the poll image and 2 for an answer image.
     */
    public final ActivityResultLauncher pickImageFromGallery;
    public final ActivityResultLauncher pickAnswerImageFromGallery;

    public PollsNewActivity() {
        apiClient = new SynchronizedLazyImpl(PollsClientProvider.INSTANCE);
        unlimitedVotes = 999999;
        answers = new ArrayList<>();
        removedAnswers = new ArrayList<>();
        answersAdapter = new AnswerAdapter();
        // Calendar.getInstance() uses the default time zone and locale, so closing times are
        // picked in local time.
        votingClosesCalendar = Calendar.getInstance();
        selectedDate = new Date();
        // Starts at -1, so a picker opened before any answer is chosen targets the poll.
        selectedAnswerIndex = -1;
        ActivityResultContracts.GetContent imageContract = new ActivityResultContracts.GetContent();
        pickImageFromGallery = registerForActivityResult(imageContract, new PollsNewImageHandler(this, 1));
        ActivityResultContracts.GetContent answerImageContract = new ActivityResultContracts.GetContent();
        pickAnswerImageFromGallery = registerForActivityResult(answerImageContract, new PollsNewImageHandler(this, 2));
    }

    /**
     * Static so that click callbacks can call it with the activity. The picker opens on the date
     * already held in votingClosesCalendar, and PollsNewDateSetListener receives the activity so
     * it can update that state.
     */
    public static final void showVotingClosesAtPicker(PollsNewActivity activity) {
        Calendar votingClosesCalendar = activity.votingClosesCalendar;
        DatePickerDialog dialog = new DatePickerDialog(activity, new PollsNewDateSetListener(activity),
                votingClosesCalendar.get(Calendar.YEAR), votingClosesCalendar.get(Calendar.MONTH),
                votingClosesCalendar.get(Calendar.DAY_OF_MONTH));
        // Cancelling goes to VotingClosesAtCancelListener (mode 0), so dismissing the dialog has
        // its own handling apart from picking a date.
        dialog.setOnCancelListener(new VotingClosesAtCancelListener(activity, 0));
        dialog.show();
        // Styling comes after show() because an AlertDialog creates its buttons only when shown,
        // and getButton returns null before that.
        ButtonStyler.styleNegative(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), activity);
        ButtonStyler.stylePositive(dialog.getButton(DialogInterface.BUTTON_POSITIVE), activity);
    }

    /**
     * Opens a date picker for the answer at position. choseTime is passed on to DateSetListener
     * together with the position so the listener can write the result back.
     */
    public static final void showAnswerDatePicker(PollsNewActivity activity, int position, boolean choseTime) {
        // The Calendar is wrapped in a Ref.ObjectRef so that the listener and this method share
        // the same instance. Changes the listener makes are then seen through the reference.
        Ref.ObjectRef calendarRef = new Ref.ObjectRef();
        Calendar calendar = Calendar.getInstance();
        calendarRef.element = calendar;
        // Start-date priority: the answer's stored date, then its title if
        // DateTimeFormats.parseDate can read it, then selectedDate. A title that fails to parse
        // leaves the selectedDate value in place.
        calendar.setTime(activity.selectedDate);
        ArrayList<Answer> answers = activity.answers;
        Date date = answers.get(position).getDate();
        if (date != null) {
            calendar.setTime(date);
        } else {
            Date parsedDate = DateTimeFormats.parseDate(answers.get(position).getTitle());
            if (parsedDate != null) {
                calendar.setTime(parsedDate);
            }
        }
        DateSetListener onDateSetListener = new DateSetListener(calendarRef, choseTime, activity, position);
        DatePickerDialog dialog = new DatePickerDialog(activity, onDateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        ButtonStyler.stylePositive(dialog.getButton(DialogInterface.BUTTON_POSITIVE), activity);
        ButtonStyler.styleNegative(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), activity);
    }

    /**
     * Passes the current poll to PollsNewCustomInputsActivity through the static App.currentPoll
     * instead of the Intent. Request code 20 makes onActivityResult read App.currentPoll back into
     * pollFromRequiredDetailsResult and refresh the label.
     */
    public static final void openCustomInputs(PollsNewActivity activity) {
        Intent intent = new Intent(activity, PollsNewCustomInputsActivity.class);
        App.currentPoll = activity.poll;
        activity.startActivityForResult(intent, 20);
    }

    /**
     * The request runs on Schedulers.io(), and the success and error handlers run on the
     * main thread.
     */
    public final void createPoll(Poll poll) {
        // The poll is wrapped in a PollWrapper before sending. apiClient.getValue() creates the
        // client on first use.
        Single request = ((PollsApiClient) apiClient.getValue()).createPoll(new PollWrapper(poll))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Success and error go through ActivityEventConsumer with codes 20 and 21 and
        // PollsNewCallback modes 0 and 1, so this activity receives both outcomes.
        ActivityEventConsumer onSuccess = new ActivityEventConsumer(20, new PollsNewCallback(this, 0));
        ActivityEventConsumer onError = new ActivityEventConsumer(21, new PollsNewCallback(this, 1));
        request.subscribe(new ConsumerSingleObserver(onSuccess, onError));
    }

    /**
     * Builds an answer with an empty pair of lists and the next position, and leaves every other
     * optional field null. For example, three calls on a fresh screen give positions 1, 2 and 3.
     */
    public final Answer newAnswer(String _destroy, String title, String image) {
        answerPositionCounter++;
        return new Answer(_destroy, title, new ArrayList<>(), new ArrayList<>(), null, answerPositionCounter, null, image,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Shows the required-details summary of the poll returned by that screen, or the plain name
     * string when no such poll is set.
     */
    public final void updateRequiredFromVoterLabel() {
        Poll requiredDetailsPoll = pollFromRequiredDetailsResult;
        if (requiredDetailsPoll != null) {
            binding.requiredFromVoter.setText(requiredDetailsPoll.requiredDetailsLabel(this));
        } else {
            binding.requiredFromVoter.setText(getString(R.string.name));
        }
    }

    /**
     * A null position means the poll, and any other value means the answer at that index. An
     * answer whose media record was loaded from the server keeps that record, flagged with
     * _destroy set to TRUE, instead of dropping it. A record added only in this session is simply
     * nulled.
     */
    public final void clearGiphyAttributes(Integer position) {
        if (position != null) {
            if (answers.get(position).getExistingGiphyData() != null) {
                GiphyData existingGiphyData = answers.get(position).getExistingGiphyData();
                if (existingGiphyData != null) {
                    existingGiphyData.set_destroy(Boolean.TRUE);
                }
                answers.get(position).setGiphyAttributes(answers.get(position).getExistingGiphyData());
            } else {
                answers.get(position).setGiphyAttributes(null);
            }
        } else {
            // At poll level the stored record is flagged and assigned back. If pollGiphyData is
            // null, this sets the poll's Giphy attributes to null.
            if (pollGiphyData != null) {
                pollGiphyData.set_destroy(Boolean.TRUE);
            }
            if (poll != null) {
                poll.setGiphyAttributes(pollGiphyData);
            }
        }
    }

    /**
     * Same null-position convention. For an answer, all image fields are nulled and removeImage is
     * set to TRUE. For the poll, the local preview and path are dropped as well as the poll's
     * image and Base64 data.
     */
    public final void clearImage(Integer position) {
        if (position != null) {
            answers.get(position).setImage(null);
            answers.get(position).setImageBitmapPath(null);
            answers.get(position).setImageBase64(null);
            answers.get(position).setRemoveImage(Boolean.TRUE);
        } else {
            previewBitmap = null;
            imagePath = null;
            if (poll != null) {
                poll.setImage(null);
            }
            if (poll != null) {
                poll.setImageBase64(null);
            }
            if (poll != null) {
                poll.setRemoveImage(Boolean.TRUE);
            }
        }
    }

    /**
     * Same pattern as clearGiphyAttributes, applied to Tenor data: known records are flagged with
     * _destroy, new ones are nulled, and null position targets the poll-level pollTenorData.
     */
    public final void clearTenorAttributes(Integer position) {
        if (position != null) {
            if (answers.get(position).getExistingTenorData() != null) {
                TenorData existingTenorData = answers.get(position).getExistingTenorData();
                if (existingTenorData != null) {
                    existingTenorData.set_destroy(Boolean.TRUE);
                }
                answers.get(position).setTenorAttributes(answers.get(position).getExistingTenorData());
            } else {
                answers.get(position).setTenorAttributes(null);
            }
        } else {
            if (pollTenorData != null) {
                pollTenorData.set_destroy(Boolean.TRUE);
            }
            if (poll != null) {
                poll.setTenorAttributes(pollTenorData);
            }
        }
    }

    /**
     * Same pattern again for Unsplash data, using getExistingUnsplashData for answers and
     * pollUnsplashData for the poll.
     */
    public final void clearUnsplashAttributes(Integer position) {
        if (position != null) {
            if (answers.get(position).getExistingUnsplashData() != null) {
                UnsplashData existingUnsplashData = answers.get(position).getExistingUnsplashData();
                if (existingUnsplashData != null) {
                    existingUnsplashData.set_destroy(Boolean.TRUE);
                }
                answers.get(position).setUnsplashAttributes(answers.get(position).getExistingUnsplashData());
            } else {
                answers.get(position).setUnsplashAttributes(null);
            }
        } else {
            if (pollUnsplashData != null) {
                pollUnsplashData.set_destroy(Boolean.TRUE);
            }
            if (poll != null) {
                poll.setUnsplashAttributes(pollUnsplashData);
            }
        }
    }

    /**
     * A non-empty closing-date field means the user picked a date, so the time from
     * votingClosesCalendar is used. An empty field falls through to a fixed far-future moment,
     * which keeps the poll open. Only one of the two values is ever set.
     */
    public final void applyVotingClosesAt() {
        try {
            if (binding.votingClosesAt.getText() != null
                    && !"".equals(String.valueOf(binding.votingClosesAt.getText()))) {
                if (poll != null) {
                    poll.setVotingClosesAt(votingClosesCalendar.getTime());
                }
                return;
            }
            // The seconds and offset are read too, so the result is midnight of 2500-05-05 in
            // UTC in every time zone.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            if (poll != null) {
                poll.setVotingClosesAt(dateFormat.parse("2500-05-05T00:00:00+0000"));
            }
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    /**
     * Seeds the Tenor search with the poll title when the poll is the target, or with the selected
     * answer's title. An out-of-range index gives an empty query. The result comes back under
     * request code 22.
     */
    public final void openTenorSearch() {
        int index = selectedAnswerIndex;
        String query;
        if (index == -1) {
            query = String.valueOf(binding.pollTitle.getText());
        } else {
            query = index < answers.size() ? answers.get(selectedAnswerIndex).getTitle() : "";
        }
        Intent intent = new Intent(this, TenorActivity.class);
        intent.putExtra("EXTRA_QUERY", query);
        startActivityForResult(intent, 22);
    }

    /**
     * Same query rule as openTenorSearch. Multiple selection is turned off, so at most one photo
     * is expected, and the result comes back under request code 19.
     */
    public final void openUnsplashPicker() {
        int index = selectedAnswerIndex;
        String query;
        if (index == -1) {
            query = String.valueOf(binding.pollTitle.getText());
        } else {
            query = index < answers.size() ? answers.get(selectedAnswerIndex).getTitle() : "";
        }
        Intent intent = new Intent(this, UnsplashPickerActivity.class);
        intent.putExtra("EXTRA_IS_MULTIPLE", false);
        intent.putExtra("EXTRA_QUERY", query);
        startActivityForResult(intent, 19);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The codes are checked in order and each handled code returns early. Codes 12, 20 and 21
        // are handled whatever the resultCode is: a cancelled return with no Intent keeps the old
        // snapshot.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12) {
            if (data != null) {
                pollFromPreviewResult = App.currentPoll;
            }
            return;
        }
        if (requestCode == 20) {
            if (data != null) {
                pollFromRequiredDetailsResult = App.currentPoll;
            }
            // The label is refreshed even when no Intent came back, so it always matches
            // pollFromRequiredDetailsResult.
            updateRequiredFromVoterLabel();
            return;
        }
        if (requestCode == 21) {
            if (data != null) {
                pollFromSettingsResult = App.currentPoll;
            }
            return;
        }
        // A successful code 16 result needs no action here. A non-OK code 16 falls through the
        // checks below and matches none of them.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == 19) {
            List<UnsplashPhoto> unsplashPhotos;
            if (data != null) {
                // Only the first photo is used, and a photo without a raw URL is ignored.
                unsplashPhotos = data.getParcelableArrayListExtra("EXTRA_PHOTOS");
            } else {
                unsplashPhotos = null;
            }
            if (unsplashPhotos != null) {
                UnsplashPhoto unsplashPhoto = unsplashPhotos.isEmpty() ? null : unsplashPhotos.get(0);
                if (unsplashPhoto != null) {
                    String rawUrl = unsplashPhoto.getUrls().getRaw();
                    if (rawUrl != null) {
                        List<UnsplashPhotoTag> tags = unsplashPhoto.getTags();
                        // The tags are joined with ", " and no limit (-1), so the "..." truncation
                        // text never appears. The first constructor argument is an empty string.
                        UnsplashData pollUnsplashData = new UnsplashData("", unsplashPhoto.getId(), rawUrl,
                                unsplashPhoto.getDescription(),
                                tags != null ? CollectionsKt.joinToString(tags, ", ", "", "", -1, "...", PollsDialogAction.TAG_TITLE) : null,
                                unsplashPhoto.getUser().getName(), unsplashPhoto.getUser().getLinks().getHtml(), null);
                        // The poll is the target when the index is -1, and an answer when it is in
                        // range. Any other index drops the photo silently.
                        int index = selectedAnswerIndex;
                        if (index == -1) {
                            // Image, Tenor and Giphy data are cleared first so the Unsplash photo
                            // becomes the only media on the target.
                            clearImage(null);
                            clearTenorAttributes(null);
                            clearGiphyAttributes(null);
                            if (poll != null) {
                                poll.setUnsplashAttributes(pollUnsplashData);
                            }
                            // The progress bar is shown before loading. Picasso loads the small
                            // URL under a stable key so the cache does not depend on the URL's
                            // query. PollsNewProgressListener mode 2 receives the load outcome.
                            binding.imageProgressBar.setVisibility(View.VISIBLE);
                            RequestCreator requestCreator = Picasso.get().load(pollUnsplashData.smallUrl());
                            requestCreator.stableKey(pollUnsplashData.getSmallCacheKey());
                            requestCreator.into(binding.imagePreview, new PollsNewProgressListener(this, 2));
                        } else if (index < answers.size()) {
                            clearImage(selectedAnswerIndex);
                            clearTenorAttributes(selectedAnswerIndex);
                            clearGiphyAttributes(selectedAnswerIndex);
                            answers.get(selectedAnswerIndex).setUnsplashAttributes(pollUnsplashData);
                            // The answer object was changed in place, so the adapter is told to
                            // redraw only that row.
                            answersAdapter.notifyAnswerChanged(selectedAnswerIndex);
                        }
                    }
                }
            }
            return;
        }
        if (resultCode == RESULT_OK && requestCode == 22) {
            Serializable serializableExtra;
            if (data != null) {
                serializableExtra = data.getSerializableExtra("TENOR_GIF");
            } else {
                serializableExtra = null;
            }
            TenorGifData selectedTenorData;
            // Anything other than a TenorGifData, including a missing extra, leaves
            // selectedTenorData null and ignores the result.
            if (serializableExtra instanceof TenorGifData) {
                selectedTenorData = (TenorGifData) serializableExtra;
            } else {
                selectedTenorData = null;
            }
            if (selectedTenorData != null) {
                // Stores the full GIF URL and the tiny GIF URL. The first argument is an empty
                // string, as with Unsplash data.
                TenorData pollTenorData = new TenorData("", selectedTenorData.getId(),
                        selectedTenorData.getMediaFormats().getGif().getUrl(),
                        selectedTenorData.getMediaFormats().getTinygif().getUrl(), null);
                int index = selectedAnswerIndex;
                if (index == -1) {
                    // At poll level only the image and Unsplash data are cleared before the Tenor
                    // data is set. Giphy data is not touched here, unlike in the Unsplash branch.
                    clearImage(null);
                    clearUnsplashAttributes(null);
                    if (poll != null) {
                        poll.setTenorAttributes(pollTenorData);
                    }
                    binding.imageProgressBar.setVisibility(View.VISIBLE);
                    // Glide is bound to the application context rather than the activity, so the
                    // request follows the app's lifecycle. The full GIF is animated in the
                    // preview, and PollsNewProgressCallback mode 2 observes the load.
                    RequestBuilder requestBuilder = Glide.with(getApplicationContext()).asGif()
                            .load(selectedTenorData.getMediaFormats().getGif().getUrl())
                            .listener(new PollsNewProgressCallback(this, 2));
                    requestBuilder.into(binding.imagePreview);
                } else if (index < answers.size()) {
                    // For an answer, the image and Unsplash data are cleared, the Tenor data is
                    // set, and that row is redrawn.
                    clearImage(selectedAnswerIndex);
                    clearUnsplashAttributes(selectedAnswerIndex);
                    answers.get(selectedAnswerIndex).setTenorAttributes(pollTenorData);
                    answersAdapter.notifyAnswerChanged(selectedAnswerIndex);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound views must exist before anything below reads binding, so inflate and
        // setContentView come first.
        binding = ActivityPollsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressOverlay = binding.progressOverlayInclude.progressOverlay;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Stores the analytics instance in a static holder that other classes can read.
        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // All four poll fields start as the same object. Later results from other screens replace
        // only their own snapshot.
        Poll currentPoll = App.currentPoll;
        poll = currentPoll;
        pollFromPreviewResult = currentPoll;
        pollFromRequiredDetailsResult = currentPoll;
        pollFromSettingsResult = currentPoll;
        updateRequiredFromVoterLabel();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Caps both labels at 60% of the screen width. For example, a 1080-pixel-wide screen gives
        // (int)(1080 * 0.6) = 648 pixels.
        int maxWidth = (int) (displayMetrics.widthPixels * 0.6);
        binding.maximumNumberOfVotesText.setMaxWidth(maxWidth);
        binding.votingClosesAtText.setMaxWidth(maxWidth);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(answersAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // AdapterObserver wraps the adapter as the ItemTouchHelper callback, so drag gestures on
        // rows reach answersAdapter.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new AdapterObserver(answersAdapter));
        touchHelper.attachToRecyclerView(binding.recyclerView);

        // A new poll starts with one blank answer, or with three preset answers in screenshot
        // builds. An edited poll gets its answers from the poll further below.
        if (poll == null) {
            if (BuildConfig.CREATE_SCREENSHOTS) {
                answers.add(newAnswer(null, getString(R.string.screenshot_answer_1),
                        getString(R.string.screenshot_answer_image_1)));
                answers.add(newAnswer(null, getString(R.string.screenshot_answer_2),
                        getString(R.string.screenshot_answer_image_2)));
                answers.add(newAnswer(null, getString(R.string.screenshot_answer_3),
                        getString(R.string.screenshot_answer_image_3)));
            } else {
                answers.add(newAnswer(null, null, null));
            }
        }
        // The listener, options menu and reorder callbacks all receive this activity, so answer
        // clicks, menus and moves work on its state.
        answersAdapter.setAnswers(answers);
        answersAdapter.listener = new PollsNewCallback(this, 2);
        answersAdapter.optionsListener = new AnswerOptionsMenu(this);
        answersAdapter.moveListener = new AnswerReorderCallback(this, 0);
        if (BuildConfig.CREATE_SCREENSHOTS) {
            binding.pollTitle.setText(R.string.screenshot_question);
            binding.allowMultipleVotes.setChecked(true);
        }

        // the index passed to each click action selects the handler it runs
        ListenersWithCoroutinesKt.onClick(binding.addAnswer, new PollsNewActionLambda(this, null, 7));
        ListenersWithCoroutinesKt.onClick(binding.fab, new PollsNewActionLambda(this, null, 8));
        ListenersWithCoroutinesKt.onClick(binding.allowMultipleVotes, new PollsNewActionLambda(this, null, 9));
        ListenersWithCoroutinesKt.onClick(binding.maximumNumberOfVotesContainer, new PollsNewActionLambda(this, null, 10));
        ListenersWithCoroutinesKt.onClick(binding.maximumNumberOfVotesText, new PollsNewActionLambda(this, null, 11));
        ListenersWithCoroutinesKt.onClick(binding.requiredFromVoterContainer, new PollsNewActionLambda(this, null, 12));
        ListenersWithCoroutinesKt.onClick(binding.requiredFromVoter, new PollsNewActionLambda(this, null, 13));
        ListenersWithCoroutinesKt.onClick(binding.requiredFromVoterText, new PollsNewActionLambda(this, null, 14));
        ListenersWithCoroutinesKt.onClick(binding.votingClosesAtContainer, new PollsNewActionLambda(this, null, 15));
        ListenersWithCoroutinesKt.onClick(binding.votingClosesAtText, new PollsNewActionLambda(this, null, 2));
        ListenersWithCoroutinesKt.onClick(binding.votingClosesAt, new PollsNewActionLambda(this, null, 3));
        ListenersWithCoroutinesKt.onClick(binding.quiz, new ActionContinuation(this, null, 0));
        ListenersWithCoroutinesKt.onClick(binding.visibilityButton, new PollsNewActionLambda(this, null, 4));
        ListenersWithCoroutinesKt.onClick(binding.moreOptionsButton, new PollsNewActionLambda(this, null, 5));
        ListenersWithCoroutinesKt.onClick(binding.imagePreview, new PollsNewActionLambda(this, null, 6));

        Poll editedPoll = poll;
        if (editedPoll != null) {
            setTitle(getString(R.string.polls_edit_title));
            binding.pollTitle.setText(editedPoll.getTitle());
            binding.pollDescription.setText(editedPoll.getDescription());

            // The counter becomes position + 1 only when a position exceeds it. For positions 1,
            // 2, 3: 1 > 0 sets it to 2, 2 > 2 is false, and 3 > 2 sets it to 4, so the next
            // newAnswer returns position 5.
            for (Answer answer : editedPoll.getAnswersAttributes()) {
                if (answer.getPosition() > answerPositionCounter) {
                    answerPositionCounter = answer.getPosition() + 1;
                }
                // The loaded media is copied into the existing fields. The answer-level clear
                // methods use these to tell records from the server apart from ones picked in this
                // session.
                answer.setExistingTenorData(answer.getTenorAttributes());
                answer.setExistingGiphyData(answer.getGiphyAttributes());
                answer.setExistingUnsplashData(answer.getUnsplashAttributes());
                // Each answer gets the poll's quiz flag so the adapter can show quiz controls per
                // row.
                answer.setQuizModeEnabled(editedPoll.getQuiz());

                answers.add(answer);
            }
            // The list was appended in place, so it is passed to the adapter again to refresh it.
            answersAdapter.setAnswers(answers);

            binding.allowMultipleVotes.setChecked(editedPoll.getMultipleVotes());
            Boolean allowAddingAnswers = editedPoll.getAllowAddingAnswers();
            if (allowAddingAnswers != null) {
                binding.allowAddingAnswers.setChecked(allowAddingAnswers);
            }
            Number maximumNumberOfVotes = editedPoll.getMaximumNumberOfVotes();
            if (maximumNumberOfVotes != null) {
                // Only an exact match with the unlimited sentinel empties the field. Any other
                // value is shown as text.
                if (maximumNumberOfVotes.intValue() == unlimitedVotes) {
                    binding.maximumNumberOfVotes.setText(null);
                } else {
                    binding.maximumNumberOfVotes.setText(String.valueOf(editedPoll.getMaximumNumberOfVotes()));
                }
            }
            // The maximum-votes row is shown only for polls that allow multiple votes.
            if (editedPoll.getMultipleVotes()) {
                binding.maximumNumberOfVotesContainer.setVisibility(View.VISIBLE);
            } else {
                binding.maximumNumberOfVotesContainer.setVisibility(View.GONE);
            }
            if (editedPoll.getVotingClosesAt() != null) {
                Calendar votingClosesAt = Calendar.getInstance();
                votingClosesAt.setTime(editedPoll.getVotingClosesAt());
                binding.votingClosesAt.setText(DateTimeFormats.formatMediumDateTime(votingClosesAt));
                // Both the visible text and the picker calendar are seeded, so reopening the
                // picker starts on the stored date.
                votingClosesCalendar.setTime(editedPoll.getVotingClosesAt());
            }

            Boolean quizMode = editedPoll.getQuiz();
            if (quizMode != null) {
                binding.quiz.setChecked(quizMode);
            }

            TenorData tenorData = editedPoll.getTenorAttributes();
            GiphyData giphyData = editedPoll.getGiphyAttributes();
            UnsplashData unsplashData = editedPoll.getUnsplashAttributes();

            // Preview sources are tried in order: the plain image URL, then Tenor, Giphy and
            // Unsplash data. Media flagged with _destroy is skipped. Only the chosen source is
            // kept in the matching poll-level field for later clearing.
            if (editedPoll.getImage() != null) {
                binding.imageProgressBar.setVisibility(View.VISIBLE);
                RequestCreator requestCreator = Picasso.get().load(editedPoll.getImage());
                // The Picasso cache key is the poll id, so the image is cached per poll whatever
                // its URL.
                requestCreator.stableKey(editedPoll.getId());
                requestCreator.into(binding.imagePreview, new PollsNewProgressListener(this, 0));
            } else if (tenorData != null && !Boolean.TRUE.equals(tenorData.get_destroy())) {
                binding.imageProgressBar.setVisibility(View.VISIBLE);
                pollTenorData = editedPoll.getTenorAttributes();
                RequestBuilder requestBuilder = Glide.with(getApplicationContext()).asGif().load(tenorData.getUrl())
                            .listener(new PollsNewProgressCallback(this, 0));
                requestBuilder.into(binding.imagePreview);
            } else if (giphyData != null && !Boolean.TRUE.equals(giphyData.get_destroy())) {
                binding.imageProgressBar.setVisibility(View.VISIBLE);
                pollGiphyData = editedPoll.getGiphyAttributes();
                // The GIF address is built from the stored Giphy id, and PollsNewProgressCallback
                // mode 1 handles this load.
                RequestBuilder requestBuilder = Glide.with(getApplicationContext()).asGif()
                        .load("https://media1.giphy.com/media/" + giphyData.getGiphyId() + "/giphy.gif")
                            .listener(new PollsNewProgressCallback(this, 1));
                requestBuilder.into(binding.imagePreview);
            } else if (unsplashData != null && !Boolean.TRUE.equals(unsplashData.get_destroy())) {
                binding.imageProgressBar.setVisibility(View.VISIBLE);
                pollUnsplashData = editedPoll.getUnsplashAttributes();
                // An edited poll shows the large Unsplash URL under its big cache key, while a
                // freshly picked photo uses the small one.
                RequestCreator requestCreator = Picasso.get().load(unsplashData.bigUrl());
                requestCreator.stableKey(unsplashData.getBigCacheKey());
                requestCreator.into(binding.imagePreview, new PollsNewProgressListener(this, 1));
            }
        } else {
            // With no poll passed in, a fresh one is created from the application and focus moves
            // to the title for typing.
            poll = Poll.Companion.new_(getApplication());
            binding.pollTitle.requestFocus();
        }
    }

    // navigating up cancels the screen without a result
    @Override
    public final boolean onSupportNavigateUp() {
        // An empty Intent comes back with RESULT_CANCELED, so a caller that checks the data for
        // null still sees a non-null Intent but a cancelled code.
        setResult(RESULT_CANCELED, new Intent());
        finish();
        // The activity is already finishing, so false tells the framework not to navigate further.
        return false;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is at
        // runtime. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
