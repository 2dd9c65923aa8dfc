/*
 * Wraps one target object, chosen by a type code in the constructors, behind many callback methods
 * that each cast target to the one kind they work on. Those kinds include ContentInfo accessors,
 * an array of MediaTrack handled as one track, a content provider client for queries, menu panel
 * callbacks, network call completions, a view factory, a recycle pool, a counter and a binary
 * element reader. Only the methods that match the constructor used can run: any other cast fails
 * with ClassCastException, or with NullPointerException when target was left null.
 * completeExceptionally, onResponse and toString also branch on type itself. The element reader
 * keeps its progress in fields of the TrackParser target, so readBlock resumes a partly read block
 * on a later call and uses values that readElementLong stored earlier, such as cluster time,
 * profile and frame duration.
 */
package unnamed;
// Library-only cases cut out of DelegateHolder (ExoPlayer Matroska parsing, okhttp/retrofit calls,
// appcompat menus, ContentInfo, font provider, Firebase analytics...): no code in the build creates
// these kinds. Kept out of the build, as they stood in the first commit.


import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadModoJuego;
import ar.com.beldedor.pasapalabra.actividades.ActividadRanking;
import ar.com.beldedor.pasapalabra.actividades.ActividadRankingTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Trivia;

import com.google.android.gms.internal.play_billing.zzbt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Request;

/**
 * Each instance holds a type int and one target reference, and every method below reads target by
 * casting it, so a holder built for one role must only receive calls meant for that role.
 */
final class DelegateHolderLibraryCases {
   /**
    * Its type is 0, which falls to the default branch in completeExceptionally, onResponse and
    * toString; in toString that means the inherited Object text.
    */
   public static final DelegateHolder EMPTY;

   static {
      // This constructor leaves target null, unlike new DelegateHolder(0).
      EMPTY = new DelegateHolder(0, false);
   }

   /**
    * Type 9 pools items for recycle, type 28 wraps a TypedHolder for onChanged, and type 20 holds
    * nothing. Every other type counts with an AtomicLong.
    */
   public DelegateHolder(int type) {
      this.type = type;
      switch (type) {
         case 9: {
            char[] chars = EmptyChars.EMPTY;
            // The pool starts empty with no reserved capacity; recycle adds returned items to it
            // under the instance lock.
            this.target = new ArrayDeque<>(0);
            return;
         }
         case 20:
            this.target = null;
            return;
         case 28:
            this.target = new TypedHolder(2, (byte) 0);
            return;
         default:
            // Every type not listed gets a counter starting at 0, which increment raises by one
            // per call.
            this.target = new AtomicLong();
            return;
      }
   }

   public DelegateHolder(ContentInfo info) {
      this.type = 12;
      // getClass() throws NullPointerException on a null info.
      info.getClass();
      this.target = (ContentInfo) info;
   }

   public DelegateHolder(ArgumentList list) {
      this.type = 21;
      // toArray with a String[] argument throws ArrayStoreException if any item is not a String;
      // an empty list gives an empty array, which toString prints as an empty string.
      ArrayList items = list.items;
      // Items are copied into a flat array; toString reads it as name/value pairs.
      this.target = (String[]) items.toArray(new String[items.size()]);
   }

   public DelegateHolder(TextView view) {
      this.type = 16;
      this.target = new TextViewHolder(view);
   }

   public DelegateHolder(ViewCreator inflater) {
      this.type = 1;
      Checks.checkNotNullParameter(inflater, "inflater");
      this.target = inflater;
   }

   public DelegateHolder(Context context, Uri uri) {
      this.type = 19;
      // This can return null when no provider matches. Both close and queryProvider treat null as
      // "no provider".
      this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
   }

   /**
    * The boolean takes no part; it only gives this constructor a signature distinct from
    * DelegateHolder(int), and target keeps its default.
    */
   public DelegateHolder(int type, boolean unused) {
      this.type = type;
   }

   /**
    * This and the next three accessors forward to the ContentInfo given to the type 12 constructor
    * and throw ClassCastException for any other target.
    */
   @Override
   public ClipData getClip() {
      return ((ContentInfo) this.target).getClip();
   }

   @Override
   public int getFlags() {
      return ((ContentInfo) this.target).getFlags();
   }

   @Override
   public ContentInfo getTarget() {
      return (ContentInfo) this.target;
   }

   @Override
   public int getSource() {
      return ((ContentInfo) this.target).getSource();
   }

   @Override
   public long getMinTimestamp() {
      // Long.MIN_VALUE from a track means it has no value and is skipped. With no values, or with
      // no tracks, the result is Long.MIN_VALUE. For example, [500, MIN, 300] gives 300.
      MediaTrack[] tracks = (MediaTrack[]) this.target;
      // MAX_VALUE works both as the start for the minimum and as a marker that no track supplied a
      // value, since any real timestamp replaces it.
      long min = Long.MAX_VALUE;
      for (MediaTrack track : tracks) {
         long timestamp = track.getMinTimestamp();
         if (timestamp != Long.MIN_VALUE) {
            min = Math.min(min, timestamp);
         }
      }
      if (min == Long.MAX_VALUE) {
         return Long.MIN_VALUE;
      }
      return min;
   }

