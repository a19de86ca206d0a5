package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs;

/**
 * Wraps a one-time value posted through LiveData, so that it is handled once and not again when
 * an observer re-attaches. Java on purpose: callers read it both as getContentIfNotHandled() and as
 * the property contentIfNotHandled.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time and null on every later call.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
