package actions;

import com.android.installreferrer.api.InstallReferrerClient;

import app.ui.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.fragments.MessagesFragment;
import nl.lornevio.pollie.helper.App;

/**
 * One-argument callbacks of the app's screens and services; {@link #kind} selects the behaviour.
 */
public final class ActivityAction extends Lambda implements Function1 {
    public final Object target;
    public final int kind;
    public final Object value;

    public ActivityAction(Object target, int kind) {
        this(target, kind, null);
    }

    public ActivityAction(Object target, int kind, Object value) {
        super(1);
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 4:
                // The server took the message as read: its row is drawn again.
                ((MessagesFragment) target).adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default: {
                // The server took the install referrer: it is not reported again.
                AppPreferences preferences = App.preferences;
                if (preferences != null) {
                    preferences.sharedPreferences.edit()
                            .putBoolean(preferences.isDeveloperSlugEqualToPlatformSlug, true).apply();
                }
                ((InstallReferrerClient) value).endConnection();
                return Unit.INSTANCE;
            }
        }
    }
}
