/*
 * Gets the install-referrer connection result and, on success, sends the referrer to the referrers
 * API. App.parseQuery splits the referrer string into query parameters, and the raw string is
 * added under raw_referrer_url. The request runs on the io scheduler and delivers its result on
 * the Android main thread. ActivityEventConsumer wrappers built around the App and the referrer
 * client handle success and error.
 */
package app.ui;

import io.reactivex.schedulers.Schedulers;
import actions.ActivityAction;
import app.callbacks.ActivityEventConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import nl.lornevio.pollie.api.ReferrersApiClient;
import nl.lornevio.pollie.helper.App;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.animation.DispatchFunction;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import io.reactivex.Single;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerFetcher implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;
    public final App app;

    public InstallReferrerFetcher(InstallReferrerClient referrerClientImpl, App app) {
        this.referrerClient = referrerClientImpl;
        this.app = app;
    }

    /**
     * Response OK sends the referrer to the API. SERVICE_UNAVAILABLE and FEATURE_NOT_SUPPORTED
     * return without a request, and so does any other code.
     */
    public final void fetchReferrer(int responseCode) {
        InstallReferrerClient referrerClient = this.referrerClient;
        App app = this.app;
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                String referrer = referrerClient.getInstallReferrer().getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(referrer, "referrerClient.installReferrer.installReferrer");
                App.crashLogger.getClass();
                app.getClass();

                // The raw string is stored next to the parsed keys, so the API gets both; if the
                // referrer has its own raw_referrer_url key, put replaces that value.
                HashMap parameters = App.parseQuery(referrer);
                parameters.put("raw_referrer_url", referrer);

                // subscribeOn moves the call onto the io scheduler, and observeOn delivers both
                // outcomes on the main thread for the consumers built below.
                Single request = ((ReferrersApiClient) app.referrersApi.getValue()).create(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ActivityAction activityAction = new ActivityAction(app, 5, referrerClient);
                ActivityEventConsumer successConsumer = new ActivityEventConsumer(24, activityAction);
                DispatchFunction dispatchFunction = new DispatchFunction(referrerClient, 9);
                ActivityEventConsumer errorConsumer = new ActivityEventConsumer(25, dispatchFunction);
                request.subscribe(new ConsumerSingleObserver(successConsumer, errorConsumer));
                return;
            }
            // any other code than these three is ignored without logging
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE && responseCode != InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                return;
            }
            App.crashLogger.getClass();
            return;
        } catch (Exception exception) {
        }
        App.crashLogger.getClass();
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Setup completion is the only entry point, and the response code is passed straight
        // through.
        fetchReferrer(responseCode);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
