/*
 * Runs one of several one-argument callbacks against a stored target, picking the branch from the
 * kind given at construction. Each branch casts the target and the argument to the types it
 * expects, so a kind must be paired with a matching target and argument, or a ClassCastException
 * follows. Kind 6 returns a String and kind 7 a Boolean. Every other branch acts only through side
 * effects, such as saving preferences or editing the input list, and returns Unit.
 */
package app.animation;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.AppPreferences;
import app.ui.Logging;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import nl.lornevio.pollie.activities.PollsNewCustomInputsActivity;
import nl.lornevio.pollie.data.CustomInput;
import nl.lornevio.pollie.data.Device;
import nl.lornevio.pollie.data.UnidentifiedUser;
import nl.lornevio.pollie.data.Vote;
import nl.lornevio.pollie.helper.App;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callbacks; {@link #kind} selects the behaviour.
 */
public final class DispatchFunction extends Lambda implements Function1 {
    /**
     * Kinds 0 to 4 and any other unlisted value take the default Device branch.
     */
    public final int kind;
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super( 1 );
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(final Object argument) {

        final Unit unit = Unit.INSTANCE;
        final Object target = this.target;

        switch ( this.kind ) {
            case 5: {
                final Object outcome = argument;
                // The argument is ignored, and a null target makes this branch do nothing except
                // return Unit.
                final Function0 action = (Function0) target;
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            case 6: {
                final IntRange range = (IntRange) argument;
                final CharSequence text = (CharSequence) target;
                // IntRange's last is inclusive while subSequence's end is exclusive, hence the +1:
                // the range 1..3 on "abcde" yields "bcd".
                return text.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
            case 7: {
                final Vote vote = (Vote) argument;
                // Whether the target list holds the vote's id, compared with equals.
                return ((List) target).contains(vote.getId());
            }
            case 8: {
                final CustomInput input = (CustomInput) argument;
                // Marked for destruction and kept in removedInputs, then dropped from the visible
                // list, which the adapter shows again.
                input.set_destroy(Boolean.TRUE);
                final PollsNewCustomInputsActivity activity = (PollsNewCustomInputsActivity) target;
                activity.removedInputs.add(input);
                final ArrayList list = activity.customInputs;
                list.remove(input);
                activity.inputAdapter.setCustomInputs(list);
                return unit;
            }
            case 9: {
                // The error is not inspected; every failure just ends the InstallReferrerClient
                // connection.
                final Throwable error = (Throwable) argument;
                ((InstallReferrerClient) target).endConnection();
                return unit;
            }
            case 10: {
                final UnidentifiedUser user = (UnidentifiedUser) argument;
                final App app = (App) target;
                final AppPreferences appPreferences = App.preferences;
                // The id is saved only when App.preferences is set, but the analytics user id and
                // onUserIdentified below run either way.
                if (appPreferences != null) {
                    final String id = user.getId();
                    appPreferences.sharedPreferences.edit().putString(appPreferences.userIdKey, id).apply();
                }
                // getInstance needs a Context, which the App target supplies.
                final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
                final String id = user.getId();
                analytics.setUserId(id);
                app.onUserIdentified();
                return unit;
            }
            default: {
                final Device device = (Device) argument;
                Logging.tree();
                Objects.toString(device);
                final AppPreferences appPreferences = App.preferences;
                // Without preferences the token is dropped and nothing else happens.
                if (appPreferences != null) {
                    final String token = device.getToken();
                    appPreferences.sharedPreferences.edit().putString(appPreferences.deviceTokenKey, token).apply();
                }
                return unit;
            }
        }
    }
}
