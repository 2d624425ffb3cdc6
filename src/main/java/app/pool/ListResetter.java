/*
 * Clears each list on release, so reacquired lists start empty.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

@SuppressWarnings("rawtypes")
public class ListResetter implements FactoryPools.Resetter {
    @Override
    public void reset(@NonNull Object object) {
        ((List) object).clear();
    }
}
