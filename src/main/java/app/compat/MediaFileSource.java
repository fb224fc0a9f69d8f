/*
 * Bundles stateless adapters for ParcelFileDescriptor sources: it opens a file as a read-only
 * descriptor, points a MediaExtractor or MediaMetadataRetriever at that descriptor, and closes it
 * again, so callers open, use and then close in that order. It also turns a settings JSON object
 * into a value holding an expiry time, session limits, feature switches and upload-rate values.
 * The remaining methods hand out fresh collections and objects. The class has no fields, so the
 * four shared instances and any new one behave alike.
 */
package app.compat;

import a3.f0_2;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r7_2;

import g8.d2_2;
import g8.f2_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

import t2.g0_2;

import te.o0_2;

public final class MediaFileSource implements x2.o_2,
		f0_2,
		k3.d_2,
		d7.b_2,
		la.c_2,
		wb.n_2,
		te.u_2,
		d3.a_2,
		d2_2,
		kf.h_2,
		sd.h_2
{
	public static final MediaFileSource fileDescriptorSourceA = new MediaFileSource();
	public static final MediaFileSource fileDescriptorSourceB = new MediaFileSource();
	public static final MediaFileSource fileDescriptorSourceC = new MediaFileSource();
	public static final MediaFileSource fileDescriptorSourceD = new MediaFileSource();

	public MediaFileSource()
	{
	}

	public MediaFileSource(int unused)
	{
	}

	@Override
	public Class a()
	{
		return ParcelFileDescriptor.class;
	}

	/**
	 * Returns the same object, only checked against o0_2; a payload of another type fails with
	 * ClassCastException.
	 */
	@Override
	public Object l(Object payload)
	{
		return (o0_2)payload;
	}

	@Override
	public void o(MediaExtractor extractor, Object source) throws IOException
	{
		extractor.setDataSource(
			(
				(ParcelFileDescriptor)source
			).getFileDescriptor()
		);
	}

	@Override
	public void m(MediaMetadataRetriever retriever, Object source)
	{
		retriever.setDataSource(
			(
				(ParcelFileDescriptor)source
			).getFileDescriptor()
		);
	}

	@Override
	public Object get()
	{
		return new j7.b_2(1);
	}

	/**
	 * A TreeSet keeps its elements in natural order, so everything added must be mutually
	 * comparable.
	 */
	@Override
	public Object n()
	{
		return new TreeSet();
	}

	@Override
	public void b(Object state)
	{
		// Intentionally a no-op.
	}

	/**
	 * Reads a Long flag value and narrows it to int, so a value outside the int range wraps rather
	 * than clamps.
	 */
	@Override
	public Object d()
	{
        List list = f2_2.a;
        ((r7_2)p7_2.r.d()).getClass();
		return (int)((Long)r7_2.h.b()).longValue();
	}

	/**
	 * The features object is required, and a missing one throws JSONException. Every other key
	 * falls back to a default: cache_duration 3600, upload rate 10, backoff base 1.2 and step 60.
	 */
	@Override
	public la.a_2 c(StubHelper helper, JSONObject settingsJson) throws JSONException
	{
		settingsJson.optInt("settings_version", 0);
		int cacheDuration = settingsJson.optInt("cache_duration", 3600);
		double onDemandUploadRate = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10);
		double onDemandBackoff = settingsJson.optDouble("on_demand_backoff_base", 1.2);
		// The value comes from the seconds key and is passed on as read, with no unit conversion.
		int onDemandBackoffStepMillis = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60);
		JSONObject sessionJson = settingsJson.has("session") ? settingsJson.getJSONObject("session") : new JSONObject();

		k0.u_2 sessionData = parseSessionConfig(sessionJson);
		JSONObject featuresJson = settingsJson.getJSONObject("features");
		boolean collectReports = featuresJson.optBoolean("collect_reports", true);
		boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
		boolean captureUnhandledNativeExceptions = featuresJson.optBoolean("collect_build_ids", false);
		t2.l_2 featureData = new t2.l_2(collectReports, collectAnrs, captureUnhandledNativeExceptions);
		long expiresAtMillis;
		// An explicit expires_at wins; otherwise the expiry is now plus the cache duration, so
		// 3600 s puts it 3,600,000 ms ahead.
		if (settingsJson.has("expires_at")) {
			expiresAtMillis = settingsJson.optLong("expires_at");
		} else {
			helper.getClass();
			// Cache duration is given in seconds.
			expiresAtMillis = (1000L * cacheDuration)
					+ System.currentTimeMillis();
		}
		return new la.a_2(expiresAtMillis, sessionData, featureData, onDemandUploadRate, onDemandBackoff, onDemandBackoffStepMillis);
	}

	/**
	 * Only max_custom_exception_events is read (default 8); the other two values are fixed at 4
	 * and 5.
	 */
	public static k0.u_2 parseSessionConfig(JSONObject settingsJson)
	{
		int maxCustomExceptionEvents = settingsJson.optInt("max_custom_exception_events", 8);
		return new k0.u_2(maxCustomExceptionEvents, 0x4, 0x5);
	}

	@Override
	public Object e(File file) throws FileNotFoundException
	{
		// MODE_READ_ONLY
		return ParcelFileDescriptor.open(file, 268435456);
	}

	@Override
	public void g(Object fd) throws IOException
	{
		((ParcelFileDescriptor)fd).close();
	}

	/**
	 * Returns the input unchanged, so the options have no effect.
	 */
	@Override
	public g0_2 f(g0_2 source, r2.l_2 options)
	{
		return source;
	}
}
