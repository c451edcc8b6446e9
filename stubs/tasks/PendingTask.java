package tasks;

/**
 * Stand-in for a messaging client's finished task: holds its result or its failure.
 */
public final class PendingTask {
    public final Object result;
    public final Exception failure;

    public PendingTask(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /**
     * Throws the failure as X when it is one, else wrapped; otherwise returns the result.
     */
    public <X extends Throwable> Object getResult(Class<X> type) throws X {
        if (type.isInstance(failure)) {
            throw type.cast(failure);
        }
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }
}
