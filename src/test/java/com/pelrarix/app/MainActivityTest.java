/*
 * Checks under Robolectric that the package's launch intent resolves to MainActivity, that the
 * splash theme declared for it is replaced by AppTheme once created, and that the primary colour
 * and app label resolve to their declared resources.
 */
package com.pelrarix.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityAndSwitchesFromSplashToAppTheme() {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage("com.pelrarix.app");
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // The theme resolved from the intent stays the splash theme; only the live activity's theme
    // changes.
    assertEquals(R.style.Theme_App_SplashScreen, activity.getPackageManager()
        .resolveActivity(intent, 0).activityInfo.theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue primary = new TypedValue();
    // With resolveRefs true, references are followed so primary.data holds the final colour value,
    // comparable to getColor.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(app.getColor(R.color.colorPrimary), primary.data);
    assertEquals(app.getString(R.string.app_name),
        app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
  }
}
