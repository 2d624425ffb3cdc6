package app.data.repo;

import app.message.db.L;

/**
 * Passes success through to the delegate and tolerates a null delegate.
 */
public final class CallbackWrapper implements L.a_2.b_2{
    private final L.a_2.b_2 delegate;
    public CallbackWrapper(L.a_2.b_2 delegate){
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess() {
        if(delegate != null){
            delegate.onSuccess();
        }
    }
}
