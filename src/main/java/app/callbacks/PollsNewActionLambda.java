/*
 * Carries out the click actions of the new-poll screen: opening the terms and privacy pages, the
 * voting-closes-at picker, the visibility, options and custom-inputs screens, the image menu,
 * adding an answer, toggling and focusing the maximum-votes field, and saving the poll. invoke
 * casts its arguments and calls launch. launch builds a fresh instance with the same activity and
 * caseIndex and runs its invokeSuspend directly with kotlin.Unit.INSTANCE. All shared state lives
 * on the activity: its binding, poll, answers, adapter and the pollFromPreviewResult,
 * pollFromRequiredDetailsResult and pollFromSettingsResult fields. The save action merges these
 * into poll and then either creates the poll or sends an update, and for its terms dialog it
 * builds two more instances with caseIndex 0 and 1.
 */
package app.callbacks;

import io.reactivex.schedulers.Schedulers;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
    /**
     * Selects the branch in invoke, invokeSuspend and launch. Values 0 to 14 have their own
     * branches, and any other value falls to the default branch in each method.
     */
    public final int caseIndex;
    /**
     * The screen that every action reads and changes. It is set once in the constructor and handed
     * unchanged to each new instance that launch builds.
     */
    public final nl.lornevio.pollie.activities.PollsNewActivity activity;
    public PollsNewActionLambda(nl.lornevio.pollie.activities.PollsNewActivity activity, kotlin.coroutines.Continuation continuation, int caseIndex) {
        // The continuation may be null: the terms dialog in case 8 builds its two link actions
        // with a null continuation.
        super(3,continuation);
        this.caseIndex = caseIndex;
        this.activity=activity;
    }
    /**
     * Every case does the same thing. The first argument must be a CoroutineScope, or the cast
     * throws ClassCastException. The View is not used, and the third argument is passed on to
     * launch.
     */
    @Override
    public final kotlin.Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        // All sixteen branches, cases 0 to 14 plus default, have the same body, so caseIndex has
        // no effect in this method. It only matters once launch copies it into the new instance it
        // runs.
        switch (caseIndex) {
            case 0: {
                // The continuation is cast as well as the scope, and both casts happen before
                // launch. A wrong type therefore throws ClassCastException before any action
                // starts, while a null continuation passes the cast unchanged.
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 3: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 4: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 5: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 6: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 7: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 8: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 9: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 10: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 11: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 12: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 13: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            case 14: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return launch(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            }
        }
    }
    /**
     * Runs the action for caseIndex. Every branch returns kotlin.Unit.INSTANCE, including the early returns in
     * case 8, so a caller cannot tell from the return value whether a save was stopped by
     * validation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch first calls ResultKt.throwOnFailure, which throws only when result is a
        // failed kotlin.Result. launch always passes kotlin.Unit.INSTANCE, so on that path the
        // call never throws and the action always runs.
        switch (caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                PollsNewActivity activity = this.activity;
                // The address is parsed into an ACTION_VIEW intent and wrapped in a chooser with a
                // null title, so the system asks which app opens it. Case 1 differs only in the
                // address it parses.
                String termsUrl = "https://app.example/pages/terms_and_conditions";
                activity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(termsUrl)), null));
                break;
            }

            case 1: {
                ResultKt.throwOnFailure(result);
                PollsNewActivity activity = this.activity;
                String privacyPolicyUrl = "https://app.example/pages/privacy_policy";
                activity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(privacyPolicyUrl)), null));
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                PollsNewActivity activity = this.activity;
                // Cases 2 and 3 and the default branch make this same static call with the
                // activity. Which of them runs depends only on the caseIndex the instance was
                // built with.
                PollsNewActivity.showVotingClosesAtPicker(activity);
                break;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                PollsNewActivity activity = this.activity;
                PollsNewActivity.showVotingClosesAtPicker(activity);
                break;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                PollsNewActivity activity = this.activity;
                Intent intent = new Intent(activity, PollsNewVisibilityActivity.class);
                // Called before the closing time is read from poll below, so anything it sets on
                // poll is part of the value copied to pollFromSettingsResult.
                activity.applyVotingClosesAt();
                // A new poll has no settings result yet; the screen then starts from the poll
                // itself, so it sees the closing time too.
                if (this.activity.pollFromSettingsResult == null) {
                    this.activity.pollFromSettingsResult = this.activity.poll;
                }
                // When the fallback above ran, pollFromSettingsResult and poll are the same
                // object. The setVotingClosesAt below then writes poll's own closing time back
                // onto itself, with no change.
                Poll poll = this.activity.pollFromSettingsResult;
                // With no poll the copied closing time is null.
                if (poll != null) {
                    Poll currentPoll = this.activity.poll;
                    poll.setVotingClosesAt(currentPoll != null ? currentPoll.getVotingClosesAt() : null);
                }
                // App.currentPoll is a static slot assigned just before startActivityForResult, so
                // it is set before the visibility screen starts. It is still null when both poll
                // and pollFromSettingsResult were null.
                App.currentPoll = this.activity.pollFromSettingsResult;
                // Request code 21 tags the result of the visibility screen. Case 5 uses 12 for the
                // options screen, so each returning screen can be told apart.
                this.activity.startActivityForResult(intent, 21);
                break;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                // Unlike case 4 there is no fallback to poll. If pollFromPreviewResult is still
                // null, App.currentPoll is set to null before the options screen starts with
                // request code 12.
                Intent intent = new Intent(this.activity, PollsNewOptionsActivity.class);
                App.currentPoll = this.activity.pollFromPreviewResult;
                this.activity.startActivityForResult(intent, 12);
                break;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                // binding is a late-initialised property. Reading it before it is set throws
                // through Intrinsics.throwUninitializedPropertyAccessException, and the throw null
                // after it is never reached. The same guard repeats before every binding read in
                // this method.
                ActivityPollsNewBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RoundedImageView imagePreview = binding.imagePreview;
                Intrinsics.checkNotNullExpressionValue(imagePreview, "binding.imagePreview");
                // menuRes starts as the full menu. Every branch but the final else keeps that
                // menu, so only a poll with no image at all gets the menu without the clear-image
                // item.
                int menuRes = R.menu.menu_poll_image_options;
                PopupMenu popupMenu = new PopupMenu(this.activity, imagePreview);
                // The full menu stays when the poll has any image: a freshly picked bitmap or
                // path, a stored image, or tenor, giphy or unsplash attributes whose _destroy is
                // not Boolean.TRUE. A _destroy of null or FALSE counts as present. For example, a
                // poll whose only media is giphy data with _destroy TRUE falls through to the menu
                // without the clear item.
                if (this.activity.previewBitmap != null || this.activity.imagePath != null || (this.activity.poll != null && this.activity.poll.getImage() != null)) {
                    menuRes = R.menu.menu_poll_image_options;
                } else if (this.activity.poll != null && this.activity.poll.getTenorAttributes() != null && !(this.activity.poll != null && this.activity.poll.getTenorAttributes() != null && Intrinsics.areEqual(this.activity.poll.getTenorAttributes().get_destroy(), Boolean.TRUE))) {
                    menuRes = R.menu.menu_poll_image_options;
                } else if (this.activity.poll != null && this.activity.poll.getGiphyAttributes() != null && !(this.activity.poll != null && this.activity.poll.getGiphyAttributes() != null && Intrinsics.areEqual(this.activity.poll.getGiphyAttributes().get_destroy(), Boolean.TRUE))) {
                    menuRes = R.menu.menu_poll_image_options;
                } else if (this.activity.poll != null && this.activity.poll.getUnsplashAttributes() != null && !(this.activity.poll != null && this.activity.poll.getUnsplashAttributes() != null && Intrinsics.areEqual(this.activity.poll.getUnsplashAttributes().get_destroy(), Boolean.TRUE))) {
                    menuRes = R.menu.menu_poll_image_options;
                } else {
                    menuRes = R.menu.menu_poll_image_options_without_clear_image;
                }
                popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
                // PollsNewImageHandler, built with this activity and index 0, receives each menu
                // item click. The menu is inflated before the listener is set and before show().
                popupMenu.setOnMenuItemClickListener(new PollsNewImageHandler(this.activity, 0));
                popupMenu.show();
                break;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                // newAnswer is called with three nulls. The quiz mode is taken from the quiz
                // switch at the moment of the click, and this action sets it only on the new
                // answer.
                Answer newAnswer = this.activity.newAnswer(null, null, null);
                ActivityPollsNewBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newAnswer.setQuizModeEnabled(binding.quiz.isChecked());
                // The answer goes into both activity.answers and the adapter's answers list. Save
                // in case 8 reads activity.answers, while the insert notice below is computed from
                // the adapter's list.
                this.activity.answers.add(newAnswer);
                AnswerAdapter answersAdapter = this.activity.answersAdapter;
                // getClass() here only dereferences answersAdapter, so a null adapter throws
                // NullPointerException before focusLast is set or anything is added to its list.
                answersAdapter.getClass();
                answersAdapter.focusLast = true;
                List answersList = answersAdapter.answers;
                answersList.add(newAnswer);
                // The new item sits at the last index. For example, with three answers already in
                // the adapter's list, the list grows to 4, lastIndex is 3, and one item is
                // announced as inserted at 3.
                int lastIndex = answersList.size() - 1;
                answersAdapter.notifyItemRangeInserted(lastIndex, 1);
                break;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                ActivityPollsNewBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The save button stays disabled for the rest of the run. It is re-enabled only on
                // the two validation failures below, an empty title or an answer with neither
                // title nor media. On the create, terms-dialog and update paths it stays disabled
                // here.
                binding.fab.setEnabled(false);
                // Each form field is copied onto poll only when poll is non-null. With a null poll
                // the copies are skipped, but the save still goes on to the new-poll branch, where
                // checkNotNull throws NullPointerException.
                if (this.activity.poll != null) {
                    ActivityPollsNewBinding binding2 = this.activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // String.valueOf turns a null text into the four-letter string null rather
                    // than failing, so the description is never set to a Java null here.
                    this.activity.poll.setDescription(String.valueOf(binding2.pollDescription.getText()));
                }
                if (this.activity.poll != null) {
                    ActivityPollsNewBinding binding3 = this.activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.activity.poll.setMultipleVotes(binding3.allowMultipleVotes.isChecked());
                }
                if (this.activity.poll != null) {
                    ActivityPollsNewBinding binding4 = this.activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.activity.poll.setAllowAddingAnswers(binding4.allowAddingAnswers.isChecked());
                }
                if (this.activity.poll != null) {
                    ActivityPollsNewBinding binding5 = this.activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.activity.poll.setQuiz(binding5.quiz.isChecked());
                }
                ActivityPollsNewBinding binding6 = this.activity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The maximum is settled in one of three ways. Null or empty text gives
                // unlimitedVotes. Text that Integer.parseInt accepts is used as given. Text that
                // parseInt rejects keeps the preset unlimitedVotes.
                if (binding6.maximumNumberOfVotes.getText() != null) {
                    ActivityPollsNewBinding binding7 = this.activity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(String.valueOf(binding7.maximumNumberOfVotes.getText()), "")) {
                        // Preset to unlimitedVotes so the catch below has a value to store. For
                        // example, abc or 99999999999, which is beyond int range, both throw
                        // NumberFormatException, and poll gets unlimitedVotes.
                        int maximumNumberOfVotes = this.activity.unlimitedVotes;
                        try {
                            ActivityPollsNewBinding binding8 = this.activity.binding;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Any value parseInt accepts, including 0 or a negative number such as
                            // -5, is stored on poll exactly as parsed.
                            maximumNumberOfVotes = Integer.parseInt(String.valueOf(binding8.maximumNumberOfVotes.getText()));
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
                // Runs on every save, whether or not case 4 was used, and before the title and
                // answer checks, so it also runs when validation later stops the save.
                this.activity.applyVotingClosesAt();
                ActivityPollsNewBinding binding9 = this.activity.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null title and an empty title both end in the title-missing branch after this
                // block. Only a title of length one or more reaches the answer checks and the
                // save.
                if (binding9.pollTitle.getText() != null) {
                    ActivityPollsNewBinding binding10 = this.activity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence titleText = binding10.pollTitle.getText();
                    Intrinsics.checkNotNull(titleText);
                    if (titleText.length() > 0) {
                        if (this.activity.poll != null) {
                            ActivityPollsNewBinding binding11 = this.activity.binding;
                            if (binding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The title is set only after the emptiness check passes, so a failed
                            // title check leaves poll's earlier title unchanged.
                            this.activity.poll.setTitle(String.valueOf(binding11.pollTitle.getText()));
                        }
                        ArrayList answers = this.activity.answers;
                        // With an empty answers list, the per-answer title check, the numbering
                        // and setAnswersAttributes are all skipped, and the save goes on
                        // regardless.
                        if (answers.size() > 0) {
                            Iterator answerIterator = answers.iterator();
                            // position is the one given to the current answer and nextPosition the
                            // next one, so answers in answers order get positions 0, 1, 2 and so
                            // on. An answer that fails the title check returns before its own
                            // setPosition, leaving earlier answers already renumbered.
                            int position = 0;
                            while (answerIterator.hasNext()) {
                                int nextPosition = position + 1;
                                Answer answer = (Answer) answerIterator.next();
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
                                    // A null or zero-length title fails the check. A title made
                                    // only of spaces has length above zero and passes.
                                    if (answerTitle == null || answerTitle.length() == 0) {
                                        PollsNewActivity activity = this.activity;
                                        // The dialog is skipped while the activity is finishing,
                                        // but the save button is re-enabled and the method returns
                                        // in either case.
                                        if (!activity.isFinishing()) {
                                            String msgAnswerMissing = activity.getString(R.string.polls_new_answer_missing_message);
                                            Intrinsics.checkNotNullExpressionValue(msgAnswerMissing, "getString(R.string.polls\u2026w_answer_missing_message)");
                                            // The dialog's buttons come from
                                            // PollsDialogAction.ALERT_6. Both are styled only
                                            // after show(), because AlertDialog.getButton returns
                                            // the buttons only once the dialog has been shown.
                                            AlertDialog answerDialog = AndroidDialogsKt.alert(activity, msgAnswerMissing, activity.getString(R.string.polls_new_answer_missing), PollsDialogAction.ALERT_6).show();
                                            Button posButton = answerDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                            Intrinsics.checkNotNullExpressionValue(posButton, "getButton(AlertDialog.BUTTON_POSITIVE)");
                                            ButtonStyler.stylePositive(posButton, activity);
                                            Button negButton = answerDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                                            Intrinsics.checkNotNullExpressionValue(negButton, "getButton(AlertDialog.BUTTON_NEGATIVE)");
                                            ButtonStyler.styleNegative(negButton, activity);
                                        }
                                        ActivityPollsNewBinding binding12 = this.activity.binding;
                                        if (binding12 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding12.fab.setEnabled(true);
                                        // Returning here leaves the answers before this one
                                        // already renumbered and the form values already copied
                                        // onto poll. Nothing is sent and no progress overlay is
                                        // shown.
                                        return kotlin.Unit.INSTANCE;
                                    }
                                }
                                answer.setPosition(position);
                                position = nextPosition;
                            }
                            // The answers list set on the poll is built from removedAnswers and
                            // answers together. It is set only when answers holds at
                            // least one answer; otherwise the poll keeps its earlier answers
                            // attributes.
                            if (this.activity.poll != null) {
                                // removedAnswers come first in the combined list, followed by
                                // answers in their new position order. plus and toMutableList
                                // build a new list, so adding to or removing from either source
                                // list later does not change what poll holds.
                                this.activity.poll.setAnswersAttributes(CollectionsKt.toMutableList(CollectionsKt.plus(this.activity.removedAnswers, answers)));
                            }
                        }
                        // progressOverlay is late-initialised like binding, and a missing value
                        // throws before any image is encoded. The overlay is passed to
                        // showProgressOverlay before the image work begins.
                        FrameLayout progressOverlay = this.activity.progressOverlay;
                        if (progressOverlay == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                            throw null;
                        }
                        com.bumptech.glide.e_2.showProgressOverlay(progressOverlay);
                        // Every answer with a local bitmap path is encoded again on each save,
                        // whether or not it changed. Answers that have only a stored image or
                        // media attributes are left as they are.
                        Iterator answerIterator2 = answers.iterator();
                        while (answerIterator2.hasNext()) {
                            Answer answer = (Answer) answerIterator2.next();
                            if (answer.getImageBitmapPath() != null) {
                                // Picasso's memory-cache entry keyed by the answer id is
                                // invalidated before encoding, so a later load under that key is
                                // not served from the old cached image.
                                Picasso.get().invalidate(answer.getId());
                                String bitmapPath = answer.getImageBitmapPath();
                                Intrinsics.checkNotNull(bitmapPath);
                                // The path is passed to decodeBitmap with the sizes 1280 and 800.
                                // The result goes straight to toBase64Jpeg, and that string is
                                // stored on the answer through setImageBase64.
                                Bitmap bitmap = com.bumptech.glide.e_2.decodeBitmap(1280, 800, bitmapPath);
                                answer.setImageBase64(com.bumptech.glide.e_2.toBase64Jpeg(bitmap));
                            }
                        }
                        // Same encoding for the poll's own image when a local path was picked. The
                        // id passed to invalidate is null for a poll that has not been created yet.
                        String imagePath = this.activity.imagePath;
                        if (imagePath != null) {
                            Picasso.get().invalidate(this.activity.poll != null ? this.activity.poll.getId() : null);
                            Bitmap bitmap = com.bumptech.glide.e_2.decodeBitmap(1280, 800, imagePath);
                            if (this.activity.poll != null) {
                                this.activity.poll.setImageBase64(com.bumptech.glide.e_2.toBase64Jpeg(bitmap));
                            }
                        }
                        // Preview values are merged only when that screen returned a result. With
                        // pollFromPreviewResult null, poll keeps its own theme, thanks,
                        // fraud-detection, visibility and password fields.
                        if (this.activity.pollFromPreviewResult != null) {
                            Theme themeAttributes = this.activity.pollFromPreviewResult.getThemeAttributes();
                            if (themeAttributes != null) {
                                String brandImagePath = themeAttributes.getBrandImagePath();
                                if (brandImagePath != null) {
                                    // The brand image is encoded onto the preview result's theme
                                    // before that theme is copied to poll below, so the encoded
                                    // string reaches poll through setThemeAttributes.
                                    Bitmap bitmap = com.bumptech.glide.e_2.decodeBitmap(1280, 800, brandImagePath);
                                    Theme brandTheme = this.activity.pollFromPreviewResult.getThemeAttributes();
                                    if (brandTheme != null) {
                                        brandTheme.setBrandImageBase64(com.bumptech.glide.e_2.toBase64Jpeg(bitmap));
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
                            // hasPassword decides the password handling. Null leaves poll's
                            // password fields as they are. TRUE sets hasPassword and copies the
                            // password, turning a null one into an empty string. FALSE sets only
                            // hasPassword and leaves poll's password as it was. For example, TRUE
                            // with a null password stores an empty string.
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
                        // Required-details values are copied only when that screen returned a
                        // poll. Its four values are passed on exactly as the getters return them,
                        // with no null checks.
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
                        // Settings values are copied the same way. If case 4 had set
                        // pollFromSettingsResult to poll itself, these copies write poll's own
                        // values back unchanged.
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
                        // A null poll also takes this branch, where checkNotNull throws
                        // NullPointerException before the terms check.
                        if (this.activity.poll == null || this.activity.poll.getId() == null) {
                            // A poll without an id is new and is only created once the terms are accepted
                            Poll newPoll = this.activity.poll;
                            Intrinsics.checkNotNull(newPoll);
                            // Terms acceptance is read from shared preferences under
                            // termsAcceptedKey with a default of false, so a missing entry counts
                            // as not accepted.
                            AppPreferences preferences = AppDependencies.getPreferences();
                            String termsKey = preferences.termsAcceptedKey;
                            if (!preferences.sharedPreferences.getBoolean(termsKey, false)) {
                                PollsNewActivity activity = this.activity;
                                // When the activity is finishing, no dialog is built, yet the
                                // method still returns without creating the poll.
                                if (!activity.isFinishing()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setMessage(R.string.accept_terms_text);
                                    // The OK button gets a PollDialogClickListener holding the
                                    // activity and newPoll with index 1, and Cancel gets
                                    // PollsNewClickListener with index 1. This method itself
                                    // returns without calling createPoll on this path.
                                    PollDialogClickListener pollDialogClickListener = new PollDialogClickListener(activity, newPoll, 1);
                                    builder.setPositiveButton(android.R.string.ok, pollDialogClickListener);
                                    builder.setNegativeButton(android.R.string.cancel, new PollsNewClickListener(activity, 1));
                                    TextView termsView = new TextView(activity);
                                    termsView.setText(activity.getString(R.string.terms_of_service));
                                    termsView.setTextColor(activity.getColor(R.color.secondaryColor));
                                    // The two links reuse this class: caseIndex 0 opens the terms
                                    // page and caseIndex 1 the privacy page, each built with a
                                    // null continuation.
                                    PollsNewActionLambda linkAction = new PollsNewActionLambda(activity, null, 0);
                                    // Anko's coroutine onClick hands each click to invoke, which
                                    // reaches the case 0 branch of invokeSuspend through launch.
                                    ListenersWithCoroutinesKt.onClick(termsView, linkAction);
                                    TextView privacyView = new TextView(activity);
                                    privacyView.setText(activity.getString(R.string.privacy_policy));
                                    privacyView.setTextColor(activity.getColor(R.color.secondaryColor));
                                    linkAction = new PollsNewActionLambda(activity, null, 1);
                                    ListenersWithCoroutinesKt.onClick(privacyView, linkAction);
                                    // The links sit side by side in a LinearLayout, whose default
                                    // orientation is horizontal. The first link is indented by
                                    // alert_margin_buttons and the second by text_margin, and both
                                    // have item_margin above them.
                                    LinearLayout links = new LinearLayout(activity);
                                    LinearLayout.LayoutParams termsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    termsParams.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.item_margin);
                                    termsParams.leftMargin = activity.getResources().getDimensionPixelSize(R.dimen.alert_margin_buttons);
                                    termsParams.rightMargin = 0;
                                    termsView.setLayoutParams(termsParams);
                                    LinearLayout.LayoutParams privacyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    privacyParams.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.item_margin);
                                    privacyParams.leftMargin = activity.getResources().getDimensionPixelSize(R.dimen.text_margin);
                                    privacyParams.rightMargin = 0;
                                    privacyView.setLayoutParams(privacyParams);
                                    links.addView(termsView);
                                    links.addView(privacyView);
                                    builder.setView(links);
                                    AlertDialog termsDialog = builder.create();
                                    // getWindow can return null, so the keyboard mode is set only
                                    // when a window exists. SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps
                                    // the soft keyboard hidden while the dialog is up.
                                    Window window = termsDialog.getWindow();
                                    if (window != null) {
                                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                    }
                                    // show() comes before the button lookups, as in the other
                                    // dialogs in this method, so getButton finds both buttons.
                                    termsDialog.show();
                                    Button posButton = termsDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                    Intrinsics.checkNotNullExpressionValue(posButton, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                                    ButtonStyler.stylePositive(posButton, activity);
                                    Button negButton = termsDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                                    Intrinsics.checkNotNullExpressionValue(negButton, "dialog.getButton(AlertDialog.BUTTON_NEGATIVE)");
                                    ButtonStyler.styleNegative(negButton, activity);
                                }
                                // Returns with the save button still disabled, because fab is not
                                // re-enabled on this path.
                                return kotlin.Unit.INSTANCE;
                            }
                            // The terms are already accepted, so the poll goes straight to
                            // createPoll and the update branch below is skipped.
                            this.activity.createPoll(newPoll);
                            return kotlin.Unit.INSTANCE;
                        }
                        // From here poll has an id, so the save is an update of an existing poll.
                        Poll poll = this.activity.poll;
                        Intrinsics.checkNotNull(poll);
                        // Every answer in answersAttributes gets empty vote and recent-vote lists
                        // before the poll is wrapped, so the update carries no votes. If
                        // getAnswersAttributes returned null, this loop would throw
                        // NullPointerException.
                        for (Answer answer : poll.getAnswersAttributes()) {
                            answer.setRecentVotes(new ArrayList<>());
                            answer.setVotes(new ArrayList<>());
                        }
                        // getValue yields the client object, which is cast to PollsApiClient
                        // before the request is built.
                        PollsApiClient apiClient = (PollsApiClient) this.activity.apiClient.getValue();
                        PollWrapper pollWrapper = new PollWrapper(poll);
                        String pollId = poll.getId();
                        // This check cannot fail, because the null-id case already returned above.
                        Intrinsics.checkNotNull(pollId);
                        // The update request is subscribed on RxJava's io scheduler and its result
                        // is delivered on the Android main thread, so both callbacks run on the
                        // thread that owns the views.
                        io.reactivex.Single request = apiClient.updatePoll(pollWrapper, pollId).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        // Success goes to PollsNewCallback with index 3, wrapped in
                        // ActivityEventConsumer 18. Errors go to index 4, wrapped in 19. The
                        // method returns right after subscribing, before the request completes.
                        PollsNewCallback updateCallback = new PollsNewCallback(this.activity, 3);
                        ActivityEventConsumer successConsumer = new ActivityEventConsumer(18, updateCallback);
                        PollsNewCallback updateErrorCallback = new PollsNewCallback(this.activity, 4);
                        ActivityEventConsumer errorConsumer = new ActivityEventConsumer(19, updateErrorCallback);
                        request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(successConsumer, errorConsumer));
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Reached only when the title text is null or empty. The error is set on the title
                // field as well as shown in a dialog.
                ActivityPollsNewBinding titleBinding = this.activity.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleBinding.pollTitle.setError(this.activity.getString(R.string.polls_new_title_missing));
                PollsNewActivity activity = this.activity;
                if (!activity.isFinishing()) {
                    String msgTitleEmpty = activity.getString(R.string.polls_new_title_missing_message);
                    Intrinsics.checkNotNullExpressionValue(msgTitleEmpty, "getString(R.string.polls\u2026ew_title_missing_message)");
                    // Built like the answer dialog, with PollsDialogAction.ALERT_8 supplying the
                    // buttons, which are styled after show().
                    AlertDialog titleDialog = AndroidDialogsKt.alert(activity, msgTitleEmpty, activity.getString(R.string.polls_new_title_missing), PollsDialogAction.ALERT_8).show();
                    Button posButton = titleDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(posButton, "getButton(AlertDialog.BUTTON_POSITIVE)");
                    ButtonStyler.stylePositive(posButton, activity);
                    Button negButton = titleDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    Intrinsics.checkNotNullExpressionValue(negButton, "getButton(AlertDialog.BUTTON_NEGATIVE)");
                    ButtonStyler.styleNegative(negButton, activity);
                }
                titleBinding = this.activity.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Re-enables the save button that was disabled at the start, so the save can be
                // tried again once a title is entered.
                titleBinding.fab.setEnabled(true);
                break;
            }
            case 9: {
                // visibility starts as VISIBLE and switches to GONE only in the unchecked branch.
                // Both branches pick the same container, so only the visibility value differs.
                int visibility = View.VISIBLE;
                View container = null;
                ResultKt.throwOnFailure(result);
                ActivityPollsNewBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The container is visible only while multiple votes are allowed and gone
                // otherwise. Hiding it does not clear the entered number.
                if (binding.allowMultipleVotes.isChecked()) {
                    ActivityPollsNewBinding binding2 = this.activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    container = binding2.maximumNumberOfVotesContainer;
                } else {
                    ActivityPollsNewBinding binding3 = this.activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    container = binding3.maximumNumberOfVotesContainer;
                    visibility = View.GONE;
                }
                container.setVisibility(visibility);
                break;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                ActivityPollsNewBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Cases 10 and 11 both do this: they move focus to the maximum-votes field and
                // change nothing else.
                binding.maximumNumberOfVotes.requestFocus();
                break;
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                ActivityPollsNewBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.maximumNumberOfVotes.requestFocus();
                break;
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                PollsNewActivity activity = this.activity;
                // Cases 12, 13 and 14 all make this call. 14 is listed before 13, and the order of
                // cases in a switch does not change which branch runs.
                PollsNewActivity.openCustomInputs(activity);
                break;
            }
            case 14: {
                ResultKt.throwOnFailure(result);
                PollsNewActivity activity = this.activity;
                PollsNewActivity.openCustomInputs(activity);
                break;
            }
            case 13: {
                ResultKt.throwOnFailure(result);
                PollsNewActivity activity = this.activity;
                PollsNewActivity.openCustomInputs(activity);
                break;
            }
            default: {
                ResultKt.throwOnFailure(result);
                PollsNewActivity activity = this.activity;
                // Runs for caseIndex 15, which launch uses for any out-of-range value, and for any
                // other value not listed above.
                PollsNewActivity.showVotingClosesAtPicker(activity);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
    /**
     * Builds a fresh instance for the same activity and caseIndex with the given continuation and
     * runs its invokeSuspend at once, so each click works on a new instance rather than on this one.
     */
    public final kotlin.Unit launch(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        // Each branch passes its own caseIndex to the new instance, except default, which passes
        // 15. The return value of invokeSuspend is discarded, and the method always returns
        // kotlin.Unit.INSTANCE.
        switch (caseIndex) {
            case 0: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 0);
                // invokeSuspend is called directly, so the action finishes on the calling thread
                // before launch returns, without suspending.
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 1: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 1);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 2: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 2);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 3: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 3);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 4: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 4);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 5: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 5);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 6: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 6);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 7: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 7);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 8: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 8);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 9: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 9);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 10: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 10);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 11: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 11);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 12: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 12);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 13: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 13);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }
            case 14: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 14);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }

            // Any caseIndex outside 0 to 14 becomes 15 here, which invokeSuspend handles in its default branch
            // by opening the voting-closes-at picker.
            default: {
                PollsNewActivity activity = this.activity;
                PollsNewActionLambda action = new PollsNewActionLambda(activity, continuation, 15);
                action.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            }

        }
        // Returned for every caseIndex, so the caller learns nothing about which action ran or
        // whether it stopped early.
        return kotlin.Unit.INSTANCE;
    }

}
