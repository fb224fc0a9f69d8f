/*
 * Runs one of two account actions when invoked: mode 0 checks the account form and sends a user
 * update, and any other mode opens the account-deletion web page through an app chooser. invoke
 * hands off to start, which builds a new instance with the same fragment and a normalized mode and
 * then calls invokeSuspend directly. All of the work therefore runs at once on the calling thread,
 * with no suspension. The update path reads each field from the fragment's binding, fills the
 * signed-in user, shows the progress overlay and subscribes to the request. Two
 * AccountUpdateCallback instances then finish the work on the main thread.
 */
package app.polls.email;

import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;

import io.reactivex.Single;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import app.callbacks.ActivityEventConsumer;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.api.UsersApiClient;
import nl.lornevio.pollie.data.NewsletterSubscription;
import nl.lornevio.pollie.data.User;
import nl.lornevio.pollie.data.UserWrapper;
import nl.lornevio.pollie.databinding.FragmentAccountBinding;
import nl.lornevio.pollie.fragments.AccountFragment;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import app.ui.AppDependencies;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public final class AccountActionCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 selects saving the form; any other value selects the deletion page.
     */
    public final int mode;
    /**
     * The fragment whose binding, progress overlay, newsletter subscription and usersApi the
     * actions read. It must still have a view when mode 0 runs, because every binding read is
     * checked non-null.
     */
    public final AccountFragment fragment;

    /**
     * Arity 3 tells the SuspendLambda base how many arguments invoke takes.
     */
    public AccountActionCoroutine(AccountFragment fragment, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * The second argument is never read. Both cases call start with the same arguments, and start
     * chooses the branch from mode.
     */
    @Override
    public final Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        switch (this.mode) {
            case 0:
                return start((CoroutineScope) scopeArg, (Continuation) continuationArg);
            default:
                return start((CoroutineScope) scopeArg, (Continuation) continuationArg);
        }
    }

    /**
     * Never suspends. Each branch does all of its work, including subscribing to the network
     * request, and returns Unit before that request finishes.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit suspendResult = Unit.INSTANCE;
        String subscriptionId = null;
        switch (this.mode) {
            case 0:
                // throwOnFailure rethrows if the resumed result is a failure; start always passes
                // Unit, so nothing is thrown here.
                ResultKt.throwOnFailure(result);
                FragmentAccountBinding binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                // An address that fails e_2.isEmail only sets an error on the email field. No
                // request is sent, and the password fields are not checked.
                if (com.bumptech.glide.e_2.isEmail(String.valueOf(binding.userEmail.getText()))) {
                    FragmentAccountBinding passwordBinding = this.fragment.getBinding();
                    Intrinsics.checkNotNull(passwordBinding);
                    String text = String.valueOf(passwordBinding.userPassword.getText());
                    // Leaving both password fields empty keeps the current password.
                    String password = "";
                    // password and confirmation stay empty strings unless one of the branches
                    // below accepts a matching pair.
                    String confirmation = "";
                    // A non-empty password must pass e_2.isValidPassword and must then equal a
                    // non-empty confirmation. Each failure sets an error on the relevant field and
                    // returns before the user is touched.
                    if (!Intrinsics.areEqual(text, "")) {
                        FragmentAccountBinding lengthBinding = this.fragment.getBinding();
                        Intrinsics.checkNotNull(lengthBinding);
                        if (!com.bumptech.glide.e_2.isValidPassword(String.valueOf(lengthBinding.userPassword.getText()))) {
                            FragmentAccountBinding lengthErrorBinding = this.fragment.getBinding();
                            Intrinsics.checkNotNull(lengthErrorBinding);
                            lengthErrorBinding.userPassword.setError(this.fragment.requireContext().getString(R.string.registrations_password_length_message));
                            return suspendResult;
                        }
                        FragmentAccountBinding confirmationBinding = this.fragment.getBinding();
                        Intrinsics.checkNotNull(confirmationBinding);
                        String passwordConfirmationInput = String.valueOf(confirmationBinding.userPasswordConfirmation.getText());
                        FragmentAccountBinding passwordInputBinding = this.fragment.getBinding();
                        Intrinsics.checkNotNull(passwordInputBinding);
                        // matches stays false when the confirmation is empty, so an empty
                        // confirmation counts as a mismatch even when the password field is
                        // filled.
                        boolean matches = false;
                        String passwordInput = String.valueOf(passwordInputBinding.userPassword.getText());
                        if (!TextUtils.isEmpty((CharSequence) passwordConfirmationInput)) {
                            if (Intrinsics.areEqual((Object) passwordConfirmationInput, (Object) passwordInput)) {
                                matches = true;
                            }
                        }
                        if (!matches) {
                            FragmentAccountBinding matchErrorBinding = this.fragment.getBinding();
                            Intrinsics.checkNotNull(matchErrorBinding);
                            matchErrorBinding.userPasswordConfirmation.setError(this.fragment.requireContext().getString(R.string.registrations_password_match_message));
                            return suspendResult;
                        }
                        // This point is reached only when both fields hold the same non-empty
                        // text.
                        FragmentAccountBinding newPasswordBinding = this.fragment.getBinding();
                        Intrinsics.checkNotNull(newPasswordBinding);
                        password = String.valueOf(newPasswordBinding.userPassword.getText());
                        FragmentAccountBinding newConfirmationBinding = this.fragment.getBinding();
                        Intrinsics.checkNotNull(newConfirmationBinding);
                        confirmation = String.valueOf(newConfirmationBinding.userPasswordConfirmation.getText());
                    } else {
                        FragmentAccountBinding emptyConfirmationBinding = this.fragment.getBinding();
                        Intrinsics.checkNotNull(emptyConfirmationBinding);
                        String text2 = String.valueOf(emptyConfirmationBinding.userPasswordConfirmation.getText());
                        if (!Intrinsics.areEqual(text2, "")) {
                            FragmentAccountBinding lengthBinding = this.fragment.getBinding();
                            Intrinsics.checkNotNull(lengthBinding);
                            if (!com.bumptech.glide.e_2.isValidPassword(String.valueOf(lengthBinding.userPassword.getText()))) {
                                FragmentAccountBinding lengthErrorBinding = this.fragment.getBinding();
                                Intrinsics.checkNotNull(lengthErrorBinding);
                                lengthErrorBinding.userPassword.setError(this.fragment.requireContext().getString(R.string.registrations_password_length_message));
                                return suspendResult;
                            }
                            FragmentAccountBinding confirmationBinding = this.fragment.getBinding();
                            Intrinsics.checkNotNull(confirmationBinding);
                            String passwordConfirmationInput = String.valueOf(confirmationBinding.userPasswordConfirmation.getText());
                            FragmentAccountBinding passwordInputBinding = this.fragment.getBinding();
                            Intrinsics.checkNotNull(passwordInputBinding);
                            boolean z = false;
                            String passwordInput = String.valueOf(passwordInputBinding.userPassword.getText());
                            if (!TextUtils.isEmpty((CharSequence) passwordConfirmationInput)) {
                                if (Intrinsics.areEqual((Object) passwordConfirmationInput, (Object) passwordInput)) {
                                    z = true;
                                }
                            }
                            if (!z) {
                                FragmentAccountBinding matchErrorBinding = this.fragment.getBinding();
                                Intrinsics.checkNotNull(matchErrorBinding);
                                matchErrorBinding.userPasswordConfirmation.setError(this.fragment.requireContext().getString(R.string.registrations_password_match_message));
                                return suspendResult;
                            }
                            FragmentAccountBinding newPasswordBinding = this.fragment.getBinding();
                            Intrinsics.checkNotNull(newPasswordBinding);
                            password = String.valueOf(newPasswordBinding.userPassword.getText());
                            FragmentAccountBinding newConfirmationBinding = this.fragment.getBinding();
                            Intrinsics.checkNotNull(newConfirmationBinding);
                            confirmation = String.valueOf(newConfirmationBinding.userPasswordConfirmation.getText());
                        }
                    }
                    // The user returned by e_2.signedInUser() is filled from the form before it is
                    // wrapped for the request.
                    User user = com.bumptech.glide.e_2.signedInUser();
                    FragmentAccountBinding nameBinding = this.fragment.getBinding();
                    Intrinsics.checkNotNull(nameBinding);
                    user.setName(String.valueOf(nameBinding.userName.getText()));
                    FragmentAccountBinding emailBinding = this.fragment.getBinding();
                    Intrinsics.checkNotNull(emailBinding);
                    user.setEmail(String.valueOf(emailBinding.userEmail.getText()));
                    user.setPassword(password);
                    user.setPasswordConfirmation(confirmation);
                    // Reuses the id of the subscription the fragment already holds, or null when
                    // it has none, and pairs it with the checkbox state. After a successful save,
                    // AccountUpdateCallback replaces the fragment's subscription.
                    NewsletterSubscription newsletterSubscription = this.fragment.newsletterSubscription;
                    if (newsletterSubscription != null) {
                        subscriptionId = newsletterSubscription.getId();
                    }
                    FragmentAccountBinding newsletterBinding = this.fragment.getBinding();
                    Intrinsics.checkNotNull(newsletterBinding);
                    user.setNewsletterSubscriptionAttributes(new NewsletterSubscription(subscriptionId, newsletterBinding.receiveEmailUpdates.isChecked()));
                    // Only the language code of the device locale is sent; for example, a Dutch
                    // locale gives nl.
                    user.setLocale(Locale.getDefault().getLanguage());
                    FrameLayout progressOverlay = this.fragment.progressOverlay;
                    Intrinsics.checkNotNull(progressOverlay);
                    // Both AccountUpdateCallback modes hand this overlay to
                    // e_2.hideProgressOverlay when the request ends.
                    com.bumptech.glide.e_2.showProgressOverlay(progressOverlay);
                    UsersApiClient usersApiClient = (UsersApiClient) this.fragment.usersApi.getValue();
                    UserWrapper userWrapper = new UserWrapper(user);
                    String id = user.getId();
                    // checkNotNull throws NullPointerException if the user has no id, which ends
                    // the method before the request is built.
                    Intrinsics.checkNotNull(id);
                    // The request runs on Schedulers.io(), and results arrive on the main
                    // thread because the callbacks touch views.
                    Single request = usersApiClient.updateUser(userWrapper, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // The success consumer gets a mode 0 AccountUpdateCallback, which takes the
                    // updated User. The error consumer gets a mode 1 callback, which takes the
                    // Throwable. ConsumerSingleObserver routes onSuccess to the first consumer and
                    // onError to the second.
                    AccountUpdateCallback onSuccess = new AccountUpdateCallback(this.fragment, 0);
                    ActivityEventConsumer successConsumer = new ActivityEventConsumer(6, onSuccess);
                    AccountUpdateCallback onError = new AccountUpdateCallback(this.fragment, 1);
                    ActivityEventConsumer errorConsumer = new ActivityEventConsumer(7, onError);
                    // subscribe starts the request and returns at once, so this method ends while
                    // the overlay is still showing.
                    request.subscribe(new ConsumerSingleObserver(successConsumer, errorConsumer));
                } else {
                    FragmentAccountBinding invalidEmailBinding = this.fragment.getBinding();
                    Intrinsics.checkNotNull(invalidEmailBinding);
                    invalidEmailBinding.userEmail.setError(this.fragment.requireContext().getString(R.string.registrations_email_invalid_message));
                }
                return suspendResult;
            // Any mode other than 0 lands here; start maps every such mode to 1.
            default:
                ResultKt.throwOnFailure(result);
                AppDependencies.getCrashLogger();
                StringBuilder deleteAccountLink = new StringBuilder("https://service.example/account_deletion?email=");
                deleteAccountLink.append(Uri.encode(com.bumptech.glide.e_2.signedInUser().getEmail()));
                Uri deleteAccountUri = Uri.parse(deleteAccountLink.toString());
                // Builds an ACTION_VIEW intent on the assembled address. createChooser with a null
                // title lets the user pick which app opens it.
                Intent deleteAccountIntent = new Intent("android.intent.action.VIEW", deleteAccountUri);
                AccountFragment accountFragment = this.fragment;
                accountFragment.startActivity(Intent.createChooser(deleteAccountIntent, (CharSequence) null));
                return suspendResult;
        }
    }

    /**
     * Builds a fresh coroutine instead of running this one, so the instance handed out as a
     * listener keeps no state between runs. Mode 0 stays 0, and any other value becomes 1.
     * invokeSuspend is called directly rather than by resuming the continuation, so its result
     * comes back straight away.
     */
    public final Unit start(CoroutineScope coroutineScope, Continuation continuation) {
        switch (this.mode) {
            case 0:
                AccountActionCoroutine coroutine = new AccountActionCoroutine(this.fragment, continuation, 0);
                Unit suspendResult = Unit.INSTANCE;
                coroutine.invokeSuspend(suspendResult);
                return suspendResult;
            default:
                AccountActionCoroutine coroutine2 = new AccountActionCoroutine(this.fragment, continuation, 1);
                Unit suspendResult2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(suspendResult2);
                return suspendResult2;
        }
    }
}
