package cm.radio7;

public final class BuildConfig {
    public static final String APPLICATION_ID = "cm.radio7";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DONATIONS_KEY = "YOUR_BILLING_PUBLIC_KEY";
    public static final int VERSION_CODE = 61;
    public static final String VERSION_NAME = "2.3.1";
}
