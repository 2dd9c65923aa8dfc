/*
 * Success handler for a task that yields a string. With that string and the stored campaign data,
 * it builds an engagement event, serializes it to bytes and sends it through the reporter's
 * transport. Mode 0 reports an impression, and any other mode reports a click.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class EventSuccessListener implements OnSuccessListener {
    public final int mode;
    public final EventReporter reporter;
    public final CampaignData source;

    public EventSuccessListener(EventReporter eventReporter, CampaignData campaignData, int i) {
        this.mode = i;
        this.reporter = eventReporter;
        this.source = campaignData;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The task result must be a String; any other type throws ClassCastException before an
        // event is built.
        String value = (String) obj;
        switch (this.mode) {
            case 0: {
                EventReporter eventReporter = this.reporter;
                eventReporter.getClass();
                // Only the event type differs between the two branches; builder creation,
                // serialization and sending are the same.
                EngagementEventType eventType = EngagementEventType.IMPRESSION_EVENT_TYPE;
                EngagementEventBuilder builder = eventReporter.createEventBuilder(this.source, value);
                builder.setEventType(eventType);
                byte[] bytes = ((EngagementEvent) builder.build()).toByteArray();
                eventReporter.transport.send(bytes);
                return;
            }
            default: {
                EventReporter eventReporter = this.reporter;
                eventReporter.getClass();
                EngagementEventType eventType = EngagementEventType.CLICK_EVENT_TYPE;
                EngagementEventBuilder builder = eventReporter.createEventBuilder(this.source, value);
                builder.setEventType(eventType);
                byte[] bytes = ((EngagementEvent) builder.build()).toByteArray();
                eventReporter.transport.send(bytes);
                return;
            }
        }
    }
}
