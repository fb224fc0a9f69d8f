/*
 * Edits the extra options of the poll taken from App.currentPoll: redirect to another poll,
 * redirect URL, custom thanks text, theme brand image and primary color, fraud detection, vote
 * changing and password. onCreate fills the switches and fields from that poll, wires click
 * handlers and starts a background fetch of redirect polls. The static helpers start the image
 * picker, the subscription screen or a next-poll picker, and onActivityResult folds their results
 * back into nextPoll and the labels. Within this class the poll is changed only by
 * savePollOptions, which runs on up-navigation before the poll goes back into App.currentPoll with
 * result code 12.
 */
package nl.lornevio.pollie.activities;

import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.e_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.Arrays;

import app.callbacks.ActionContinuation;
import app.callbacks.ActivityEventConsumer;
import app.callbacks.PollsClientProvider;
import app.callbacks.PollsNewOptionsCallback;
import app.callbacks.PollsNewOptionsLambda;


import io.reactivex.internal.observers.ConsumerSingleObserver;
import handlers.ActivityResultHandler;

import kotlin.base.SynchronizedLazyImpl;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.api.PollsApiClient;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.data.RedirectPoll;
import nl.lornevio.pollie.data.Thanks;
import nl.lornevio.pollie.data.Theme;
import nl.lornevio.pollie.databinding.ActivityPollsNewOptionsBinding;
import nl.lornevio.pollie.helper.App;

import dev.sasikanth.colorsheet.ColorSheet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import watchers.TextChangeWatcher;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

/**
 * Screen for a poll's extra options. onCreate copies App.currentPoll into the controls, and
 * onSupportNavigateUp writes them back through savePollOptions and sets App.currentPoll again.
 */
public final class PollsNewOptionsActivity extends AppCompatActivity implements Serializable {

    /**
     * The poll being edited, read from App.currentPoll in onCreate; savePollOptions creates one
     * when it is still null.
     */
    public Poll poll;

    /**
     * Redirect poll picked in a child screen, read from App.currentRedirectPoll in
     * onActivityResult; while null, savePollOptions leaves the poll's next poll id as it was.
     */
    public RedirectPoll nextPoll;

    public ActivityPollsNewOptionsBinding binding;

    /**
     * Local path of a newly picked or previously stored brand image; savePollOptions copies it to
     * the theme only while it is non-null.
     */
    public String brandImagePath;

    /**
     * Color string such as "#1E88E5" written into the theme when the theme switch is on; onCreate
     * seeds it with the secondary color and replaces it with the poll's stored color if there is
     * one.
     */
    public String primaryColor;

    public final ActivityResultLauncher pickBrandImage;

    public static final int DEFAULT_CODE = 0;

    /**
     * Kotlin lazy holder: the PollsApiClient is built by PollsClientProvider.INSTANCE on the first
     * getValue call in onCreate and reused afterwards.
     */
    public final SynchronizedLazyImpl pollsApi;

    /**
     * Kept so onDestroy can dispose the redirect-polls request started in onCreate.
     */
    public ConsumerSingleObserver redirectPollsSubscription;

