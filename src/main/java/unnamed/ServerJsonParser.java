/*
 * Turns server JSON strings into ad items, settings and ad-unit configs, and stores most results
 * through Prefs. Each method parses its own input, prints any parse error and swallows it. Callers
 * then get a default (an empty list, null, false or -1), or nothing is saved, and no exception
 * reaches them. saveData stores the ad-unit array under "a1ew", and cacheAdUnits later reads that
 * key back. cacheAdUnits saves one config or unit id per network and ad type, and records slot
 * order in Prefs and in AdIdHolder's static arrays, so saveData has to run first.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerJsonParser {

    /**
     * Builds one AdItem per array element. A null or malformed string yields an empty list, never
     * null.
     */
    public static ArrayList<AdItem> parseAds(String jsonString) {
        ArrayList<AdItem> ads = new ArrayList<>();
        if (jsonString != null){
            try {
                JSONArray jsonArray = new JSONArray(jsonString);

                if(jsonArray.length() >0){
                    for (int i = 0 ; i < jsonArray.length(); i++){
                        // A non-object element makes getJSONObject throw outside the per-item try.
                        // The outer catch then ends the loop, and the list keeps only the items
                        // added before it: [obj, 5, obj] yields at most one item.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject != null){
                            try
                            {
                                // Every field is required. A missing key throws inside the
                                // per-item try, so that element is skipped and the loop goes on,
                                // and because the add comes last, no half-filled item reaches the
                                // list.
                                AdItem item = new AdItem();
                                item.setId(jsonObject.getInt("id"));
                                item.setComApk(jsonObject.getString("comApk"));
                                item.setTitle(jsonObject.getString("title"));
                                item.setDescription(jsonObject.getString("descripsi"));
                                item.setOsType(jsonObject.getString("os_type"));
                                item.setUrlClick(jsonObject.getString("urlClick"));

                                item.setUrlVideoMini(jsonObject.getString("urlVideoMini"));
                                item.setUrlVideoPortrait(jsonObject.getString("urlVideoPotrait"));
                                item.setUrlVideoLandscape(jsonObject.getString("urlVideoLandscape"));

                                item.setUrlImagePortrait(jsonObject.getString("urlImagePotrait"));
                                item.setUrlImageLandscape(jsonObject.getString("urlImageLandscape"));
                                item.setUrlImageIcon(jsonObject.getString("urlImageIcon"));

                                ads.add(item);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return ads;
    }

    /**
     * Stores "URL_UpdateCP" under "aa2ad" only when it is non-empty, so an empty value keeps
     * whatever was saved before. A missing key or malformed JSON also leaves the stored value
     * unchanged.
     */
    public static void saveUpdateUrl(Context context, String jsonString){
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);

                String updateUrl = jobject.getString("URL_UpdateCP");
                if(updateUrl != null && !updateUrl.equals("")){
                    Prefs.saveString(context, "aa2ad", updateUrl);
                }

            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the "data" field, decodes it with Base64Decoder and reads the bytes as UTF-8. A parse
     * failure, a missing field or a failed decode returns null, so callers must handle null.
     */
    public static String decodeDataField(String jsonString){
        String result = null;
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);

                String data = jobject.getString("data");

                Base64Decoder decoder = new Base64Decoder();
                byte[] decodedBytes = decoder.decode(data);
                result = new String(decodedBytes, StandardCharsets.UTF_8);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Uses the same lookup as decodeDataField but returns the "data" string as sent, undecoded. It
     * returns null on null input, malformed JSON or a missing field.
     */
    public static String extractData(String jsonString){
        String result = null;
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);

                result = jobject.getString("data");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * True only when "result" is exactly "ok". The comparison is case-sensitive, so "OK" gives
     * false, as do null input, malformed JSON and a missing field.
     */
    public static boolean isResultOk(String jsonString){
        boolean result = false;
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);

                String res_string = jobject.getString("result");
                result = res_string.equals("ok");
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Unlike saveUpdateUrl, this has no empty check, so an empty "id_yandex" overwrites the stored
     * key with an empty string. A missing field saves nothing.
     */
    public static void saveYandexKey(Context context, String jsonString){
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);

                String yandexKey = jobject.getString("id_yandex");
                if(yandexKey != null ){
                    Prefs.saveString(context, "YandexMetricaKey", yandexKey);
                }
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Accepts only a whole-number string. "30" saves 30 under "aan", while "3.5" or "" fails
     * parseInt in the inner catch and nothing is saved, which keeps the previous delay.
     */
    public static void saveDelay(Context context, String jsonString){
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);

                String delay = jobject.getString("delay");
                if(delay != null ){
                    try {
                        int val = Integer.parseInt(delay);
                        Prefs.saveInt(context, "aan", val);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            catch (NumberFormatException e){

            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as saveYandexKey, for "id_flurry" under "FlurryAnalisticKey". An empty value is
     * stored too.
     */
    public static void saveFlurryKey(Context context, String jsonString){
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);

                String flurryKey = jobject.getString("id_flurry");
                if(flurryKey != null ){
                    Prefs.saveString(context, "FlurryAnalisticKey", flurryKey);
                }
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the exact string "1" stores true under "aaz", and "0", "true" or any other present
     * value stores false. A missing field leaves the stored flag unchanged.
     */
    public static void saveTrackerFlag(Context context, String jsonString){
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);

                String trackerFlag = jobject.getString("is_tracker");
                if(trackerFlag != null ){
                    Prefs.saveBoolean(context, "aaz", trackerFlag.equals("1"));
                }
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns -1 when the input is null, malformed or has no readable "version", so a -1 result
     * cannot tell a failure from a server that sent -1.
     */
    public static int parseVersion(String jsonString){
        int result = -1;
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);

                result = jobject.getInt("version");
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Stores "id_apk" under "aao" with no empty check. A missing field saves nothing.
     */
    public static void saveApkId(Context context, String jsonString){
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);

                String apkId = jobject.getString("id_apk");
                if(apkId != null ){
                    Prefs.saveString(context, "aao", apkId);
                }
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the raw "data" string under "a1ew" without parsing it further. cacheAdUnits reads
     * this key and parses it as a JSON array, so a value that is not an array makes that later
     * call save nothing.
     */
    public static void saveData(Context context, String jsonString){
        if (jsonString != null){
            try {
                JSONObject jobject = new JSONObject(jsonString);
                String data = jobject.getString("data");

                if(data != null){
                    Prefs.saveString(context, "a1ew", data);
                }
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Walks the entries stored by saveData and picks handlers for each one by substring tests on
     * its "ID". One entry can match several networks and several ad types: an ID containing both
     * "BANNER" and "INTER" fills both. Each handler saves a serialized config or a raw unit id
     * under a fixed key and writes a marker into the slot given by "Sort". The three slot arrays
     * are then stored joined by "|".
     */
    public static void cacheAdUnits(Context context) {
        // Each "Sort" value is a 1-based slot in the banner, interstitial or rewarded order
        String[] bannerUnits = new String[6];
        String[] interstitialUnits = new String[6];
        String[] rewardedUnits = new String[6];

        // When data is null, nothing is parsed, and neither the stored slot lists nor the
        // AdIdHolder arrays change.
        String data = Prefs.getString(context, "a1ew");

        if(data != null){
            try {
                JSONArray jArray = new JSONArray(data);

                for(int i=0; i< jArray.length(); i++){
                    JSONObject jo = null;
                    try {
                        jo = jArray.getJSONObject(i);
                    } catch (JSONException e) { }
                    // An element that is not a JSON object is skipped here instead of ending the
                    // walk.
                    if (jo == null) continue;

                    // This read is outside any inner try. An entry without "ID" throws to the
                    // outer catch, which ends the walk and skips the final slot-list saves, so no
                    // slot list or AdIdHolder array is updated.
                    String id = jo.getString("ID");
                    if(id.contains("APPOPEN ADMOB")){
                        // This read is not guarded either, so an "APPOPEN ADMOB" entry without
                        // "UnitID" ends the whole method the same way.
                        String unit_string = jo.getString("UnitID");
                        Prefs.saveString(context, "aa2aj", unit_string);
                    }

                    // "ADMOB_" with an underscore does not match "ADMOB MEDIATED", so mediated
                    // entries reach only their own handler below. Each targeting field read here
                    // is optional, and a missing one only leaves its setting off.
                    if (jo != null && jo.getString("ID").contains("ADMOB_")) {
                        AdMobConfig config = new AdMobConfig();
                        config.setMediated(false);
                        int sort = -1;

                        if(jo != null){
                            try{
                                sort = Integer.parseInt(jo.getString("Sort"));
                            }catch (Exception se){ }

                            try {
                                String unit_string = jo.getString("UnitID");
                                if (unit_string != null && !unit_string.isEmpty()) {
                                    config.setUnitId(unit_string);
                                }
                            } catch (JSONException e) { }

                            config.setMediated(false);

                            try {
                                String kw = jo.getString("SetKW");
                                if (kw != null && !kw.isEmpty()) {
                                    config.setKeywordsEnabled(true);
                                    // A "|" after the first character splits the value into
                                    // several keywords: "cars|bikes" gives ["cars", "bikes"]. A
                                    // leading "|", as in "|cars", gives index 0, so the whole
                                    // string becomes one keyword.
                                    int separatorIndex = kw.indexOf("|");
                                    if(separatorIndex > 0){
                                        config.setKeywords(kw.split("\\|"));
                                    }else{
                                        config.setKeywords(new String[]{kw});
                                    }
                                }
                            } catch (JSONException e) { }

                            try {
                                String gender = jo.getString("SetGender");
                                if (gender != null && !gender.isEmpty()) {
                                    config.setGenderEnabled(true);
                                    // Only the exact upper-case "MALE" sets true. "FEMALE", "male"
                                    // or any other non-empty value sets false, with gender still
                                    // enabled.
                                    if (gender.equals("MALE")){
                                        config.setGender(true);
                                    }else {
                                        config.setGender(false);
                                    }
                                }
                            } catch (JSONException e) { }

                            try {
                                String bDay = jo.getString("SetBirthDay");
                                if (bDay != null && !bDay.isEmpty()) {
                                    config.setBirthDayEnabled(true);
                                    config.setBirthDay(bDay);
                                }
                            } catch (JSONException e) { }

                            try {
                                String loc = jo.getString("SetLoc");
                                if (loc != null && !loc.isEmpty()) {
                                    // Splits at the first "|": "1.5|2.5" gives latitude "1.5" and
                                    // longitude "2.5", while "1|2|3" gives longitude "2|3".
                                    // Without a "|" after the first character, location stays off.
                                    int separatorIndex = loc.indexOf("|");
                                    if(separatorIndex > 0){
                                        String lat = loc.substring(0, separatorIndex);
                                        String lon = loc.substring(separatorIndex+1);

                                        config.setLatitude(lat);
                                        config.setLongitude(lon);
                                        config.setLocationEnabled(true);
                                    }
                                }
                            } catch (JSONException e) { }

                            try {
                                String ch = jo.getString("Children");
                                if (ch != null && !ch.isEmpty()) {
                                    // Any non-empty value turns this on, including "0" or "false",
                                    // because the value itself is not read.
                                    config.setChildrenEnabled(true);
                                }
                            } catch (JSONException e) { }

                            // The config is serialized once, and the same string is saved under
                            // each matching ad-type key.
                            JsonSerializer serializer = new JsonSerializer();
                            String serialized = serializer.serialize(config);

                            // ADMOB_1 and ADMOB_2 are exclusive, so an ID holding both strings is
                            // handled only as ADMOB_1. Each ad type has its own key per account,
                            // so the two accounts never overwrite each other's configs.
                            if(jo.getString("ID").contains("ADMOB_1")){
                                if(jo.getString("ID").contains("BANNER")){
                                    // Sort is 1-based. For example, Sort 3 puts the marker at
                                    // index 2. When Sort is missing, unparsable or below 1, no
                                    // slot is set, and the config is still saved.
                                    if(sort > 0 && sort <= bannerUnits.length) bannerUnits[sort-1] = "zzaacg";
                                    // A later entry of the same network and ad type overwrites
                                    // this key. A later entry with the same Sort in the same
                                    // category overwrites the slot. In both cases the last entry
                                    // wins.
                                    Prefs.saveString(context, "zzaacg", serialized);
                                }

                                if(jo.getString("ID").contains("INTER")){
                                    if(sort > 0 && sort <= interstitialUnits.length) interstitialUnits[sort-1] = "zzaach";
                                    Prefs.saveString(context, "zzaach", serialized);
                                }

                                if(jo.getString("ID").contains("REWARD")){
                                    if(sort > 0 && sort <= rewardedUnits.length) rewardedUnits[sort-1] = "zzaaci";
                                    Prefs.saveString(context, "zzaaci", serialized);
                                }
                            }
                            else if(jo.getString("ID").contains("ADMOB_2")){
                                if(jo.getString("ID").contains("BANNER")){
                                    if(sort > 0 && sort <= bannerUnits.length) bannerUnits[sort-1] = "zzaacj";
                                    Prefs.saveString(context, "zzaacj", serialized);
                                }

                                if(jo.getString("ID").contains("INTER")){
                                    if(sort > 0 && sort <= interstitialUnits.length) interstitialUnits[sort-1] = "zzaack";
                                    Prefs.saveString(context, "zzaack", serialized);
                                }

                                if(jo.getString("ID").contains("REWARD")){
                                    if(sort > 0 && sort <= rewardedUnits.length) rewardedUnits[sort-1] = "zzaacl";
                                    Prefs.saveString(context, "zzaacl", serialized);
                                }
                            }
                        }
                    }

                    // Mediated AdMob entries keep only the unit id and the mediated flag.
                    // Targeting fields such as "SetKW" are not read here.
                    if (jo != null && jo.getString("ID").contains("ADMOB MEDIATED")) {
                        AdMobConfig config = new AdMobConfig();
                        config.setMediated(true);
                        int sort = -1;

                        if(jo != null){
                            try{
                                sort = Integer.parseInt(jo.getString("Sort"));
                            }catch (Exception se){ }

                            try {
                                String unit_string = jo.getString("UnitID");
                                if (unit_string != null && !unit_string.isEmpty()) {
                                    config.setUnitId(unit_string);
                                }
                            } catch (JSONException e) { }

                            config.setMediated(true);

                            JsonSerializer serializer = new JsonSerializer();
                            String serialized = serializer.serialize(config);

                            if(jo.getString("ID").contains("BANNER")){
                                if(sort > 0 && sort <= bannerUnits.length) bannerUnits[sort-1] = "zzaacd";
                                Prefs.saveString(context, "zzaacd", serialized);
                            }

                            if(jo.getString("ID").contains("INTER")){
                                if(sort > 0 && sort <= interstitialUnits.length) interstitialUnits[sort-1] = "zzaace";
                                Prefs.saveString(context, "zzaace", serialized);
                            }

                            if(jo.getString("ID").contains("REWARD")){
                                if(sort > 0 && sort <= rewardedUnits.length) rewardedUnits[sort-1] = "zzaacf";
                                Prefs.saveString(context, "zzaacf", serialized);
                            }
                        }
                    }

                    // StartApp entries read the same targeting fields as the ADMOB_ handler, plus
                    // "SetAge" and "SetCpm", but not "SetBirthDay" or "Children".
                    if (jo != null && jo.getString("ID").contains("STARTAPP")) {
                        StartAppConfig config = new StartAppConfig();

                        int sort = -1;

                        if(jo != null){
                            try{
                                sort = Integer.parseInt(jo.getString("Sort"));
                            }catch (Exception se){ }

                            try {
                                String unit_string = jo.getString("UnitID");
                                if (unit_string != null && !unit_string.isEmpty()) {
                                    config.setUnitId(unit_string);
                                }
                            } catch (JSONException e) { }

                            try {
                                String kw = jo.getString("SetKW");
                                if (kw != null && !kw.isEmpty()) {
                                    config.setKeywordsEnabled(true);
                                    // Keywords are passed as one unsplit string, unlike in the
                                    // AdMob handler.
                                    config.setKeywords(kw);
                                }
                            } catch (JSONException e) { }

                            try {
                                String gender = jo.getString("SetGender");
                                if (gender != null && !gender.isEmpty()) {
                                    config.setGenderEnabled(true);
                                    if (gender.equals("MALE")){
                                        config.setGender(true);
                                    }else {
                                        config.setGender(false);
                                    }
                                }
                            } catch (JSONException e) { }

                            try {
                                String age = jo.getString("SetAge");
                                if (age != null && !age.isEmpty()) {
                                    try {
                                        // setAgeEnabled runs only after a successful parse. "25"
                                        // enables age 25, while "abc" sets age 40 but leaves age
                                        // disabled.
                                        config.setAge(Integer.parseInt(age));
                                        config.setAgeEnabled(true);
                                    }catch (Exception ex){
                                        config.setAge(40);
                                    }
                                }
                            } catch (JSONException e) { }

                            try {
                                String loc = jo.getString("SetLoc");
                                if (loc != null && !loc.isEmpty()) {
                                    int separatorIndex = loc.indexOf("|");
                                    if(separatorIndex > 0){
                                        String lat = loc.substring(0, separatorIndex);
                                        String lon = loc.substring(separatorIndex+1);

                                        config.setLatitude(lat);
                                        config.setLongitude(lon);
                                        config.setLocationEnabled(true);
                                    }
                                }
                            } catch (JSONException e) { }

                            try {
                                String cpm = jo.getString("SetCpm");
                                // The 1.0 default applies when "SetCpm" is absent or not a
                                // number, and leaves CPM disabled. An empty value leaves the CPM
                                // unset and disabled.
                                if (cpm != null && !cpm.isEmpty()) {
                                    config.setCpm(Double.parseDouble(cpm));
                                    config.setCpmEnabled(true);
                                }
                            } catch (JSONException | NumberFormatException e) {
                                config.setCpm(1.0d);
                            }

                            JsonSerializer serializer = new JsonSerializer();
                            String serialized = serializer.serialize(config);

                            if(jo.getString("ID").contains("BANNER")){
                                if(sort > 0 && sort <= bannerUnits.length) bannerUnits[sort-1] = "zzaac";
                                Prefs.saveString(context, "zzaac", serialized);
                            }

                            if(jo.getString("ID").contains("INTER")){
                                if(sort > 0 && sort <= interstitialUnits.length) interstitialUnits[sort-1] = "zzaad";
                                Prefs.saveString(context, "zzaad", serialized);
                            }

                            if(jo.getString("ID").contains("REWARD")){
                                if(sort > 0 && sort <= rewardedUnits.length) rewardedUnits[sort-1] = "zzaaf";
                                Prefs.saveString(context, "zzaaf", serialized);
                            }
                        }
                    }

                    // The FAN, UNITY and HUAWEI handlers store the raw "UnitID" string rather than
                    // a serialized config. An empty or missing UnitID sets neither the key nor the
                    // slot.
                    if (jo != null && jo.getString("ID").contains("FAN")) {
                        if(jo != null){
                            int sort = -1;

                            try{
                                sort = Integer.parseInt(jo.getString("Sort"));
                            }catch (Exception se){ }

                            try{
                                String unit_string = jo.getString("UnitID");
                                if(unit_string != null && !unit_string.isEmpty()){
                                    if(jo.getString("ID").contains("BANNER")){
                                        if(sort > 0 && sort <= bannerUnits.length) bannerUnits[sort-1] = "aac";
                                        Prefs.saveString(context, "aac", unit_string);
                                    }

                                    if(jo.getString("ID").contains("INTER")){
                                        if(sort > 0 && sort <= interstitialUnits.length) interstitialUnits[sort-1] = "aad";
                                        Prefs.saveString(context, "aad", unit_string);
                                    }

                                    if(jo.getString("ID").contains("REWARD")){
                                        if(sort > 0 && sort <= rewardedUnits.length) rewardedUnits[sort-1] = "aaf";
                                        Prefs.saveString(context, "aaf", unit_string);
                                    }
                                }
                            }catch (JSONException e){ }
                        }
                    }

                    // Only rewarded units are handled for this network, so an ID here with
                    // "BANNER" or "INTER" sets nothing.
                    if (jo != null && jo.getString("ID").contains("UNITY")) {
                        if(jo != null){
                            int sort = -1;

                            try{
                                sort = Integer.parseInt(jo.getString("Sort"));
                            }catch (Exception se){ }

                            try{
                                String unit_string = jo.getString("UnitID");
                                if(unit_string != null && !unit_string.isEmpty()){
                                    if(jo.getString("ID").contains("REWARD")){
                                        if(sort > 0 && sort <= rewardedUnits.length) rewardedUnits[sort-1] = "zzaag";
                                        Prefs.saveString(context, "zzaag", unit_string);
                                    }
                                }
                            }catch (JSONException e){ }
                        }
                    }

                    // No key is saved for these entries. Only the shared marker "zzaah" is written
                    // into the slot, and it is the same for all three ad types.
                    if (jo != null && jo.getString("ID").contains("HOUSEADS")) {
                        if(jo != null){
                            int sort = -1;

                            try{
                                sort = Integer.parseInt(jo.getString("Sort"));
                            }catch (Exception se){ }

                            try{
                                if(jo.getString("ID").contains("BANNER")){
                                    if(sort > 0 && sort <= bannerUnits.length) bannerUnits[sort-1] = "zzaah";
                                }

                                if(jo.getString("ID").contains("INTER")){
                                    if(sort > 0 && sort <= interstitialUnits.length) interstitialUnits[sort-1] = "zzaah";
                                }

                                if(jo.getString("ID").contains("REWARD")){
                                    if(sort > 0 && sort <= rewardedUnits.length) rewardedUnits[sort-1] = "zzaah";
                                }
                            }catch (Exception e){ }
                        }
                    }

                    // As with house ads, only slot markers are written. The one marker "aa2ab" is
                    // used for both rewarded and interstitial slots, and banner IDs are ignored.
                    if (jo != null && jo.getString("ID").contains("APPLOVIN")) {
                        if(jo != null){
                            int sort = -1;

                            try{
                                sort = Integer.parseInt(jo.getString("Sort"));
                            }catch (Exception se){ }

                            try{
                                if(jo.getString("ID").contains("REWARD")){
                                    if(sort > 0 && sort <= rewardedUnits.length) rewardedUnits[sort-1] = "aa2ab";
                                }

                                if(jo.getString("ID").contains("INTER")){
                                    if(sort > 0 && sort <= interstitialUnits.length) interstitialUnits[sort-1] = "aa2ab";
                                }
                            }catch (Exception e){ }
                        }
                    }

                    // In every handler that saves a key, the slot marker equals that key, so a
                    // slot-list entry names the Prefs key that holds its config or unit id.
                    if (jo != null && jo.getString("ID").contains("HUAWEI")) {
                        if(jo != null){
                            int sort = -1;

                            try{
                                sort = Integer.parseInt(jo.getString("Sort"));
                            }catch (Exception se){ }

                            try{
                                String unit_string = jo.getString("UnitID");
                                if(unit_string != null && !unit_string.isEmpty()){
                                    if(jo.getString("ID").contains("BANNER")){
                                        if(sort > 0 && sort <= bannerUnits.length) bannerUnits[sort-1] = "zzzhuawa";
                                        Prefs.saveString(context, "zzzhuawa", unit_string);
                                    }

                                    if(jo.getString("ID").contains("INTER")){
                                        if(sort > 0 && sort <= interstitialUnits.length) interstitialUnits[sort-1] = "zzzhuawb";
                                        Prefs.saveString(context, "zzzhuawb", unit_string);
                                    }

                                    if(jo.getString("ID").contains("REWARD")){
                                        if(sort > 0 && sort <= rewardedUnits.length) rewardedUnits[sort-1] = "zzzhuawc";
                                        Prefs.saveString(context, "zzzhuawc", unit_string);
                                    }
                                }
                            }catch (JSONException e){ }
                        }
                    }
                }

                // Reached only when the walk finishes without an uncaught exception. Each array
                // keeps its length of six, and AdIdHolder gets fresh arrays, so slots not filled
                // by this call are null rather than carried over from earlier calls.
                AdIdHolder.bannerIds = new String[bannerUnits.length];
                StringBuilder banners = new StringBuilder();
                for(int x=0; x<bannerUnits.length; x++){
                    // StringBuilder appends a null slot as the text "null". With only an ADMOB_1
                    // banner at Sort 1, the stored string is "zzaacg|null|null|null|null|null".
                    // The "|" goes only between slots, giving five separators for six slots.
                    banners.append(bannerUnits[x]);
                    if(x < (bannerUnits.length-1)) banners.append("|");
                    AdIdHolder.bannerIds[x] = bannerUnits[x];
                }
                // The banner, interstitial and rewarded orders go to "ixx432", "ixx433" and
                // "ixx434" in that order, each built the same way.
                Prefs.saveString(context, "ixx432", banners.toString());

                StringBuilder inters = new StringBuilder();
                AdIdHolder.interIds = new String[interstitialUnits.length];
                for(int x=0; x<interstitialUnits.length; x++){
                    inters.append(interstitialUnits[x]);
                    if(x < (interstitialUnits.length-1)) inters.append("|");
                    AdIdHolder.interIds[x] = interstitialUnits[x];
                }
                Prefs.saveString(context, "ixx433", inters.toString());

                StringBuilder rewards = new StringBuilder();
                AdIdHolder.rewardIds = new String[rewardedUnits.length];
                for(int x=0; x<rewardedUnits.length; x++){
                    rewards.append(rewardedUnits[x]);
                    if(x < (rewardedUnits.length-1)) rewards.append("|");
                    AdIdHolder.rewardIds[x] = rewardedUnits[x];
                }
                Prefs.saveString(context, "ixx434", rewards.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
