package tasks;

import java.io.IOException;

/**
 * Stand-in for a messaging client's continuation: turns a finished task into its value.
 */
public interface TaskContinuation {
    Object parseRegistrationResult(PendingTask task) throws IOException;
}
