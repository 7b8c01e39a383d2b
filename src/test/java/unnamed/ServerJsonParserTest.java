/*
 * Covers ServerJsonParser's readers and save calls: parseAds with complete and partial entries,
 * the Base64 data field, the result and version checks, and each save call's Prefs key and type.
 * It also checks how the save calls behave on empty, missing or unparsable values. Ints and
 * booleans are read straight from the shared file, because Prefs offers only a string getter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerJsonParserTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same file that Prefs writes, opened directly to read ints and booleans.
     */
    private final SharedPreferences prefs = context.getSharedPreferences(Prefs.FILE_NAME, Context.MODE_PRIVATE);

    /**
     * Builds one complete ad using the keys as the server spells them (descripsi, os_type,
     * urlVideoPotrait, urlImagePotrait). The id is worked into several values so the test can tell
     * which entry a field came from.
     */
    private static String ad(int id, String title) {
        return "{\"id\":" + id + ",\"comApk\":\"com.app" + id + "\",\"title\":\"" + title + "\","
                + "\"descripsi\":\"desc" + id + "\",\"os_type\":\"android\",\"urlClick\":\"https://click/" + id + "\","
                + "\"urlVideoMini\":\"vm\",\"urlVideoPotrait\":\"vp" + id + "\",\"urlVideoLandscape\":\"vl\","
                + "\"urlImagePotrait\":\"ip" + id + "\",\"urlImageLandscape\":\"il\",\"urlImageIcon\":\"ic\"}";
    }

    @Test
    public void parseAdsKeepsFullItemsAndSkipsIncompleteOnes() {
        // The third entry has only id and title, so it is dropped, while the first two keep their
        // order.
        ArrayList<AdItem> ads = ServerJsonParser.parseAds(
                "[" + ad(1, "One") + "," + ad(2, "Two") + ",{\"id\":3,\"title\":\"No fields\"}]");

        assertEquals(2, ads.size());
        AdItem first = ads.get(0);
        assertEquals(1, first.getId());
        assertEquals("com.app1", first.getComApk());
        assertEquals("One", first.getTitle());
        assertEquals("desc1", first.getDescription());
        assertEquals("android", first.getOsType());
        assertEquals("https://click/1", first.getUrlClick());
        assertEquals("vp1", first.getUrlVideoPortrait());
        assertEquals("ip1", first.getUrlImagePortrait());
        assertEquals("Two", ads.get(1).getTitle());

        // Null text and an object instead of an array both give an empty list rather than null or
        // an exception.
        assertTrue(ServerJsonParser.parseAds(null).isEmpty());
        assertTrue(ServerJsonParser.parseAds("{\"id\":1}").isEmpty());
    }

    @Test
    public void readersOfTheReply() {
        // Non-ASCII characters make sure the decoded bytes are read as UTF-8.
        String text = "caf\u00e9 \u2713";
        String encoded = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        String reply = "{\"result\":\"ok\",\"version\":7,\"data\":\"" + encoded + "\"}";

        assertEquals(text, ServerJsonParser.decodeDataField(reply));
        // Text that is not valid Base64 gives null instead of throwing.
        assertNull(ServerJsonParser.decodeDataField("{\"data\":\"not base64!\"}"));
        // extractData returns the field exactly as sent, without decoding; a missing field gives
        // null.
        assertEquals(encoded, ServerJsonParser.extractData(reply));
        assertNull(ServerJsonParser.extractData("{}"));
        assertTrue(ServerJsonParser.isResultOk(reply));
        // The result must be exactly "ok", so "OK" fails.
        assertFalse(ServerJsonParser.isResultOk("{\"result\":\"OK\"}"));
        assertEquals(7, ServerJsonParser.parseVersion(reply));
        assertEquals(-1, ServerJsonParser.parseVersion("{}"));
    }

    @Test
    public void saveCallsStoreUnderTheirKeys() {
        // Every value, even delay and is_tracker, arrives as a string.
        String reply = "{\"URL_UpdateCP\":\"https://update\",\"id_yandex\":\"ya\",\"id_flurry\":\"fl\","
                + "\"id_apk\":\"apk9\",\"delay\":\"30\",\"is_tracker\":\"1\"}";
        ServerJsonParser.saveUpdateUrl(context, reply);
        ServerJsonParser.saveYandexKey(context, reply);
        ServerJsonParser.saveFlurryKey(context, reply);
        ServerJsonParser.saveApkId(context, reply);
        ServerJsonParser.saveDelay(context, reply);
        ServerJsonParser.saveTrackerFlag(context, reply);

        assertEquals("https://update", Prefs.getString(context, "aa2ad"));
        assertEquals("ya", Prefs.getString(context, "YandexMetricaKey"));
        assertEquals("fl", Prefs.getString(context, "FlurryAnalisticKey"));
        assertEquals("apk9", Prefs.getString(context, "aao"));
        // The delay string "30" is stored as the int 30.
        assertEquals(30, prefs.getInt("aan", -1));
        // An is_tracker value of "1" is stored as true.
        assertTrue(prefs.getBoolean("aaz", false));
    }

    @Test
    public void saveCallsKeepEarlierValuesOnEmptyMissingOrBadInput() {
        ServerJsonParser.saveUpdateUrl(context, "{\"URL_UpdateCP\":\"https://first\"}");
        // An empty string does not overwrite the earlier URL.
        ServerJsonParser.saveUpdateUrl(context, "{\"URL_UpdateCP\":\"\"}");
        assertEquals("https://first", Prefs.getString(context, "aa2ad"));

        ServerJsonParser.saveYandexKey(context, "{\"id_yandex\":\"ya\"}");
        // A missing key leaves the earlier value in place.
        ServerJsonParser.saveYandexKey(context, "{}");
        assertEquals("ya", Prefs.getString(context, "YandexMetricaKey"));

        ServerJsonParser.saveDelay(context, "{\"delay\":\"10\"}");
        // "5s" is not an integer, so 10 stays.
        ServerJsonParser.saveDelay(context, "{\"delay\":\"5s\"}");
        assertEquals(10, prefs.getInt("aan", -1));

        ServerJsonParser.saveTrackerFlag(context, "{\"is_tracker\":\"1\"}");
        // Only "1" counts as true: "true" stores false and replaces the earlier true, unlike the
        // cases above.
        ServerJsonParser.saveTrackerFlag(context, "{\"is_tracker\":\"true\"}");
        assertFalse(prefs.getBoolean("aaz", true));
    }
}
