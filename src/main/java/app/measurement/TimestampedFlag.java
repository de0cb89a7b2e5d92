/*
 * Immutable record pairing a named boolean setting with the long timestamp it carries.
 */
package app.measurement;

public final class TimestampedFlag
{
	public final String name;
	public final boolean enabled;
	public final long timestamp;

	public TimestampedFlag(long timestamp, boolean enabled, String name)
	{
		this.name = name;
		this.enabled = enabled;
		this.timestamp = timestamp;
	}
}
