/*
 * Exercises CacheHelper under Robolectric in a single test. After init, it writes and reads back
 * an int and a string under differently prefixed keys. It then stores a Profile with
 * putWithEncryption and reads it back by class. Finally it removes one key of each prefix and
 * checks that contains reports both gone.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Round trips through the "sp" and "file" backends, an encrypted object, and remove. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheHelperTest {

    /**
     * A plain two-field holder used as the object value; both fields are compared after the
     * encrypted write and the read by class.
     */
    static class Profile {
        String name;
        int age;
    }

    @Test
    public void roundTripsThroughBothBackends() {
        // init runs first, with the Robolectric application as context, before any read or write.
        CacheHelper.init(RuntimeEnvironment.getApplication());

        assertTrue(CacheHelper.put("sp_key_test_count", 42));
        assertEquals(42, CacheHelper.getInt("sp_key_test_count", 0));
        assertTrue(CacheHelper.put("file_key_test_name", "wonder"));
        assertEquals("wonder", CacheHelper.getString("file_key_test_name", ""));

        Profile p = new Profile();
        p.name = "ann";
        p.age = 7;
        assertTrue(CacheHelper.putWithEncryption("file_key_test_profile", p, true));
        Profile back = CacheHelper.get("file_key_test_profile", null, Profile.class);
        assertEquals("ann", back.name);
        assertEquals(7, back.age);

        // remove is checked on one key of each prefix, and contains must then be false for each.
        assertTrue(CacheHelper.remove("sp_key_test_count"));
        assertFalse(CacheHelper.contains("sp_key_test_count"));
        assertTrue(CacheHelper.remove("file_key_test_profile"));
        assertFalse(CacheHelper.contains("file_key_test_profile"));
    }
}
