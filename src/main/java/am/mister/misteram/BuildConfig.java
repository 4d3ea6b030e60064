package am.mister.misteram;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "live.dots.salateira";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "salateira";
  public static final int VERSION_CODE = 75;
  public static final String VERSION_NAME = "2.8.8";
  public static final Boolean IS_SAAS = true;
  public static final String API_VERSION = "1.2.4";
  public static final String ACCOUNT_TOKEN = "YOUR_ACCOUNT_TOKEN";
  /** The backend's base URL; the system property "endpoint" points it elsewhere (e.g. at a local stand-in). */
  public static final String ENDPOINT = System.getProperty("endpoint", "https://api.foodplatform.example/public-api/");
}
