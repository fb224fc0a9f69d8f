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
import androidx.lifecycle.y_2;

import callbacks.ResultReporter;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.play_billing.f_2;
import com.google.android.gms.internal.play_billing.j2_2;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.r;

import e.d_2;

import g8.j3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.compat.StubHelper;

import m2.a_2;
import m2.b_2;
import m2.c_2;
import m2.g_2;
import m2.h_2;
import m2.i_2;
import m2.j_2;
import m2.l_2;
import m2.m_2;
import m2.n_2;
import m2.o_2;
import m2.p_2;
import m2.s_2;
import m2.t_2;

import app.ui.AppDependencies;
import core.Preferences;

import livedata.PurchaseStore;

/**
 * Follows the lifecycle it observes: ON_CREATE starts the connection, ON_DESTROY releases it. This
 * instance is also passed to the client and its requests as the listener for their results.
 */
public final class BillingClientLifecycle implements LifecycleObserver, i_2, c_2, j_2, h_2 {
    public static volatile BillingClientLifecycle instance;
    public static final StubHelper stubHelper = new StubHelper();
    /**
     * Only "pro" is queried. It is copied into a new list before each query.
     */
    public static final List skuList = e2_2.m("pro");
    public b_2 billingClient;
    public final Application application;
    public final PurchaseStore purchases;
    public final y_2 purchaseUpdates;
    public final y_2 skuDetails;

    public BillingClientLifecycle(Application application) {
        this.application = application;
        this.purchases = new PurchaseStore();
        this.purchaseUpdates = new y_2();
        this.skuDetails = new y_2();
    }

    public final void launchBillingFlow(String str) {
        AppDependencies.getPreferences().getClass();
        a_2 purchaseParams = new a_2(1, 0);
        purchaseParams.r = str;
        b_2 billingManager = this.billingClient;
        if (billingManager == null) {
            // billingClient is only assigned in create(), so calling this before ON_CREATE throws
            // here.
            ae.h_2.x("billingClient");
            throw null;
        }
        ResultReporter resultReporter = new ResultReporter(5);
        o_2 logger;
        g_2 billingLaunchResult;
        j2_2 event;
        // Each failure path logs an event with its own code and then reports the result. It
        // returns without starting a flow.
        if (!billingManager.a()) {
            logger = billingManager.f;
            billingLaunchResult = p_2.l;
            event = n_2.b(2, 3, billingLaunchResult);
        } else {
            int i;
            if (TextUtils.isEmpty(purchaseParams.r)) {
                int level = r.a;
                logger = billingManager.f;
                billingLaunchResult = p_2.i;
                i = 26;
            } else if (!billingManager.l) {
                logger = billingManager.f;
                billingLaunchResult = p_2.b;
                i = 27;
            } else {
                // The request has a 30000 ms timeout. A non-null result means the outcome is
                // reported elsewhere; only null falls through to log and report the client's
                // current result.
                Object result = billingManager.f(new l_2(billingManager, purchaseParams, resultReporter, 2), (long) 30000, new androidx.appcompat.widget.j_2(billingManager, resultReporter, 8), billingManager.b());
                if (result != null) {
                    return;
                }
                billingLaunchResult = billingManager.d();
                logger = billingManager.f;
                i = 25;
            }
            event = n_2.b(i, 3, billingLaunchResult);
        }
        ((d_2) logger).D(event);
        ResultReporter.report(billingLaunchResult);
    }

