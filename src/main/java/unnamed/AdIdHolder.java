package unnamed;

/**
 * The slot orders that cacheAdUnits built last: banner, interstitial and rewarded.
 */
public class AdIdHolder {
    public static String[] bannerIds;
    public static String[] interIds;
    public static String[] rewardIds;
}
