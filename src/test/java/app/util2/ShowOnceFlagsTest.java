/*
 * Checks ShowOnceFlags: a key reads as first-time until markShown is called for it, and lookups do
 * not depend on letter case.
 */
package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowOnceFlagsTest {
    @Before
    public void setUp() {
        // AppContext.application is set before any flag is read, and flagCache is cleared so that
        // a flag cached by an earlier test cannot make isFirstTime false here.
        AppContext.application = ApplicationProvider.getApplicationContext();
        ShowOnceFlags.flagCache.clear();
    }

    @Test
    public void aFlagIsFirstOnlyUntilMarkedAndKeysIgnoreCase() {
        assertTrue(ShowOnceFlags.isFirstTime("Guide"));
        ShowOnceFlags.markShown("Guide");
        assertFalse(ShowOnceFlags.isFirstTime("Guide"));
        // stored under the lowercased key: another spelling reads the same flag
        assertFalse(ShowOnceFlags.isFirstTime("GUIDE"));
    }
}