    /**
     * Tolerates repeated ON_CREATE events. State 1 means setup is already under way, and state 3
     * means the client was released. Neither case binds again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        AppDependencies.getPreferences().getClass();

        Context applicationContext = this.application.getApplicationContext();
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // A new client is created on every call, which replaces any earlier one.
        this.billingClient = new b_2(applicationContext, this);
        if (!this.billingClient.a()) {
            AppDependencies.getPreferences().getClass();
            b_2 manager2 = this.billingClient;
            if (manager2 == null) {
                ae.h_2.x("billingClient");
                throw null;
            }
            if (manager2.a()) {
                r.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                o_2 logger = manager2.f;
                m2_2 sessionEvent = n_2.c(6);
                ((d_2) logger).E(sessionEvent);
                d(p_2.k);
            } else {
                int state = manager2.a;
                int i5 = 1;
                o_2 logger;
                g_2 billingLaunchResult;
                j2_2 event;
                if (state == 1) {
                    int level = r.a;
                    logger = manager2.f;
                    billingLaunchResult = p_2.d;
                    event = n_2.b(37, 6, billingLaunchResult);
                } else if (manager2.a != 3) {
                    // Bind to the Play Store billing service
                    manager2.a = 1;
                    r.d("BillingClient", "Starting in-app billing setup.");
                    manager2.h = new m_2(manager2, this);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // The intent is pinned to the Play Store package, so only its billing service
                    // can resolve.
                    List queryIntentServices = manager2.e.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        ResolveInfo resolveInfo = (ResolveInfo) queryIntentServices.get(0);
                        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        if (serviceInfo != null) {
                            String str = serviceInfo.packageName;
                            String str2 = resolveInfo.serviceInfo.name;
                            // The resolved service must belong to com.android.vending and name a
                            // class. Otherwise setup fails without binding.
                            if (!"com.android.vending".equals(str) || str2 == null) {
                                i5 = 40;
                            } else {
                                ComponentName componentName = new ComponentName(str, str2);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", manager2.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE. On success the setup outcome
                                // arrives later through the connection created above.
                                if (manager2.e.bindService(intent2, manager2.h, 1)) {
                                    r.d("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                i5 = 39;
                            }
                        }
                    } else {
                        i5 = 41;
                    }
                    // Every failure path resets the state to 0, so a later create can try to bind
                    // again.
                    manager2.a = 0;
                    r.d("BillingClient", "Billing service unavailable on device.");
                    logger = manager2.f;
                    billingLaunchResult = p_2.c;
                    event = n_2.b(i5, 6, billingLaunchResult);
                } else {
                    int level = r.a;
                    logger = manager2.f;
                    billingLaunchResult = p_2.l;
                    event = n_2.b(38, 6, billingLaunchResult);
                }
                ((d_2) logger).D(event);
                d(billingLaunchResult);
            }
        }
    }

    /**
     * Runs with the setup result. Only response code 0 goes on to query the SKU details, then the
     * existing "subs" purchases.
     */
    public final void d(g_2 billingLaunchResult) {
        ae.h_2.g("billingResult", billingLaunchResult);
        int responseCode = billingLaunchResult.b;
        String debugMessage = billingLaunchResult.c;
        ae.h_2.f("billingResult.debugMessage", debugMessage);
        Preferences preferences = AppDependencies.getPreferences();
        preferences.getClass();
        if (responseCode == 0) {
            AppDependencies.getPreferences().getClass();
            ArrayList skus = new ArrayList<>(skuList);
            q3_2 queryRequest = new q3_2(7);
            queryRequest.r = "subs";
            queryRequest.t = skus;
            AppDependencies.getPreferences().getClass();
            b_2 manager = this.billingClient;
            if (manager == null) {
                ae.h_2.x("billingClient");
                throw null;
            }
            boolean isReady = manager.a();
            int i = 25;
            o_2 logger;
            g_2 billingLaunchResult3;
            j2_2 event;
            // Query the subscription SKU details
            if (!isReady) {
                logger = manager.f;
                billingLaunchResult3 = p_2.l;
                event = n_2.b(2, 8, billingLaunchResult3);
                ((d_2) logger).D(event);
                // A request that cannot start is answered at once through g with a null list, so
                // skuDetails still receives a value.
                g(billingLaunchResult3, null);
            } else {
                String str = (String) queryRequest.r;
                List list = (List) queryRequest.t;
                if (TextUtils.isEmpty(str)) {
                    int level = r.a;
                    logger = manager.f;
                    billingLaunchResult3 = p_2.f;
                    event = n_2.b(49, 8, billingLaunchResult3);
                    ((d_2) logger).D(event);
                    g(billingLaunchResult3, null);
                } else if (list == null) {
                    int level = r.a;
                    logger = manager.f;
                    billingLaunchResult3 = p_2.e;
                    event = n_2.b(48, 8, billingLaunchResult3);
                    ((d_2) logger).D(event);
                    g(billingLaunchResult3, null);
                } else if (manager.f(new j3_2(manager, str, list, this), (long) 30000, new androidx.appcompat.widget.j_2(manager, this, 10), manager.b()) == null) {
                    billingLaunchResult3 = manager.d();
                    logger = manager.f;
                    event = n_2.b(25, 8, billingLaunchResult3);
                    ((d_2) logger).D(event);
                    g(billingLaunchResult3, null);
                }
            }
            if (this.billingClient == null) {
                ae.h_2.x("billingClient");
                throw null;
            }
            AppDependencies.getPreferences().getClass();
            b_2 manager2 = this.billingClient;
            if (manager2 == null) {
                ae.h_2.x("billingClient");
                throw null;
            }
            // Query the existing subscription purchases
            o_2 logger2;
            g_2 result2;
            if (!manager2.a()) {
                logger2 = manager2.f;
                result2 = p_2.l;
                i = 2;
            } else if (TextUtils.isEmpty("subs")) {
                int level = r.a;
                logger2 = manager2.f;
                result2 = p_2.g;
                i = 50;
            } else {
                // A non-null result means the purchases arrive later through this listener, so the
                // method ends here.
                if (manager2.f(new l_2(manager2, "subs", this, 0), (long) 30000, new androidx.appcompat.widget.j_2(manager2, this, 6), manager2.b()) != null) {
                    return;
                }
                result2 = manager2.d();
                logger2 = manager2.f;
            }
            j2_2 event2 = n_2.b(i, 9, result2);
            ((d_2) logger2).D(event2);
            com.google.android.gms.internal.play_billing.d_2 immutableList = f_2.r;
            // When the query cannot start, f is still called with the failing result, so the
            // purchase observers are updated.
            f(result2, com.google.android.gms.internal.play_billing.j_2.v);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        AppDependencies.getPreferences().getClass();
        b_2 manager = this.billingClient;
        if (manager == null) {
            ae.h_2.x("billingClient");
            throw null;
        } else if (manager.a()) {
            AppDependencies.getPreferences().getClass();
            b_2 manager2 = this.billingClient;
            if (manager2 == null) {
                ae.h_2.x("billingClient");
                throw null;
            }
            o_2 logger = manager2.f;
            m2_2 sessionEvent = n_2.c(12);
            ((d_2) logger).E(sessionEvent);
            // Release receivers, the service connection and the executor
            try {
                if (manager2.d != null) {
                    t_2 receiverHolder = manager2.d;
                    s_2 receiver = receiverHolder.d;
                    Context context = receiverHolder.a;
                    receiver.b(context);
                    receiverHolder.e.b(context);
                }
                if (manager2.h != null) {
                    m_2 serviceConnection = manager2.h;
                    // Both fields are changed together while holding the connection's g lock.
                    synchronized (serviceConnection.g) {
                        serviceConnection.t = null;
                        serviceConnection.r_2 = true;
                    }
                }
                // Unbinds only when both the connection and g are set. The connection is then
                // cleared so it cannot be unbound twice.
                if (!(manager2.h == null || manager2.g == null)) {
                    r.d("BillingClient", "Unbinding from service.");
                    manager2.e.unbindService(manager2.h);
                    manager2.h = null;
                }
                manager2.g = null;
                ExecutorService executor = manager2.u;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones.
                    executor.shutdownNow();
                    manager2.u = null;
                }
            } catch (Exception e) {
                int level = r.a;
            } finally {
                manager2.a = 3;
            }
        }
    }

