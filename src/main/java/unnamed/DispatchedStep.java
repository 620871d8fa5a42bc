package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** A continuation that resumes by running itself on its dispatcher. */
public interface DispatchedStep extends kotlin.coroutines.Continuation<Object>, Runnable {
    CoroutineDispatcher getDispatcher();

    Object getPendingState();

    void setPendingState(Object state);

    int getResumeMode();

    void setResumeMode(int mode);
}
