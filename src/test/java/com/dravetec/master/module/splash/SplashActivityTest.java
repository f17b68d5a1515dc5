/*
 * Checks the splash throttle by writing SplashActivity's static lastShowSplashTime through
 * reflection and then calling canShowSplash. A call made more than two hours after the last
 * showing passes, and since the immediate repeat fails, a passing call records a new showing time.
 * A call made under two hours fails.
 */
package com.dravetec.master.module.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Sets the recorded showing time to ms milliseconds before now.
     */
    private static void shownAgo(long ms) {
        ReflectionHelpers.setStaticField(SplashActivity.class, "lastShowSplashTime", System.currentTimeMillis() - ms);
    }

    @Test
    public void splashShowsAtMostOnceEveryTwoHours() {
        long twoHours = 2 * 60 * 60 * 1000L;
        shownAgo(twoHours + 60_000);
        assertTrue(SplashActivity.Companion.canShowSplash());
        // The passing call just above reset the recorded time, so an immediate second call is
        // refused.
        assertFalse(SplashActivity.Companion.canShowSplash());
        shownAgo(twoHours - 60_000);
        assertFalse(SplashActivity.Companion.canShowSplash());
        shownAgo(twoHours + 60_000);
        assertTrue(SplashActivity.Companion.canShowSplash());
    }
}
