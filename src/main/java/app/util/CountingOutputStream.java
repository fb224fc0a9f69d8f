package app.util;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * An {@link java.io.OutputStream} that counts the number of bytes it wrote.
 */
public final class CountingOutputStream extends FilterOutputStream {

	/**
	 * Counts only bytes whose write returned normally. A write that throws adds nothing.
	 */
	public long count;

	/**
	 * Constructor.
	 *
	 * @param delegate The file.
	 */
	public CountingOutputStream(final FileOutputStream delegate) {
		super( delegate );
		this.count = 0L;
	}

	@Override
	public void close() throws IOException {
		// Closes the delegate directly, skipping the flush that FilterOutputStream.close would do
		// first.
		this.out.close();
	}

	@Override
	public void write(final int b) throws IOException {
		this.out.write(b);
		this.count++;
	}

	/**
	 * Overridden so bulk writes reach the delegate in one call instead of FilterOutputStream's
	 * byte-by-byte loop.
	 */
	@Override
	public void write(final byte[] b, final int off, final int len) throws IOException {
		this.out.write(b, off, len);
		this.count += len;
	}
}
