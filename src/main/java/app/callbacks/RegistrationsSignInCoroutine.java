/*
 * Runs the sign-in screen's click actions as Kotlin suspend lambdas that take a scope, a view and
 * a continuation. invoke() calls start(), which builds a fresh instance with the continuation and
 * runs invokeSuspend() at once. invokeSuspend() has no suspension point, so its work finishes on
 * the calling thread. For kind 0, the entered email and password are checked and, if both pass, a
 * sign-in request is sent through RxJava and its outcome is handed to SignInResultHandler. For any
 * other kind, a web page is opened in an app the user chooses.
 */
package app.callbacks;

import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.RegistrationsSignInActivity;
import nl.lornevio.pollie.api.UsersApiClient;
import nl.lornevio.pollie.data.User;
import nl.lornevio.pollie.data.UserWrapper;
import nl.lornevio.pollie.databinding.ActivityRegistrationsSignInBinding;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Click handlers of the sign-in screen: kind 0 validates the input and signs in,
 * any other kind opens the password reset page.
 */
public final class RegistrationsSignInCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the action: only 0 is treated specially, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final RegistrationsSignInActivity activity;

    public RegistrationsSignInCoroutine(RegistrationsSignInActivity activity, kotlin.coroutines.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every path returns Unit, so no suspension marker is ever returned.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final RegistrationsSignInActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Rethrows if the resume value carries a failure; start() always passes Unit, so
                // this does not throw on that path.
                ResultKt.throwOnFailure(result);
                ActivityRegistrationsSignInBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView invalidField;
                int messageId;
                // The email is checked first. When it fails, the password is not examined and only
                // the email field shows an error.
                if (!com.bumptech.glide.e_2.isEmail(String.valueOf(binding.userEmail.getText()))) {
                    ActivityRegistrationsSignInBinding emailBinding = activity.binding;
                    if (emailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    invalidField = emailBinding.userEmail;
                    messageId = R.string.registrations_email_invalid_message;
                } else {
                    ActivityRegistrationsSignInBinding passwordBinding = activity.binding;
                    if (passwordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached only with an email that passed; a password that fails falls through
                    // below to the length message.
                    if (com.bumptech.glide.e_2.isValidPassword(String.valueOf(passwordBinding.userPassword.getText()))) {
                        ActivityRegistrationsSignInBinding emailBinding = activity.binding;
                        if (emailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final String userEmail = String.valueOf(emailBinding.userEmail.getText());
                        ActivityRegistrationsSignInBinding secondPasswordBinding = activity.binding;
                        if (secondPasswordBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final String userPassword = String.valueOf(secondPasswordBinding.userPassword.getText());
                        // Only the email and password are set; the other six constructor arguments
                        // are null.
                        final User user = new User(null, null, userEmail, userPassword, null, null, null, null);
                        FrameLayout progressOverlay = activity.progressOverlay;
                        if (progressOverlay == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                            throw null;
                        }
                        // The overlay stays shown after this method returns; nothing in this
                        // method hides it.
                        com.bumptech.glide.e_2.showProgressOverlay(progressOverlay);
                        final UsersApiClient api = (UsersApiClient) activity.usersApi.getValue();
                        // The network call runs on RxJava's io scheduler and its result is
                        // delivered on the Android main thread, so the handlers can touch views.
                        final io.reactivex.Single request = api.signIn(new UserWrapper(user)).subscribeOn(Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        final ActivityEventConsumer onSuccess = new ActivityEventConsumer(28, new SignInResultHandler(activity, 0));
                        final ActivityEventConsumer onError = new ActivityEventConsumer(29, new SignInResultHandler(activity, 1));
                        // Subscribing starts the request and returns immediately. Success goes to
                        // the kind 28 consumer and errors to kind 29, which forward the value to
                        // SignInResultHandler with kind 0 and kind 1.
                        request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));
                        return unit;
                    }
                    ActivityRegistrationsSignInBinding invalidPasswordBinding = activity.binding;
                    if (invalidPasswordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    invalidField = invalidPasswordBinding.userPassword;
                    messageId = R.string.registrations_password_length_message;
                }
                // invalidField and messageId were set by whichever check failed, so exactly one
                // field gets its error text.
                invalidField.setError(activity.getString(messageId));
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                final Uri uri = Uri.parse("https://service.example/users/password/new");
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // A chooser with no title lets the user pick which app opens the page.
                activity.startActivity(
                    Intent.createChooser(intent, null)
                );
                return unit;
            }
        }
    }

    @Override
    public final kotlin.Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        // viewArg is not used, and both cases call start() the same way.
        switch (kind) {
            case 0: {
                return start((kotlinx.coroutines.CoroutineScope) scopeArg, (kotlin.coroutines.Continuation) continuationArg);
            }
            default: {
                return start((kotlinx.coroutines.CoroutineScope) scopeArg, (kotlin.coroutines.Continuation) continuationArg);
            }
        }
    }

    public final kotlin.Unit start(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The new instance gets kind 0 explicitly. In default below, any other kind
                // becomes 1, so kind 5 runs as kind 1.
                new RegistrationsSignInCoroutine(activity, continuation, 0).invokeSuspend(unit);
                return unit;
            }
            default: {
                new RegistrationsSignInCoroutine(activity, continuation, 1).invokeSuspend(unit);
                return unit;
            }
        }
    }
}
