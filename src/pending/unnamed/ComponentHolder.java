/*
 * Assembles six provider fields from five injected components, each built by passing a
 * ComponentProvider, TrackerProvider, AndroidProvider or SwitchingProvider to
 * VolleyHelper.createProvider. Two providers stored as fields also receive the holder itself.
 */
package unnamed;

public final class ComponentHolder {
  public final Provider eventStore;
  public final Provider omSession;
  public final Provider trackerOne;
  public final Provider trackerTwo;
  public final Provider androidLazy;
  public final Provider openMeasurementLazy;

  public ComponentHolder(
      AndroidComponent androidComponent,
      ExecutorComponent executorComponent,
      ApplicationComponent applicationComponent,
      OpenMeasurementComponent openMeasurementComponent,
      TrackerComponent trackerComponent) {
    Checks.checkNotNull(androidComponent, "androidComponent");
    Checks.checkNotNull(executorComponent, "executorComponent");
    Checks.checkNotNull(applicationComponent, "applicationComponent");
    Checks.checkNotNull(openMeasurementComponent, "openMeasurementComponent");
    Checks.checkNotNull(trackerComponent, "trackerComponent");
    // The holder is passed in here while all six provider fields are still unassigned, and again
    // for omSession before the tracker and remaining fields are set.
    this.eventStore =
        VolleyHelper.createProvider(
            new ComponentProvider(
                androidComponent,
                executorComponent,
                this,
                applicationComponent));
    VolleyHelper.createProvider(
        new SwitchingProvider(this, applicationComponent, trackerComponent, 6));
    this.omSession =
        VolleyHelper.createProvider(
            new ComponentProvider(
                androidComponent,
                applicationComponent,
                this,
                openMeasurementComponent));
    // The tracker providers share their component arguments and differ only in the trailing
    // integer, 2 here and 1 below.
    this.trackerOne =
        VolleyHelper.createProvider(new TrackerProvider(applicationComponent, trackerComponent, 2));
    this.trackerTwo =
        VolleyHelper.createProvider(new TrackerProvider(applicationComponent, trackerComponent, 1));
    this.androidLazy = VolleyHelper.createProvider(new AndroidProvider(androidComponent, 8));
    // Unlike the earlier SwitchingProvider, this one gets the Android component instead of the
    // holder.
    this.openMeasurementLazy =
        VolleyHelper.createProvider(
            new SwitchingProvider(
                androidComponent,
                applicationComponent,
                openMeasurementComponent,
                7));
  }
}
