/*
 * Groups helpers for InputStream sources and for moving stream allocations between pooled
 * connections. As a file source it opens a FileInputStream, and the caller later closes it. The
 * two static pool helpers walk the pool's connection collection in iteration order and act only on
 * the first connection that fits. The other methods hand out fresh lists, sets and objects, and
 * buildRequest fills a builder with a URI and body before wrapping it with the headers.
 */
package app.compat;

import android.net.Uri;

import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r7_2;

import g8.d2_2;
import g8.f2_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import te.t0_2;
import te.u0_2;

public final class StreamSource implements d2_2, 
	x2.o_2,
	k3.a_2,
	wb.n_2,
	d7.b_2,
    kf.h_2
{
    public StreamSource(g2.e_2 unused)
    {

    }

    public static final StreamSource streamSourceA = new StreamSource();

    // Hands the first pooled connection that accepts the address and route to the allocation.
    public static void releaseMatching(te.p_2 connectionPool, te.a_2 address, we.d_2 streamAllocation, u0_2 route) {
        Iterator iterator = connectionPool.d.iterator();

        we.a_2 connection;
        while(true) {
            if (iterator.hasNext()) {
                connection = (we.a_2)iterator.next();
                if (!connection.g(address, route)) {
                    continue;
                }

                streamAllocation.a(connection, true);
                break;
            }

            return;
        }

    }

    public StreamSource() {}

    public static final ParserHelper connectionPool = new ParserHelper(8);

    public static final StreamSource streamSourceD = new StreamSource();

    // Moves the allocation onto another pooled connection for the same address and returns the released socket.
    public static Socket reuseConnection(te.p_2 connectionPool, te.a_2 address, we.d_2 streamAllocation)
    {
        Iterator iterator = connectionPool.d.iterator();

        we.a_2 connection;
        // Skips connections that reject the address with no route, whose h is null, or that
        // already back this allocation.
        do
        {
            if (!iterator.hasNext()) { return null; }
            connection = (we.a_2)iterator.next();
        } while (!connection.g(address, (u0_2)null) || connection.h == null || connection == streamAllocation.b());

        // The allocation must have no n, and its connection must hold exactly one reference, or
        // IllegalStateException is thrown. A pool with no candidate returns null before this
        // check.
        if (streamAllocation.n != null || streamAllocation.j.n.size() != 1) { throw new IllegalStateException(); }

        // The reference is read before the release call and added to the new connection after j is
        // reassigned, so the allocation's single entry moves across.
        Reference allocationReference = (Reference)streamAllocation.j.n.get(0);
        Socket socket = streamAllocation.c(true, false, false);
        streamAllocation.j = connection;
        connection.n.add(allocationReference);
        return socket;
    }


    @Override
    public Object get()
    {
        return new j7.b_2(0);
    }

    @Override
    public Object l(Object input)
    {
        return (t0_2)input;
    }

    /**
     * Keeps insertion order and drops duplicates.
     */
    @Override
    public Object n()
    {
        return new LinkedHashSet();
    }

    @Override
    public Object f()
    {
        return new ArrayList();
    }

	/**
	 * Narrows a Long flag value to int; values outside the int range wrap.
	 */
	@Override
	public Object d()
	{
        List list = f2_2.a;
        ((r7_2)p7_2.r.d()).getClass();
		return (int)((Long)r7_2.k.b()).longValue();
	}

    @Override
    public Class a()
    {
        return InputStream.class;
    }

    /**
     * Throws FileNotFoundException if the file is missing or cannot be opened for reading.
     */
    @Override
    public Object e(File file)
	throws FileNotFoundException
    {
        return new FileInputStream(file);
    }

    @Override
    public void g(Object stream) throws IOException
    {
        ((InputStream)stream).close();
    }

	public static z5.a_2 buildRequest(Uri url, HashMap headersMap, q5.a_2 body) {
		ae.h_2.g("headers", headersMap);
		q5.d_2 builder = new q5.d_2();
		builder.a = url;
		builder.f = body;
		z5.a_2 request = new z5.a_2(builder, headersMap);
		return request;
	}

	public StreamSource(int unused) {}

	public static StreamSource streamSourceB;

	public static StreamSource streamSourceC;
}
