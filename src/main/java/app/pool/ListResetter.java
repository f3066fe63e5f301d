/*
 * Clearing a list when it is released means the next acquire gets it back empty, which
 * FactoryPoolsTest checks.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Empties a released list before it goes back to the pool.
 */
public class ListResetter<T> implements FactoryPools.Resetter<List<T>> {

    @Override
    public void reset(@NonNull List<T> instance) {
        instance.clear();
    }
}
