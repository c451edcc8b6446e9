package cct;

/**
 * Stand-in for a data-transport client's batch response: how long to wait before the next send.
 */
public final class BatchResponse {
    public final long waitMillis;

    public BatchResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }
}
