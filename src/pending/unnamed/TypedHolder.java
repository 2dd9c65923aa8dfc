/*
 * Multi-purpose holder: each method casts target to the type it needs and gives flag its own
 * meaning. Target may be a LikeView, a TextBuffer, a SparseBooleanArray, a StringBuilder, a
 * main-thread Handler, an EventTransport or a String. Flag acts as a skip switch, a first-item
 * marker, an acquired marker, a wait signal or a recycle-in-progress guard. The constructor chosen
 * decides both target and the starting flag, so callers must pair each method with a matching
 * constructor.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import com.facebook.share.widget.LikeView;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzji;

public class TypedHolder implements LikeControllerCallback, ItemAppender
{
	public final int kind;
	public boolean flag;
	public Object target;

	@Override
	public void bindController(LikeController controller, com.facebook.o error)
	{
		if (this.flag) {
			return;
		}
		// Target must be the LikeView passed to the TypedHolder(LikeView) constructor, which
		// leaves flag false so this method runs.
		final LikeView likeView = (LikeView)this.target;
		if (controller != null) {
			error = new com.facebook.o("Cannot use LikeView. The device may not be supported.");
			likeView.g = controller;
			likeView.h_2 = new com.facebook.share.widget.b(likeView);
			final BroadcastHub instance = BroadcastHub.getInstance(likeView.getContext());
			final IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.facebook.sdk.LikeActionController.UPDATED");
			intentFilter.addAction("com.facebook.sdk.LikeActionController.DID_ERROR");
			intentFilter.addAction("com.facebook.sdk.LikeActionController.DID_RESET");
			instance.registerReceiver(likeView.h_2, intentFilter);
			likeView.e();
		}
		if (error != null) {
			final int r = LikeView.r;
		}
		// The view's i field is cleared on every path that gets past the flag check.
		likeView.i = null;
	}

	/**
	 * Widening to long gives the same decimal text as writeLong; for example, −5 appends "-5".
	 */
	public void writeByte(byte b) {
		((TextBuffer) this.target).append(String.valueOf((long) b));
	}

	public void add(final int i) {
		// Only allowed before acquire(), which sets flag and blocks further adds.
		StateChecks.checkState(!this.flag);
		((SparseBooleanArray) this.target).append(i, true);
	}

	@Override
	public void appendItem(final ItemSource source, final int i) {
		// Flag marks the first item: that item clears it and gets no separator. With flag starting
		// true, items 1, 2 and 3 produce "1, 2, 3".
		final boolean flag = this.flag;
		final StringBuilder sb = (StringBuilder)this.target;
		if (flag) {
			this.flag = false;
		}
		else {
			sb.append(", ");
		}
		sb.append(i);
	}

	public synchronized void awaitReady() throws InterruptedException {
		// The loop rechecks after every wakeup, so a spurious wakeup or a reset() waits again.
		while (this.flag ^ true) {
			this.wait();
		}
	}

	public synchronized void awaitReadyUninterruptibly() {
		boolean b = false;
		// Interrupts are recorded rather than thrown; the interrupt status is restored once flag
		// is true.
		while (this.flag ^ true) {
			try {
				this.wait();
			}
			catch (InterruptedException ex) {
				b = true;
			}
		}
		if (b) {
			Thread.currentThread().interrupt();
		}
	}

	public void writeChar(final char c) {
		final TextBuffer buffer = (TextBuffer)this.target;
		buffer.ensureCapacity(buffer.size, 1);
		((char[]) buffer.chars)[buffer.size++] = c;
	}

	public FlagCollection acquire() {
		// One-shot: a second call fails the state check until flag is cleared.
		StateChecks.checkState(this.flag ^ true);
		this.flag = true;
		return new FlagCollection((SparseBooleanArray) this.target);
	}

	public void onStart() {}

	public void onStop() {}

	public void writeInt(int i) {
		((TextBuffer) this.target).append(String.valueOf((long) i));
	}

	public void writeLong(long n) {
		((TextBuffer) this.target).append(String.valueOf(n));
	}

	public synchronized void reset() {
		// Clears without notifying, so waiters keep waiting for the next signal().
		this.flag = false;
	}

	@Override
	public String toString() {
		switch (kind) {
			default: {
				return super.toString();
			}
			case 6: {
				String s;
				// For example, flag true with target "x" gives "Applink(x)"; a null target gives
				// just "Applink".
				if (this.flag) {
					s = "Applink";
				}
				else {
					s = "Unclassified";
				}
				final String str = (String)this.target;
				if (str != null) {
					return StringConcat.of(s, "(", str, ")");
				}
				return s;
			}
		}
	}

	public synchronized boolean isSet() {
		return this.flag;
	}

	public void writeShort(short b) {
		((TextBuffer) this.target).append(String.valueOf((long) b));
	}

	public void clearFlag() {
		// Unlike reset(), this write is not synchronized.
		this.flag = false;
	}

	public synchronized boolean signal() {
		// Only the first call after a reset returns true and wakes all waiters.
		if (this.flag) {
			return false;
		}
		this.flag = true;
		this.notifyAll();
		return true;
	}

	public void writeString(final String s) {
		// The text is appended as-is; unlike writeQuotedString, nothing is escaped.
		NullChecks.checkParameter(s, "v");
		((TextBuffer) this.target).append(s);
	}

	public void logEvent(final zzji logEntry) {
		// Here flag means initialization failed, so every event is dropped.
		if (this.flag) {
			zzc.zzn("BillingLogger", "Skipping logging since initialization failed.");
			return;
		}
		try {
			((EventTransport) this.target).schedule(new TransportEvent(logEntry, EventPriority.DEFAULT, null), new MultiTaskHandler(23));
		}
		catch (Throwable t) {
			// Any failure while scheduling is logged instead of being passed to the caller.
			zzc.zzn("BillingLogger", "logging failed.");
		}
	}

	public void writeQuotedString(final String s) {
		NullChecks.checkParameter(s, "value");
		final TextBuffer buffer = (TextBuffer) this.target;
		final int n = s.length() + 2;
		// Reserves room for the text plus both quotes so the fast path needs no further growth.
		buffer.ensureCapacity(buffer.size, n);
		final char[] array = (char[]) buffer.chars;
		final int b = buffer.size;
		final int n2 = b + 1;
		array[b] = '\"';
		final int length = s.length();
		s.getChars(0, length, array, n2);
		final int n3 = length + n2;
		for (int i = n2; i < n3; ++i) {
			final char c = array[i];
			if (c >= StringEscapes.markers.length || StringEscapes.markers[c] == 0) {
				continue;
			}
			// A character needs escaping: rewrite the rest of the string from this position on.
			final int n4 = s.length();
			int j = i;
			// k = i − n2 is the index in s of the first character needing escape; the characters
			// before it are already in place.
			for (int k = i - n2; k < n4; ++k) {
				// Two slots cover the backslash form; the replacement branch reserves its own
				// length.
				buffer.ensureCapacity(j, 2);
				final char char1 = s.charAt(k);
				if (char1 < StringEscapes.markers.length) {
					final byte b2 = StringEscapes.markers[char1];
					if (b2 == 0) {
						((char[]) buffer.chars)[j] = char1;
						++j;
					}
					else if (b2 == 1) {
						final String str = StringEscapes.replacements[char1];
						NullChecks.checkNotNull(str);
						buffer.ensureCapacity(j, str.length());
						str.getChars(0, str.length(), (char[]) buffer.chars, j);
						j = buffer.size = str.length() + j;
					}
					else {
						((char[]) buffer.chars)[j] = '\\';
						((char[]) buffer.chars)[j + 1] = (char) b2;
						j += 2;
						buffer.size = j;
					}
				}
				else {
					((char[]) buffer.chars)[j] = char1;
					++j;
				}
			}
			buffer.ensureCapacity(j, 1);
			((char[]) buffer.chars)[j] = '\"';
			buffer.size = j + 1;
			return;
		}
		// No character needed escaping, so the closing quote goes into the space reserved above.
		array[n3] = '\"';
		buffer.size = n3 + 1;
	}

	// Recycles right away unless a recycle is already running or deferring is requested;
	// otherwise hands the resource to the main-thread handler.
	public synchronized void recycle(final RecyclableResource resource, final boolean defer) {
		// Flag guards a recycle already in progress, so a recycle triggered from inside
		// resource.recycle() is posted with what = 1 instead of nesting.
		if (!this.flag && !defer) {
			this.flag = true;
			resource.recycle();
			this.flag = false;
		}
		else {
			((Handler) this.target).obtainMessage(1, resource).sendToTarget();
		}
	}

	// The char parameter only selects this overload.
	public TypedHolder(final int kind, final char overloadTag) {
		// Target stays null and flag stays false.
		this.kind = kind;
	}

	public TypedHolder(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
		// Flag starts true, which appendItem uses as its first-item marker.
		this.flag = true;
	}

	public TypedHolder(int kind,byte dummy) {
		this.kind = kind;
		Object val = null;
		// Kind 5 gets the main-looper Handler used by recycle; every other kind gets the
		// SparseBooleanArray used by add and acquire.
		switch(kind)
		{
			case 5:
			val = new Handler(Looper.getMainLooper(), new RecycleCallback());
			break;			
			default:
			val = new SparseBooleanArray();
			break;
		}
		this.target = val;
	}

	public TypedHolder(int kind) {
		// The kind argument is ignored; kind is always 1.
		DefaultTarget instance = DefaultTarget.INSTANCE;
		this.kind = 1;
		this.target = instance;
	}

	public TypedHolder(final LikeView key) {
		kind=3;
		target=key;
	}
}
