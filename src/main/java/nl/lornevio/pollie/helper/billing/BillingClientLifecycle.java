/*
 * Keeps one process-wide billing client tied to a lifecycle: ON_CREATE builds a BillingManager and
 * binds to the Play Store billing service, and ON_DESTROY releases the receivers, the connection
 * and the executor. When d receives response code 0, it queries subscription SKU details and then
 * existing subscription purchases; their answers come back through g and f, and purchase updates
 * come through e. Results are published through three holders: skuDetails gets a map from product
 * id to SkuDetails, and purchases and purchaseUpdates both get the same purchase list. Each
 * failure path logs an event with a numeric code and a category through the manager's logger
 * before passing the failed BillingResult on.
 */
package nl.lornevio.pollie.helper.billing;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.MutableLiveData;

import billing.AcknowledgePurchaseParams;
import billing.BillingBroadcastReceiver;
import billing.BillingClientStateListener;
import billing.BillingEventFactory;
import billing.BillingLogger;
import billing.BillingManager;
import billing.BillingResponses;
import billing.BillingResult;
import billing.BillingServiceConnection;
import billing.BroadcastManager;
import billing.PurchasesRequest;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;
import billing.SkuDetailsParams;
import billing.SkuDetailsQuery;
import billing.SkuDetailsResponseListener;
import billing.TimeoutCallback;

import callbacks.ResultReporter;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.play_billing.f_2;
import com.google.android.gms.internal.play_billing.j2_2;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.r;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.ui.AppDependencies;
import app.ui.CrashLogger;

import livedata.PurchaseStore;
import logging.DefaultBillingLogger;

public final class BillingClientLifecycle implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener, PurchasesResponseListener {
    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees a fully
     * constructed object, which the double-checked getInstance relies on.
     */
    public static volatile BillingClientLifecycle instance;
    /**
     * Product ids for the SKU details query; d copies them into a fresh ArrayList for each
     * request, and g compares this size with the number of distinct ids returned.
     */
    public static final List skuList = e2_2.m("pro");
    /**
     * Null until create runs; each method that reads it first checks for null and ends in throw
     * null, so calls made before ON_CREATE fail instead of going on.
     */
    public BillingManager billingClient;
    public final Application application;
    public final PurchaseStore purchases;
    public final MutableLiveData purchaseUpdates;
    public final MutableLiveData skuDetails;

    /** The one instance for the process, created on first use. */
    public static BillingClientLifecycle getInstance(Application application) {
        // The unlocked test skips locking once the instance exists; the locked test stops two
        // racing threads from building two instances. The application passed on any later call is
        // ignored.
        if (instance == null) {
            synchronized (BillingClientLifecycle.class) {
                if (instance == null) {
                    instance = new BillingClientLifecycle(application);
                }
            }
        }
        return instance;
    }

    public BillingClientLifecycle(Application application) {
        this.application = application;
        this.purchases = new PurchaseStore();
        this.purchaseUpdates = new MutableLiveData();
        this.skuDetails = new MutableLiveData();
    }

