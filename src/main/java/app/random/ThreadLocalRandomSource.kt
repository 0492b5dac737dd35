/*
 * Implements RandomBase by sending each overridden method to the current thread's
 * ThreadLocalRandom, so threads draw from separate generators instead of one shared Random.
 */
package app.random

import random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomBase() {
    public override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }

    public override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * from is inclusive and until is exclusive; ThreadLocalRandom throws IllegalArgumentException
     * when from is not less than until.
     */
    public override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    public override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    public override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
