/*
 * Robolectric tests that start the app's peer activities and build the tinted image renderer, then
 * read the "monodroid" log tag to check which managed type each peer activates and which handlers
 * run with which arguments. Each activation logs "Activate", the type, its constructor signature
 * and the arguments, and each handler call logs the type, the handler name and the arguments. The
 * last test checks that every peer keeps an object added through monodroidAddReference reachable
 * until monodroidClearReferences runs.
 */
package norlalix.mobile.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.stream.Collectors;

import melrodor.TintedImageRenderer;
import mono.android.IGCUserPeer;
import norlalix.mobile.droid.activities.SplashScreen;
import norlalix.mobile.droid.activities.TransactionNotificationActivity;
import norlalix.mobile.droid.activities.UserAddressBookActivity;
import norlalix.mobile.droid.activities.VoucherDetailsActivity;
import norlalix.mobile.droid.activities.VoucherTransactionsActivity;
import norlalix.mobile.droid.activities.VouchersActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Keeps only "monodroid" messages, in logging order; tests compare whole lists, so any extra
     * entry fails them.
     */
    private static List<String> log() {
        return ShadowLog.getLogsForTag("monodroid").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherStartsSplashScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        // The saved bundle's text form shows up in the OnCreate handler entry.
        Bundle saved = new Bundle();
        saved.putString("voucher", "V-1");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).create(saved).start().resume().get();
        // The arguments are logged with Arrays.deepToString, which gives "[7,
        // [android.permission.CAMERA], [-1]]".
        splash.onRequestPermissionsResult(7, new String[] {"android.permission.CAMERA"}, new int[] {-1});
        String type = "Norlalix.Mobile.Droid.SplashScreen, Norlalix.Mobile.Droid";
        // The double space comes from the empty signature: "Activate", the type, "", then "[]",
        // joined by single spaces.
        assertEquals(List.of("Activate " + type + "  []",
                type + " GetOnCreate_Landroid_os_Bundle_Handler [" + saved + "]",
                type + " GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler [7, [android.permission.CAMERA], [-1]]"),
                log());
    }

    @Test
    public void screensOpenFromIntents() {
        for (Class<? extends Activity> screen : List.of(VouchersActivity.class, VoucherDetailsActivity.class,
                VoucherTransactionsActivity.class, TransactionNotificationActivity.class, UserAddressBookActivity.class)) {
            // Clearing for each screen makes get(0) and get(1) this screen's own entries.
            ShadowLog.clear();
            Intent intent = new Intent(app, screen).putExtra("voucherId", 42);
            assertNotNull(screen.getName(), app.getPackageManager().resolveActivity(intent, 0));
            Robolectric.buildActivity(screen, intent).create().start().resume();
            String type = "Norlalix.Mobile.Droid.Activities." + screen.getSimpleName() + ", Norlalix.Mobile.Droid";
            assertEquals("Activate " + type + "  []", log().get(0));
            // create() without a bundle passes null as the saved state, logged as "[null]".
            assertEquals(type + " GetOnCreate_Landroid_os_Bundle_Handler [null]", log().get(1));
            // The base activity activates only when its own class is constructed, so no entry may
            // name it.
            assertFalse(log().toString().contains("BaseFragmentCachingActivity"));
        }
    }

    @Test
    public void vouchersStartHandlerComesOnEachStart() {
        ActivityController<VouchersActivity> vouchers = Robolectric.buildActivity(VouchersActivity.class).setup();
        // setup() already ran create, start and resume; restart followed by resume starts the
        // activity again, so the start handler is logged twice.
        vouchers.pause().stop().restart().resume();
        String start = "Norlalix.Mobile.Droid.Activities.VouchersActivity, Norlalix.Mobile.Droid GetOnStartHandler []";
        assertEquals(2, log().stream().filter(start::equals).count());
    }

    @Test
    public void tintedImageRendererActivatesPerConstructor() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        new TintedImageRenderer(app);
        new TintedImageRenderer(app, attrs);
        new TintedImageRenderer(app, attrs, 3);
        // The anonymous subclass adds no entry: the expected list holds only the three direct
        // constructions.
        new TintedImageRenderer(app) {
        };
        String type = "Activate Norlalix.Mobile.Droid.Controls.TintedImageRenderer, Norlalix.Mobile.Droid ";
        // The signature joins the managed parameter types with ':', and the arguments follow in
        // brackets.
        assertEquals(List.of(type + "Android.Content.Context, Mono.Android [" + app + "]",
                type + "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android [" + app + ", " + attrs + "]",
                type + "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib ["
                        + app + ", " + attrs + ", 3]"),
                log());
    }

    @Test
    public void peersHoldReferencesUntilCleared() {
        for (IGCUserPeer peer : List.of(new SplashScreen(), new VouchersActivity(), new VoucherDetailsActivity(),
                new VoucherTransactionsActivity(), new TransactionNotificationActivity(), new UserAddressBookActivity(),
                new TintedImageRenderer(app))) {
            // Clearing first means references from earlier peers or runs cannot affect this check.
            peer.monodroidClearReferences();
            Object held = new Object();
            WeakReference<Object> ref = new WeakReference<>(held);
            peer.monodroidAddReference(held);
            // Dropping the local leaves the peer's list as the only strong reference.
            held = null;
            assertFalse(collected(ref));
            peer.monodroidClearReferences();
            assertTrue(peer.getClass().getName(), collected(ref));
        }
    }

    /**
     * System.gc is only a request, so it is retried up to five times; the result is true once the
     * weak reference is cleared.
     */
    private static boolean collected(WeakReference<?> ref) {
        for (int i = 0; i < 5 && ref.get() != null; i++) {
            System.gc();
        }
        return ref.get() == null;
    }
}
