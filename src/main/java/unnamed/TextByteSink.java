/*
 * Declares an Okio sink that is also an NIO writable channel, adding writes of whole strings,
 * single bytes and string ranges that each return the sink so calls can be chained.
 */
package unnamed;

import okio.Sink;

import java.nio.channels.WritableByteChannel;

public interface TextByteSink extends Sink, WritableByteChannel {
	public TextByteSink writeString(String text);

	public TextByteSink writeByte(int value);

	/**
	 * Writes only the characters of text from start up to end.
	 */
	public TextByteSink writeStringRange(String text, int start, int end);
}
