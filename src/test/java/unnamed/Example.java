/*
 * Runs a reply through the library in the order an app would: check the result and version, save
 * the delay and unit data, then build the slot orders from the saved data. It then parses the ads
 * array and finally shows the reflection helpers on a Map field. cacheAdUnits builds its orders
 * from what saveData stored, so those two calls must stay in that order.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library as an app uses it, with Robolectric as the Android host: read an ad server reply,
 * keep its settings and print what came back. Run with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Never assigned; it exists only for its generic type.
     */
    Map<String, Integer> counts;

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The reply carries the unit list under data and the ad list under ads. Its delay is a
        // string that holds an integer.
        String reply = "{\"result\":\"ok\",\"version\":12,\"delay\":\"45\",\"data\":["
                + "{\"ID\":\"ADMOB_1 BANNER\",\"Sort\":\"1\",\"UnitID\":\"admob-banner-1\",\"SetLoc\":\"12.5|40.1\"},"
                + "{\"ID\":\"ADMOB_2 INTER\",\"Sort\":\"2\",\"UnitID\":\"admob-inter-2\"},"
                + "{\"ID\":\"STARTAPP BANNER\",\"Sort\":\"2\",\"UnitID\":\"startapp-banner\"},"
                + "{\"ID\":\"FAN INTER\",\"Sort\":\"1\",\"UnitID\":\"fan-inter\"},"
                + "{\"ID\":\"UNITY REWARD\",\"Sort\":\"1\",\"UnitID\":\"unity-reward\"},"
                + "{\"ID\":\"APPLOVIN REWARD\",\"Sort\":\"2\"}],"
                + "\"ads\":[{\"id\":1,\"comApk\":\"com.example.game\",\"title\":\"Space Game\",\"descripsi\":\"Fly far\","
                + "\"os_type\":\"android\",\"urlClick\":\"https://ads.example/click/1\",\"urlVideoMini\":\"\","
                + "\"urlVideoPotrait\":\"\",\"urlVideoLandscape\":\"\",\"urlImagePotrait\":\"\","
                + "\"urlImageLandscape\":\"\",\"urlImageIcon\":\"\"},"
                + "{\"id\":2,\"comApk\":\"com.example.notes\",\"title\":\"Quick Notes\",\"descripsi\":\"Write fast\","
                + "\"os_type\":\"android\",\"urlClick\":\"https://ads.example/click/2\",\"urlVideoMini\":\"\","
                + "\"urlVideoPotrait\":\"\",\"urlVideoLandscape\":\"\",\"urlImagePotrait\":\"\","
                + "\"urlImageLandscape\":\"\",\"urlImageIcon\":\"\"}]}";

        // Prints true, since result is exactly "ok"; the check is case-sensitive.
        System.out.println("result ok: " + ServerJsonParser.isResultOk(reply));
        // Prints 12; a reply without a version would give -1.
        System.out.println("version: " + ServerJsonParser.parseVersion(reply));
        ServerJsonParser.saveDelay(context, reply);
        ServerJsonParser.saveData(context, reply);
        ServerJsonParser.cacheAdUnits(context);
        // Each order lists its Sort 1 unit before its Sort 2 unit, followed by four nulls.
        System.out.println("banner order: " + Arrays.toString(AdIdHolder.bannerIds));
        System.out.println("interstitial order: " + Arrays.toString(AdIdHolder.interIds));
        System.out.println("rewarded order: " + Arrays.toString(AdIdHolder.rewardIds));

        // parseAds takes the array text, not the whole reply; given an object, it returns an empty
        // list.
        String ads = new JSONObject(reply).getJSONArray("ads").toString();
        for (AdItem item : ServerJsonParser.parseAds(ads)) {
            System.out.println("ad: " + item.getTitle() + " -> " + item.getUrlClick());
        }

        ParameterizedType type = (ParameterizedType) Example.class.getDeclaredField("counts").getGenericType();
        // Prints raw Map and argument 1 java.lang.Integer.
        System.out.println("Map<String, Integer>: raw " + Converter.Factory.getRawType(type).getSimpleName()
                + ", argument 1 " + Converter.Factory.getParameterUpperBound(1, type).getTypeName());
    }
}
