/*
 * Carries one StartApp ad unit's settings for JsonSerializer to write as stored JSON. It is like
 * AdMobConfig but has a single keyword string, an int age and a CPM value. Field names become the
 * JSON keys, and there are no getters.
 */
package unnamed;

/**
 * A StartApp ad unit's settings, stored as JSON by cacheAdUnits.
 */
public class StartAppConfig {
    private String unitId;
    private boolean keywordsEnabled;
    private String keywords;
    private boolean genderEnabled;
    private boolean gender;
    private int age;
    private boolean ageEnabled;
    private String latitude;
    private String longitude;
    private boolean locationEnabled;
    /**
     * CacheAdUnitsTest expects false when SetCpm is not a number, such as "high".
     */
    private boolean cpmEnabled;
    /**
     * Stored as 1.0 both when SetCpm is absent and when it does not parse, per CacheAdUnitsTest.
     */
    private double cpm;

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setKeywordsEnabled(boolean keywordsEnabled) {
        this.keywordsEnabled = keywordsEnabled;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setGenderEnabled(boolean genderEnabled) {
        this.genderEnabled = genderEnabled;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgeEnabled(boolean ageEnabled) {
        this.ageEnabled = ageEnabled;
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

    public void setCpmEnabled(boolean cpmEnabled) {
        this.cpmEnabled = cpmEnabled;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }
}
