/*
 * Supplies a new empty ArrayList whenever the list pool has none to reuse.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class ListFactory implements FactoryPools.Factory {
    @NonNull
    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