   @Override
   public long getMinEnd() {
      // The same rule as getMinTimestamp applies, using each track's end.
      MediaTrack[] tracks = (MediaTrack[]) this.target;
      // For ends [MIN, MIN] the result is MIN_VALUE, which advanceTo takes as nothing left to
      // advance; an empty track array gives the same.
      long min = Long.MAX_VALUE;
      for (MediaTrack track : tracks) {
         long end = track.getMinEnd();
         if (end != Long.MIN_VALUE) {
            min = Math.min(min, end);
         }
      }
      if (min == Long.MAX_VALUE) {
         return Long.MIN_VALUE;
      }
      return min;
   }

   /**
    * Passes repeat until one advances no track. The method returns true if any pass made progress.
    * It stops at once when every track reports Long.MIN_VALUE.
    */
   @Override
   public boolean advanceTo(long position) {
      boolean madeProgress = false;
      boolean progressThisPass;
      do {
         // The minimum end is recomputed on each pass because advancing tracks moves their ends,
         // so a track that lagged before may no longer lag.
         long minEnd = getMinEnd();
         if (minEnd == Long.MIN_VALUE) {
            // A MIN_VALUE minimum means no track has an end left, so the progress gathered so far
            // is returned, which is false on the first pass.
            return madeProgress;
         }
         MediaTrack[] tracks = (MediaTrack[]) this.target;
         progressThisPass = false;
         for (MediaTrack track : tracks) {
            long end = track.getMinEnd();
            // Advance the tracks lagging furthest behind and any that end at or before the position.
            if (end == minEnd || (end != Long.MIN_VALUE && end <= position)) {
               // The non-short-circuit |= still calls advanceTo on every matching track after an
               // earlier one has already reported progress.
               progressThisPass |= track.advanceTo(position);
            }
         }
         madeProgress |= progressThisPass;
      } while (progressThisPass);
      return madeProgress;
   }

   @Override
   public void close() {
      // release pairs with the acquireUnstableContentProviderClient call in the type 19
      // constructor; queryProvider must not run after close, since target still refers to the
      // released client.
      ContentProviderClient client = (ContentProviderClient) this.target;
      if (client != null) {
         client.release();
      }
   }

   @Override
   public Object collect(Collector collector, Continuation continuation) {
      // The collector is wrapped in an adapter before the target's collect runs, and the same
      // continuation is passed on so that a suspension resumes this caller.
      FlowCollectorAdapter adapter = new FlowCollectorAdapter(collector, 0);
      Object result = ((ProductQueryBuilder) this.target).collect(adapter, continuation);
      // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends. Any other result
      // is replaced by Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      // For example, if the target finishes without suspending and returns a value, the caller
      // still sees only Unit.
      return UnitValue.INSTANCE;
   }

   @Override
   public void completeExceptionally(Call call, Throwable error) {
      // Type 10 reports to a ValueCallback. Every other type resumes a coroutine continuation.
      switch (this.type) {
         case 10:
            // The call argument is not used on this path.
            CallbackDispatcher.notifyFailure((ValueCallback) this.target, error);
            return;
         default: {
            Checks.checkParameterIsNotNull(call, "call");
            // createFailure wraps the error so that resumeWith resumes the continuation with an
            // exception rather than with a value.
            Result failure = ResultKt.createFailure(error);
            ((CancellableContinuation) this.target).resumeWith(failure);
            return;
         }
      }
   }

   @Override
   public void dismissMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      // A menu whose root is itself counts as top level; any other menu is treated as a submenu
      // and is replaced by its root for the panel search.
      MenuBuilder rootMenu = menu.getRootMenu();
      boolean isSubMenu;
      // For a submenu, the panel is looked up by its root menu. The root panel is closed first,
      // then the sub panel with true.
      if (rootMenu != menu) {
         isSubMenu = true;
      } else {
         isSubMenu = false;
      }

      if (isSubMenu) {
         menu = rootMenu;
      }

      // Panels are matched by menu identity, not equals, and a null panelStates array counts as
      // zero panels.
      PanelDecorator decorator = (PanelDecorator) this.target;
      PanelState[] panelStates = decorator.panelStates;
      int count;
      if (panelStates != null) {
         count = panelStates.length;
      } else {
         count = 0;
      }

      PanelState panel = null;

      // The first matching panel ends the search; if none matches, the method returns without
      // closing anything.
      for (int index = 0; index < count; index += 1) {
         PanelState candidate = panelStates[index];
         if (candidate != null && candidate.menu == menu) {
            panel = candidate;
            break;
         }
      }

