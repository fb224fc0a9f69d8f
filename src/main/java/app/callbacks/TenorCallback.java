/*
 * Feeds the results of the Tenor GIF screen back into TenorActivity through one Function1 whose
 * kind chooses the action. invoke maps kind 0 to returning the picked TenorGifData as the activity
 * result, 1 and 3 to onResponse, which passes the response to TenorActivity.onGifsLoaded, and 2
 * and any other value to onError, which clears the activity's loading flag.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.activities.TenorActivity;
import nl.lornevio.pollie.data.TenorGifData;
import nl.lornevio.pollie.data.TenorResponse;
import kotlin.Unit;
import app.ui.AppDependencies;
import app.ui.CrashLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class TenorCallback extends Lambda implements Function1 {
    /**
     * Set once in the constructor and used by invoke to choose the action.
     */
    public final int kind;
    public final TenorActivity activity;

    public TenorCallback(TenorActivity tenorActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = tenorActivity;
    }

    /**
     * Both branches do the same thing: they clear loading on any failure. A null error throws at
     * getMessage().
     */
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 2:
                CrashLogger logger = AppDependencies.getCrashLogger();
                error.getMessage();
                logger.getClass();
                this.activity.loading = false;
                return;
            default:
                CrashLogger logger2 = AppDependencies.getCrashLogger();
                error.getMessage();
                logger2.getClass();
                this.activity.loading = false;
                return;
        }
    }

    /**
     * Both branches do the same thing: a null response throws NullPointerException naming
     * "result"; otherwise the activity and the response go to the static onGifsLoaded.
     */
    public final void onResponse(TenorResponse tenorResponse) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullExpressionValue(tenorResponse, "result");
                TenorActivity.onGifsLoaded(this.activity, tenorResponse);
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(tenorResponse, "result");
                TenorActivity.onGifsLoaded(this.activity, tenorResponse);
                return;
        }
    }

    /**
     * Every branch returns Unit; an argument of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TenorGifData tenorGifData = (TenorGifData) argument;
                // A null argument throws NullPointerException naming "tenorGifDataSingle" before
                // the result is set.
                Intrinsics.checkNotNullParameter(tenorGifData, "tenorGifDataSingle");
                Intent intent = new Intent();
                // The chosen GIF goes back under the "TENOR_GIF" extra with RESULT_OK, and
                // the activity then closes.
                intent.putExtra("TENOR_GIF", tenorGifData);
                TenorActivity tenorActivity = this.activity;
                tenorActivity.setResult(Activity.RESULT_OK, intent);
                tenorActivity.finish();
                return unit;
            case 1:
                onResponse((TenorResponse) argument);
                return unit;
            case 2:
                onError((Throwable) argument);
                return unit;
            case 3:
                onResponse((TenorResponse) argument);
                return unit;
            default:
                onError((Throwable) argument);
                return unit;
        }
    }
}
