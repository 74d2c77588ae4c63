package norlalix.mobile.droid;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.stream.Collectors;

import norlalix.mobile.droid.activities.SplashScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> log() {
        return ShadowLog.getLogsForTag("monodroid").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherStartsSplashScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        Bundle saved = new Bundle();
        saved.putString("voucher", "V-1");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).create(saved).start().resume().get();
        splash.onRequestPermissionsResult(7, new String[] {"android.permission.CAMERA"}, new int[] {-1});
        String type = "Norlalix.Mobile.Droid.SplashScreen, Norlalix.Mobile.Droid";
        assertEquals(List.of("Activate " + type + "  []",
                type + " GetOnCreate_Landroid_os_Bundle_Handler [" + saved + "]",
                type + " GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler [7, [android.permission.CAMERA], [-1]]"),
                log());
    }
}
