/*
 * Two video finish outcomes, each carrying the fixed string that getValue() returns, such as
 * video_finish_success.
 */
package unnamed;

public enum VideoFinishEvent implements HasValue {
    FINISH_SUCCESS("video_finish_success"),
    FINISH_FAILURE("video_finish_failure");

    public final String value;

    VideoFinishEvent(String value) {
        this.value = value;
    }

    @Override // unnamed.HasValue
    public String getValue() {
        return this.value;
    }
}
