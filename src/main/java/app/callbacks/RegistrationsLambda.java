/*
 * Kotlin suspend click handler for the registration screen, reading form fields from the
 * activity's binding. Validation checks email, then password, then confirmation, and stops at the
 * first failure with an error on that field, so one click sets at most one new error. When all
 * pass, a User built from the form goes out as a sign-up request whose success and failure are
 * routed to SignUpResultHandler instances. invoke goes through start, which runs a fresh
 * instance's invokeSuspend at once with Unit.
 */
package app.callbacks;

import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.RegistrationsActivity;
import nl.lornevio.pollie.activities.RegistrationsSignInActivity;
import nl.lornevio.pollie.api.UsersApiClient;
import nl.lornevio.pollie.data.NewsletterSubscription;
import nl.lornevio.pollie.data.User;
import nl.lornevio.pollie.data.UserWrapper;
import nl.lornevio.pollie.databinding.ActivityRegistrationsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // 0 validates the form and signs up, any other value opens the sign-in screen.
    public final int index;
    public final RegistrationsActivity activity;

    public RegistrationsLambda(RegistrationsActivity registrationsActivity, Continuation continuation, int index) {
        super(3, continuation);
        this.index = index;
        this.activity = registrationsActivity;
    }

    @Override
    public final Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        // The clicked view is ignored in both branches; start runs the body for this index.
        switch (this.index) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                return start(coroutineScope, (Continuation) continuationArg);
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) scopeArg;
                return start(coroutineScope2, (Continuation) continuationArg);
        }
    }

    /**
     * throwOnFailure has nothing to throw here since start passes Unit; each branch returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        RegistrationsActivity registrationsActivity = this.activity;
        switch (index) {
            case 0:
                ResultKt.throwOnFailure(result);
                ActivityRegistrationsBinding binding = registrationsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An invalid email sets the message on userEmail and skips every later check and
                // the request.
                if (!com.bumptech.glide.e_2.isEmail(String.valueOf(binding.userEmail.getText()))) {
                    ActivityRegistrationsBinding binding2 = registrationsActivity.binding;
                    if (binding2 != null) {
                        binding2.userEmail.setError(registrationsActivity.getString(R.string.registrations_email_invalid_message));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityRegistrationsBinding binding3 = registrationsActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached only with a valid email; e_2.isValidPassword decides, and a
                    // rejection puts the length message on userPassword.
                    if (!com.bumptech.glide.e_2.isValidPassword(String.valueOf(binding3.userPassword.getText()))) {
                        ActivityRegistrationsBinding binding4 = registrationsActivity.binding;
                        if (binding4 != null) {
                            binding4.userPassword.setError(registrationsActivity.getString(R.string.registrations_password_length_message));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ActivityRegistrationsBinding binding5 = registrationsActivity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Example: password "abcdefgh" with confirmation "abcdefgH" fails the
                        // equality test below, and only the confirmation field gets an error.
                        String confirmationText = String.valueOf(binding5.userPasswordConfirmation.getText());
                        ActivityRegistrationsBinding binding6 = registrationsActivity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String passwordText = String.valueOf(binding6.userPassword.getText());
                        // The confirmation must be non-empty and equal the password;
                        // otherwise the match message is set on the confirmation field.
                        if (!TextUtils.isEmpty(confirmationText) && Intrinsics.areEqual(confirmationText, passwordText)) {
                            ActivityRegistrationsBinding binding7 = registrationsActivity.binding;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The name field is never validated, so an empty name is sent as an
                            // empty string.
                            String name = String.valueOf(binding7.userName.getText());
                            ActivityRegistrationsBinding binding8 = registrationsActivity.binding;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String email = String.valueOf(binding8.userEmail.getText());
                            ActivityRegistrationsBinding binding9 = registrationsActivity.binding;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String password = String.valueOf(binding9.userPassword.getText());
                            ActivityRegistrationsBinding binding10 = registrationsActivity.binding;
                            if (binding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // At this point the confirmation equals the password, yet both are
                            // sent in the User.
                            String passwordConfirmation = String.valueOf(binding10.userPasswordConfirmation.getText());
                            ActivityRegistrationsBinding binding11 = registrationsActivity.binding;
                            if (binding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The User gets name, email, password and confirmation from the form,
                            // the receiveEmailUpdates checkbox as the subscription flag, and the
                            // language code of the default Locale, such as "en" for an English
                            // locale; the remaining arguments are null.
                            User user = new User(null, name, email, password, passwordConfirmation, null, new NewsletterSubscription(null, binding11.receiveEmailUpdates.isChecked()), Locale.getDefault().getLanguage());
                            FrameLayout frameLayout = registrationsActivity.progressOverlay;
                            if (frameLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                                throw null;
                            }
                            // The overlay is shown before subscribing, so it covers the form while
                            // the request is in flight; nothing in this branch hides it.
                            com.bumptech.glide.e_2.showProgressOverlay(frameLayout);
                            // usersApi.getValue() supplies the client; signUp runs on the io
                            // scheduler and its result is observed on the Android main thread, so
                            // the handlers can touch views.
                            io.reactivex.Single request = ((UsersApiClient) registrationsActivity.usersApi.getValue()).signUp(new UserWrapper(user)).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                            // ConsumerSingleObserver calls its first consumer on success and its
                            // second on error: ActivityEventConsumer tag 26 wraps
                            // SignUpResultHandler tag 0, and tag 27 wraps tag 1.
                            request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new ActivityEventConsumer(26, new SignUpResultHandler(registrationsActivity, 0)), new ActivityEventConsumer(27, new SignUpResultHandler(registrationsActivity, 1))));
                        } else {
                            ActivityRegistrationsBinding binding12 = registrationsActivity.binding;
                            if (binding12 != null) {
                                binding12.userPasswordConfirmation.setError(registrationsActivity.getString(R.string.registrations_password_match_message));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // Sign-in starts with request code 11, which the activity's result handling must
                // match.
                registrationsActivity.startActivityForResult(new Intent(registrationsActivity, RegistrationsSignInActivity.class), 11);
                return unit;
        }
    }

    /**
     * Builds a new instance with index 0, or 1 for any other index, and runs its body at once; the
     * returned value is always Unit.
     */
    public final Unit start(CoroutineScope coroutineScope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        RegistrationsActivity registrationsActivity = this.activity;
        switch (index) {
            case 0:
                new RegistrationsLambda(registrationsActivity, continuation, 0).invokeSuspend(unit);
                return unit;
            default:
                new RegistrationsLambda(registrationsActivity, continuation, 1).invokeSuspend(unit);
                return unit;
        }
    }
}
