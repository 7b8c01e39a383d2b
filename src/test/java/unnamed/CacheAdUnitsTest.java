/*
 * Checks how cacheAdUnits turns the unit list saved by saveData into three six-slot orders. The
 * orders are kept both as pipe-joined strings in Prefs and in AdIdHolder's arrays, alongside one
 * stored entry per unit. Each test that expects new orders calls saveData first, because with
 * nothing saved cacheAdUnits changes no order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheAdUnitsTest {
    /**
     * Robolectric gives each test a fresh application, so the prefs file starts empty.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedDataBuildsSlotOrdersAndConfigs() throws Exception {
        // Sort 1 or 2 puts an entry in the first or second slot of its kind's order. The APPOPEN
        // entry has no Sort and lands outside every order.
        ServerJsonParser.saveData(context, "{\"data\":["
                + "{\"ID\":\"ADMOB_1 BANNER\",\"Sort\":\"1\",\"UnitID\":\"admob-banner\",\"SetKW\":\"a|b\",\"SetLoc\":\"12.5|40.1\"},"
                + "{\"ID\":\"STARTAPP INTER\",\"Sort\":\"2\",\"UnitID\":\"startapp-inter\"},"
                + "{\"ID\":\"FAN REWARD\",\"Sort\":\"1\",\"UnitID\":\"fan-reward\"},"
                + "{\"ID\":\"HOUSEADS BANNER\",\"Sort\":\"2\"},"
                + "{\"ID\":\"ADMOB MEDIATED INTER\",\"Sort\":\"1\",\"UnitID\":\"mediated-inter\"},"
                + "{\"ID\":\"APPOPEN ADMOB\",\"UnitID\":\"app-open\"}]}");
        ServerJsonParser.cacheAdUnits(context);

        // The banner order is ADMOB_1 (Sort 1) then HOUSEADS (Sort 2); HOUSEADS takes a slot even
        // without a UnitID, and unused slots are written as the word null.
        assertEquals("zzaacg|zzaah|null|null|null|null", Prefs.getString(context, "ixx432"));
        assertEquals("zzaace|zzaad|null|null|null|null", Prefs.getString(context, "ixx433"));
        assertEquals("aaf|null|null|null|null|null", Prefs.getString(context, "ixx434"));
        // The static arrays must match the saved strings, with real nulls in the empty slots.
        assertArrayEquals(new String[]{"zzaacg", "zzaah", null, null, null, null}, AdIdHolder.bannerIds);
        assertArrayEquals(new String[]{"zzaace", "zzaad", null, null, null, null}, AdIdHolder.interIds);
        assertArrayEquals(new String[]{"aaf", null, null, null, null, null}, AdIdHolder.rewardIds);
        // The app-open unit and the reward unit are stored as plain unit ids, not as JSON.
        assertEquals("app-open", Prefs.getString(context, "aa2aj"));
        assertEquals("fan-reward", Prefs.getString(context, "aaf"));

        // The first banner key holds the AdMobConfig JSON for admob-banner, with keywords and
        // location split on the pipe.
        JSONObject admob = new JSONObject(Prefs.getString(context, "zzaacg"));
        assertEquals("admob-banner", admob.getString("unitId"));
        assertEquals("[\"a\",\"b\"]", admob.getJSONArray("keywords").toString());
        assertEquals("12.5", admob.getString("latitude"));
        assertEquals("40.1", admob.getString("longitude"));

        JSONObject startApp = new JSONObject(Prefs.getString(context, "zzaad"));
        assertEquals("startapp-inter", startApp.getString("unitId"));
        // No SetCpm was sent, so cpm is 1.0.
        assertEquals(1.0, startApp.getDouble("cpm"), 0.0);
        // The Sort 1 interstitial key holds the mediated AdMob unit.
        assertTrue(new JSONObject(Prefs.getString(context, "zzaace")).getBoolean("mediated"));
    }

    @Test
    public void badEntriesAreSkippedAndTheRestSaved() throws Exception {
        // A plain string entry and a reward with Sort 0 are mixed in to show that they do not stop
        // the valid STARTAPP BANNER entry.
        ServerJsonParser.saveData(context, "{\"data\":[\"not an object\","
                + "{\"ID\":\"FAN REWARD\",\"Sort\":\"0\",\"UnitID\":\"fan-reward\"},"
                + "{\"ID\":\"STARTAPP BANNER\",\"Sort\":\"1\",\"UnitID\":\"startapp-banner\",\"SetCpm\":\"high\"}]}");
        ServerJsonParser.cacheAdUnits(context);

        assertEquals("zzaac|null|null|null|null|null", Prefs.getString(context, "ixx432"));
        JSONObject startApp = new JSONObject(Prefs.getString(context, "zzaac"));
        // SetCpm "high" does not parse, so cpm stays 1.0 and cpmEnabled stays false.
        assertEquals(1.0, startApp.getDouble("cpm"), 0.0);
        assertFalse(startApp.getBoolean("cpmEnabled"));
    }

    @Test
    public void nothingSavedLeavesEarlierOrders() {
        // Sets an order as if from an earlier run, with no saveData before cacheAdUnits.
        Prefs.saveString(context, "ixx432", "zzaacg|null|null|null|null|null");
        ServerJsonParser.cacheAdUnits(context);
        assertEquals("zzaacg|null|null|null|null|null", Prefs.getString(context, "ixx432"));
    }
}
