/*
 * Factory for list pools that makes a new empty ArrayList whenever the pool has none to hand out.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListFactory<T> implements FactoryPools.Factory<List<T>> {

    @NonNull
    @Override
    public List<T> create() {
        return new ArrayList<>();
    }
}
