/*
 * Builds pools that create instances through a factory when empty and run a resetter on release,
 * around a synchronized pool of fixed capacity. For Poolable instances, the guard's released flag
 * is cleared on acquire and set on release.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

public final class FactoryPools {

    public static final Resetter<Object> noopResetter = new NoopResetter();

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, @NonNull Factory<T> factory) {
        // Poolable items need no reset here, so the shared no-op resetter is cast to the element
        // type; the double cast goes through the raw type because the generic types cannot be
        // converted directly.
        return wrap(new Pools.SynchronizedPool<>(size), factory, (Resetter<T>) (Resetter) noopResetter);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool() {
        // Keeps up to 20 spare lists, each reset by ListResetter when released.
        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(20);

        return wrap(pool, new ListFactory<T>(), new
                ListResetter<T>());
    }

    @NonNull
    public static <T> Pools.Pool<T> wrap(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new ReusablePool<>(pool, factory, resetter);
    }

    private static final class ReusablePool<T> implements Pools.Pool<T> {

        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public ReusablePool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T t = this.pool.acquire();

            // An empty pool is not an error: the factory supplies a new instance, so acquire
            // returns null only if the factory does.
            if (t == null) {
                t = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + t.getClass());
                }
            }
            // the instance is in use again
            if (t instanceof FactoryPools.Poolable) {
                ((ReleaseGuard.CheckedGuard) ((FactoryPools.Poolable) t).getGuard()).released = false;
            }

            return t;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof FactoryPools.Poolable) {
                ((ReleaseGuard.CheckedGuard) ((FactoryPools.Poolable) instance).getGuard()).released = true;
            }
            this.resetter.reset(instance);
            // The underlying pool returns false when it is full; the instance is then dropped,
            // though it has already been reset and marked released.
            return this.pool.release(instance);
        }

    }

    public interface Poolable {
        @NonNull
        ReleaseGuard getGuard();
    }

    public interface Resetter<T> {
        void reset(@NonNull T instance);
    }

    public interface Factory<T> {
        T create();
    }

}