    /**
     * Builds an acknowledge request for the given purchase token and sends it only when the
     * manager is ready, the token is non-empty and acknowledgement is supported; every other case
     * is logged and reported at once.
     */
    public final void launchBillingFlow(String str) {
        AppDependencies.getCrashLogger().getClass();
        AcknowledgePurchaseParams purchaseParams = new AcknowledgePurchaseParams();
        purchaseParams.purchaseToken = str;
        BillingManager billingManager = this.billingClient;
        if (billingManager == null) {
            ae.h_2.x("billingClient");
            throw null;
        }
        ResultReporter resultReporter = new ResultReporter(5);
        BillingLogger logger;
        BillingResult billingLaunchResult;
        j2_2 event;
        // Event codes: 2 when not ready, 26 for a null or empty token, 27 when acknowledgement is
        // unsupported, and 25 when the request returns null; category 3 is shared by every event
        // here.
        if (!billingManager.isReady()) {
            logger = billingManager.logger;
            billingLaunchResult = BillingResponses.SERVICE_DISCONNECTED;
            event = BillingEventFactory.create(2, 3, billingLaunchResult);
        } else {
            int i;
            if (TextUtils.isEmpty(purchaseParams.purchaseToken)) {
                int level = r.a;
                logger = billingManager.logger;
                billingLaunchResult = BillingResponses.INVALID_PURCHASE_TOKEN;
                i = 26;
            } else if (!billingManager.acknowledgeSupported) {
                logger = billingManager.logger;
                billingLaunchResult = BillingResponses.FEATURE_NOT_SUPPORTED;
                i = 27;
            } else {
                // The request runs with a 30000 ms timeout and a TimeoutCallback on the manager's
                // handler; a non-null return ends the method without logging or reporting here.
                Object result = billingManager.executeWithTimeout(new PurchasesRequest(billingManager, purchaseParams, resultReporter, 2), (long) 30000, new TimeoutCallback(billingManager, resultReporter, 8), billingManager.handler());
                if (result != null) {
                    return;
                }
                billingLaunchResult = billingManager.currentResult();
                logger = billingManager.logger;
                i = 25;
            }
            event = BillingEventFactory.create(i, 3, billingLaunchResult);
        }
        ((DefaultBillingLogger) logger).log(event);
        ResultReporter.report(billingLaunchResult);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        AppDependencies.getCrashLogger().getClass();

        // A null application context stops setup with IllegalArgumentException before any manager
        // is built.
        Context applicationContext = this.application.getApplicationContext();
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Each ON_CREATE replaces any earlier manager with a fresh one that has this object as its
        // listener.
        this.billingClient = new BillingManager(applicationContext, this);
        if (!this.billingClient.isReady()) {
            AppDependencies.getCrashLogger().getClass();
            BillingManager manager2 = this.billingClient;
            if (manager2 == null) {
                ae.h_2.x("billingClient");
                throw null;
            }
            if (manager2.isReady()) {
                r.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                BillingLogger logger = manager2.logger;
                m2_2 sessionEvent = BillingEventFactory.createSession(6);
                ((DefaultBillingLogger) logger).logSession(sessionEvent);
                d(BillingResponses.OK);
            } else {
                // State 1 reports CLIENT_CONNECTING with code 37, state 3 reports
                // SERVICE_DISCONNECTED with code 38, and any other state starts binding.
                int state = manager2.state;
                int i5 = 1;
                BillingLogger logger;
                BillingResult billingLaunchResult;
                j2_2 event;
                if (state == 1) {
                    int level = r.a;
                    logger = manager2.logger;
                    billingLaunchResult = BillingResponses.CLIENT_CONNECTING;
                    event = BillingEventFactory.create(37, 6, billingLaunchResult);
                } else if (manager2.state != 3) {
                    // Bind to the Play Store billing service
                    manager2.state = 1;
                    r.d("BillingClient", "Starting in-app billing setup.");
                    manager2.connection = new BillingServiceConnection(manager2, this);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first resolved service is used.
                    List queryIntentServices = manager2.context.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        ResolveInfo resolveInfo = (ResolveInfo) queryIntentServices.get(0);
                        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        if (serviceInfo != null) {
                            String str = serviceInfo.packageName;
                            String str2 = resolveInfo.serviceInfo.name;
                            // Failure codes: 41 when no service resolves, 1 when serviceInfo is
                            // null, 40 when the package is not com.android.vending or the class
                            // name is null, and 39 when bindService returns false. For example, a
                            // device with no matching service leaves the list empty, giving 41,
                            // state 0, BILLING_UNAVAILABLE and a call to d with that result.
                            if (!"com.android.vending".equals(str) || str2 == null) {
                                i5 = 40;
                            } else {
                                ComponentName componentName = new ComponentName(str, str2);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", manager2.billingLibraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE; a successful bind returns
                                // without logging an event or calling d.
                                if (manager2.context.bindService(intent2, manager2.connection, 1)) {
                                    r.d("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                i5 = 39;
                            }
                        }
                    } else {
                        i5 = 41;
                    }
                    // Reset to 0 so that a later setup attempt takes the binding branch again.
                    manager2.state = 0;
                    r.d("BillingClient", "Billing service unavailable on device.");
                    logger = manager2.logger;
                    billingLaunchResult = BillingResponses.BILLING_UNAVAILABLE;
                    event = BillingEventFactory.create(i5, 6, billingLaunchResult);
                } else {
                    int level = r.a;
                    logger = manager2.logger;
                    billingLaunchResult = BillingResponses.SERVICE_DISCONNECTED;
                    event = BillingEventFactory.create(38, 6, billingLaunchResult);
                }
                ((DefaultBillingLogger) logger).log(event);
                d(billingLaunchResult);
            }
        }
    }

    /**
     * Only response code 0 starts work; any other code touches nothing but the crash logger.
     */
    public final void d(BillingResult billingLaunchResult) {
        ae.h_2.g("billingResult", billingLaunchResult);
        int responseCode = billingLaunchResult.responseCode;
        String debugMessage = billingLaunchResult.debugMessage;
        ae.h_2.f("billingResult.debugMessage", debugMessage);
        CrashLogger preferences = AppDependencies.getCrashLogger();
        preferences.getClass();
        if (responseCode == 0) {
            AppDependencies.getCrashLogger().getClass();
            // A copy, so the request never holds the shared skuList itself.
            ArrayList skus = new ArrayList<>(skuList);
            SkuDetailsParams queryRequest = new SkuDetailsParams();
            queryRequest.skuType = "subs";
            queryRequest.skusList = skus;
            AppDependencies.getCrashLogger().getClass();
            BillingManager manager = this.billingClient;
            if (manager == null) {
                ae.h_2.x("billingClient");
                throw null;
            }
            boolean isReady = manager.isReady();
            int i = 25;
            BillingLogger logger;
            BillingResult billingLaunchResult3;
            j2_2 event;
            // Query the subscription SKU details
            if (!isReady) {
                logger = manager.logger;
                billingLaunchResult3 = BillingResponses.SERVICE_DISCONNECTED;
                event = BillingEventFactory.create(2, 8, billingLaunchResult3);
                ((DefaultBillingLogger) logger).log(event);
                g(billingLaunchResult3, null);
            } else {
                // When the query cannot start, g receives the failed result and a null list; when
                // executeWithTimeout returns non-null, nothing is done here.
                String str = (String) queryRequest.skuType;
                List list = (List) queryRequest.skusList;
                if (TextUtils.isEmpty(str)) {
                    int level = r.a;
                    logger = manager.logger;
                    billingLaunchResult3 = BillingResponses.SKU_TYPE_NOT_SET;
                    event = BillingEventFactory.create(49, 8, billingLaunchResult3);
                    ((DefaultBillingLogger) logger).log(event);
                    g(billingLaunchResult3, null);
                } else if (list == null) {
                    int level = r.a;
                    logger = manager.logger;
                    billingLaunchResult3 = BillingResponses.SKU_LIST_NOT_SET;
                    event = BillingEventFactory.create(48, 8, billingLaunchResult3);
                    ((DefaultBillingLogger) logger).log(event);
                    g(billingLaunchResult3, null);
                } else if (manager.executeWithTimeout(new SkuDetailsQuery(manager, str, list, this), (long) 30000, new TimeoutCallback(manager, this, 10), manager.handler()) == null) {
                    billingLaunchResult3 = manager.currentResult();
                    logger = manager.logger;
                    // Code 25 in category 8 marks a SKU query that returned null.
                    event = BillingEventFactory.create(25, 8, billingLaunchResult3);
                    ((DefaultBillingLogger) logger).log(event);
                    g(billingLaunchResult3, null);
                }
            }
            if (this.billingClient == null) {
                ae.h_2.x("billingClient");
                throw null;
            }
            // The purchases query runs whether or not the SKU details query could start.
            AppDependencies.getCrashLogger().getClass();
            BillingManager manager2 = this.billingClient;
            if (manager2 == null) {
                ae.h_2.x("billingClient");
                throw null;
            }
            // Query the existing subscription purchases
            BillingLogger logger2;
            BillingResult result2;
            if (!manager2.isReady()) {
                logger2 = manager2.logger;
                result2 = BillingResponses.SERVICE_DISCONNECTED;
                // The code starts at 25 and is overwritten only by these two branches, with 2 for
                // not ready and 50 for an empty type.
                i = 2;
            } else if (TextUtils.isEmpty("subs")) {
                int level = r.a;
                logger2 = manager2.logger;
                result2 = BillingResponses.SKU_TYPE_NOT_SET;
                i = 50;
            } else {
                // A non-null return ends the method; a null one is logged with category 9.
                if (manager2.executeWithTimeout(new PurchasesRequest(manager2, "subs", this, 0), (long) 30000, new TimeoutCallback(manager2, this, 6), manager2.handler()) != null) {
                    return;
                }
                result2 = manager2.currentResult();
                logger2 = manager2.logger;
            }
            j2_2 event2 = BillingEventFactory.create(i, 9, result2);
            ((DefaultBillingLogger) logger2).log(event2);
            // f gets the failed result together with the list j_2.v, and processPurchases
            // publishes that list.
            f(result2, com.google.android.gms.internal.play_billing.j_2.v);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        AppDependencies.getCrashLogger().getClass();
        BillingManager manager = this.billingClient;
        if (manager == null) {
            ae.h_2.x("billingClient");
            throw null;
        } else if (manager.isReady()) {
            AppDependencies.getCrashLogger().getClass();
            BillingManager manager2 = this.billingClient;
            if (manager2 == null) {
                ae.h_2.x("billingClient");
                throw null;
            }
            BillingLogger logger = manager2.logger;
            m2_2 sessionEvent = BillingEventFactory.createSession(12);
            ((DefaultBillingLogger) logger).logSession(sessionEvent);
            // Release receivers, the service connection and the executor
            try {
                if (manager2.broadcastManager != null) {
                    BroadcastManager receiverHolder = manager2.broadcastManager;
                    BillingBroadcastReceiver receiver = receiverHolder.receiver;
                    Context context = receiverHolder.context;
                    // Both receivers are unregistered with the context stored in the holder.
                    receiver.unregister(context);
                    receiverHolder.secondaryReceiver.unregister(context);
                }
                if (manager2.connection != null) {
                    BillingServiceConnection serviceConnection = manager2.connection;
                    // Cleared under serviceConnection.lock, so code holding the same lock sees
                    // listener and disconnected change together.
                    synchronized (serviceConnection.lock) {
                        serviceConnection.listener = null;
                        serviceConnection.disconnected = true;
                    }
                }
                // Unbinds only when both the connection and the service exist; the connection is
                // cleared only in that case, but the service is always cleared.
                if (!(manager2.connection == null || manager2.service == null)) {
                    r.d("BillingClient", "Unbinding from service.");
                    manager2.context.unbindService(manager2.connection);
                    manager2.connection = null;
                }
                manager2.service = null;
                ExecutorService executor = manager2.executor;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones that have not
                    // started.
                    executor.shutdownNow();
                    manager2.executor = null;
                }
            } catch (Exception e) {
                int level = r.a;
            } finally {
                manager2.state = 3;
            }
        }
    }

    /**
     * Handles purchase updates: code 0 passes the list on, null included, and codes 1 and 7 only
     * touch the crash logger; all other codes are ignored.
     */
    public final void e(BillingResult billingLaunchResult, List list) {
        ae.h_2.g("billingResult", billingLaunchResult);
        int responseCode = billingLaunchResult.responseCode;
        String debugMessage = billingLaunchResult.debugMessage;
        ae.h_2.f("billingResult.debugMessage", debugMessage);
        AppDependencies.getCrashLogger().getClass();
        if (responseCode != 0) {
            if (responseCode == 1 || responseCode == 7) {
                AppDependencies.getCrashLogger().getClass();
            }
        } else if (list == null) {
            AppDependencies.getCrashLogger().getClass();
            processPurchases(null);
        } else {
            processPurchases(list);
        }
    }

    /**
     * Passes the list to processPurchases whatever the response code is.
     */
    public final void f(BillingResult billingLaunchResult, List list) {
        ae.h_2.g("billingResult", billingLaunchResult);
        ae.h_2.g("purchasesList", list);
        processPurchases(list);
    }

    /**
     * Code 0 publishes details, and codes -2, 1, 7 and 8 are logged with Log.wtf showing the code
     * and message; every other code returns silently.
     */
    public final void g(BillingResult billingLaunchResult, ArrayList arrayList) {
        ae.h_2.g("billingResult", billingLaunchResult);
        int responseCode = billingLaunchResult.responseCode;
        String debugMessage = billingLaunchResult.debugMessage;
        ae.h_2.f("billingResult.debugMessage", debugMessage);
        if (responseCode != -2) {
            if (responseCode == 0) {
                AppDependencies.getCrashLogger().getClass();
                int size = skuList.size();
                MutableLiveData mutableLiveData = this.skuDetails;
                if (arrayList == null) {
                    // A null list posts an empty map.
                    mutableLiveData.postValue(Collections.emptyMap());
                    return;
                }
                // Map each product id to its details
                HashMap hashMap = new HashMap();
                for (SkuDetails skuDetails2 : (ArrayList<SkuDetails>) arrayList) {
                    hashMap.put(skuDetails2.b.optString("productId"), skuDetails2);
                }
                if (hashMap.size() == size) {
                    CrashLogger preferences = AppDependencies.getCrashLogger();
                    preferences.getClass();
                }
                mutableLiveData.postValue(hashMap);
                return;
            }
            if (responseCode != 1 && responseCode != 7 && responseCode != 8) {
                return;
            }
        }
        Log.wtf("BillingLifecycle", "onSkuDetailsResponse: " + responseCode + ' ' + debugMessage);
    }

    /**
     * Posts the same list, or null, to both purchases and purchaseUpdates, then reads each
     * purchase's acknowledged flag, which defaults to true when absent.
     */
    public final void processPurchases(List list) {
        CrashLogger preferences = AppDependencies.getCrashLogger();
        if (list != null) {
            list.size();
        }
        preferences.getClass();
        this.purchases.postValue(list);
        this.purchaseUpdates.postValue(list);
        if (list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                purchase.c.optBoolean("acknowledged", true);
            }
            AppDependencies.getCrashLogger().getClass();
        }
    }
}
