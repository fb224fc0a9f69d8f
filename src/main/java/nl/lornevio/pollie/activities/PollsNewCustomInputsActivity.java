/*
 * Edits the inputs a poll asks of voters: the name-required and email-required switches, an
 * allow-all-emails toggle, and a reorderable list of custom inputs. onCreate reads the shared
 * App.currentPoll, sets the switches and the toggle from its flags and its email verifier, and
 * loads the inputs not flagged _destroy into the adapter. The email list screen reports back
 * through onActivityResult, which swaps originalPoll for the poll it left in App.currentPoll.
 * savePoll writes the switches, the renumbered inputs and originalPoll's verifier list onto
 * currentPoll and flags the email verifier for destruction as the switches require. Up navigation
 * saves, shares the poll through App.currentPoll and finishes with result code 20.
 */
package nl.lornevio.pollie.activities;


import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import adapter.CustomInputAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.ActionBar;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.callbacks.AnswerReorderCallback;
import app.callbacks.PollsNewCustomInputsCoroutine;

import nl.lornevio.pollie.data.AttributeVerifier;
import nl.lornevio.pollie.data.CustomInput;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.ActivityPollsNewCustomInputsBinding;
import nl.lornevio.pollie.helper.App;

import adapter.AdapterObserver;

import app.animation.DispatchFunction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

public final class PollsNewCustomInputsActivity extends AppCompatActivity implements Serializable {
    public ActivityPollsNewCustomInputsBinding binding;
    public Poll currentPoll;
    /**
     * Together with emailsPage, holds the page the email list screen ended on. Both start at 1 and
     * are set from the result extras in onActivityResult, falling back to 0 when an extra is
     * missing.
     */
    public int domainsPage = 1;
    public int emailsPage = 1;
    /**
     * Inputs shown on screen, in list order. onCreate hands this list to the adapter, and savePoll
     * renumbers its entries.
     */
    public final ArrayList customInputs = new ArrayList();
    public final CustomInputAdapter inputAdapter = new CustomInputAdapter();
    /**
     * Source of the verifier list that savePoll copies onto currentPoll. It starts as the same
     * object as currentPoll and is replaced once the email list screen returns.
     */
    public Poll originalPoll;
    /**
     * Seed for the positions of new inputs; createCustomInput pre-increments it and onCreate
     * raises it past the loaded inputs.
     */
    public int positionCounter;
    /**
     * savePoll puts these entries ahead of customInputs in the poll's input list and does not
     * renumber them.
     */
    public final ArrayList removedInputs = new ArrayList();

