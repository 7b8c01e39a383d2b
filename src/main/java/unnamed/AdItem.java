/*
 * Holds one ad read from the reply's ads array: an int id and eleven strings covering the package,
 * title, description, OS type, click link and the video and image links. Each field sits behind a
 * getter and setter that do no checks. ServerJsonParser.parseAds creates these items, and Example
 * prints the title and click link from them.
 */
package unnamed;

/**
 * One ad from the server's ads array, as parseAds reads it.
 */
public class AdItem {
    /**
     * Read from the JSON number "id", as the test replies send it.
     */
    private int id;
    private String comApk;
    private String title;
    /**
     * Filled from the reply key "descripsi", not "description", as ServerJsonParserTest shows.
     */
    private String description;
    /**
     * Filled from the reply key "os_type".
     */
    private String osType;
    private String urlClick;
    private String urlVideoMini;
    /**
     * Filled from the key "urlVideoPotrait". In the same way, urlImagePortrait comes from
     * "urlImagePotrait".
     */
    private String urlVideoPortrait;
    private String urlVideoLandscape;
    private String urlImagePortrait;
    private String urlImageLandscape;
    private String urlImageIcon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getComApk() {
        return comApk;
    }

    public void setComApk(String comApk) {
        this.comApk = comApk;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getUrlClick() {
        return urlClick;
    }

    public void setUrlClick(String urlClick) {
        this.urlClick = urlClick;
    }

    public String getUrlVideoMini() {
        return urlVideoMini;
    }

    public void setUrlVideoMini(String urlVideoMini) {
        this.urlVideoMini = urlVideoMini;
    }

    public String getUrlVideoPortrait() {
        return urlVideoPortrait;
    }

    public void setUrlVideoPortrait(String urlVideoPortrait) {
        this.urlVideoPortrait = urlVideoPortrait;
    }

    public String getUrlVideoLandscape() {
        return urlVideoLandscape;
    }

    public void setUrlVideoLandscape(String urlVideoLandscape) {
        this.urlVideoLandscape = urlVideoLandscape;
    }

    public String getUrlImagePortrait() {
        return urlImagePortrait;
    }

    public void setUrlImagePortrait(String urlImagePortrait) {
        this.urlImagePortrait = urlImagePortrait;
    }

    public String getUrlImageLandscape() {
        return urlImageLandscape;
    }

    public void setUrlImageLandscape(String urlImageLandscape) {
        this.urlImageLandscape = urlImageLandscape;
    }

    public String getUrlImageIcon() {
        return urlImageIcon;
    }

    public void setUrlImageIcon(String urlImageIcon) {
        this.urlImageIcon = urlImageIcon;
    }
}
