/*
 * Packs many small jobs into one Runnable: an integer code chosen at construction picks a case in
 * run, and three untyped slots carry that case's inputs. The jobs deliver values and typefaces to
 * callbacks, run Callables and hand back their results, and call lifecycle callbacks up to a
 * fragment's state. Others do tracking work on a worker thread (default event parameters, event
 * filtering and EES edits, properties, app instance id lookups, the install referrer call), finish
 * an upload job, drive a header fling, back off an upload queue, place a tooltip arrow or schedule
 * onto an executor. Constructor and case must agree on which slot holds what, since each case
 * casts its slots without checking. Case 2 builds a second instance with code 1 and posts it to a
 * Handler, which is how a result crosses threads.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.k_2;
import androidx.fragment.app.l1_2;
import androidx.fragment.app.l_2;
import androidx.fragment.app.s0_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.q2_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.material.appbar.AppBarLayout;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.radius.RadiusLayout;

import tooltip.BalloonBuilder;

import checks.Check;

import tracking.SessionState;
import tracking.ConfigStore;
import tracking.WorkQueue;
import tracking.TrackingEngine;
import tracking.TrackingServiceApi;
import tracking.TrackerRuntime;
import tracking.PropertyValue;
import tracking.ParamUtils;
import tracking.TrackingService;
import tracking.SafeValue;
import tracking.AppMetadata;
import tracking.TrackingLog;
import tracking.EventParams;
import tracking.TrackedEvent;
import tracking.ServiceConnector;
import tracking.EventConverter;
import tracking.JobHost;
import tracking.TrackingPrefs;
import tracking.ReferrerConnection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import viewsupport.ViewAnimations;
import viewsupport.ViewElevations;
import viewsupport.ViewRegistry;

import lifecycle.CallbackHolder;
import lifecycle.CallbackFragment;

/**
 * Runnable that performs one of several small tasks, selected by {@link #taskType}.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch of run: 0 to 20 each have their own case, and any other value, negative
     * ones included, goes to postToExecutor. run reads it once into a local, so changing it while
     * run is executing does not affect that run.
     */
    public int taskType;
    /**
     * The meaning of the three slots depends on taskType, and each case casts them to the types it
     * expects, so a slot of the wrong type fails with ClassCastException when run reaches it. For
     * instance, primary is the Handler in case 2, the TrackingService in cases 10 to 13 and the
     * ServiceConnector in cases 14 to 16.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores the arguments in slot order primary, secondary, tertiary. The five-argument overload
     * takes the same three values in a different order, so callers must pick the overload that
     * matches the slots their task code reads.
     */
    public MultiTaskRunnable(Object primary, Object secondary, Object tertiary, int taskType) {
        this.taskType = taskType;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Runs one frame of a header fling for case 18. While the scroller still reports motion, it
     * moves the header to the scroller's current Y and reposts this same runnable for the next
     * animation frame. Once motion ends, it hands the layout to the AppBarLayout behavior calls
     * below. A null view or a null scroller ends the loop without doing anything.
     */
    private void updateScrollPosition() {
        View view = (View) this.tertiary;
        if (view != null) {
            scroll.ScrollingHeaderBehavior headerBehavior = (scroll.ScrollingHeaderBehavior) this.primary;
            OverScroller overScroller = headerBehavior.scroller;
            if (overScroller != null) {
                boolean computeScrollOffset = overScroller.computeScrollOffset();
                CoordinatorLayout parent = (CoordinatorLayout) this.secondary;
                if (computeScrollOffset) {
                    headerBehavior.setHeaderOffset(parent, view, headerBehavior.scroller.getCurrY());
                    // Reposting this instance keeps taskType at 18, so the next frame re-enters
                    // this method until computeScrollOffset returns false.
                    ViewAnimations.postOnAnimation(view, this);
                } else {
                    // This path requires the behavior in primary to be an
                    // AppBarLayout.BaseBehavior and the view in tertiary to be an AppBarLayout;
                    // other types fail the casts here.
                    AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) headerBehavior;
                    behavior.getClass();
                    AppBarLayout layout = (AppBarLayout) view;
                    behavior.C(parent, layout);
                    if (layout.B) {
                        layout.d(layout.e(AppBarLayout.BaseBehavior.z(parent)));
                    }
                }
            }
        }
    }

    /**
     * Task 19 sends the queued payload, resets the queue's counter to zero, then blocks the
     * running thread for a backoff delay. The delay is 60000 / ratePerMinute milliseconds,
     * multiplied by base raised to the current step. Example: ratePerMinute 6 gives 10000 ms, and
     * base 2 at step 3 gives 8 x 10000 = 80000 ms. Any product above 3,600,000 ms is held at that
     * value.
     */
    private void backoffAndSleep() {
        Object primaryValue = this.primary;
        upload.UploadQueue backoff = (upload.UploadQueue) primaryValue;
        Object secondaryValue = this.secondary;
        backoff.send((payload.QueuedPayload) secondaryValue, (tasks.TaskCompleter) this.tertiary);
        ((AtomicInteger) ((upload.UploadQueue) primaryValue).counter.count).set(0);
        upload.UploadQueue backoffCopy = (upload.UploadQueue) primaryValue;
        // Delay grows exponentially with the queue step, capped at one hour.
        double baseDelay = 60000.0 / backoffCopy.ratePerMinute;
        double exponent = backoffCopy.currentStep();
        double delay = Math.min(3.6E06, Math.pow(backoffCopy.base, exponent) * baseDelay);
        String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0));
        String name = ((payload.QueuedPayload) secondaryValue).id;
        // Casting drops the fractional milliseconds, so a delay of 1666.67 ms sleeps 1666 ms.
        long millis = (long) delay;
        // An interrupt ends the wait early and is caught here, so the method returns normally
        // either way.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Task 20 keeps the balloon's arrow pointing at the anchor. Unless the orientation rule is 2,
     * it first compares the balloon content's screen top with the anchor's visible bounds and
     * flips the arrow orientation between 1 and 2 when the content sits on the other side. It then
     * rotates the arrow image and places it on the matching edge of the balloon card, overlapping
     * that edge by one pixel. Finally it shows or hides the arrow from arrowVisible.
     */
    private final void updateBalloonArrow() {
        Balloon balloon = (Balloon) this.tertiary;
        balloon.getClass();
        View anchor = (View) this.primary;
        BalloonBuilder builder = balloon.x;
        int arrowPosition = builder.arrowOrientationRule;
        int visibility = 0;
        if (arrowPosition != 2) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // location[1] receives the content view's top Y on screen. It is compared with the
            // anchor rectangle that getGlobalVisibleRect fills in screen coordinates.
            int[] location = {0, 0};
            balloon.r.getContentView().getLocationOnScreen(location);
            int arrowState = builder.arrowOrientation;
            // Orientation 2 with the content top above the anchor's bottom switches to 1.
            // Orientation 1 with the content top below the anchor's top switches to 2. Any other
            // orientation value is kept.
            if (arrowState == 2 && location[1] < rect.bottom) {
                Check.checkValue("value", 1);
                builder.arrowOrientation = 1;
            } else if (arrowState == 1 && location[1] > rect.top) {
                Check.checkValue("value", 2);
                builder.arrowOrientation = 2;
            }
            balloon.i();
        }
        // The ordinal picks the arrow's edge. 0 rotates it 180 degrees under the card's bottom, 1
        // leaves it at 0 degrees above the card's top, 2 rotates it -90 degrees left of the card,
        // and 3 rotates it 90 degrees right of it. Other ordinals leave the arrow's position and
        // rotation untouched, but visibility is still applied below.
        int side = enums.EnumOrdinals.ordinal(balloon.x.arrowOrientation);
        Object arrowObj = this.secondary;
        if (side != 0) {
            View arrowView;
            float coord;
            if (side != 1) {
                float offset;
                if (side != 2) {
                    if (side == 3) {
                        arrowView = (AppCompatImageView) arrowObj;
                        arrowView.setRotation(90.0F);
                        View card = (RadiusLayout) balloon.g.u;
                        ae.h_2.f("binding.balloonCard", card);
                        float cardX = card.getX();
                        View card2 = (RadiusLayout) balloon.g.u;
                        ae.h_2.f("binding.balloonCard", card2);
                        // The arrow's x sits one pixel inside the card's right edge: a card at x
                        // 100 with width 200 puts it at 299.
                        offset = cardX + card2.getWidth() - 1;
                        arrowView.setX(offset);
                        coord = Balloon.d(balloon, anchor);
                        arrowView.setY(coord);
                    }
                } else {
                    arrowView = (AppCompatImageView) arrowObj;
                    arrowView.setRotation(-90.0F);
                    View card = (RadiusLayout) balloon.g.u;
                    ae.h_2.f("binding.balloonCard", card);
                    // The arrow ends one pixel inside the card's left edge: card x 100 and
                    // arrowSize 12 give 100 - 12 + 1 = 89.
                    offset = card.getX() - balloon.x.arrowSize + 1;
                    arrowView.setX(offset);
                    coord = Balloon.d(balloon, anchor);
                    arrowView.setY(coord);
                }
            } else {
                arrowView = (AppCompatImageView) arrowObj;
                arrowView.setRotation(0.0F);
                arrowView.setX(Balloon.b(balloon, anchor));
                View card = (RadiusLayout) balloon.g.u;
                ae.h_2.f("binding.balloonCard", card);
                // This applies the same one-pixel overlap on the top edge: card y 50 and arrowSize
                // 12 give y 39.
                coord = card.getY() - balloon.x.arrowSize + 1;
                arrowView.setY(coord);
            }
        } else {
            View arrowView = (AppCompatImageView) arrowObj;
            arrowView.setRotation(180.0F);
            arrowView.setX(Balloon.b(balloon, anchor));
            View card = (RadiusLayout) balloon.g.u;
            ae.h_2.f("binding.balloonCard", card);
            float cardY = card.getY();
            View card2 = (RadiusLayout) balloon.g.u;
            ae.h_2.f("binding.balloonCard", card2);
            // Places the arrow one pixel above the card's bottom edge: card y 50 and height 80
            // give 129.
            arrowView.setY(cardY + card2.getHeight() - 1);
            balloon.x.getClass();
            WeakHashMap map = ViewRegistry.animators;
            // Only this bottom-edge case sets the arrow's elevation to zero; the other edges keep
            // whatever elevation the arrow already had.
            ViewElevations.setElevation(arrowView, 0.0F);
        }
        // Despite the local name, a true arrowVisible leaves the arrow at 0 (View.VISIBLE). A
        // false value sets 8 (View.GONE), which also removes the arrow from layout.
        View arrowView = (AppCompatImageView) arrowObj;
        boolean hide = balloon.x.arrowVisible;
        ae.h_2.g("$this$visible", arrowView);
        arrowView.setVisibility(!hide ? 8 : visibility);
    }

    /**
     * This is the default task. It schedules the runnable in tertiary on the scheduler in primary,
     * then passes the returned handle, together with the sequential handle in secondary, to
     * HandleSlots.replace.
     */
    private void postToExecutor() {
        disposables.SequentialHandle executor = (disposables.SequentialHandle) this.secondary;
        disposables.Handle task = ((schedule.TaskScheduler) this.primary).schedule((Runnable) this.tertiary);
        executor.getClass();
        disposalsupport.HandleSlots.replace(executor, task);
    }

    /**
     * Reads taskType once and runs the matching case with the three slots cast to that case's
     * types. Most cases return directly, but case 8 ends by throwing. Exceptions from the casts or
     * from the called code reach whoever runs this runnable unless the case catches them.
     */
    @Override
    public final void run() {
        int type = this.taskType;
        // These are shared scratch locals. result is reused as a holder by cases 2, 7, 11 and 15,
        // and appInstanceId stays null unless case 15's service call returns.
        Bundle bundle = null;
        i0_2 config = null;
        String appInstanceId = null;
        Object result = null;
        switch (type) {
            case 0:
                {
                    // Hands the typeface to the callback held in holder.r. With no callback set,
                    // the typeface is dropped.
                    androidx.activity.result.j_2 holder = (androidx.activity.result.j_2) this.secondary;
                    Typeface typeface = (Typeface) this.tertiary;
                    support.TypefaceCallback listener = (support.TypefaceCallback) holder.r;
                    if (listener != null) {
                        listener.onTypefaceRetrieved(typeface);
                    }
                    return;
                }
            // Passes tertiary to the consumer in secondary. Case 2 builds runnables of this form
            // to deliver results on a Handler's thread.
            case 1:
                ((callbacks.ConsumerWrapper) this.secondary).accept(this.tertiary);
                return;
            case 2:
                {
                    // The Callable runs on the thread executing this runnable. Any Exception it
                    // throws is caught and discarded, leaving result null, so the consumer then
                    // receives null instead of an error.
                    try {
                        result = ((Callable) this.secondary).call();
                    } catch (Exception e) {
                    }
                    // A new runnable with code 1 carries the consumer in secondary and the result
                    // in tertiary, and the Handler runs it on its own thread. This outer runnable
                    // sits in the primary slot, which case 1 does not read.
                    callbacks.ConsumerWrapper listener = (callbacks.ConsumerWrapper) this.tertiary;
                    ((Handler) this.primary).post(new MultiTaskRunnable(this, listener, result, 1));
                    return;
                }
            case 3:
                {
                    // Acts only if the item is still in the list, so a second run for the same
                    // item, or a run for an item already removed, does nothing. The item is
                    // removed before its view is passed on.
                    List list = (List) this.secondary;
                    l1_2 item = (l1_2) this.tertiary;
                    if (list.contains(item)) {
                        list.remove(item);
                        ((l_2) this.primary).getClass();
                        View view = item.c.X;
                        item.a.a(view);
                    }
                    return;
                }
            case 4:
                ((k_2) this.secondary).b();
                if (s0_2.I(2)) {
                    Objects.toString((l1_2) this.tertiary);
                }
                return;
            case 5:
                {
                    // Completes the future in tertiary with the outcome of the Callable in
                    // primary. It records the value on success, a cancellation on
                    // CancellationException, or the exception itself for any other Exception.
                    Object completer = this.tertiary;
                    checks.Check.checkNotNull(this.secondary);
                    // CancellationException must be caught before Exception, which would otherwise
                    // also match it; Java rejects the reverse order as an unreachable catch.
                    try {
                        ((futures.FutureResult) completer).set(((Callable) this.primary).call());
                    } catch (CancellationException e) {
                        ((futures.FutureResult) completer).setCancelled();
                    } catch (Exception e) {
                        ((futures.FutureResult) completer).setException(e);
                    }
                    return;
                }
            case 6:
                {
                    // getClass on the holder throws NullPointerException when primary is null, so
                    // this case only checks that a holder was supplied.
                    CallbackHolder holder = (CallbackHolder) this.primary;
                    holder.getClass();
                    holder.getClass();
                    holder.getClass();
                    holder.getClass();
                    holder.getClass();
                    return;
                }
            case 7:
                {
                    CallbackFragment fragment = (CallbackFragment) this.primary;
                    // Calls the callback's steps up to the fragment's lifecycleState, in order.
                    // Any state above 0 first calls c with the saved bundle stored under the key
                    // in tertiary, or with null when there is no saved state. States 2, 3 and 4
                    // then add f, d and g. Example: state 3 calls c, f, d, while state 0 calls
                    // nothing.
                    int state = fragment.lifecycleState;
                    Object lifecycleObj = this.secondary;
                    if (state > 0) {
                        LifecycleCallback callback = (LifecycleCallback) lifecycleObj;
                        Bundle savedState = fragment.savedState;
                        if (savedState != null) {
                            // getBundle returns null when the key is absent, so the callback can
                            // receive null even when saved state exists.
                            bundle = savedState.getBundle((String) this.tertiary);
                            result = bundle;
                        }
                        callback.c(bundle);
                    }
                    if (fragment.lifecycleState >= 2) {
                        ((LifecycleCallback) lifecycleObj).f();
                    }
                    if (fragment.lifecycleState >= 3) {
                        ((LifecycleCallback) lifecycleObj).d();
                    }
                    if (fragment.lifecycleState >= 4) {
                        ((LifecycleCallback) lifecycleObj).g();
                    }
                    if (fragment.lifecycleState >= 5) {
                        ((LifecycleCallback) lifecycleObj).getClass();
                    }
                    return;
                }
            case 8:
                {
                    // On the worker thread, this sends a Bundle holding package_name to the
                    // install referrer service over its binder with transaction code 1 and reads
                    // back a Bundle. A null reply or any exception is logged, not rethrown.
                    // Whatever happened, the case then rechecks the worker thread and throws
                    // IllegalStateException, so this task never returns normally.
                    holders.RequestHolder pair = (holders.RequestHolder) this.primary;
                    ReferrerConnection service = (ReferrerConnection) pair.target;
                    String packageName = (String) pair.argument;
                    com.google.android.gms.internal.measurement.d0_2 referrerService = (com.google.android.gms.internal.measurement.d0_2) this.secondary;
                    TrackerRuntime app = service.tracker;
                    WorkQueue helper = app.worker;
                    TrackerRuntime.ensureInitialized(helper);
                    helper.checkOnWorkerThread();
                    Bundle request = new Bundle();
                    request.putString("package_name", packageName);
                    try {
                        ipc.RemoteProxy binder = (b0_2) referrerService;
                        Parcel parcel = binder.newRequest();
                        a0_2.c(parcel, request);
                        Parcel parcel1 = binder.call(parcel, 1);
                        Bundle response = (Bundle) a0_2.a(parcel1, Bundle.CREATOR);
                        parcel1.recycle();
                        if (response == null) {
                            TrackingLog logger = app.logger;
                            TrackerRuntime.ensureInitialized(logger);
                            logger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        TrackingLog logger = app.logger;
                        TrackerRuntime.ensureInitialized(logger);
                        String message = e.getMessage();
                        logger.error.log("Exception occurred while retrieving the Install Referrer", message);
                    }
                    WorkQueue helper2 = app.worker;
                    TrackerRuntime.ensureInitialized(helper2);
                    helper2.checkOnWorkerThread();
                    throw new IllegalStateException("Unexpected call on client side");
                }
            case 9:
                {
                    // Stores the default event parameters in primary for the app whose package
                    // name is in tertiary. The Bundle is copied, so the caller's Bundle is not
                    // modified. Null keys and values that normalize to null are logged and
                    // dropped, and kept values are written back in normalized form. The survivors
                    // are serialized into one message and written to default_event_params as a row
                    // of app_id and parameters. A null or empty Bundle stores an empty parameter
                    // set.
                    TrackingService service = (TrackingService) this.secondary;
                    String packageName = (String) this.tertiary;
                    Bundle params = (Bundle) this.primary;
                    tracking.EventStore db = service.engine.store;
                    TrackingEngine.checkComponent(db);
                    db.assertOnWorker();
                    db.assertInitialized();
                    Object owner;
                    Object ownerRef = owner = db.runtime;
                    TrackerRuntime app = (TrackerRuntime) owner;
                    com.bumptech.glide.d_2.m(packageName);
                    com.bumptech.glide.d_2.m("dep");
                    TextUtils.isEmpty("");
                    EventParams eventParams;
                    if (params != null && !params.isEmpty()) {
                        Bundle copy = new Bundle(params);
                        Iterator<String> it = copy.keySet().iterator();
                        while (it.hasNext()) {
                            String name = it.next();
                            if (name == null) {
                                TrackingLog logger = app.logger;
                                TrackerRuntime.ensureInitialized(logger);
                                logger.error.log("Param name can't be null");
                            } else {
                                ParamUtils paramHelper = app.utils;
                                TrackerRuntime.ensureReady(paramHelper);
                                Object value = paramHelper.normalizeParam(name, copy.get(name));
                                if (value != null) {
                                    ParamUtils paramHelper2 = app.utils;
                                    TrackerRuntime.ensureReady(paramHelper2);
                                    paramHelper2.putParam(copy, name, value);
                                    // continue skips the remove below, so only null names and
                                    // values that normalize to null reach it. Example: with level
                                    // = 5 and a second value that normalizes to null, only level
                                    // is stored.
                                    continue;
                                }
                                TrackingLog logger = app.logger;
                                TrackerRuntime.ensureInitialized(logger);
                                String safeName = app.labels.paramLabel(name);
                                logger.warn.log("Param value can't be null", safeName);
                            }
                            it.remove();
                        }
                        eventParams = new EventParams(copy);
                    } else {
                        eventParams = new EventParams(new Bundle());
                    }
                    EventConverter eventHelper = db.engine.converter;
                    TrackingEngine.checkComponent(eventHelper);
                    l2_2 builder = m2_2.u();
                    builder.e();
                    m2_2.G(0L, (m2_2) builder.r);
                    // Each remaining key becomes one entry whose value the converter sets, so the
                    // message holds exactly one entry per kept parameter.
                    for (String key : eventParams.bundle.keySet()) {
                        p2_2 entry = q2_2.u();
                        entry.h(key);
                        Object value = eventParams.bundle.get(key);
                        com.bumptech.glide.d_2.q(value);
                        eventHelper.setParamValue(entry, value);
                        builder.i(entry);
                    }
                    byte[] bytes = ((m2_2) builder.c()).c();
                    TrackingLog logger = app.logger;
                    TrackerRuntime.ensureInitialized(logger);
                    String key2 = app.labels.appIdLabel(packageName);
                    Integer size = bytes.length;
                    logger.verbose.log(key2, size, "Saving default event parameters, appId, data size");
                    ContentValues values = new ContentValues();
                    values.put("app_id", packageName);
                    values.put("parameters", bytes);
                    try {
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                        // clashes on a unique constraint is replaced instead of kept. A -1 result
                        // and an SQLiteException are both only logged, and the task still returns
                        // normally.
                        if (db.getDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                            TrackingLog logger1 = ((TrackerRuntime) ownerRef).logger;
                            TrackerRuntime.ensureInitialized(logger1);
                            logger1.error.log("Failed to insert default event parameters (got -1). appId", TrackingLog.safeAppId(packageName));
                        }
                    } catch (SQLiteException e) {
                        TrackingLog logger1 = app.logger;
                        TrackerRuntime.ensureInitialized(logger1);
                        SafeValue id = TrackingLog.safeAppId(packageName);
                        logger1.error.log(id, e, "Error storing default event parameters. appId");
                    }
                    return;
                }
            case 10:
                {
                    // After the engine's worker check, this sets the conditional property when its
                    // value is non-null and clears it when the value is null, for the app
                    // described by tertiary.
                    TrackingService service = (TrackingService) this.primary;
                    service.engine.verifyOnWorker();
                    tracking.ConditionalProperty event = (tracking.ConditionalProperty) this.secondary;
                    Object existing = event.property.getValue();
                    Object info = this.tertiary;
                    if (existing == null) {
                        service.engine.clearConditionalProperty(event, (AppMetadata) info);
                    } else {
                        service.engine.setConditionalProperty(event, (AppMetadata) info);
                    }
                    return;
                }
            case 11:
                {
                    // Delivers one event to the engine, first letting the app's EES program, if it
                    // has one, rewrite the event. A _cmp event whose _cis parameter is referrer
                    // broadcast or referrer API is first renamed _cmpx, keeping the same params,
                    // origin and timestamp.
                    TrackingService service = (TrackingService) this.primary;
                    TrackedEvent event = (TrackedEvent) this.secondary;
                    service.getClass();
                    if ("_cmp".equals(event.name)) {
                        EventParams params = event.params;
                        if (params != null && params.bundle.size() != 0) {
                            String source = params.bundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                TrackingLog logger = service.engine.getLog();
                                String eventText = event.toString();
                                logger.debug.log("Event has been filtered ", eventText);
                                event = new TrackedEvent("_cmpx", event.params, event.origin, event.timestamp);
                            }
                        }
                    }
                    // eventName is read after the rename, so the logs and the EES call below use
                    // _cmpx for filtered events.
                    String eventName = event.name;
                    AppMetadata info = (AppMetadata) this.tertiary;
                    TrackingEngine measurement = service.engine;
                    ConfigStore configs = measurement.configs;
                    EventConverter eventHelper = measurement.converter;
                    TrackingEngine.checkComponent(configs);
                    // There are three outcomes. With no EES config, the event goes straight to
                    // handleEvent at the end. With a config but no program cached under a
                    // non-empty package name, the not-loaded message is logged and the event also
                    // falls through. With a cached program, the labeled block below decides.
                    if (configs.hasEesConfig(info.packageName)) {
                        tracking.LogChannel logger = measurement.getLog().verbose;
                        String configAppId = info.packageName;
                        logger.log("EES config found for", configAppId);
                        ConfigStore configsCopy = measurement.configs;
                        TrackingEngine.checkComponent(configsCopy);
                        if (!TextUtils.isEmpty(configAppId)) {
                            config = (i0_2) configsCopy.eesCache.get(configAppId);
                            result = config;
                        }
                        if (result != null) {
                            support.EventEdits result1;
                            l2: {
                                // The mapped name (or the original name when mapping returns
                                // null), the timestamp and the params go to the program. A true
                                // result breaks out to the edited path. A false result or a y0_2
                                // error falls through, delivers the unedited event and returns.
                                try {
                                    result1 = config.c;
                                    TrackingEngine.checkComponent(eventHelper);
                                    HashMap paramMap = EventConverter.toMap(event.params.c(), true);
                                    String mapped = mapping.NameMapper.replace(eventName, com.bumptech.glide.c_2.f, com.bumptech.glide.c_2.d);
                                    String finalName = mapped == null ? eventName : mapped;
                                    if (config.b(new com.google.android.gms.internal.measurement.b_2(finalName, event.timestamp, paramMap))) {
                                        break l2;
                                    }
                                } catch (y0_2 ex) {
                                    measurement.getLog().error.log(info.appId, eventName, "EES error. appId, eventName");
                                }
                                measurement.getLog().verbose.log("EES was not applied to event", eventName);
                                TrackingEngine sink = service.engine;
                                sink.verifyOnWorker();
                                sink.handleEvent(event, info);
                                return;
                            }
                            // The event is replaced only when the program's current event differs
                            // from its original; otherwise the event delivered is the one from
                            // before EES.
                            support.EventEdits result2 = config.c;
                            if (!((com.google.android.gms.internal.measurement.b_2) result2.current)
                                    .equals((com.google.android.gms.internal.measurement.b_2) result2.original)) {
                                measurement.getLog().verbose.log("EES edited event", eventName);
                                TrackingEngine.checkComponent(eventHelper);
                                event = EventConverter.toEvent((com.google.android.gms.internal.measurement.b_2) result1.current);
                            }
                            TrackingEngine sink = service.engine;
                            sink.verifyOnWorker();
                            sink.handleEvent(event, info);
                            // Events the program created are delivered after the main event, in
                            // list order, each with the same AppMetadata.
                            if (!((List) config.c.created).isEmpty()) {
                                for (com.google.android.gms.internal.measurement.b_2 created : (List<com.google.android.gms.internal.measurement.b_2>) result1.created) {
                                    TrackingLog logger2 = measurement.getLog();
                                    String createdName = created.a;
                                    logger2.verbose.log("EES logging created event", createdName);
                                    TrackingEngine.checkComponent(eventHelper);
                                    TrackedEvent createdEvent = EventConverter.toEvent(created);
                                    TrackingEngine sink2 = service.engine;
                                    sink2.verifyOnWorker();
                                    sink2.handleEvent(createdEvent, info);
                                }
                            }
                            return;
                        }
                        measurement.getLog().verbose.log("EES not loaded for", configAppId);
                    }
                    TrackingEngine sink = service.engine;
                    sink.verifyOnWorker();
                    sink.handleEvent(event, info);
                    return;
                }
            case 12:
                {
                    // After the worker check, passes the event and the package name string in
                    // tertiary to handleEventForApp.
                    TrackingService service = (TrackingService) this.primary;
                    service.engine.verifyOnWorker();
                    service.engine.handleEventForApp((TrackedEvent) this.secondary, (String) this.tertiary);
                    return;
                }
            case 13:
                {
                    // Works like case 10 for a plain property: a null value clears the property by
                    // name and any other value sets it.
                    TrackingService service = (TrackingService) this.primary;
                    service.engine.verifyOnWorker();
                    PropertyValue event = (PropertyValue) this.secondary;
                    Object existing = event.getValue();
                    Object info = this.tertiary;
                    if (existing == null) {
                        service.engine.clearProperty(event.name, (AppMetadata) info);
                    } else {
                        service.engine.setProperty(event, (AppMetadata) info);
                    }
                    return;
                }
            case 14:
                // Fetches the app instance id into the reference and wakes up threads waiting on it.
                synchronized ((AtomicReference) this.secondary) {
                    // Every labeled break leads to the notify after the blocks, and the Throwable
                    // catch notifies before rethrowing, so a thread waiting on this reference is
                    // woken on every exit. notify wakes only one such waiter and needs the monitor
                    // held, which the synchronized block provides.
                    Object holder;
                    l3: {
                        l4: {
                            l5: {
                                try {
                                    try {
                                        TrackingPrefs analytics = ((TrackerRuntime) ((ServiceConnector) this.primary).hostRuntime).prefs;
                                        TrackerRuntime.ensureReady(analytics);
                                        // With analytics storage consent granted, the id from the
                                        // service is stored in the reference. When that id is
                                        // non-null it also goes into session state and
                                        // preferences, and the connector's timeout is reset.
                                        // Without a connected service, only an error is logged and
                                        // the reference keeps its earlier value.
                                        if (analytics.getConsent().isGranted(tracking.ConsentType.ANALYTICS_STORAGE)) {
                                            ServiceConnector owner = (ServiceConnector) this.primary;
                                            TrackingServiceApi client = owner.service;
                                            if (client == null) {
                                                TrackingLog logger = ((TrackerRuntime) owner.hostRuntime).logger;
                                                TrackerRuntime.ensureInitialized(logger);
                                                logger.error.log("Failed to get app instance id");
                                                break l5;
                                            }
                                            com.bumptech.glide.d_2.q((AppMetadata) this.tertiary);
                                            ((AtomicReference) this.secondary).set(client.getAppInstanceId((AppMetadata) this.tertiary));
                                            String idValue = (String) ((AtomicReference) this.secondary).get();
                                            if (idValue != null) {
                                                SessionState store = ((TrackerRuntime) ((ServiceConnector) this.primary).hostRuntime).session;
                                                TrackerRuntime.ensureActive(store);
                                                store.instanceId.set(idValue);
                                                TrackingPrefs analytics2 = ((TrackerRuntime) ((ServiceConnector) this.primary).hostRuntime).prefs;
                                                TrackerRuntime.ensureReady(analytics2);
                                                analytics2.instanceIdPref.put(idValue);
                                            }
                                            ((ServiceConnector) this.primary).resetTimeout();
                                            break l4;
                                        }
                                        // When consent is denied, the id is cleared in session
                                        // state, in preferences and in the reference, so waiters
                                        // see null.
                                        TrackingLog logger = ((TrackerRuntime) ((ServiceConnector) this.primary).hostRuntime).logger;
                                        TrackerRuntime.ensureInitialized(logger);
                                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                                        SessionState store = ((TrackerRuntime) ((ServiceConnector) this.primary).hostRuntime).session;
                                        TrackerRuntime.ensureActive(store);
                                        store.instanceId.set(null);
                                        TrackingPrefs analytics2 = ((TrackerRuntime) ((ServiceConnector) this.primary).hostRuntime).prefs;
                                        TrackerRuntime.ensureReady(analytics2);
                                        analytics2.instanceIdPref.put(null);
                                        ((AtomicReference) this.secondary).set(null);
                                    } catch (RemoteException e) {
                                        // A RemoteException from the service is logged, and like
                                        // the missing-service path it ends at the notify.
                                        TrackingLog logger = ((TrackerRuntime) ((ServiceConnector) this.primary).hostRuntime).logger;
                                        TrackerRuntime.ensureInitialized(logger);
                                        logger.error.log("Failed to get app instance id", e);
                                        break l4;
                                    }
                                } catch (Throwable e) {
                                    ((AtomicReference) this.secondary).notify();
                                    throw e;
                                }
                                holder = this.secondary;
                                break l3;
                            }
                            holder = this.secondary;
                            break l3;
                        }
                        holder = this.secondary;
                    }
                    ((AtomicReference) holder).notify();
                }
                return;
            case 15:
                {
                    // Performs the same lookup as case 14, but the id goes to the listener in
                    // tertiary instead of a shared reference. The finally block sends
                    // appInstanceId to the listener on every exit. The listener gets null when
                    // consent is denied, when the service is missing, when the service returns
                    // null or when a RemoteException is thrown.
                    Object info = this.secondary;
                    Object listener = this.tertiary;
                    Object owner = this.primary;
                    try {
                        TrackingPrefs analytics = ((TrackerRuntime) ((ServiceConnector) owner).hostRuntime).prefs;
                        TrackerRuntime.ensureReady(analytics);
                        if (!analytics.getConsent().isGranted(tracking.ConsentType.ANALYTICS_STORAGE)) {
                            TrackingLog logger = ((TrackerRuntime) ((ServiceConnector) owner).hostRuntime).logger;
                            TrackerRuntime.ensureInitialized(logger);
                            logger.info.log("Analytics storage consent denied; will not get app instance id");
                            SessionState store = ((TrackerRuntime) ((ServiceConnector) owner).hostRuntime).session;
                            TrackerRuntime.ensureActive(store);
                            store.instanceId.set(null);
                            TrackingPrefs analytics2 = ((TrackerRuntime) ((ServiceConnector) owner).hostRuntime).prefs;
                            TrackerRuntime.ensureReady(analytics2);
                            analytics2.instanceIdPref.put(null);
                        } else {
                            ServiceConnector owner2 = (ServiceConnector) owner;
                            TrackingServiceApi handler = owner2.service;
                            if (handler == null) {
                                TrackingLog logger = ((TrackerRuntime) owner2.hostRuntime).logger;
                                TrackerRuntime.ensureInitialized(logger);
                                logger.error.log("Failed to get app instance id");
                            } else {
                                com.bumptech.glide.d_2.q((AppMetadata) info);
                                appInstanceId = handler.getAppInstanceId((AppMetadata) info);
                                result = appInstanceId;
                                // Only a non-null id is written to session state and preferences;
                                // a null one leaves both unchanged.
                                if (result != null) {
                                    SessionState store = ((TrackerRuntime) ((ServiceConnector) owner).hostRuntime).session;
                                    TrackerRuntime.ensureActive(store);
                                    store.instanceId.set(result);
                                    TrackingPrefs analytics2 = ((TrackerRuntime) ((ServiceConnector) owner).hostRuntime).prefs;
                                    TrackerRuntime.ensureReady(analytics2);
                                    analytics2.instanceIdPref.put(appInstanceId);
                                }
                                owner2.resetTimeout();
                            }
                        }
                    } catch (RemoteException e) {
                        TrackingLog logger = ((TrackerRuntime) ((ServiceConnector) owner).hostRuntime).logger;
                        TrackerRuntime.ensureInitialized(logger);
                        logger.error.log("Failed to get app instance id", e);
                    } finally {
                        ParamUtils eventStore = ((TrackerRuntime) ((ServiceConnector) owner).hostRuntime).utils;
                        TrackerRuntime.ensureReady(eventStore);
                        eventStore.sendString(appInstanceId, (n0_2) listener);
                    }
                    return;
                }
            case 16:
                {
                    // Forwards the Bundle in tertiary as default event parameters for the app in
                    // secondary. A missing service and a RemoteException are both logged with the
                    // same message, and the task returns normally.
                    Object info = this.secondary;
                    ServiceConnector owner = (ServiceConnector) this.primary;
                    TrackingServiceApi handler = owner.service;
                    if (handler == null) {
                        TrackingLog logger = ((TrackerRuntime) owner.hostRuntime).logger;
                        TrackerRuntime.ensureInitialized(logger);
                        logger.error.log("Failed to send default event parameters to service");
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            com.bumptech.glide.d_2.q((AppMetadata) info);
                            handler.setDefaultEventParameters((Bundle) this.tertiary, (AppMetadata) info);
                        } catch (RemoteException e) {
                            TrackingLog logger = ((TrackerRuntime) owner.hostRuntime).logger;
                            TrackerRuntime.ensureInitialized(logger);
                            logger.error.log("Failed to send default event parameters to service", e);
                        }
                    }
                    return;
                }
            case 17:
                {
                    // Logs that the last upload request was processed, then tells the job's host
                    // to finish the job described by the JobParameters in primary.
                    jobs.UploadJob job = (jobs.UploadJob) this.secondary;
                    TrackingLog logger = (TrackingLog) this.tertiary;
                    JobParameters params = (JobParameters) this.primary;
                    job.getClass();
                    logger.verbose.log("AppMeasurementJobService processed last upload request.");
                    ((JobHost) job.host).finishJob(params);
                    return;
                }
            // Cases 18 to 20 and the default delegate to the private helpers above, which read the
            // same three slots.
            case 18:
                updateScrollPosition();
                return;
            case 19:
                backoffAndSleep();
                return;
            case 20:
                updateBalloonArrow();
                return;
            default:
                postToExecutor();
                return;
        }
    }

    /**
     * Takes the slots in the order secondary, tertiary, primary. marker is not stored; it only
     * gives this overload a signature distinct from the four-argument constructor.
     */
    public MultiTaskRunnable(Object secondary, Object tertiary, Object primary, int taskType, int marker) {
        this.taskType = taskType;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    /**
     * Builds a task-19 runnable, so run calls backoffAndSleep with the queue as primary, the
     * payload as secondary and the completer as tertiary.
     */
    public MultiTaskRunnable(upload.UploadQueue queue, payload.QueuedPayload item, tasks.TaskCompleter completer) {
        this(queue, item, completer, 19);
    }
}
