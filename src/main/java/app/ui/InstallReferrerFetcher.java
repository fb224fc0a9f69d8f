package app.ui;

import actions.ActivityAction;
import app.callbacks.ActivityEventConsumer;
import intrinsics.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import nl.lornevio.pollie.api.ReferrersApiClient;
import nl.lornevio.pollie.helper.App;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.animation.DispatchFunction;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import app.ui.defaults.RequestQueues;
import io.reactivex.Single;
import java.util.HashMap;

public final class InstallReferrerFetcher implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;
    public final App app;

    public InstallReferrerFetcher(InstallReferrerClient referrerClientImpl, App app) {
        this.referrerClient = referrerClientImpl;
        this.app = app;
    }

    /**
     * Response code 0 sends the referrer to the API. Codes 1 and 2 return without a request, and
     * so does any other code.
     */
    public final void fetchReferrer(int responseCode) {
        InstallReferrerClient referrerClient = this.referrerClient;
        App app = this.app;
        try {
            if (responseCode == 0) {
                // Reads the raw referrer string from the response bundle. The null check below
                // throws if it is absent, and that exception lands in the catch.
                String string = referrerClient.getInstallReferrer().getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue("referrerClient.installReferrer.installReferrer", string);
                App.crashLogger.getClass();
                app.getClass();

                HashMap parseQuery = App.parseQuery(string);
                // The unparsed string is sent next to its parsed parameters under
                // raw_referrer_url.
                parseQuery.put("raw_referrer_url", string);

                // The request runs on the background scheduler and its callbacks run on the main
                // thread, so both consumers may touch UI state.
                Single singleChain = ((ReferrersApiClient) app.referrersApi.getValue()).create(parseQuery).subscribeOn(RequestQueues.tertiary).observeOn(AndroidSchedulers.mainThread());
                ActivityAction activityAction = new ActivityAction(app, 5, referrerClient);
                ActivityEventConsumer successConsumer = new ActivityEventConsumer(24, activityAction);
                DispatchFunction dispatchFunction = new DispatchFunction(referrerClient, 9);
                ActivityEventConsumer errorConsumer = new ActivityEventConsumer(25, dispatchFunction);
                singleChain.subscribe(new ConsumerSingleObserver(successConsumer, errorConsumer));
                return;
            }
            // any other code than 0, 1 or 2 is ignored without logging
            if (responseCode != 1 && responseCode != 2) {
                return;
            }
            App.crashLogger.getClass();
            return;
        } catch (Exception exception) {
        }
        // This is reached only after an exception in either branch. The exception is swallowed and
        // the method returns normally.
        App.crashLogger.getClass();
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        fetchReferrer(responseCode);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
