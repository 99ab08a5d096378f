package inappmessaging;

import android.app.Application;

import time.Clock;

/** Part of Firebase In-App Messaging (not served here): the campaign cache, its clock and app. */
public final class CampaignCacheClient {
    public final Application application;
    public final Clock clock;

    public CampaignCacheClient(Application application, Clock clock) {
        this.application = application;
        this.clock = clock;
    }
}
