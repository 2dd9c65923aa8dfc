/*
 * Lets callers check whether more samples remain, fetch the sample for a time and read the current
 * position.
 */
package unnamed;

public interface SampleSource
{
	boolean hasMore();

	SampleEntry getSampleAt(final long time);

	long getPosition();
}
