package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adapter.AnswerAdapter;
import styling.ButtonStyler;
import app.ui.AppDependencies;
import app.ui.AppPreferences;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.activities.PollsNewOptionsActivity;
import nl.lornevio.pollie.activities.PollsNewVisibilityActivity;
import nl.lornevio.pollie.api.PollsApiClient;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.GiphyData;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.data.PollWrapper;
import nl.lornevio.pollie.data.TenorData;
import nl.lornevio.pollie.data.Theme;
import nl.lornevio.pollie.data.UnsplashData;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;
import nl.lornevio.pollie.helper.App;
import nl.lornevio.pollie.helper.RoundedImageView;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Click actions of PollsNewActivity bundled in one class. caseIndex picks the action in invoke,
 * invokeSuspend and launch, and every instance holds the activity it acts on. The 3 handed to the
 * superclass matches the three arguments invoke takes.
 */
public final class PollsNewActionLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public final nl.lornevio.pollie.activities.PollsNewActivity activity;
    public PollsNewActionLambda(nl.lornevio.pollie.activities.PollsNewActivity activity, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(3,continuation);
        this.caseIndex = caseIndex;
        this.activity=activity;
    }
    /**
     * Every case does the same thing. The first argument must be an kotlinx.coroutines.CoroutineScope and the second a View,
     * or the cast throws ClassCastException. The View is not used, and the third argument is
     * passed on to launch.
     */
    @Override
    public final kotlin.Unit invoke(Object a, Object b, Object c) {
        Object obj_1 = a;
        Object obj_2 = b;
        Object cont = c;
        switch (caseIndex) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 3: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 4: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 5: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 6: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 7: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 8: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 9: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 10: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 11: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 12: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 13: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            case 14: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj_1;
                View view = (View) obj_2;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) cont);
            }
        }
    }
    /**
     * Runs the action for caseIndex. Every branch returns kotlin.Unit.INSTANCE, including the early returns in
     * case 8, so a caller cannot tell from the return value whether a save was stopped by
     * validation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                PollsNewActivity pollsnewActivity_1 = this.activity;
                // Cases 0 and 1 are the two links in the terms dialog built by case 8. They open
                // the page through a chooser with no title, so the user picks the app each time.
                String eng_term = "https://app.example/pages/terms_and_conditions";
                pollsnewActivity_1.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(eng_term)), null));
                break;
            }

            case 1: {
                ResultKt.throwOnFailure(obj);
                PollsNewActivity pollsnewActivity_1 = this.activity;
                String privacy_policy = "https://app.example/pages/privacy_policy";
                pollsnewActivity_1.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(privacy_policy)), null));
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                PollsNewActivity pollsnewActivity = this.activity;
                PollsNewActivity.showVotingClosesAtPicker(pollsnewActivity);
                break;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                PollsNewActivity pollsnewActivity = this.activity;
                PollsNewActivity.showVotingClosesAtPicker(pollsnewActivity);
                break;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                PollsNewActivity pollsnewActivity = this.activity;
                Intent intent = new Intent(pollsnewActivity, PollsNewVisibilityActivity.class);
                // applyVotingClosesAt runs before the poll's closing time is read into
                // pollFromSettingsResult, so the copy reflects what it applied.
                pollsnewActivity.applyVotingClosesAt();
                // A new poll has no settings result yet; the screen then starts from the poll
                // itself, so it sees the closing time too.
                if (this.activity.pollFromSettingsResult == null) {
                    this.activity.pollFromSettingsResult = this.activity.poll;
                }
                Poll poll = this.activity.pollFromSettingsResult;
                // With no poll the copied closing time is null.
                if (poll != null) {
                    Poll poll_1 = this.activity.poll;
                    poll.setVotingClosesAt(poll_1 != null ? poll_1.getVotingClosesAt() : null);
                }
                AppPreferences preferences = App.preferences;
                // The poll reaches the next screen through the static App.currentPoll, not through
                // the intent. Request code 21 must match the result handling in PollsNewActivity.
                App.currentPoll = this.activity.pollFromSettingsResult;
                this.activity.startActivityForResult(intent, 21);
                break;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                Intent intent = new Intent(this.activity, PollsNewOptionsActivity.class);
                AppPreferences preferences = App.preferences;
                // Same hand-over for the options screen. Request code 12 must match the result
                // handling, and App.currentPoll is null until a preview result exists.
                App.currentPoll = this.activity.pollFromPreviewResult;
                this.activity.startActivityForResult(intent, 12);
                break;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                Object obj_2 = this.activity.binding;
                if (obj_2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RoundedImageView imagePreview = ((ActivityPollsNewBinding) obj_2).imagePreview;
                Intrinsics.checkNotNullExpressionValue(imagePreview, "binding.imagePreview");
                int imageDrawable = R.menu.menu_poll_image_options;
                Object obj_3 = this.activity;
                // imagePreview is the view the popup is built against, with the activity as
                // context.
                PopupMenu popupHelper = new PopupMenu((Context) obj_3, imagePreview);
                if (this.activity.previewBitmap != null || this.activity.imagePath != null || (this.activity.poll != null && this.activity.poll.getImage() != null)) {
                    imageDrawable = R.menu.menu_poll_image_options;
                } else if (this.activity.poll != null && this.activity.poll.getTenorAttributes() != null && !(this.activity.poll != null && this.activity.poll.getTenorAttributes() != null && Intrinsics.areEqual(this.activity.poll.getTenorAttributes().get_destroy(), Boolean.TRUE))) {
                    imageDrawable = R.menu.menu_poll_image_options;
                } else if (this.activity.poll != null && this.activity.poll.getGiphyAttributes() != null && !(this.activity.poll != null && this.activity.poll.getGiphyAttributes() != null && Intrinsics.areEqual(this.activity.poll.getGiphyAttributes().get_destroy(), Boolean.TRUE))) {
                    imageDrawable = R.menu.menu_poll_image_options;
                } else if (this.activity.poll != null && this.activity.poll.getUnsplashAttributes() != null && !(this.activity.poll != null && this.activity.poll.getUnsplashAttributes() != null && Intrinsics.areEqual(this.activity.poll.getUnsplashAttributes().get_destroy(), Boolean.TRUE))) {
                    imageDrawable = R.menu.menu_poll_image_options;
                } else {
                    imageDrawable = R.menu.menu_poll_image_options_without_clear_image;
                }
                popupHelper.getMenuInflater().inflate(imageDrawable, popupHelper.getMenu());
                popupHelper.setOnMenuItemClickListener(new PollsNewImageHandler((PollsNewActivity) obj_3, 0));
                popupHelper.show();
                break;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                // The new answer takes quiz mode from the quiz switch as it is at the time of
                // adding; switching quiz later does not change this answer here.
                Answer newAnswer = this.activity.newAnswer(null, null, null);
                Object obj_3 = this.activity.binding;
                if (obj_3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newAnswer.setQuizModeEnabled(((ActivityPollsNewBinding) obj_3).quiz.isChecked());
                this.activity.answers.add(newAnswer);
                AnswerAdapter answersAdapter = this.activity.answersAdapter;
                answersAdapter.getClass();
                answersAdapter.focusLast = true;
                List answersList = answersAdapter.answers;
                answersList.add(newAnswer);
                // lastIndex is taken after the add. With three answers already listed, the new one
                // is at 3, and the notification covers one item from there.
                int lastIndex = answersList.size() - 1;
                answersAdapter.notifyItemRangeInserted(lastIndex, 1);
                break;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                // The save button is disabled first so a second tap cannot start another save. The
                // answer-title and poll-title checks re-enable it before returning; the
                // terms-dialog, create and update paths leave it disabled here.
                Object obj_3 = this.activity.binding;
                if (obj_3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActivityPollsNewBinding) obj_3).fab.setEnabled(false);
                if (this.activity.poll != null) {
                    Object obj_4 = this.activity.binding;
                    if (obj_4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.activity.poll.setDescription(String.valueOf(((ActivityPollsNewBinding) obj_4).pollDescription.getText()));
                }
                if (this.activity.poll != null) {
                    Object obj_5 = this.activity.binding;
                    if (obj_5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.activity.poll.setMultipleVotes(((ActivityPollsNewBinding) obj_5).allowMultipleVotes.isChecked());
                }
                if (this.activity.poll != null) {
                    Object obj_6 = this.activity.binding;
                    if (obj_6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.activity.poll.setAllowAddingAnswers(((ActivityPollsNewBinding) obj_6).allowAddingAnswers.isChecked());
                }
                if (this.activity.poll != null) {
                    Object obj_7 = this.activity.binding;
                    if (obj_7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.activity.poll.setQuiz(((ActivityPollsNewBinding) obj_7).quiz.isChecked());
                }
                Object obj_8 = this.activity.binding;
                if (obj_8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Missing or empty text means unlimitedVotes. The field is read whether or not it
                // is visible, so text left in a field hidden by case 9 is still saved.
                if (((ActivityPollsNewBinding) obj_8).maximumNumberOfVotes.getText() != null) {
                    Object obj_9 = this.activity.binding;
                    if (obj_9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(String.valueOf(((ActivityPollsNewBinding) obj_9).maximumNumberOfVotes.getText()), "")) {
                        // maximumNumberOfVotes is replaced only by a successful parse. Text that
                        // does not parse, such as "abc" or "99999999999" beyond int range, stores
                        // unlimitedVotes. "5" stores 5 and "-3" stores -3.
                        int maximumNumberOfVotes = this.activity.unlimitedVotes;
                        try {
                            Object obj_10 = this.activity.binding;
                            if (obj_10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            maximumNumberOfVotes = Integer.parseInt(String.valueOf(((ActivityPollsNewBinding) obj_10).maximumNumberOfVotes.getText()));
                            if (this.activity.poll != null) {
                                this.activity.poll.setMaximumNumberOfVotes(maximumNumberOfVotes);
                            }
                        } catch (NumberFormatException e) {
                            if (this.activity.poll != null) {
                                this.activity.poll.setMaximumNumberOfVotes(maximumNumberOfVotes);
                            }
                        }
                    } else if (this.activity.poll != null) {
                        this.activity.poll.setMaximumNumberOfVotes(this.activity.unlimitedVotes);
                    }
                } else if (this.activity.poll != null) {
                    this.activity.poll.setMaximumNumberOfVotes(this.activity.unlimitedVotes);
                }
                // Runs before the title check, so the closing time is applied even when the save
                // stops for a missing title.
                this.activity.applyVotingClosesAt();
                Object obj_11 = this.activity.binding;
                if (obj_11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (((ActivityPollsNewBinding) obj_11).pollTitle.getText() != null) {
                    Object obj_12 = this.activity.binding;
                    if (obj_12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence titleText = ((ActivityPollsNewBinding) obj_12).pollTitle.getText();
                    Intrinsics.checkNotNull(titleText);
                    // Only emptiness is checked; a title made of spaces has length above zero and
                    // passes.
                    if (titleText.length() > 0) {
                        if (this.activity.poll != null) {
                            Object obj_13 = this.activity.binding;
                            if (obj_13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            this.activity.poll.setTitle(String.valueOf(((ActivityPollsNewBinding) obj_13).pollTitle.getText()));
                        }
                        ArrayList localANswers = this.activity.answers;
                        if (localANswers.size() > 0) {
                            Iterator obj_18 = localANswers.iterator();
                            // i is the position given to the current answer and index the next
                            // one, so answers in answers order get positions 0, 1, 2 and so
                            // on. An answer that fails the title check returns before its own
                            // setPosition, leaving earlier answers already renumbered.
                            int i = 0;
                            while (obj_18.hasNext()) {
                                int index = i + 1;
                                Answer answer = (Answer) obj_18.next();
                                TenorData tenorData = answer.getTenorAttributes();
                                GiphyData giphyData = answer.getGiphyAttributes();
                                UnsplashData unsplashData = answer.getUnsplashAttributes();
                                // An answer without an image needs a title
                                if (!(answer.getImageBitmapPath() != null || answer.getImage() != null
                                        || tenorData != null && !Intrinsics.areEqual(tenorData.get_destroy(), Boolean.TRUE)
                                        || giphyData != null && !Intrinsics.areEqual(giphyData.get_destroy(), Boolean.TRUE)
                                        || unsplashData != null && !Intrinsics.areEqual(unsplashData.get_destroy(), Boolean.TRUE))) {
                                    // An answer with media not marked _destroy TRUE may have an
                                    // empty title.
                                    String answerTitle = answer.getTitle();
                                    if (answerTitle == null || answerTitle.length() == 0) {
                                        PollsNewActivity obj_19 = this.activity;
                                        if (!obj_19.isFinishing()) {
                                            String msgAnswerMissing = obj_19.getString(R.string.polls_new_answer_missing_message);
                                            Intrinsics.checkNotNullExpressionValue(msgAnswerMissing, "getString(R.string.polls\u2026w_answer_missing_message)");
                                            AlertDialog answerDialog = AndroidDialogsKt.alert(obj_19, msgAnswerMissing, obj_19.getString(R.string.polls_new_answer_missing), PollsDialogAction.ALERT_6).show();
                                            Button posButton = answerDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                            Intrinsics.checkNotNullExpressionValue(posButton, "getButton(AlertDialog.BUTTON_POSITIVE)");
                                            ButtonStyler.stylePositive(posButton, obj_19);
                                            Button negButton = answerDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                                            Intrinsics.checkNotNullExpressionValue(negButton, "getButton(AlertDialog.BUTTON_NEGATIVE)");
                                            ButtonStyler.styleNegative(negButton, obj_19);
                                        }
                                        // Re-enabled so the user can add the missing title and
                                        // save again. The dialog is skipped while the activity is
                                        // finishing, but this still runs.
                                        Object obj_20 = this.activity.binding;
                                        if (obj_20 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ActivityPollsNewBinding) obj_20).fab.setEnabled(true);
                                        return kotlin.Unit.INSTANCE;
                                    }
                                }
                                answer.setPosition(i);
                                i = index;
                            }
                            // The answers list set on the poll is built from removedAnswers and
                            // answers together. It is set only when answers holds at
                            // least one answer; otherwise the poll keeps its earlier answers
                            // attributes.
                            if (this.activity.poll != null) {
                                this.activity.poll.setAnswersAttributes(CollectionsKt.toMutableList(CollectionsKt.plus(this.activity.removedAnswers, localANswers)));
                            }
                        }
                        FrameLayout obj_15 = this.activity.progressOverlay;
                        if (obj_15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                            throw null;
                        }
                        com.bumptech.glide.e_2.R(obj_15);
                        // Only answers with a local bitmap path are decoded and stored as base64;
                        // answers using Tenor, Giphy or Unsplash media are left as they are. Every
                        // such answer is decoded again on each save.
                        Iterator answersLst = localANswers.iterator();
                        while (answersLst.hasNext()) {
                            Answer answer = (Answer) answersLst.next();
                            if (answer.getImageBitmapPath() != null) {
                                Picasso.get().invalidate(answer.getId());
                                String bitmapPath = answer.getImageBitmapPath();
                                Intrinsics.checkNotNull(bitmapPath);
                                Bitmap bitmap = com.bumptech.glide.e_2.l(1280, 800, bitmapPath);
                                answer.setImageBase64(com.bumptech.glide.e_2.e(bitmap));
                            }
                        }
                        // Same encoding for the poll's own image when a local path was picked. The
                        // id passed to cache.e is null for a poll that has not been created yet.
                        String obj_22 = this.activity.imagePath;
                        if (obj_22 != null) {
                            Picasso.get().invalidate(this.activity.poll != null ? this.activity.poll.getId() : null);
                            Bitmap bitmap = com.bumptech.glide.e_2.l(1280, 800, obj_22);
                            if (this.activity.poll != null) {
                                this.activity.poll.setImageBase64(com.bumptech.glide.e_2.e(bitmap));
                            }
                        }
                        // Preview-screen settings are copied only when that screen returned a
                        // result; otherwise the poll keeps its current values for these fields.
                        if (this.activity.pollFromPreviewResult != null) {
                            Theme themeAttributes = this.activity.pollFromPreviewResult.getThemeAttributes();
                            if (themeAttributes != null) {
                                String brandImagePath = themeAttributes.getBrandImagePath();
                                if (brandImagePath != null) {
                                    // The base64 brand image is written into the Theme of
                                    // pollFromPreviewResult. That same Theme object is then given
                                    // to poll below, so the poll carries it.
                                    Bitmap bitmap = com.bumptech.glide.e_2.l(1280, 800, brandImagePath);
                                    Theme brandTheme = this.activity.pollFromPreviewResult.getThemeAttributes();
                                    if (brandTheme != null) {
                                        brandTheme.setBrandImageBase64(com.bumptech.glide.e_2.e(bitmap));
                                    }
                                }
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setAllowChangingVote(this.activity.pollFromPreviewResult.getAllowChangingVote());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setNextPollId(this.activity.pollFromPreviewResult.getNextPollId());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setRedirectUrl(this.activity.pollFromPreviewResult.getRedirectUrl());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setThemeAttributes(this.activity.pollFromPreviewResult.getThemeAttributes());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setThanksAttributes(this.activity.pollFromPreviewResult.getThanksAttributes());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setFraudDetection(this.activity.pollFromPreviewResult.getFraudDetection());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setPublicPoll(this.activity.pollFromPreviewResult.getPublicPoll());
                            }
                            // hasPassword null leaves the poll's password fields untouched. TRUE
                            // sets the flag and the password, using "" when the preview password
                            // is null or empty. FALSE only clears the flag; the poll's password
                            // value is not changed.
                            Boolean hasPassword = this.activity.pollFromPreviewResult.getHasPassword();
                            String passwordPreview = this.activity.pollFromPreviewResult.getPassword();
                            if (hasPassword != null) {
                                if (hasPassword) {
                                    if (this.activity.poll != null) {
                                        this.activity.poll.setHasPassword(Boolean.TRUE);
                                    }
                                    if (passwordPreview == null || Intrinsics.areEqual(passwordPreview, "")) {
                                        if (this.activity.poll != null) {
                                            this.activity.poll.setPassword("");
                                        }
                                    } else if (this.activity.poll != null) {
                                        this.activity.poll.setPassword(passwordPreview);
                                    }
                                } else if (this.activity.poll != null) {
                                    this.activity.poll.setHasPassword(Boolean.FALSE);
                                }
                            }
                        }
                        // Required-details and visibility settings follow the same rule: they are
                        // copied only when the matching screen returned a result.
                        if (this.activity.pollFromRequiredDetailsResult != null) {
                            if (this.activity.poll != null) {
                                this.activity.poll.setNameRequired(this.activity.pollFromRequiredDetailsResult.getNameRequired());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setEmailRequired(this.activity.pollFromRequiredDetailsResult.getEmailRequired());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setAttributeVerifiersAttributes(this.activity.pollFromRequiredDetailsResult.getAttributeVerifiersAttributes());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setCustomInputsAttributes(this.activity.pollFromRequiredDetailsResult.getCustomInputsAttributes());
                            }
                        }
                        if (this.activity.pollFromSettingsResult != null) {
                            if (this.activity.poll != null) {
                                this.activity.poll.setVotersVisible(this.activity.pollFromSettingsResult.getVotersVisible());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setNumberOfVotesVisible(this.activity.pollFromSettingsResult.getNumberOfVotesVisible());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setNumberOfVotesVisibleAfterVotingCloses(this.activity.pollFromSettingsResult.getNumberOfVotesVisibleAfterVotingCloses());
                            }
                            if (this.activity.poll != null) {
                                this.activity.poll.setVotersVisibleAfterVotingCloses(this.activity.pollFromSettingsResult.getVotersVisibleAfterVotingCloses());
                            }
                        }
                        if (this.activity.poll == null || this.activity.poll.getId() == null) {
                            // A poll without an id is new and is only created once the terms are accepted
                            Poll obj_28 = this.activity.poll;
                            Intrinsics.checkNotNull(obj_28);
                            AppPreferences preferences = AppDependencies.getComponent();
                            String termsKey = preferences.termsAcceptedKey;
                            // Until the terms-accepted preference is true, a new poll is not
                            // created here; the dialog's OK listener receives the poll instead. If
                            // the activity is finishing, no dialog appears and nothing is created.
                            if (!preferences.sharedPreferences.getBoolean(termsKey, false)) {
                                PollsNewActivity obj_29 = this.activity;
                                if (!obj_29.isFinishing()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(obj_29);
                                    builder.setMessage(R.string.accept_terms_text);
                                    PollDialogClickListener pollDialogClickListener = new PollDialogClickListener(obj_29, obj_28, 1);
                                    builder.setPositiveButton(android.R.string.ok, pollDialogClickListener);
                                    builder.setNegativeButton(android.R.string.cancel, new PollsNewClickListener(obj_29, 1));
                                    TextView eng_view = new TextView(obj_29);
                                    eng_view.setText(obj_29.getString(R.string.terms_of_service));
                                    eng_view.setTextColor(obj_29.getColor(R.color.secondaryColor));
                                    // The two link views reuse this class with cases 0 and 1 and
                                    // no continuation.
                                    PollsNewActionLambda pollsnewActLambda = new PollsNewActionLambda(obj_29, null, 0);
                                    ListenersWithCoroutinesKt.onClick(eng_view, pollsnewActLambda);
                                    TextView view_privacy = new TextView(obj_29);
                                    view_privacy.setText(obj_29.getString(R.string.privacy_policy));
                                    view_privacy.setTextColor(obj_29.getColor(R.color.secondaryColor));
                                    pollsnewActLambda = new PollsNewActionLambda(obj_29, null, 1);
                                    ListenersWithCoroutinesKt.onClick(view_privacy, pollsnewActLambda);
                                    LinearLayout viewLinear = new LinearLayout(obj_29);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                                    params.topMargin = obj_29.getResources().getDimensionPixelSize(R.dimen.item_margin);
                                    params.leftMargin = obj_29.getResources().getDimensionPixelSize(R.dimen.alert_margin_buttons);
                                    params.rightMargin = 0;
                                    eng_view.setLayoutParams(params);
                                    LinearLayout.LayoutParams params_2 = new LinearLayout.LayoutParams(-2, -2);
                                    params_2.topMargin = obj_29.getResources().getDimensionPixelSize(R.dimen.item_margin);
                                    params_2.leftMargin = obj_29.getResources().getDimensionPixelSize(R.dimen.text_margin);
                                    params_2.rightMargin = 0;
                                    view_privacy.setLayoutParams(params_2);
                                    viewLinear.addView(eng_view);
                                    viewLinear.addView(view_privacy);
                                    builder.setView(viewLinear);
                                    AlertDialog dialogAlert = builder.create();
                                    Window default_intent = dialogAlert.getWindow();
                                    if (default_intent != null) {
                                        default_intent.setSoftInputMode(3);
                                    }
                                    dialogAlert.show();
                                    // Buttons are fetched after show() because AlertDialog only
                                    // creates them then; fetching them earlier would return null.
                                    Button posButton = dialogAlert.getButton(AlertDialog.BUTTON_POSITIVE);
                                    Intrinsics.checkNotNullExpressionValue(posButton, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                                    ButtonStyler.stylePositive(posButton, obj_29);
                                    Button negButton = dialogAlert.getButton(AlertDialog.BUTTON_NEGATIVE);
                                    Intrinsics.checkNotNullExpressionValue(negButton, "dialog.getButton(AlertDialog.BUTTON_NEGATIVE)");
                                    ButtonStyler.styleNegative(negButton, obj_29);
                                }
                                return kotlin.Unit.INSTANCE;
                            }
                            // Terms are already accepted, so the new poll is created without
                            // asking again.
                            this.activity.createPoll2(obj_28);
                            return kotlin.Unit.INSTANCE;
                        }
                        Poll obj_25 = this.activity.poll;
                        Intrinsics.checkNotNull(obj_25);
                        // Vote lists on every answer are emptied in place before the poll is
                        // wrapped. The update request is therefore built without votes, and the
                        // activity's poll loses its local vote lists too.
                        for (Answer answer : obj_25.getAnswersAttributes()) {
                            answer.setRecentVotes(new ArrayList<>());
                            answer.setVotes(new ArrayList<>());
                        }
                        PollsApiClient apiClient = (PollsApiClient) this.activity.apiClient.getValue();
                        PollWrapper pollWrapper = new PollWrapper(obj_25);
                        String pollId = obj_25.getId();
                        Intrinsics.checkNotNull(pollId);
                        // PollsNewCallback variant 3 goes to the first consumer and variant 4 to
                        // the second. The save button is not re-enabled on this path.
                        io.reactivex.Single orgSingle = apiClient.updatePoll(pollWrapper, pollId).subscribeOn(app.ui.defaults.RequestQueues.tertiary).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        PollsNewCallback pollsNewCallback = new PollsNewCallback(this.activity, 3);
                        ActivityEventConsumer consumerWrap = new ActivityEventConsumer(0x12, pollsNewCallback);
                        PollsNewCallback updatePollsCallback = new PollsNewCallback(this.activity, 4);
                        ActivityEventConsumer wrapperConsumer_2 = new ActivityEventConsumer(0x13, updatePollsCallback);
                        orgSingle.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(consumerWrap, wrapperConsumer_2));
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Reached only when the title is null or empty. The field error is always set and
                // the button re-enabled; the dialog is shown only when the activity is not
                // finishing.
                Object object_pollTitle = this.activity.binding;
                if (object_pollTitle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActivityPollsNewBinding) object_pollTitle).pollTitle.setError(this.activity.getString(R.string.polls_new_title_missing));
                PollsNewActivity object_activity = this.activity;
                if (!object_activity.isFinishing()) {
                    String msgTitleEmpty = object_activity.getString(R.string.polls_new_title_missing_message);
                    Intrinsics.checkNotNullExpressionValue(msgTitleEmpty, "getString(R.string.polls\u2026ew_title_missing_message)");
                    AlertDialog secondDialog = AndroidDialogsKt.alert(object_activity, msgTitleEmpty, object_activity.getString(R.string.polls_new_title_missing), PollsDialogAction.ALERT_8).show();
                    Button posButton = secondDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(posButton, "getButton(AlertDialog.BUTTON_POSITIVE)");
                    ButtonStyler.stylePositive(posButton, object_activity);
                    Button negButton = secondDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    Intrinsics.checkNotNullExpressionValue(negButton, "getButton(AlertDialog.BUTTON_NEGATIVE)");
                    ButtonStyler.styleNegative(negButton, object_activity);
                }
                object_pollTitle = this.activity.binding;
                if (object_pollTitle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActivityPollsNewBinding) object_pollTitle).fab.setEnabled(true);
                break;
            }
            case 9: {
                int result = 0;
                View maxNumbVotes = null;
                ResultKt.throwOnFailure(obj);
                Object pollsNewBinding = this.activity.binding;
                if (pollsNewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The container is visible (0) only while multiple votes are allowed and gone (8)
                // otherwise. Hiding it does not clear the entered number.
                if (((ActivityPollsNewBinding) pollsNewBinding).allowMultipleVotes.isChecked()) {
                    Object pollsNewBinding_0 = this.activity.binding;
                    if (pollsNewBinding_0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    maxNumbVotes = ((ActivityPollsNewBinding) pollsNewBinding_0).maximumNumberOfVotesContainer;
                } else {
                    Object pollsNewBinding_1 = this.activity.binding;
                    if (pollsNewBinding_1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    maxNumbVotes = ((ActivityPollsNewBinding) pollsNewBinding_1).maximumNumberOfVotesContainer;
                    result = 8;
                }
                maxNumbVotes.setVisibility(result);
                break;
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                Object object = this.activity.binding;
                if (object == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActivityPollsNewBinding) object).maximumNumberOfVotes.requestFocus();
                break;
            }
            case 11: {
                ResultKt.throwOnFailure(obj);
                Object object = this.activity.binding;
                if (object == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActivityPollsNewBinding) object).maximumNumberOfVotes.requestFocus();
                break;
            }
            case 12: {
                ResultKt.throwOnFailure(obj);
                PollsNewActivity polsNewActivityPoll = this.activity;
                PollsNewActivity.openCustomInputs(polsNewActivityPoll);
                break;
            }
            case 14: {
                ResultKt.throwOnFailure(obj);
                PollsNewActivity polsNewActivityPoll = this.activity;
                PollsNewActivity.openCustomInputs(polsNewActivityPoll);
                break;
            }
            case 13: {
                ResultKt.throwOnFailure(obj);
                PollsNewActivity polsNewActivityPoll = this.activity;
                PollsNewActivity.openCustomInputs(polsNewActivityPoll);
                break;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                PollsNewActivity polsNewActivityPoll = this.activity;
                PollsNewActivity.showVotingClosesAtPicker(polsNewActivityPoll);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
    /**
     * Builds a fresh instance for the same activity and caseIndex with the given continuation and
     * runs its invokeSuspend at once, so each click works on a new instance rather than on this one.
     */
    public final kotlin.Unit launch(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation sdCont) {
        switch (caseIndex) {
            case 0: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 0);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 1: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 1);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 2: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 2);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 3: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 3);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 4: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 4);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 5: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 5);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 6: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 6);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 7: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 7);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 8: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 8);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 9: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 9);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 10: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 10);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 11: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 11);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 12: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 12);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 13: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 13);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 14: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 14);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }

            // Any caseIndex outside 0 to 14 becomes 15 here, which invokeSuspend handles in its default branch
            // by opening the voting-closes-at picker.
            default: {
                PollsNewActivity polsNewActivity = this.activity;
                PollsNewActionLambda pollsNewActLambda = new PollsNewActionLambda(polsNewActivity, sdCont, 15);
                pollsNewActLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }

        }
        return kotlin.Unit.INSTANCE;
    }


}
