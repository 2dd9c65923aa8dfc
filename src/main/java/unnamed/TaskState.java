/*
 * Three task states; all() returns a new array of them in declaration order.
 */
package unnamed;

public enum TaskState {
    CANCELED,
    QUEUED,
    PROCESSING;

    public static TaskState[] all() {
        return new TaskState[]{CANCELED, QUEUED, PROCESSING};
    }
}
