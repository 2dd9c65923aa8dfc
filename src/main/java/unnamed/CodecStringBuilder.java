/*
 * Parses a codec string from a few header bytes and joins items with a separator string. Instances
 * built by parseCodecs keep that codec string in the separator field. construct() throws a
 * ConstructionException carrying the field, whatever the kind.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class CodecStringBuilder implements InstanceFactory
{
	public String separator;
	public final int kind;

	public CodecStringBuilder() {
		kind = 4;
	}

	/**
	 * Reads four bytes in total: two skipped, then t, then one byte that supplies the low five
	 * bits of n.
	 */
	public static CodecStringBuilder parseCodecs(final ByteReader reader) {
		reader.skipBytes(2);
		final int t = reader.readUnsignedByte();
		final int j = t >> 1;
		// n takes bits 3 to 7 of the fourth byte, with bit 0 of t as its sixth bit, so it ranges
		// from 0 to 63.
		int n = reader.readUnsignedByte() >> 3 & 0x1F | (t & 0x1) << 5;
		String string = null;
		Label_0218: {
			// j selects the prefix: 4, 5 or 7 give "dvhe", 8 gives "hev1", 9 gives "avc3", and any
			// other value returns null.
			if (j != 4 && j != 5 && j != 7) {
				if (j == 8) {
					string = "hev1";
					break Label_0218;
				}
				if (j == 9) {
					string = "avc3";
					break Label_0218;
				}
				return null;
			}
			else {
				string = "dvhe";
			}
		}
		// For example, t = 0x10 and a fourth byte of 0x30 give j = 8 and n = 6, producing
		// "hev1.08.06".
		final StringBuilder sb = new StringBuilder();
		sb.append(string);
		sb.append(".0");
		sb.append(j);
		String s;
		// Pads n to two digits: n = 6 becomes ".06", while n = 12 becomes ".12".
		if (n >= 10) {
			s = ".";
		}
		else {
			s = ".0";
		}
		sb.append(s);
		sb.append(n);
		return new CodecStringBuilder(sb.toString(), 2);
	}

	/**
	 * Writes the items with separator only between them, so one item gets no separator and an
	 * empty iterator adds nothing. A null item throws NullPointerException.
	 */
	public void appendJoined(final StringBuilder sb, final Iterator iterator) {
		try {
			if (iterator.hasNext()) {
				final Object next = iterator.next();
				Objects.requireNonNull(next);
				CharSequence a;
				if (next instanceof CharSequence) {
					a = (CharSequence) next;
				}
				else {
					a = next.toString();
				}
				((Appendable) sb).append(a);
				while (iterator.hasNext()) {
					((Appendable) sb).append((CharSequence)this.separator);
					final Object next2 = iterator.next();
					Objects.requireNonNull(next2);
					CharSequence a2;
					if (next2 instanceof CharSequence) {
						a2 = (CharSequence)next2;
					}
					else {
						a2 = next2.toString();
					}
					((Appendable) sb).append(a2);
				}
			}
		}
		catch (IOException ex) {
			// StringBuilder never throws IOException; the catch exists only because
			// Appendable.append declares it.
			throw new AssertionError(ex);
		}
	}

	@Override
	public Object construct() {
		switch (kind) {
			case 0: {
				throw new ConstructionException(separator);
			}
			default: {
				throw new ConstructionException(separator);
			}
		}
	}

	public CodecStringBuilder(final String separator, int kind) {
		this.kind = kind;
		this.separator = separator;
	}

	public CodecStringBuilder(final String separator) {
		kind=3;
		// Rejects a null separator with a NullPointerException before storing it.
		separator.getClass();
		this.separator = separator;
	}
}