    public PollsNewOptionsActivity() {
        pickBrandImage = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultHandler(this, 20));
        pollsApi = new SynchronizedLazyImpl(PollsClientProvider.INSTANCE);
    }

    /**
     * When e_2.z(application) returns true, the brand image picker opens; otherwise the theme
     * switch is turned back off and the subscription screen starts with request code 16, whose
     * RESULT_OK only repaints the labels.
     */
    public static final void requestThemeSubscription(PollsNewOptionsActivity activity) {

        var context = activity.getApplication();

        if (e_2.z(context)) {
            activity.pickBrandImage.launch("image/*");
        } else {
            activity.binding.pollsTheme.setChecked(false);
            final var intent = new Intent(activity, SubscriptionActivity.class);
            activity.startActivityForResult(intent, 16);
        }
    }

    /**
     * Picks the child screen from App.polls: with no polls it opens PollsNewActivity under code 1,
     * otherwise PollsNextPollActivity under code 5. App.currentPoll is cleared in both cases, but
     * the edited poll survives in this.poll, and onSupportNavigateUp puts it back.
     */
    public static final void openNextPollFlow(PollsNewOptionsActivity activity) {

        final var intent = (App.polls.size() == 0)
                ? new Intent(activity, PollsNewActivity.class)
                : new Intent(activity, PollsNextPollActivity.class);

        final int code;

        if (App.polls.size() == 0) {
            App.currentPoll = null;
            code = 1;
        } else {
            code = 5;
            App.currentPoll = null;
            // Only the picker branch clears the redirect poll, so a poll left over from an earlier
            // pick cannot be mistaken for a new result under code 5.
            App.currentRedirectPoll = null;
        }
        activity.startActivityForResult(intent, code);
    }

    /**
     * Returns early for a null or empty next poll id, leaving the redirect switch in its layout
     * state.
     */
    public final void showNextPoll(Poll poll) {

        if (poll.getNextPollId() == null || Intrinsics.areEqual(poll.getNextPollId(), "")) { return; }

        RedirectPoll redirectPoll = null;
        // The title is looked up by id in App.redirectPolls. If nothing matches, the title is set
        // to null, but the switch is still checked and the container is shown.
        for (final var candidate : App.redirectPolls) {
            if (Intrinsics.areEqual(candidate.getId(), poll.getNextPollId())) {
                redirectPoll = candidate;
                break;
            }
        }
        binding.nextPollTitle.setText(redirectPoll != null ? redirectPoll.getTitle() : null);

        // Only the views change here, not the nextPoll field, so saving without a new pick keeps
        // the poll's existing next poll id.
        binding.redirectToAnotherPollie.setChecked(true);
        binding.nextPollContianer.setVisibility(View.VISIBLE);
    }

    /**
     * Called after onCreate fills the controls and again when the subscription screen returns
     * RESULT_OK. Each call repaints all the theme and redirect labels from e_2.z(application).
     */
    public final void updateTextColors() {

        // colorRes follows the branch so that colorPickerText gets the same color as the other
        // labels.
        var colorRes = R.color.primaryTextColor;

        var context = getApplication();

        if (e_2.z(context)) {
            binding.redirectToUrl.setTextColor(getColor(R.color.primaryTextColor));
            binding.redirectUrl.setTextColor(getColor(R.color.primaryTextColor));
            binding.customThanksScreen.setTextColor(getColor(R.color.primaryTextColor));
            binding.thanksScreenText.setTextColor(getColor(R.color.primaryTextColor));
            binding.pollsTheme.setTextColor(getColor(R.color.primaryTextColor));
            binding.pollsThemeBrandImageButton.setTextColor(getColor(R.color.primaryTextColor));
            binding.chosenColor.setTextColor(getColor(R.color.primaryTextColor));
            colorRes = R.color.primaryTextColor;
        } else {
            binding.redirectToUrl.setTextColor(getColor(R.color.colorLightGray));
            binding.redirectUrl.setTextColor(getColor(R.color.colorLightGray));
            binding.customThanksScreen.setTextColor(getColor(R.color.colorLightGray));
            binding.thanksScreenText.setTextColor(getColor(R.color.colorLightGray));
            binding.pollsTheme.setTextColor(getColor(R.color.colorLightGray));
            binding.pollsThemeBrandImageButton.setTextColor(getColor(R.color.colorLightGray));
            binding.chosenColor.setTextColor(getColor(R.color.colorLightGray));
            colorRes = R.color.colorLightGray;
        }

        binding.colorPickerText.setTextColor(getColor(colorRes));
    }

    /**
     * Copies the controls into the poll in a fixed order: vote changing, next poll, redirect URL,
     * thanks, theme, fraud detection, password. The thanks and theme objects are rebuilt before
     * their fields are set, so those setters always hit the fresh objects.
     */
    public final void savePollOptions() {

        if (this.poll == null) {
            final var application = getApplication();

            // With no poll passed in from App.currentPoll, a new one is made here, so the later
            // null checks on the local copy only matter if Poll.Companion.new_ returns null.
            poll = Poll.Companion.new_(application);
        }

        final Poll poll = this.poll;
        if (poll != null) {
            poll.setAllowChangingVote(Boolean.valueOf(binding.allowChangingVote.isChecked()));
        }

        // Written as the primary color when the theme switch is off, the same empty value that
        // onCreate's color checks skip.
        String noColor = "";

        if (binding.redirectToAnotherPollie.isChecked()) {
            final var redirectPoll = nextPoll;
            if (redirectPoll != null) {
                if (poll != null) {
                    poll.setNextPollId(redirectPoll.getId());
                }
            }
        } else {
            if (poll != null) {
                // An unchecked redirect switch stores the empty id, which showNextPoll treats as
                // no redirect on the next visit.
                poll.setNextPollId("");
            }
        }

        if (binding.redirectToUrl.isChecked()) {
            if (poll != null) {
                poll.setRedirectUrl(String.valueOf(binding.redirectUrl.getText()));
            }
        } else {
            if (poll != null) {
                // The same empty-value convention applies to the redirect URL: onCreate shows the
                // URL field only for a non-empty value.
                poll.setRedirectUrl("");
            }
        }

        if (poll != null) {
            final var id = (poll != null && poll.getThanksAttributes() != null)
                    ? poll.getThanksAttributes().getId()
                    : null;

            final var message = (poll != null && poll.getThanksAttributes() != null)
                    ? poll.getThanksAttributes().getMessage()
                    : null;

            // Only id and message are copied into the new Thanks. When customThanksScreen is
            // unchecked, the message is cleared to "", which onCreate reads as off.
            poll.setThanksAttributes(new Thanks(id, binding.customThanksScreen.isChecked() ? message : ""));
        }

        if (binding.customThanksScreen.isChecked()) {
            if (poll != null) {
                final var thanksAttributes = poll.getThanksAttributes();
                if (thanksAttributes != null) {
                    thanksAttributes.setMessage(String.valueOf(binding.thanksScreenText.getText()));
                }
            }
        }

        if (poll != null) {
            final var id = (poll != null && poll.getThemeAttributes() != null)
                    ? poll.getThemeAttributes().getId()
                    : null;

            final var primaryColor = (poll != null && poll.getThemeAttributes() != null)
                    ? poll.getThemeAttributes().getPrimaryColor()
                    : null;

            final var brandImage = (poll != null && poll.getThemeAttributes() != null)
                    ? poll.getThemeAttributes().getBrandImage()
                    : null;

            // Only id, primary color and brand image carry into the new Theme. The last two
            // constructor arguments are null, so any stored path or base64 value is dropped unless
            // the branch below sets it again.
            poll.setThemeAttributes(new Theme(id, primaryColor, brandImage, null, null));
        }

        // Example: with the switch on, brandImagePath "/tmp/a.png" and primaryColor "#1E88E5", the
        // theme gets that path and that color. With the switch off, the base64 field is set to
        // "delete" and the color to the empty value.
        if (binding.pollsTheme.isChecked()) {
            if (this.brandImagePath != null) {
                // Drop the cached remote brand image so the newly picked one is shown
                Picasso.get().invalidate(poll.getId() + "ThemeBrandImage");

                if (poll != null) {
                    var themeAttributes = poll.getThemeAttributes();
                    if (themeAttributes != null) {
                        themeAttributes.setBrandImagePath(this.brandImagePath);
                    }
                }
            }
            if (poll != null) {
                var themeAttributes = poll.getThemeAttributes();
                if (themeAttributes != null) {
                    themeAttributes.setPrimaryColor(this.primaryColor);
                }
            }
        } else {
            if (poll != null) {
                var themeAttributes = poll.getThemeAttributes();
                if (themeAttributes != null) {
                    themeAttributes.setBrandImageBase64("delete");
                }
            }
            if (poll != null) {
                var themeAttributes = poll.getThemeAttributes();
                if (themeAttributes != null) {
                    themeAttributes.setPrimaryColor(noColor);
                }
            }
        }

        // Absent switches are stored as Boolean.FALSE rather than null, so after a save onCreate
        // always sets these controls explicitly.
        if (poll != null) {
            poll.setFraudDetection(Boolean.valueOf(binding.fraudDetection.isChecked()));
        }

        if (poll != null) {
            poll.setHasPassword(Boolean.valueOf(binding.hasPassword.isChecked()));
        }

        if (poll != null) {
            poll.setPassword(String.valueOf(binding.password.getText()));
        }
    }

    /**
     * Fills the controls only when App.currentPoll is non-null. Listeners and the redirect-polls
     * request are set up in every case, and the label colors are applied after the prefill.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityPollsNewOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final var actionBar = getSupportActionBar();
        if (actionBar != null) { actionBar.setDisplayHomeAsUpEnabled(true); }

        FirebaseAnalytics.getInstance(this);

        final Poll poll = App.currentPoll;
        this.poll = poll;

        if (poll != null) {
            // A null Boolean leaves the switch in its layout default; the same holds for fraud
            // detection and the password flag below.
            var allowChangingVote = poll.getAllowChangingVote();
            if (allowChangingVote != null) {
                boolean value = allowChangingVote.booleanValue();
                binding.allowChangingVote.setChecked(value);
            }

            showNextPoll(poll);

            if (poll != null && poll.getRedirectUrl() != null && !Intrinsics.areEqual(poll.getRedirectUrl(), "")) {
                binding.redirectUrl.setText(poll.getRedirectUrl());
                binding.redirectToUrl.setChecked(true);
                binding.redirectUrl.setVisibility(View.VISIBLE);
            }

            if (poll != null) {
                var attributes = poll.getThanksAttributes();
                // The message must be non-null and non-empty, so a message saved from an unchecked
                // switch leaves the thanks section hidden.
                if ((attributes != null ? attributes.getMessage() : null) != null) {
                    var attributes2 = poll.getThanksAttributes();
                    if (!Intrinsics.areEqual(attributes2 != null ? attributes2.getMessage() : null, "")) {
                        binding.customThanksScreen.setChecked(true);
                        final var text = binding.thanksScreenText;
                        var attributes3 = poll.getThanksAttributes();
                        text.setText(attributes3 != null ? attributes3.getMessage() : null);
                        binding.thanksScreenText.setVisibility(View.VISIBLE);
                    }
                }
            }

            var themeAttributes = poll.getThemeAttributes();
            var themeBrandImage = themeAttributes != null ? themeAttributes.getBrandImage() : null;
            var themeBrandImagePath = themeAttributes != null ? themeAttributes.getBrandImagePath() : null;
            var themePrimaryColor = themeAttributes != null ? themeAttributes.getPrimaryColor() : null;

            // The theme section is shown when a brand image, a picked image path or a primary color is set
            if ((themeBrandImage != null && !Intrinsics.areEqual(themeBrandImage, ""))
                    || (themeBrandImagePath != null && !Intrinsics.areEqual(themeBrandImagePath, "")
                            && !Intrinsics.areEqual(themeBrandImagePath, "delete"))
                    || (themePrimaryColor != null && !Intrinsics.areEqual(themePrimaryColor, ""))) {
                binding.pollsTheme.setChecked(true);
                binding.brandImageContainer.setVisibility(View.VISIBLE);
                binding.colorPickerContainer.setVisibility(View.VISIBLE);
                binding.chosenColorContainer.setVisibility(View.VISIBLE);
            }

            var themeBrandImageBase64 = themeAttributes != null ? themeAttributes.getBrandImageBase64() : null;

            // A locally picked image takes precedence over the remote brand image
            if (themeBrandImagePath != null && !Intrinsics.areEqual(themeBrandImagePath, "")
                    && !Intrinsics.areEqual(themeBrandImageBase64, "delete")) {
                // Storing the path in brandImagePath lets savePollOptions put it back on the
                // rebuilt Theme, which would otherwise drop it.
                Bitmap bitmap = e_2.decodeBitmap(114, 114, themeBrandImagePath);
                binding.pollsThemeBrandImage.setImageBitmap(bitmap);
                this.brandImagePath = themeBrandImagePath;
            } else if (themeBrandImage != null && !Intrinsics.areEqual(themeBrandImage, "")) {
                var request = Picasso.get().load(themeBrandImage);
                String id = poll.getId();
                // The cache key is the poll id plus "ThemeBrandImage", e.g. id "42" gives
                // "42ThemeBrandImage", the same key savePollOptions invalidates when a new image
                // is picked.
                request.stableKey(id.concat("ThemeBrandImage"));
                request.into(binding.pollsThemeBrandImage, null);
            }

            // Masking with 0xFFFFFF drops the alpha byte before formatting. For example, color int
            // 0xFF1E88E5 becomes 0x1E88E5 and formats as "#1E88E5".
            final var format = String.format("#%06X", Arrays.copyOf(new Object[]{0xFFFFFF & getColor(R.color.secondaryColor)}, 1));
            this.primaryColor = format;

            if (poll != null) {
                final var attributes = poll.getThemeAttributes();
                if (attributes != null) {
                    final var primaryColor = attributes.getPrimaryColor();
                    if (primaryColor != null && primaryColor.length() > 0) {
                        binding.chosenColor.setText(primaryColor);
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, so the stored color must be in a form such as "#RRGGBB".
                        binding.colorPicker.setCardBackgroundColor(Color.parseColor(primaryColor));
                        this.primaryColor = primaryColor;
                    }
                }
            }

            final var fraudDetection = poll.getFraudDetection();
            if (fraudDetection != null) {
                boolean value = fraudDetection.booleanValue();
                binding.fraudDetection.setChecked(value);
            }

            final var hasPassword = poll.getHasPassword();
            if (hasPassword != null) {
                final boolean checked = hasPassword.booleanValue();
                binding.hasPassword.setChecked(checked);
                // The password container follows the stored flag only when the flag is non-null;
                // otherwise it keeps its layout visibility.
                if (checked) {
                    binding.passwordContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.passwordContainer.setVisibility(View.GONE);
                }
            }
        }

        updateTextColors();

        final var fab = binding.fab;
        ListenersWithCoroutinesKt.onClick(fab, new PollsNewOptionsLambda(this, null, 5));

        final var fraudDetectionText = binding.fraudDetectionText;
        ListenersWithCoroutinesKt.onClick(fraudDetectionText, new PollsNewOptionsLambda(this, null, 6));

        final var redirectToAnotherPollie = binding.redirectToAnotherPollie;
        ListenersWithCoroutinesKt.onClick(redirectToAnotherPollie, new PollsNewOptionsLambda(this, null, 7));

        final var nextPollTitle = binding.nextPollTitle;
        ListenersWithCoroutinesKt.onClick(nextPollTitle, new PollsNewOptionsLambda(this, null, 8));

        final var nextPollContianer = binding.nextPollContianer;
        ListenersWithCoroutinesKt.onClick(nextPollContianer, new PollsNewOptionsLambda(this, null, 9));

        final var nextPollText = binding.nextPollText;
        ListenersWithCoroutinesKt.onClick(nextPollText, new PollsNewOptionsLambda(this, null, 10));

        final var redirectToUrl = binding.redirectToUrl;
        ListenersWithCoroutinesKt.onClick(redirectToUrl, new PollsNewOptionsLambda(this, null, 11));

        final var customThanksScreen = binding.customThanksScreen;
        ListenersWithCoroutinesKt.onClick(customThanksScreen, new PollsNewOptionsLambda(this, null, 12));

        final var pollsTheme = binding.pollsTheme;
        ListenersWithCoroutinesKt.onClick(pollsTheme, new PollsNewOptionsLambda(this, null, 0));

        final var colorSheet = new ColorSheet();
        colorSheet.cornerRadius(4.0F);

        var colors = getResources().getIntArray(R.array.colors);

        final var colorPickerContainer = binding.colorPickerContainer;
        // The color array from resources is handed to the color picker handler.
        ListenersWithCoroutinesKt.onClick(colorPickerContainer, new ActionContinuation(this, colors, null, 1));

        // Edits to the chosen color text are watched by TextChangeWatcher.
        binding.chosenColor.addTextChangedListener(new TextChangeWatcher(this, 1));

        final var brandImageContainer = binding.brandImageContainer;
        ListenersWithCoroutinesKt.onClick(brandImageContainer, new PollsNewOptionsLambda(this, null, 1));

        final var pollsThemeBrandImageButton = binding.pollsThemeBrandImageButton;
        ListenersWithCoroutinesKt.onClick(pollsThemeBrandImageButton, new PollsNewOptionsLambda(this, null, 2));

        final var pollsThemeBrandImage = binding.pollsThemeBrandImage;
        ListenersWithCoroutinesKt.onClick(pollsThemeBrandImage, new PollsNewOptionsLambda(this, null, 3));

        final var hasPassword = binding.hasPassword;
        ListenersWithCoroutinesKt.onClick(hasPassword, new PollsNewOptionsLambda(this, null, 4));

        // Redirect polls are fetched on Schedulers.io() and delivered on the main thread,
        // so the callbacks can update views.
        final var request = ((PollsApiClient) this.pollsApi.getValue()).getRedirectPolls()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // ConsumerSingleObserver takes the success consumer first and the error consumer second,
        // so callback 0 receives the redirect polls and callback 1 the failure.
        final var consumer = new ActivityEventConsumer(22, new PollsNewOptionsCallback(this, 0));
        final var errorConsumer = new ActivityEventConsumer(23, new PollsNewOptionsCallback(this, 1));

        redirectPollsSubscription = new ConsumerSingleObserver(consumer, errorConsumer);
        request.subscribe(redirectPollsSubscription);
    }

    /** The redirect polls still on their way when the screen goes report to no view. */
    @Override
    public final void onDestroy() {
        // dispose cancels the pending request, so neither callback runs after the views are gone.
        super.onDestroy();
        redirectPollsSubscription.dispose();
    }

    /**
     * Handles the codes started from this screen: 5 and 1 come from openNextPollFlow, and 16 comes
     * from requestThemeSubscription. Results other than RESULT_OK change nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 5:
                if (resultCode == RESULT_OK) {
                    // The title is cleared before reading App.currentRedirectPoll, so a null pick
                    // leaves it blank; case 1 does not clear it, so the earlier title stays in
                    // that case.
                    binding.nextPollTitle.setText(null);
                    var currentRedirectPoll = App.currentRedirectPoll;
                    this.nextPoll = currentRedirectPoll;
                    if (currentRedirectPoll != null) {
                        binding.nextPollTitle.setText(currentRedirectPoll.getTitle());
                    }
                }
                break;

            case 1:
                if (resultCode == RESULT_OK) {
                    var currentRedirectPoll = App.currentRedirectPoll;
                    this.nextPoll = currentRedirectPoll;
                    if (currentRedirectPoll != null) {
                        binding.nextPollTitle.setText(currentRedirectPoll.getTitle());
                    }
                }
                break;

            case 16:
                if (resultCode == RESULT_OK) {
                    updateTextColors();
                }
                break;
        }
    }

    /**
     * The options reach the caller through App.currentPoll rather than the result intent, which
     * carries no extras.
     */
    @Override
    public final boolean onSupportNavigateUp() {

        final var intent = new Intent();
        // Saving must come first: it may create the poll, and it fills the poll before
        // App.currentPoll is set to it for the calling screen.
        savePollOptions();
        App.currentPoll = poll;

        // Result code 12 is a custom value rather than RESULT_OK; the method returns false after
        // finish().
        setResult(12, intent);
        finish();
        return false;
    }
}
