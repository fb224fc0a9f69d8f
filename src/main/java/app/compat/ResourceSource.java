/*
 * Collects resource and package helpers alongside small collection factories. It turns a source
 * whose path is a slash followed by digits into an integer resource id, turns an id into a
 * readable name with a numeric fallback, writes a drawable's backing buffer to a file, and closes
 * sources it is handed. Provider lookups either return nothing or throw, and only the signature
 * lookup consults the PackageManager.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;

import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r7_2;

import g8.d2_2;
import g8.f2_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

import t2.f0_2;
import t2.g0_2;

import te.t0_2;

import ze.b0_2;

public class ResourceSource implements k3.a_2,
	r2.o_2,
	k3.d_2,
	wb.n_2,
	b0_2,
	d2_2,
    kf.h_2
{
	
	public ResourceSource(g2.e_2 unused)
	{
		
	}
	
	public ResourceSource() {}

	public ResourceSource(int unused) {}
	
	public static final ResourceSource resourceSourceA = new ResourceSource();
	
	public static final ResourceSource resourceSourceB = new ResourceSource();
	
	public static final ResourceSource resourceSourceC = new ResourceSource();
	
	// The resource id is the path without its leading slash.
	public static final int parseResourceId(q5.c_2 source) {
		// A path of "/42" yields 42; a path whose rest is not digits throws NumberFormatException.
		String path = source.b.getPath();
		if (path == null) {
			throw new IllegalStateException("Required value was null.".toString());
		} else {
			String idText = path.substring(1);
			ae.h_2.f("this as java.lang.String).substring(startIndex)", idText);
			return Integer.parseInt(idText);
		}
	}
	
	/**
	 * Ids up to 0xffffff (16777215) are returned as decimal text without any lookup. Larger ids
	 * are looked up in the resources, and fall back to decimal text when the id is not found.
	 */
	public static String getResourceName2(Context context, int resId)
    {
        String resourceName;
        ae.h_2.g("context", context);
  
        if (resId <= 0xffffff)
            resourceName = String.valueOf(resId);
        else
        {
            try
            {
                Resources resources = context.getResources();
                resourceName = resources.getResourceName(resId);
            } catch (Resources.NotFoundException e)
            {
                resourceName = String.valueOf(resId);
            }
        ae.h_2.f("try {\n                co\u2026.toString()\n            }", resourceName);
        }
        return resourceName;
    }
	
	
	/**
	 * Returns the Long flag value as a long, without narrowing.
	 */
	@Override
	public Object d()
	{
        List list = f2_2.a;
        ((r7_2)p7_2.r.d()).getClass();
		return ((Long)r7_2.r.b()).longValue();
	}

	/**
	 * Throws NameNotFoundException when no package by that name is installed.
	 */
	public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
		return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
	}

	/**
	 * Always returns an empty immutable list, whatever the query.
	 */
	public List queryProviders(PackageManager pm, Intent query)
    {
        return Collections.emptyList();
    }
	
	/**
	 * Always throws, so no caller can get provider info through this path.
	 */
	public ProviderInfo getProviderInfo(ResolveInfo res) {
        throw new IllegalStateException("Unable to get provider info prior to API 19");
	}

	@Override
	public Object f()
	{
		return new f0_2();
	}

    @Override
    public void b(Object list)
	{
		((List)list).clear();
    }

	/**
	 * Reports the fixed value 1 for any options.
	 */
	@Override
	public int j(r2.l_2 options)
	{
		return 0x1;
	}

	// Writes the decoder's buffer to the file; reports false on I/O failure.
	@Override
	public boolean g(Object resource, File file, r2.l_2 options)
	{
		// The read-only view shares content with the decoder's buffer but has its own position, so
		// writing leaves the original buffer's position unchanged.
		c3.c_2 drawable = (c3.c_2)((g0_2)resource).get();
		boolean written = false;
		try
		{
			j3.b_2.d(
				((q2.e_2)drawable.g.a.a).d.asReadOnlyBuffer(),
				file
			);
			written = true;
		} 
		catch (IOException localIOException)
		{
		}
		return written;
	}

	/**
	 * Closes the source and returns null, so the caller gets no value back.
	 */
	@Override
	public Object l(Object source)
	{
		((t0_2)source).close();
		return null;
	}

	@Override
	public Object n()
	{
		return new ArrayDeque();
	}
	
	

}