    /**
     * Receives purchase updates. A nonzero code (1 is USER_CANCELED, 7 is ITEM_ALREADY_OWNED)
     * leaves both stores unchanged. Code 0 with a null list still posts null to them.
     */
    public final void e(g_2 billingLaunchResult, List list) {
        ae.h_2.g("billingResult", billingLaunchResult);
        int responseCode = billingLaunchResult.b;
        String debugMessage = billingLaunchResult.c;
        ae.h_2.f("billingResult.debugMessage", debugMessage);
        AppDependencies.getPreferences().getClass();
        if (responseCode != 0) {
            if (responseCode == 1 || responseCode == 7) {
                AppDependencies.getPreferences().getClass();
            }
        } else if (list == null) {
            AppDependencies.getPreferences().getClass();
            processPurchases(null);
        } else {
            processPurchases(list);
        }
    }

    public final void f(g_2 billingLaunchResult, List list) {
        ae.h_2.g("billingResult", billingLaunchResult);
        // Requires a non-null list, so the failure path above passes a fixed list instead of null.
        ae.h_2.g("purchasesList", list);
        processPurchases(list);
    }

    public final void g(g_2 billingLaunchResult, ArrayList arrayList) {
        ae.h_2.g("billingResult", billingLaunchResult);
        int responseCode = billingLaunchResult.b;
        String debugMessage = billingLaunchResult.c;
        ae.h_2.f("billingResult.debugMessage", debugMessage);
        // Codes -2 (FEATURE_NOT_SUPPORTED), 1, 7 and 8 (ITEM_NOT_OWNED) are logged with Log.wtf.
        // Any other nonzero code is ignored, and skuDetails keeps its old value.
        if (responseCode != -2) {
            if (responseCode == 0) {
                AppDependencies.getPreferences().getClass();
                int size = skuList.size();
                y_2 mutableLiveData = this.skuDetails;
                if (arrayList == null) {
                    // A null list posts the fixed value rd.k_2.g instead of a map.
                    mutableLiveData.f(rd.k_2.g);
                    return;
                }
                // Map each product id to its details
                HashMap hashMap = new HashMap();
                for (SkuDetails skuDetails2 : (ArrayList<SkuDetails>) arrayList) {
                    // Keyed by productId, so duplicate ids keep the last entry. For the list
                    // ["pro"], one result gives a map of size 1.
                    hashMap.put(skuDetails2.b.optString("productId"), skuDetails2);
                }
                if (hashMap.size() == size) {
                    Preferences preferences = AppDependencies.getPreferences();
                    preferences.getClass();
                }
                mutableLiveData.f(hashMap);
                return;
            }
            if (responseCode != 1 && responseCode != 7 && responseCode != 8) {
                return;
            }
        }
        Log.wtf("BillingLifecycle", "onSkuDetailsResponse: " + responseCode + ' ' + debugMessage);
    }

    /**
     * Posts the same list, possibly null, to both purchases and purchaseUpdates. Observers of each
     * see identical values.
     */
    public final void processPurchases(List list) {
        Preferences preferences = AppDependencies.getPreferences();
        if (list != null) {
            list.size();
        }
        preferences.getClass();
        this.purchases.f(list);
        this.purchaseUpdates.f(list);
        if (list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                purchase.c.optBoolean("acknowledged", true);
            }
            AppDependencies.getPreferences().getClass();
        }
    }
}
