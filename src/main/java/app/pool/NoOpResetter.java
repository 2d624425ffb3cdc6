/*
 * Leaves released objects as they are; FactoryPools shares one instance across element types.
 */
package app.pool;

import androidx.annotation.NonNull;

@SuppressWarnings("rawtypes")
public class NoOpResetter implements FactoryPools.Resetter<Object> {
    @Override
    public void reset(@NonNull Object object) {
        // Do nothing.
    }
}
