/*
 * Holds the event transport runtime for the whole process: initialize builds a RuntimeComponent
 * once from a Context, and getInstance returns the runtime that component provides, throwing if
 * initialize has not run. Constructing a runtime keeps the two clocks, the scheduler and the
 * store, and posts an initializer task to the initializer's executor. newFactory builds an
 * EventTransportFactory for the "cct" backend, from a set of encodings and extras bytes derived
 * from a CctTarget.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
   /**
    * volatile, so the double-checked initialize publishes the fully built component to other
    * threads.
    */
   public static volatile RuntimeComponent instance = null;
   public final TimeSource eventClock;
   public final EventStore store;
   public final EventScheduler scheduler;
   public final TimeSource uptimeClock;

   public TransportRuntime(TimeSource eventClock, TimeSource uptimeClock, EventScheduler scheduler, EventStore store, StoreInitializer initializer) {
      this.eventClock = eventClock;
      this.uptimeClock = uptimeClock;
      this.scheduler = scheduler;
      this.store = store;
      // Throws NullPointerException at once on a null initializer.
      initializer.getClass();
      IndexedRunnable task = new IndexedRunnable(initializer, 11);
      initializer.executor.execute(task);
   }

   public static TransportRuntime getInstance() {
      RuntimeComponent instance = TransportRuntime.instance;
      if (instance == null) {
         throw new IllegalStateException("Not initialized!");
      } else {
         return (TransportRuntime) instance.runtimeProvider.get();
      }
   }

   public static void initialize(Context context) {
      // The unlocked test skips the lock once the component exists, and the locked test stops two
      // racing threads from both building it.
      if (TransportRuntime.instance == null) {
         synchronized (TransportRuntime.class) {
            if (TransportRuntime.instance == null) {
               RuntimeComponentBuilder builder = new RuntimeComponentBuilder();
               context.getClass();
               builder.context = context;
               TransportRuntime.instance = builder.build();
            }
         }
      }

   }

   public final EventTransportFactory newFactory(CctTarget input) {
      Set set;
      if (input != null) {
         input.getClass();
         set = Collections.unmodifiableSet(CctTarget.SUPPORTED_ENCODINGS);
      } else {
         set = Collections.singleton(new PayloadEncoding("proto"));
      }

      TransportTargetBuilder builder = TransportTarget.builder();
      input.getClass();
      builder.backendName = "cct";
      String endpoint = input.endpoint;
      String apiKey = input.apiKey;
      byte[] extras;
      // Extras stay null only when both endpoint and apiKey are null. Otherwise they are the UTF-8
      // bytes of concatFour applied to "1$", endpoint, a backslash and apiKey, with a null apiKey
      // replaced by an empty string.
      if (apiKey == null && endpoint == null) {
         extras = null;
      } else {
         extras = StringUtils.concatFour("1$", endpoint, "\\", apiKey == null ? "" : apiKey).getBytes(Charset.forName("UTF-8"));
      }

      builder.extras = extras;
      TransportTarget target = builder.build();
      return new EventTransportFactory(set, target, this);
   }
}
