/*
 * Singleton encoder that writes a DataCollectionStatus as three named fields: performance,
 * crashlytics and sessionSamplingRate.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {

  public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
  public static final FieldDescriptor PERFORMANCE_KEY =
      FieldDescriptor.of("performance");
  public static final FieldDescriptor CRASHLYTICS_KEY =
      FieldDescriptor.of("crashlytics");
  public static final FieldDescriptor SAMPLING_RATE_KEY =
      FieldDescriptor.of("sessionSamplingRate");

  @Override
  public final void encode(Object obj, Object obj2)
      throws IOException {
    // Both arguments are cast without checks, so a wrong type throws ClassCastException.
    DataCollectionStatus session = (DataCollectionStatus) obj;
    ObjectEncoderContext encoder = (ObjectEncoderContext) obj2;
    encoder.add(PERFORMANCE_KEY, session.performance);
    encoder.add(CRASHLYTICS_KEY, session.crashlytics);
    // Only the sampling rate uses addDouble; the other two go through the generic add.
    encoder.addDouble(SAMPLING_RATE_KEY, session.sessionSamplingRate);
  }
}
