package com.mivenix.favourites.model.core;

import java.util.List;

public class BuildConfig {
    public static boolean DEBUG;
    public static String APPLICATION_ID;
    public static String BUILD_TYPE;
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    public static String AUTHORIZATION;
    public static String BASE_FCM_URL;
    public static String DATABASE_NAME;
    public static List<String> LANGUAGES;

    public BuildConfig(boolean debug, String applicationId, String buildType, int versionCode, String versionName, String authorization, String baseFcmUrl, String databaseName, List<String> languages) {
        DEBUG = debug;
        APPLICATION_ID = applicationId;
        BUILD_TYPE = buildType;
        VERSION_CODE = versionCode;
        VERSION_NAME = versionName;
        AUTHORIZATION = authorization;
        BASE_FCM_URL = baseFcmUrl;
        DATABASE_NAME = databaseName;
        LANGUAGES = languages;
    }
}