    /**
     * Takes the activity explicitly and pre-increments its counter. With the counter at 0, the new
     * input gets position 1 and the counter becomes 1. Each new input starts with empty strings
     * and type "string".
     */
    public static final CustomInput createCustomInput(PollsNewCustomInputsActivity pollsNewCustomInputsActivity) {
        int position = pollsNewCustomInputsActivity.positionCounter + 1;
        pollsNewCustomInputsActivity.positionCounter = position;
        return new CustomInput("", "", "string", position, null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14 with data is handled, and the result code is not checked. The email
        // list screen leaves its edited poll in App.currentPoll; that poll becomes originalPoll,
        // so savePoll copies its rebuilt verifier, while currentPoll stays the same object.
        if (requestCode == 14 && data != null) {
            this.originalPoll = App.currentPoll;
            this.domainsPage = data.getIntExtra("domainsPageToLoad", 0);
            this.emailsPage = data.getIntExtra("emailsPageToLoad", 0);

        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityPollsNewCustomInputsBinding inflated = ActivityPollsNewCustomInputsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        setContentView(inflated.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        FirebaseAnalytics.getInstance(this);

        this.currentPoll = App.currentPoll;
        // Both fields point to the same poll object, so verifier reads through originalPoll match
        // currentPoll until onActivityResult replaces it.
        this.originalPoll = this.currentPoll;
        ArrayList inputs = this.customInputs;
        CustomInputAdapter customInputAdapter = this.inputAdapter;
        // With no shared poll, the switches and the toggle keep their layout defaults, and one
        // blank input is added further down.
        Poll poll = this.currentPoll;
        if (poll != null) {
            ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding = this.binding;
            if (activityPollsNewCustomInputsBinding != null) {
                // The two required switches mirror the poll's flags; savePoll writes their checked
                // state back.
                activityPollsNewCustomInputsBinding.pollsNameRequired.setChecked(poll.getNameRequired());
                ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding2 = this.binding;
                if (activityPollsNewCustomInputsBinding2 != null) {
                    activityPollsNewCustomInputsBinding2.pollsEmailRequired.setChecked(poll.getEmailRequired());
                    ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding3 = this.binding;
                    if (activityPollsNewCustomInputsBinding3 != null) {
                        SwitchCompat allowAllEmailsToVote = activityPollsNewCustomInputsBinding3.allowAllEmailsToVote;

                        Iterable<? extends AttributeVerifier> attributeVerifiersAttributes = poll.getAttributeVerifiersAttributes();
                        // The toggle turns on only when the verifier list is non-null and has no
                        // "email" entry; a null list leaves it off. Entries flagged _destroy don't
                        // count, so an email verifier destroyed on an earlier save turns it on.
                        boolean allowAll = false;
                        if (attributeVerifiersAttributes != null) {
                            Collection emailVerifiers = new ArrayList();
                            for (Object next : attributeVerifiersAttributes) {
                                // Example: a list holding one email verifier with _destroy false
                                // keeps the toggle off. The same verifier with _destroy true is
                                // filtered out, the filtered list is empty, and the toggle turns
                                // on.
                                if (Intrinsics.areEqual(((AttributeVerifier) next).getAttributeToVerify(), "email") && !Intrinsics.areEqual(((AttributeVerifier) next).get_destroy(), Boolean.TRUE)) {
                                    emailVerifiers.add(next);
                                }
                            }
                            //  if it's empty then everyone is allowed, else it's restricted
                            if (((List) emailVerifiers).size() == 0) {
                                allowAll = true;  // allow all = on
                            }
                        }

                        //  set the toggle
                        allowAllEmailsToVote.setChecked(allowAll);

                        // The allow-all toggle shows only when email is required. The
                        // emails-allowed entry shows only when email is required and the toggle is
                        // off; in every other case both are hidden.
                        if (poll.getEmailRequired()) {
                            ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding4 = this.binding;
                            if (activityPollsNewCustomInputsBinding4 != null) {
                                activityPollsNewCustomInputsBinding4.allowAllEmailsToVote.setVisibility(View.VISIBLE);
                                ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding5 = this.binding;
                                if (activityPollsNewCustomInputsBinding5 != null) {
                                    if (!activityPollsNewCustomInputsBinding5.allowAllEmailsToVote.isChecked()) {
                                        ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding6 = this.binding;
                                        if (activityPollsNewCustomInputsBinding6 != null) {
                                            activityPollsNewCustomInputsBinding6.emailsAllowedToVote.setVisibility(View.VISIBLE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding7 = this.binding;
                                        if (activityPollsNewCustomInputsBinding7 != null) {
                                            activityPollsNewCustomInputsBinding7.emailsAllowedToVote.setVisibility(View.GONE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding8 = this.binding;
                            if (activityPollsNewCustomInputsBinding8 != null) {
                                activityPollsNewCustomInputsBinding8.allowAllEmailsToVote.setVisibility(View.GONE);
                                ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding9 = this.binding;
                                if (activityPollsNewCustomInputsBinding9 != null) {
                                    activityPollsNewCustomInputsBinding9.emailsAllowedToVote.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Inputs are loaded only from a non-null list. Otherwise the adapter still
                        // receives the empty customInputs list further down.
                        List customInputsAttributes = poll.getCustomInputsAttributes();
                        if (customInputsAttributes != null) {
                            Iterator it = customInputsAttributes.iterator();
                            while (it.hasNext()) {
                                CustomInput customInput = (CustomInput) it.next();

                                //  skip inputs marked with _destroy
                                if (!Intrinsics.areEqual(customInput.get_destroy(), Boolean.TRUE)) {
                                    // Keeps the counter above the loaded positions. An input at 3
                                    // with the counter at 0 sets it to 4, so the next
                                    // createCustomInput yields 5. Because the comparison is
                                    // strict, a later input at 4 leaves the counter unchanged.
                                    if (customInput.getPosition() > this.positionCounter) {
                                        this.positionCounter = customInput.getPosition() + 1;
                                    }
                                    // Destroyed inputs stay off the screen and out of
                                    // customInputs, so savePoll, which rebuilds the poll's inputs
                                    // from removedInputs and customInputs, drops them unless
                                    // removedInputs holds them.
                                    inputs.add(customInput);
                                }
                            }
                            customInputAdapter.setCustomInputs(inputs);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding10 = this.binding;
        if (activityPollsNewCustomInputsBinding10 != null) {
            activityPollsNewCustomInputsBinding10.recyclerView.setAdapter(customInputAdapter);
            ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding11 = this.binding;
            if (activityPollsNewCustomInputsBinding11 != null) {
                activityPollsNewCustomInputsBinding11.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                // Touch gestures on the rows are handled by an ItemTouchHelper whose callback is
                // built on the same adapter.
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new AdapterObserver(customInputAdapter));
                ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding12 = this.binding;
                if (activityPollsNewCustomInputsBinding12 != null) {
                    itemTouchHelper.attachToRecyclerView(activityPollsNewCustomInputsBinding12.recyclerView);
                    // A screen opened without a poll starts with one blank input at position 1,
                    // since the counter is still 0 here.
                    if (this.currentPoll == null) {
                        inputs.add(createCustomInput(this));
                    }
                    // Called again even when the poll branch already did it, so the no-poll case
                    // and the blank input also reach the adapter.
                    customInputAdapter.setCustomInputs(inputs);
                    // The delete and move callbacks here and the click coroutines below each
                    // receive this activity instance.
                    customInputAdapter.deleteListener = new DispatchFunction(this, 8);
                    customInputAdapter.moveListener = new AnswerReorderCallback(this, 1);
                    ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding13 = this.binding;
                    if (activityPollsNewCustomInputsBinding13 != null) {
                        SwitchMaterial switchMaterial = activityPollsNewCustomInputsBinding13.pollsEmailRequired;
                        Intrinsics.checkNotNullExpressionValue(switchMaterial, "binding.pollsEmailRequired");
                        ListenersWithCoroutinesKt.onClick(switchMaterial, new PollsNewCustomInputsCoroutine(this, null, 0));
                        ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding14 = this.binding;
                        if (activityPollsNewCustomInputsBinding14 != null) {
                            SwitchMaterial switchMaterial2 = activityPollsNewCustomInputsBinding14.allowAllEmailsToVote;
                            Intrinsics.checkNotNullExpressionValue(switchMaterial2, "binding.allowAllEmailsToVote");
                            ListenersWithCoroutinesKt.onClick(switchMaterial2, new PollsNewCustomInputsCoroutine(this, null, 1));
                            ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding15 = this.binding;
                            if (activityPollsNewCustomInputsBinding15 != null) {
                                TextView textView = activityPollsNewCustomInputsBinding15.emailsAllowedToVote;
                                Intrinsics.checkNotNullExpressionValue(textView, "binding.emailsAllowedToVote");
                                ListenersWithCoroutinesKt.onClick(textView, new PollsNewCustomInputsCoroutine(this, null, 2));
                                ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding16 = this.binding;
                                if (activityPollsNewCustomInputsBinding16 != null) {
                                    MaterialButton materialButton = activityPollsNewCustomInputsBinding16.addCustomInput;
                                    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.addCustomInput");
                                    ListenersWithCoroutinesKt.onClick(materialButton, new PollsNewCustomInputsCoroutine(this, null, 3));
                                    ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding17 = this.binding;
                                    if (activityPollsNewCustomInputsBinding17 != null) {
                                        FloatingActionButton floatingActionButton = activityPollsNewCustomInputsBinding17.fab;
                                        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.fab");
                                        ListenersWithCoroutinesKt.onClick(floatingActionButton, new PollsNewCustomInputsCoroutine(this, null, 4));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each of these branches runs only when binding is null; the Kotlin intrinsic throws, so
        // the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Intent intent = new Intent();

        // Saving comes first, so App.currentPoll receives the updated object. The result intent
        // carries no extras, and the code is 20.
        savePoll();

        App.currentPoll = this.currentPoll;
        setResult(20, intent);
        finish();
        return false;
    }

    public final void savePoll() {
        // Creating a poll here means the setters below have a poll to write to when the screen was
        // opened without one.
        if (this.currentPoll == null) {
            Poll.Companion companion = Poll.Companion;
            Application application = getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            this.currentPoll = companion.new_(application);
        }
        Poll poll = this.currentPoll;
        if (poll != null) {
            ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding = this.binding;
            if (activityPollsNewCustomInputsBinding != null) {
                poll.setNameRequired(activityPollsNewCustomInputsBinding.pollsNameRequired.isChecked());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Poll poll2 = this.currentPoll;
        if (poll2 != null) {
            ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding2 = this.binding;
            if (activityPollsNewCustomInputsBinding2 != null) {
                poll2.setEmailRequired(activityPollsNewCustomInputsBinding2.pollsEmailRequired.isChecked());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // Stays false unless the switch checks at the end of the method set it.
        boolean destroy = false;
        int position = 0;
        // Renumbers the shown inputs from 0 in list order, so positions follow any reordering:
        // three inputs become 0, 1 and 2.
        Iterator it = this.customInputs.iterator();
        while (it.hasNext()) {
            CustomInput customInput = (CustomInput) it.next();
            customInput.setPosition(position);
            position++;
        }

        Poll poll3 = this.currentPoll;
        if (poll3 != null) {
            // Removed entries come first, then the live ones, and the combined list replaces the
            // poll's inputs.
            poll3.setCustomInputsAttributes(CollectionsKt.toMutableList(CollectionsKt.plus(this.removedInputs, this.customInputs)));
        }
        // Verifiers are copied from originalPoll, which after the email list screen holds its
        // rebuilt email verifier. When originalPoll is null, currentPoll keeps its own verifier
        // list.
        Poll poll4 = this.originalPoll;
        if (poll4 != null) {
            List list = poll4.getAttributeVerifiersAttributes();
            // A null or empty list is replaced by the placeholder, so whenever originalPoll is
            // set, the lookup below finds an email verifier.
            if (list == null || list.isEmpty()) {
                //  fall back to a single empty email verifier
                AttributeVerifier[] attributeVerifierArr = {
                        new AttributeVerifier("", "email",
                                new ArrayList<>(),
                                0,
                                new ArrayList<>(),
                                0,
                                null)};

                list = new ArrayList<>();
                int index = 0;
                while (index < 1) {
                    list.add(attributeVerifierArr[index]);
                    index++;
                }
            }
            Poll poll5 = this.currentPoll;
            if (poll5 != null) {
                poll5.setAttributeVerifiersAttributes(list);
            }
        }
        Poll poll6 = this.currentPoll;
        if (poll6 != null) {
            // Only the first verifier with attribute "email" is looked up and flagged.
            Iterable<? extends AttributeVerifier> attributeVerifiersAttributes = poll6.getAttributeVerifiersAttributes();
            if (attributeVerifiersAttributes != null) {
                Object found;
                Iterator<? extends AttributeVerifier> verifierIterator = attributeVerifiersAttributes.iterator();
                while (true) {
                    if (verifierIterator.hasNext()) {
                        Object next2 = verifierIterator.next();
                        if (Intrinsics.areEqual(((AttributeVerifier) next2).getAttributeToVerify(), "email")) {
                            found = next2;
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                AttributeVerifier attributeVerifier = (AttributeVerifier) found;
                if (attributeVerifier != null) {
                    //  the email verifier is destroyed when emails are not required or all emails are allowed
                    ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding3 = this.binding;
                    if (activityPollsNewCustomInputsBinding3 != null) {
                        //  if email required && allow anyone checked
                        if (activityPollsNewCustomInputsBinding3.pollsEmailRequired.isChecked()) {
                            ActivityPollsNewCustomInputsBinding activityPollsNewCustomInputsBinding4 = this.binding;
                            if (activityPollsNewCustomInputsBinding4 != null) {
                                if (activityPollsNewCustomInputsBinding4.allowAllEmailsToVote.isChecked()) {
                                    destroy = true;
                                    attributeVerifier.set_destroy(destroy);
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }

                        ActivityPollsNewCustomInputsBinding allowBinding = this.binding;
                        if (allowBinding != null) {
                            if (!allowBinding.pollsEmailRequired.isChecked()) {
                                destroy = true;
                            }
                            attributeVerifier.set_destroy(destroy);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