      if (panel != null) {
         if (isSubMenu) {
            // allMenusAreClosing is not consulted on this path, and the root panel is closed with
            // rootMenu passed as its menu.
            decorator.closePanel(panel.featureId, panel, rootMenu);
            decorator.closeSubPanel(panel, true);
         } else {
            // A top-level menu closes only the sub panel, passing allMenusAreClosing through
            // unchanged.
            decorator.closeSubPanel(panel, allMenusAreClosing);
         }
      }

   }

   public int getDefaultMode() {
      return 1;
   }

   public UUID getUuid() {
      return DrmConstants.UUID;
   }

   @Override
   public void hasLiveEvents(Listener listener) {
      FirebaseLog.d("Subscribing to analytics events.");
      // The processor supplies the logger to subscribe to, and also stores the handle that this
      // subscription returns.
      BufferedProcessor processor = (BufferedProcessor) this.target;
      AnalyticsLogger logger = processor.source;
      // The listener is stored on the wrapper, and it is the wrapper, not the listener itself,
      // that gets registered with the logger.
      ListenerWrapper wrapper = new ListenerWrapper(19);
      wrapper.callback = listener;
      // The registration result is kept on the processor.
      processor.cache = logger.registerListener("fiam", wrapper);
   }

   /**
    * Works only for holders whose target is the AtomicLong made by the default constructor branch;
    * getAndAdd is atomic, so concurrent increments are not lost, and the previous value it returns
    * is discarded.
    */
   @Override
   public void increment() {
      ((AtomicLong) this.target).getAndAdd(1L);
   }

   @Override
   public boolean isAnyReady() {
      // An empty track array gives false.
      MediaTrack[] tracks = (MediaTrack[]) this.target;
      // The first ready track ends the scan, so tracks after it are not asked.
      for (MediaTrack track : tracks) {
         if (track.isAnyReady()) {
            return true;
         }
      }
      return false;
   }

   public void onChanged(int value, boolean added) {
      // The TypedHolder comes from the type 28 constructor, and the changed value is passed
      // straight to add.
      TypedHolder holder = (TypedHolder) this.target;
      // Only additions are recorded; a removal changes nothing.
      if (added) {
         holder.add(value);
         return;
      }
      holder.getClass();
   }

   /**
    * Each bundle is logged on the target logger under fixed origin and event name strings, and the
    * bundle is passed through unchanged.
    */
   @Override
   public void onAnalyticsEvent(Bundle bundle) {
      ((AnalyticsLogger) this.target).logEvent("clx", "_ae", bundle);
   }

   /**
    * Ignores the event and changes no state; onNoOp below behaves the same way.
    */
   public void onEmptyEvent(Event event) {
   }

   @Override
   public boolean onMenuPanelOpened(MenuBuilder menu) {
      // Only root menus are reported to the window callback, and not after the decorator is
      // destroyed. The method always returns true.
      if (menu == menu.getRootMenu()) {
         // All three checks must pass before the callback runs: the feature flag, a non-null
         // window callback and a decorator not yet destroyed.
         PanelDecorator decorator = (PanelDecorator) this.target;
         if (decorator.featureEnabled) {
            Window.Callback callback = decorator.window.getCallback();
            if (callback != null && !decorator.destroyed) {
               callback.onMenuOpened(108, menu);
            }
         }
      }

      return true;
   }

   public void onNoOp(Event event) {
   }

   @Override
   public void onResponse(Call call, CallResult result) {
      switch (this.type) {
         case 10: {
            // On the type 10 path a successful body goes to the callback as it is, even when null;
            // only the coroutine path below rejects a null body.
            boolean successful = result.response.isSuccessful();
            ValueCallback callback = (ValueCallback) this.target;
            if (successful) {
               CallbackDispatcher.notifySuccess(callback, result.body);
            } else {
               // An unsuccessful response is reported as an HttpException built from the whole
               // result, not from the body.
               CallbackDispatcher.notifyHttpError(callback, new HttpException(result));
            }

            return;
         }
         default: {
            Checks.checkParameterIsNotNull(call, "call");
            boolean successful = result.response.isSuccessful();
            // resumeWith is called exactly once on every path below: with the body, with a
            // null-body failure, or with an HTTP failure.
            CancellableContinuation continuation = (CancellableContinuation) this.target;
            if (successful) {
               Object body = result.body;
               // A successful response with no body fails the continuation. The message names the
               // class and method from the request's MethodCallInfo tag, and that tag must be
               // present.
               if (body == null) {
                  Request request = call.request();
                  request.getClass();
                  // Class.cast returns null for a null argument, so a request without the tag
                  // reaches checkNotNull with null instead of failing on the cast.
                  Object tag = MethodCallInfo.class.cast(request.tags.get(MethodCallInfo.class));
                  Checks.checkNotNull(tag);
                  MethodCallInfo info = (MethodCallInfo) tag;
                  // For example, a method fetch on a class named x.Api yields the message:
                  // Response from x.Api.fetch was null but response body type was declared as
                  // non-null.
                  StringBuilder message = new StringBuilder("Response from ");
                  message.append(info.targetClass.getName());
                  message.append(".");
                  message.append(info.method.getName());
                  message.append(" was null but response body type was declared as non-null");
                  NullBodyException exception = new NullBodyException(message.toString());
                  continuation.resumeWith(ResultKt.createFailure(exception));
               } else {
                  // The body is passed raw as the result object, so the suspended call returns it
                  // directly.
                  continuation.resumeWith(body);
               }
            } else {
               // The failure keeps the whole result inside the exception, as on the type 10 path.
               HttpException exception = new HttpException(result);
               continuation.resumeWith(ResultKt.createFailure(exception));
            }

            return;
         }
      }
   }

   /**
    * Reads the payload of one element. Ids 161 and 163 are block elements decoded with state kept
    * on the parser, and the other ids are stored on the current track or on the parser.
    * contentSize is the payload length in bytes. Every branch reads or skips the payload except id
    * 165 outside state 2, which returns without touching the input.
    */
   public void readBlock(int id, int contentSize, ExtractorInput input) throws ParserException {
      TrackParser parser = (TrackParser) this.target;
      SparseArray tracks = parser.tracks;
      // Ids 161 and 163 go through a state machine kept on the parser. State 0 reads the track
      // number, state 1 reads the header and lacing, and state 2 writes samples. A later call
      // continues from whichever state was left.
      if (id == 161 || id == 163) {
         int blockState = parser.blockState;
         // readScratch is given the total number of header bytes wanted, not an increment: after 3
         // bytes, a call with 4 adds only the fourth, and data[n-1] is the byte just read.
         ParsableBuffer scratch = parser.scratch;
         if (blockState == 0) {
            VarintReader varintReader = parser.varintReader;
            // The track number is a varint of at most 8 bytes. Its byte length is kept because
            // every size below subtracts it from contentSize.
            parser.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
            parser.blockTrackNumberLength = varintReader.lastLength;
            // This is Long.MIN_VALUE + 1. It is set so that no earlier block's duration carries
            // over.
            parser.blockDurationUs = -9223372036854775807L;
            parser.blockState = 1;
            // reset(0) empties scratch so that, with the cumulative readScratch calls, data[0] to
            // data[2] hold this block's timecode and flags.
            scratch.reset(0);
         }
         TrackEntry track = (TrackEntry) tracks.get(parser.blockTrackNumber);
         // For a track that is not registered, the rest of the element is skipped and the next
         // block starts from state 0.
         if (track == null) {
            input.skipFully(contentSize - parser.blockTrackNumberLength);
            parser.blockState = 0;
            return;
         }
         // Throws NullPointerException here when the track has no output.
         track.output.getClass();
         if (parser.blockState == 1) {
            // These three bytes are the 16-bit timecode followed by the flags byte.
            parser.readScratch(input, 3);
            // Bits 1-2 of the flags byte select the lacing scheme.
            int lacing = (scratch.data[2] & 6) >> 1;
            if (lacing == 0) {
               // An unlaced block holds exactly one sample, which takes the whole remaining
               // payload.
               parser.blockSampleCount = 1;
               int[] sizes = parser.blockSampleSizes;
               if (sizes == null) {
                  sizes = new int[1];
               } else if (sizes.length < 1) {
                  sizes = new int[Math.max(sizes.length * 2, 1)];
               }
               parser.blockSampleSizes = sizes;
               // The size excludes the track number bytes and the 3 header bytes. For example,
               // contentSize 100 with a 1-byte track number gives 96.
               sizes[0] = contentSize - parser.blockTrackNumberLength - 3;
            } else {
               // Laced blocks have a fourth header byte, read here by raising the cumulative total
               // from 3 to 4.
               parser.readScratch(input, 4);
               // The count byte holds count minus one, so 0..255 means 1..256 samples.
               int sampleCount = (scratch.data[3] & 0xff) + 1;
               parser.blockSampleCount = sampleCount;
               int[] sizes = parser.blockSampleSizes;
               if (sizes == null) {
                  sizes = new int[sampleCount];
               } else if (sizes.length < sampleCount) {
                  // The array grows to double its size or to the needed count, whichever is
                  // larger. For example, length 4 needing 6 becomes 8, and needing 10 becomes 10.
                  // Old contents are not kept; every used slot is rewritten below.
                  sizes = new int[Math.max(sizes.length * 2, sampleCount)];
               }
               parser.blockSampleSizes = sizes;
               if (lacing != 2) {
                  if (lacing == 1) {
                     // Xiph lacing: each size is a run of 255-valued bytes ended by a smaller byte.
                     int sampleIndex = 0;
                     int totalSize = 0;
                     // Header bytes consumed so far: 3 header bytes plus the count byte. Only
                     // count-1 sizes are coded; the last one is whatever remains.
                     int headerSize = 4;
                     int lastIndex;
                     while (true) {
                        lastIndex = parser.blockSampleCount - 1;
                        if (sampleIndex >= lastIndex) {
                           break;
                        }
                        // Each size starts at 0 because the reused array may still hold values
                        // from an earlier block.
                        parser.blockSampleSizes[sampleIndex] = 0;
                        while (true) {
                           int next = headerSize + 1;
                           parser.readScratch(input, next);
                           int sizeByte = scratch.data[headerSize] & 0xff;
                           // Bytes of 255 keep adding to the size. For example, 255, 255, 10 gives
                           // 520 and advances the header by 3.
                           int size = parser.blockSampleSizes[sampleIndex] += sizeByte;
                           // Any byte below 255 ends this sample's size and moves on to the next
                           // sample.
                           if (sizeByte != 255) {
                              totalSize += size;
                              sampleIndex++;
                              headerSize = next;
                              break;
                           }
                           headerSize = next;
                        }
                     }
                     // The last sample takes the remainder. For example, contentSize 1000, a
                     // 1-byte track number, header 6 and earlier sizes totalling 520 give 473.
                     parser.blockSampleSizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize;
                  } else {
                     if (lacing != 3) {
                        throw ParserException.create("Unexpected lacing value: " + lacing, null);
                     }
                     // EBML lacing: the first size is a varint, later ones are signed varint differences.
                     int sampleIndex = 0;
                     int totalSize = 0;
                     int headerSize = 4;
                     int lastIndex;
                     while (true) {
                        lastIndex = parser.blockSampleCount - 1;
                        if (sampleIndex >= lastIndex) {
                           break;
                        }
                        parser.blockSampleSizes[sampleIndex] = 0;
                        // The first byte of the next varint is read alone so that its length can
                        // be found before the rest is fetched.
                        int readPosition = headerSize + 1;
                        parser.readScratch(input, readPosition);
                        // A zero first byte has no marker bit, so its length cannot be found.
                        if (scratch.data[headerSize] == 0) {
                           throw ParserException.create("No valid varint length mask found", null);
                        }
                        int lengthBits = 0;
                        int end;
                        long value;
                        while (true) {
                           // lengthBits counts the leading zero bits before the length marker, so
                           // the varint spans lengthBits+1 bytes.
                           if (lengthBits >= 8) {
                              value = 0L;
                              end = readPosition;
                              break;
                           }
                           // The mask starts at 0x80 and moves right. For a first byte 0x40, 0x80
                           // misses and 0x40 hits, so lengthBits is 1 and the varint is two bytes
                           // long.
                           int mask = 1 << 7 - lengthBits;
                           if ((scratch.data[headerSize] & mask) == 0) {
                              lengthBits++;
                              continue;
                           }
                           // end is the exclusive scratch index just after the varint, and
                           // readScratch brings the cumulative total up to it.
                           end = readPosition + lengthBits;
                           parser.readScratch(input, end);
                           // The value starts from the first byte with its marker bit cleared.
                           // Each following byte is then shifted in from the right.
                           value = scratch.data[headerSize] & 0xff & ~mask;
                           // For the bytes 0x40 0x05, the first byte with its marker cleared is 0,
                           // and shifting in 0x05 gives 5.
                           for (; readPosition < end; readPosition++) {
                              value = value << 8 | scratch.data[readPosition] & 0xff;
                           }
                           if (sampleIndex > 0) {
                              // Later EBML lace sizes are signed differences. The bias is
                              // 2^(7n-1)-1 for an n-byte varint, and lengthBits*7+6 equals 7n-1.
                              // For example, the single byte 0xC0 reads as 64 and becomes 64-63 =
                              // +1.
                              value -= (1L << lengthBits * 7 + 6) - 1L;
                           }
                           break;
                        }
                        // Every size must fit in an int, because sizes are stored in an int array.
                        if (value < -2147483648L || value > 2147483647L) {
                           throw ParserException.create("EBML lacing sample size out of range.", null);
                        }
                        int size = (int) value;
                        int[] sampleSizes = parser.blockSampleSizes;
                        if (sampleIndex != 0) {
                           // The decoded value is a difference, so it is added to the previous
                           // sample's size.
                           size += sampleSizes[sampleIndex - 1];
                        }
                        // For example, a first size of 500 followed by a difference of -20 stores
                        // 480 for the second sample.
                        sampleSizes[sampleIndex] = size;
                        totalSize += size;
                        sampleIndex++;
                        headerSize = end;
                     }
                     // For example, contentSize 500, a 1-byte track number, header 7 and coded
                     // sizes totalling 300 leave 192 for the last sample.
                     parser.blockSampleSizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize;
                  }
               } else {
                  // Fixed-size lacing: all samples share the remaining size equally.
                  int remaining = contentSize - parser.blockTrackNumberLength - 4;
                  // For example, contentSize 101 with a 1-byte track number leaves 96, and 4
                  // samples get 24 bytes each.
                  int count = parser.blockSampleCount;
                  Arrays.fill(sizes, 0, count, remaining / count);
               }
            }
            byte[] data = scratch.data;
            // data[0] is sign-extended by the shift, so the timecode is a signed 16-bit offset
            // from the cluster time. For example, bytes 0xFF 0xFE give -2.
            int high = data[0] << 8;
            int timecode = data[1] & 0xff | high;
            long clusterTimeUs = parser.clusterTimeUs;
            // clusterTimeUs is the value readElementLong stores for id 231, so a cluster's time
            // must be read before its blocks for block times to be right.
            parser.blockTimeUs = parser.scaleTime(timecode) + clusterTimeUs;
            // The flag is 1 for tracks of type 2, or for id 163 when the top bit of the flags byte
            // is set. Id 161 never reads that bit.
            parser.blockFlags = track.trackType != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
            parser.blockState = 2;
            // Setting state 2 with index 0 means a later call that starts in state 2 skips the
            // header work and resumes the sample loops at blockSampleIndex.
            parser.blockSampleIndex = 0;
         }
         // Id 163 commits each sample as soon as its data is written, with its time offset by the
         // frame duration times its index.
         if (id == 163) {
            while (true) {
               int index = parser.blockSampleIndex;
               if (index >= parser.blockSampleCount) {
                  break;
               }
               int written = parser.writeSampleData(input, track, parser.blockSampleSizes[index], false);
               // frameDurationNs / 1000 converts nanoseconds to microseconds. For example, index 2
               // with a 40,000,000 ns frame adds 80,000 us to the block time.
               parser.commitSample(track, parser.blockTimeUs + parser.blockSampleIndex * track.frameDurationNs / 1000, parser.blockFlags, written, 0);
               // The index moves on only after the commit, so if writeSampleData throws, the next
               // call in state 2 restarts at the same sample.
               parser.blockSampleIndex++;
            }
            // Only the id 163 path commits samples and returns to state 0 here.
            parser.blockState = 0;
            return;
         }
         // For id 161 samples are written but not committed here. Each size is replaced by the
         // byte count actually written, and blockState stays 2. The id 165 branch reads only while
         // blockState is 2.
         while (true) {
            int index = parser.blockSampleIndex;
            if (index >= parser.blockSampleCount) {
               return;
            }
            int[] sizes = parser.blockSampleSizes;
            sizes[index] = parser.writeSampleData(input, track, sizes[index], true);
            parser.blockSampleIndex++;
         }
      }
      // Each remaining id reads its whole payload into a new array on the current track or on the
      // parser, mostly after requireTrackEntry; id 16877 may skip instead, and an id with no
      // branch throws.
      if (id != 165) {
         if (id != 16877) {
            if (id != 16981) {
               if (id != 18402) {
                  if (id != 21419) {
                     if (id != 25506) {
                        if (id != 30322) {
                           throw ParserException.create("Unexpected id: " + id, null);
                        }
                        parser.requireTrackEntry(id);
                        input.readFully(parser.currentTrack.projectionData = new byte[contentSize], 0, contentSize, false);
                        return;
                     }
                     parser.requireTrackEntry(id);
                     input.readFully(parser.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize, false);
                     return;
                  }
                  ParsableBuffer seekEntryIdBytes = parser.seekEntryIdBytes;
                  // The buffer is zeroed first so that a shorter id does not keep bytes left from
                  // an earlier, longer one.
                  Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                  // The id is right-aligned in 4 bytes so it reads as an unsigned int; for
                  // example, 2 bytes land at indexes 2 and 3. contentSize must be at most 4, or
                  // the offset goes negative.
                  input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize, false);
                  seekEntryIdBytes.setPosition(0);
                  // The cast to int keeps the low 32 bits, so an id with its top bit set is stored
                  // as a negative int.
                  parser.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                  return;
               }
               // The key id is read before requireTrackEntry, so the payload is consumed even if
               // that check throws, unlike the other track fields.
               byte[] keyId = new byte[contentSize];
               input.readFully(keyId, 0, contentSize, false);
               parser.requireTrackEntry(id);
               parser.currentTrack.cryptoData = new CryptoData(1, keyId, 0, 0);
               return;
            }
            parser.requireTrackEntry(id);
            input.readFully(parser.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize, false);
            return;
         }
         parser.requireTrackEntry(id);
         TrackEntry current = parser.currentTrack;
         int compression = current.compression;
         // Extra data is stored only for these two compression values. For any other value the
         // element is skipped.
         if (compression != 1685485123 && compression != 1685480259) {
            input.skipFully(contentSize);
            return;
         }
         input.readFully(current.blockAddIdExtraData = new byte[contentSize], 0, contentSize, false);
         return;
      }
      // Id 165 is handled only while a block is in state 2. It is kept only for profile 4 with
      // "V_VP9" and skipped otherwise. In any other state the element is neither read nor skipped.
      if (parser.blockState == 2) {
         TrackEntry track = (TrackEntry) tracks.get(parser.blockTrackNumber);
         // track needs no null check here: state 2 is reached only after the same block number
         // found a registered track in state 1.
         if (parser.profile == 4 && "V_VP9".equals(track.codecId)) {
            ParsableBuffer additionalData = parser.blockAdditionalData;
            additionalData.reset(contentSize);
            input.readFully(additionalData.data, 0, contentSize, false);
            return;
         }
         input.skipFully(contentSize);
         return;
      }
   }

   /**
    * Applies one unsigned integer element. Track fields go to currentTrack after
    * requireTrackEntry, timing and cue values go to the parser, and version or algorithm ids throw
    * ParserException on an unsupported value. Ids that no case handles return without effect.
    */
   public void readElementLong(int id, long value) throws ParserException {
      TrackParser parser = (TrackParser) this.target;
      parser.getClass();
      // Ids 20529 and 20530 only check their value: order must be 0 and scope must be 1. Accepted
      // values are not stored.
      if (id != 20529) {
         if (id != 20530) {
            // flag stays false; it serves only as the false result for ids 136 and 21930.
            boolean flag = false;
            switch (id) {
               case 131:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.trackType = (int) value;
                  return;
               case 136:
                  parser.requireTrackEntry(id);
                  // Only exactly 1 counts as true.
                  parser.currentTrack.flagLacing = value == 1L ? true : flag;
                  return;
               case 155:
                  // This replaces the Long.MIN_VALUE + 1 marker that readBlock sets when a new
                  // block starts.
                  parser.blockDurationUs = parser.scaleTime(value);
                  return;
               case 159:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.channelCount = (int) value;
                  return;
               case 176:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.width = (int) value;
                  return;
               case 179:
                  parser.requireCues(id);
                  // Cue times are appended in arrival order, one per element.
                  parser.cueTimesUs.add(parser.scaleTime(value));
                  return;
               case 186:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.height = (int) value;
                  return;
               case 215:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.number = (int) value;
                  return;
               case 231:
                  // readBlock adds this to the relative timecode of every block that follows.
                  parser.clusterTimeUs = parser.scaleTime(value);
                  return;
               case 238:
                  // readBlock compares profile with 4 when deciding whether to keep id 165 data.
                  parser.profile = (int) value;
                  return;
               case 241:
                  // Only the first cluster position is recorded while cueClusterPositionSeen is
                  // false. Later values are ignored while the flag stays set.
                  if (!parser.cueClusterPositionSeen) {
                     parser.requireCues(id);
                     parser.cueClusterPositions.add(value);
                     parser.cueClusterPositionSeen = true;
                     return;
                  }
                  break;
               case 251:
                  parser.sampleFinished = true;
                  return;
               case 16871:
                  parser.requireTrackEntry(id);
                  // readBlock uses the stored value to decide whether id 16877 data is kept or
                  // skipped.
                  parser.currentTrack.compression = (int) value;
                  return;
               case 16980:
                  // These version and algorithm checks throw on an unsupported value. Accepted
                  // values break out of the switch and are not stored.
                  if (value != 3L) {
                     throw ParserException.create("ContentCompAlgo " + value + " not supported", null);
                  }
                  break;
               case 17029:
                  // Both 1 and 2 are accepted here, unlike the other checks, which need one exact
                  // value.
                  if (value < 1L || value > 2L) {
                     throw ParserException.create("DocTypeReadVersion " + value + " not supported", null);
                  }
                  break;
               case 17143:
                  if (value != 1L) {
                     throw ParserException.create("EBMLReadVersion " + value + " not supported", null);
                  }
                  break;
               case 18401:
                  if (value != 5L) {
                     throw ParserException.create("ContentEncAlgo " + value + " not supported", null);
                  }
                  break;
               case 18408:
                  if (value != 1L) {
                     throw ParserException.create("AESSettingsCipherMode " + value + " not supported", null);
                  }
                  break;
               case 21420:
                  // The value is offset by the segment content position.
                  parser.spliceTimecode = value + parser.segmentContentPosition;
                  return;
               case 21432: {
                  int mode = (int) value;
                  // requireTrackEntry runs before the value is checked, so even an unknown mode
                  // needs a current track.
                  parser.requireTrackEntry(id);
                  // Input 0, 1, 3 and 15 map to stereo modes 0, 2, 1 and 3. Any other value leaves
                  // the field unchanged.
                  if (mode != 0) {
                     if (mode != 1) {
                        if (mode != 3) {
                           if (mode != 15) {
                              break;
                           }
                           parser.currentTrack.stereoMode = 3;
                           return;
                        }
                        parser.currentTrack.stereoMode = 1;
                        return;
                     }
                     parser.currentTrack.stereoMode = 2;
                     return;
                  }
                  parser.currentTrack.stereoMode = 0;
                  return;
               }
               case 21680:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.displayWidth = (int) value;
                  return;
               case 21682:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.displayUnit = (int) value;
                  return;
               case 21690:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.displayHeight = (int) value;
                  return;
               case 21930:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.flagForced = value == 1L ? true : flag;
                  return;
               case 21998:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.maxBlockAdditionId = (int) value;
                  return;
               case 22186:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.codecDelayNs = value;
                  return;
               case 22203:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.seekPreRollNs = value;
                  return;
               case 25188:
                  parser.requireTrackEntry(id);
                  parser.currentTrack.bitDepth = (int) value;
                  return;
               case 30114:
                  parser.encodingType = value;
                  return;
               case 30321: {
                  parser.requireTrackEntry(id);
                  int projection = (int) value;
                  if (projection != 0) {
                     if (projection != 1) {
                        if (projection != 2) {
                           if (projection != 3) {
                              // Any value outside 0 to 3 leaves projectionType unchanged; values 0
                              // to 3 are stored as they are.
                              break;
                           }
                           parser.currentTrack.projectionType = 3;
                           return;
                        }
                        parser.currentTrack.projectionType = 2;
                        return;
                     }
                     parser.currentTrack.projectionType = 1;
                     return;
                  }
                  parser.currentTrack.projectionType = 0;
                  return;
               }
               case 2352003:
                  parser.requireTrackEntry(id);
                  // readBlock divides this by 1000 to space the samples of an id 163 block; the
                  // cast keeps only the low 32 bits of larger values.
                  parser.currentTrack.frameDurationNs = (int) value;
                  return;
               case 2807729:
                  parser.timecodeScale = value;
                  return;
               // Ids missing from both switches are ignored without error, unlike readBlock, which
               // throws on an unknown id.
               default:
                  switch (id) {
                     case 21945: {
                        parser.requireTrackEntry(id);
                        // As with stereo mode, requireTrackEntry runs before the value is checked.
                        int range = (int) value;
                        // Range values are swapped: 1 becomes 2 and 2 becomes 1. Other values are
                        // ignored.
                        if (range != 1) {
                           if (range != 2) {
                              break;
                           }
                           parser.currentTrack.range = 1;
                           return;
                        }
                        parser.currentTrack.range = 2;
                        return;
                     }
                     case 21946: {
                        parser.requireTrackEntry(id);
                        // The mapper returns -1 for values it does not know, and the field is then
                        // left unchanged.
                        int colorTransfer = TrackTypeMapper.toColorRange((int) value);
                        if (colorTransfer != -1) {
                           parser.currentTrack.colorTransfer = colorTransfer;
                           return;
                        }
                        break;
                     }
                     case 21947: {
                        parser.requireTrackEntry(id);
                        // hasColorInfo is set before mapping, so it becomes true even when the
                        // value is not recognised.
                        parser.currentTrack.hasColorInfo = true;
                        int colorSpace = TrackTypeMapper.toStereoMode((int) value);
                        if (colorSpace != -1) {
                           parser.currentTrack.colorSpace = colorSpace;
                           return;
                        }
                        break;
                     }
                     case 21948:
                        parser.requireTrackEntry(id);
                        parser.currentTrack.maxContentLight = (int) value;
                        return;
                     case 21949:
                        parser.requireTrackEntry(id);
                        parser.currentTrack.maxFrameAverageLight = (int) value;
                        return;
                     default:
                        break;
                  }
                  break;
            }
         } else if (value != 1L) {
            throw ParserException.create("ContentEncodingScope " + value + " not supported", null);
         }
      } else if (value != 0L) {
         throw ParserException.create("ContentEncodingOrder " + value + " not supported", null);
      }
   }

   /**
    * Buffer and header are cleared so pooled items hold no data. The method is synchronized
    * because ArrayDeque is not thread-safe.
    */
   public synchronized void recycle(PooledItem item) {
      // Clearing the references lets their contents be reclaimed while the item sits in the pool.
      item.buffer = null;
      item.header = null;
      ((ArrayDeque) this.target).offer(item);
   }

   public PlaybackEngine getEngine() {
      return (PlaybackEngine) this.target;
   }

   @Override
   public void seek(long position) {
      MediaTrack[] tracks = (MediaTrack[]) this.target;
      // Every track is moved to the same position, in array order.
      for (MediaTrack track : tracks) {
         track.seek(position);
      }

   }

   @Override
   public Fetcher load(AssetManager manager, String path) {
      // A new fetcher is built on each call from the given manager and path; target is not read.
      return new AssetFetcher(manager, path, 0);
   }

   @Override
   public Loader build(FragmentKey key) {
      // The loader receives the AssetManager held as target, together with this holder.
      return new AssetLoader(0, (AssetManager) this.target, this);
   }

   @Override
   public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
      ContentProviderClient client = (ContentProviderClient) this.target;
      if (client == null) {
         return null;
      }
      // No sort order or cancellation signal is passed, and projection and selectionArgs go
      // through unchanged.
      try {
         // The selection uses one placeholder filled from selectionArgs. A RemoteException is
         // logged and treated as no result.
         return client.query(uri, projection, "query = ?", selectionArgs, null, null);
      } catch (RemoteException e) {
         Log.w("FontsProvider", "Unable to query the content provider", e);
         return null;
      }
   }

   @Override
   public String toString() {
      switch (this.type) {
         case 12:
            // String concatenation uses the ContentInfo's own toString inside the braces.
            return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
         case 21: {
            StringBuilder builder = new StringBuilder();
            String[] namesAndValues = (String[]) this.target;
            // An odd trailing entry is dropped. For example, 5 entries print 2 lines.
            int pairCount = namesAndValues.length / 2;
            // For [a, 1, b, 2] the output is a: 1 and b: 2, each followed by a newline.
            for (int pair = 0; pair < pairCount; pair++) {
               int position = pair * 2;
               String value = null;
               builder.append(position >= 0 && position < namesAndValues.length ? namesAndValues[position] : null);
               builder.append(": ");
               if (++position >= 0 && position < namesAndValues.length) {
                  value = namesAndValues[position];
               }
               builder.append(value);
               builder.append("\n");
            }
            return builder.toString();
         }
         default:
            return super.toString();
      }
   }

   @Override
   public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
      Checks.checkNotNullParameter(name, "name");
      Checks.checkNotNullParameter(context, "context");
      // Prefixes are tried in order; a missing class or a null view moves on to the next. The
      // first view found is returned, and the fallback is used only if none is found.
      Iterator iterator = ViewCreator.prefixes.iterator();
      View view = null;
      while (true) {
         boolean hasNext = iterator.hasNext();
         ViewCreator inflater = (ViewCreator) this.target;
         if (hasNext) {
            String prefix = (String) iterator.next();
            try {
               // For prefixes p1 and p2, if p1 throws ClassNotFoundException and p2 gives a view,
               // that view is returned and later prefixes are not tried.
               view = inflater.createView(name, prefix, attrs);
               if (view == null) {
                  continue;
               }
            } catch (ClassNotFoundException e) {
               continue;
            }
         }
         // With an empty prefix list the fallback runs at once, and a non-null view is returned
         // unchanged.
         return view == null ? ViewCreator.createViewFallback(inflater, name, attrs) : view;
      }
   }
}
