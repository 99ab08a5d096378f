/*
 * Drives SubscriptionWorker through four runs, each picking up the state the previous one stored.
 * In the first, the API cannot be reached, so the push token is made but not registered. The
 * second registers it and gets an internal token, the third sends the one pending soccer match
 * subscription, and the fourth sends settings updates. The prefs and SubscriptionWrapper singleton
 * are reset first and fake Play packages installed before any run.
 */
package com.mivenix.favourites.jetpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.work.ListenableWorker;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;
import com.torvavan.Backend;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.alerts.MessageWrapper;
import app.alerts.SettingsStore;
import app.alerts.SubscriptionWrapper;
import app.network.ServiceLocator;

/** SubscriptionWorker registers the push token, then sends the subscriptions kept in Room. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionWorkerTest {
    @Rule public Backend backend = new Backend();

    private static final String PUSH = "fcm.sportsfeed.example/v1/";

    /** Play services and the Play Store, signed with the Google certificate that basement checks. */
    private static void installPlayServices(Application app) throws Exception {
        // Reads a static array from a Play Services class by reflection, then the bytes of its
        // first entry. This gives the fake packages the same signature the library compares
        // against.
        Field certs = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certs.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(((Object[]) certs.get(null))[0]));
        // Both packages get the same signature and an enabled ApplicationInfo, and are installed
        // into Robolectric's package manager.
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = 230000000;
            info.signatures = new Signature[] {google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    private static void idle(long millis) throws InterruptedException {
        // Idles the main looper every 20 ms for the whole span, unlike Backend.waitUntil, which
        // stops once a condition holds. It is used where the test checks that something did not
        // happen.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void registersTokenThenSendsPendingSubscriptions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.prefs.edit().clear().commit();
        // Dropping the singleton makes getInstance build a new wrapper rather than reuse one left
        // by an earlier test.
        SubscriptionWrapper.instance = null;
        installPlayServices(app);
        SubscriptionWrapper.getInstance().addSubscription(Sport.SOCCER, Type.MATCH, "m1");

        // No connection: the push token is made and kept, but not registered.
        System.setProperty(ServiceLocator.API_BASE_PROPERTY, "http://127.0.0.1:1");
        // The worker still reports success even though the API base cannot be reached.
        assertEquals(ListenableWorker.Result.success(), Backend.runWorker(app, SubscriptionWorker.class));
        Backend.waitUntil(() -> MessageWrapper.getInstance().getFirebaseToken() != null);
        // The extra 300 ms gives any late registration a chance to run before validity is checked.
        idle(300);
        assertFalse(MessageWrapper.getInstance().isTokenValid());
        System.setProperty(ServiceLocator.API_BASE_PROPERTY, backend.server.baseUrl());

        // Next run: the kept token goes to the push server, which gives out an internal token.
        Backend.runWorker(app, SubscriptionWorker.class);
        Backend.waitUntil(() -> MessageWrapper.getInstance().isTokenValid());
        assertEquals("token-1", MessageWrapper.getInstance().getInternalToken());
        assertTrue(backend.server.received(PUSH + "token-store").get(0)
                .contains(MessageWrapper.getInstance().getFirebaseToken()));

        // Next run: the pending subscription is sent and marked as set on the push server.
        assertEquals(1, SubscriptionWrapper.getInstance().getSubscriptionsForPushServer().size());
        // The third run; the check above confirms exactly one subscription is pending before it.
        Backend.runWorker(app, SubscriptionWorker.class);
        Backend.waitUntil(() -> SubscriptionWrapper.getInstance().getSubscriptionsForPushServer().isEmpty());
        List<String> sent = backend.server.received(PUSH + "notification-subscription");
        // Only the most recent body sent to that path is checked for the match id.
        assertTrue(sent.get(sent.size() - 1).contains("\"item_id\":\"m1\""));

        // Next run: nothing is pending, so each sport's settings, never sent before, go out.
        Backend.runWorker(app, SubscriptionWorker.class);
        // Only that some settings-update request arrived is checked, not its contents.
        Backend.waitUntil(() -> !backend.server.received(PUSH + "settings-update").isEmpty());
    }
}
