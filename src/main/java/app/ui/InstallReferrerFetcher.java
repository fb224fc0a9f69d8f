package app.ui;

import actions.ActivityAction;
import callbacks.IndexedConsumer;
import intrinsics.Intrinsics;
import mainthread.MainThreadScheduler;
import nl.lornevio.pollie.api.ReferrersApiClient;
import nl.lornevio.pollie.helper.App;
import observers.CallbackObserver;
import app.animation.DispatchFunction;
import referrer.InstallReferrerClient;
import referrerclient.ReferrerClientImpl;
import schedulers.WorkSchedulers;
import single.SingleChain;

import java.util.HashMap;

public final class InstallReferrerFetcher {
    public final InstallReferrerClient referrerClient;
    public final App app;

    public InstallReferrerFetcher(ReferrerClientImpl referrerClientImpl, App app) {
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
                String string = referrerClient.getInstallReferrer().bundle.getString("install_referrer");
                Intrinsics.checkNotNullExpressionValue("referrerClient.installReferrer.installReferrer", string);
                App.crashLogger.getClass();
                app.getClass();

                HashMap parseQuery = App.parseQuery(string);
                // The unparsed string is sent next to its parsed parameters under
                // raw_referrer_url.
                parseQuery.put("raw_referrer_url", string);

                // The request runs on the background scheduler and its callbacks run on the main
                // thread, so both consumers may touch UI state.
                SingleChain singleChain = ((ReferrersApiClient) app.referrersApi.getValue()).create(parseQuery).subscribeOn(WorkSchedulers.BACKGROUND).observeOn(MainThreadScheduler.get());
                ActivityAction activityAction = new ActivityAction(app, 5, referrerClient);
                IndexedConsumer successConsumer = new IndexedConsumer(24, activityAction);
                DispatchFunction dispatchFunction = new DispatchFunction(referrerClient, 9);
                IndexedConsumer errorConsumer = new IndexedConsumer(25, dispatchFunction);
                singleChain.subscribe(new CallbackObserver(successConsumer, errorConsumer));
                return;
            }
            // any other code than 0, 1 or 2 is ignored without logging
            if (responseCode != 1 && responseCode != 2) {
                return;
            }
            Component component = App.component;
            App.crashLogger.getClass();
            return;
        } catch (Exception exception) {
        }
        // This is reached only after an exception in either branch. The exception is swallowed and
        // the method returns normally.
        App.crashLogger.getClass();
    }
}
