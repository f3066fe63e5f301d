/*
 * Checks two pool behaviours under Robolectric. The shared list pool clears a list on release,
 * hands the same instance back, and refuses a release once it holds twenty. A pool of poolable
 * items builds an item only when empty, and the item's guard reports whether it is currently
 * released.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /**
     * CheckedGuard makes verifyNotReleased throw while the pool holds the item as released.
     */
    static class Item implements FactoryPools.Poolable {
        final ReleaseGuard.CheckedGuard guard = new ReleaseGuard.CheckedGuard();

        @Override
        public ReleaseGuard getGuard() {
            return guard;
        }
    }

    @Test
    public void listPoolHandsOutClearedListsAndKeepsTwenty() {
        Pools.Pool<List<String>> pool = FactoryPools.createListPool();
        List<String> list = pool.acquire();
        assertTrue(list.isEmpty());
        list.add("a");
        assertTrue(pool.release(list));
        List<String> again = pool.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());

        // The acquire above left the pool empty, so twenty releases fill it and the twenty-first
        // returns false.
        for (int i = 0; i < 20; i++)
            assertTrue(pool.release(new ArrayList<>()));
        assertFalse(pool.release(new ArrayList<>()));
    }

    @Test
    public void poolableIsBuiltWhenEmptyGuardedWhileReleasedAndReused() {
        List<Item> built = new ArrayList<>();
        // Capacity is 2. The factory records each build so the test can tell reuse apart from
        // construction.
        Pools.Pool<Item> pool = FactoryPools.createPool(2, () -> {
            Item item = new Item();
            built.add(item);
            return item;
        });
        Item item = pool.acquire();
        assertEquals(1, built.size());
        item.getGuard().verifyNotReleased();

        pool.release(item);
        assertThrows(IllegalStateException.class, item.getGuard()::verifyNotReleased);
        // Acquiring again returns the same object and clears its released state without a second
        // build.
        assertSame(item, pool.acquire());
        item.getGuard().verifyNotReleased();
        assertEquals(1, built.size());
    }
}
