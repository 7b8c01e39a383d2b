/*
 * Carries one AdMob ad unit's settings only so that JsonSerializer can turn them into stored JSON.
 * There are setters but no getters, so the values are read back only from that JSON. Its keys are
 * these field names: CacheAdUnitsTest reads unitId, keywords, latitude, longitude and mediated, so
 * renaming a field changes the stored key.
 */
package unnamed;

/**
 * An AdMob ad unit's settings, stored as JSON by cacheAdUnits.
 */
public class AdMobConfig {
    /**
     * True for the entry whose ID is "ADMOB MEDIATED INTER" in CacheAdUnitsTest.
     */
    private boolean mediated;
    private String unitId;
    private boolean keywordsEnabled;
    /**
     * An array, unlike StartAppConfig's single string: SetKW "a|b" is stored as ["a","b"].
     */
    private String[] keywords;
    private boolean genderEnabled;
    private boolean gender;
    private boolean birthDayEnabled;
    private String birthDay;
    /**
     * SetLoc "12.5|40.1" gives latitude "12.5" and longitude "40.1", both kept as strings.
     */
    private String latitude;
    private String longitude;
    private boolean locationEnabled;
    private boolean childrenEnabled;

    public void setMediated(boolean mediated) {
        this.mediated = mediated;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setKeywordsEnabled(boolean keywordsEnabled) {
        this.keywordsEnabled = keywordsEnabled;
    }

    public void setKeywords(String[] keywords) {
        this.keywords = keywords;
    }

    public void setGenderEnabled(boolean genderEnabled) {
        this.genderEnabled = genderEnabled;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public void setBirthDayEnabled(boolean birthDayEnabled) {
        this.birthDayEnabled = birthDayEnabled;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public void setChildrenEnabled(boolean childrenEnabled) {
        this.childrenEnabled = childrenEnabled;
    }
}
