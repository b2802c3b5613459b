/*
 * Checks, under Robolectric, that the generated R constants point at this app's own resources.
 * Each id must map back to the expected package-qualified name, and each drawable must also load.
 */
package com.miderex.llex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    private void assertNamed(String name, int id) {
        // getResourceName returns "package:type/entry", so for R.drawable.icon the expected value
        // is APPLICATION_ID + ":drawable/icon". The check fails if the id resolves to an entry
        // with another package or name.
        assertEquals(BuildConfig.APPLICATION_ID + ":" + name, res.getResourceName(id));
    }

    private void assertDrawable(String name, int id) {
        assertNamed("drawable/" + name, id);
        // The theme is null, so the drawable loads without theme attributes. A non-null result
        // shows the resource itself can be inflated, not just named.
        assertNotNull(res.getDrawable(id, null));
    }

    @Test
    public void rJavaIdsResolveToTheAppsResources() {
        assertEquals("Security", res.getString(R.string.app_name));
        assertDrawable("icon", R.drawable.icon);
        assertDrawable("push", R.drawable.push);
        assertDrawable("splash", R.drawable.splash);
        assertDrawable("splash_for_android11", R.drawable.splash_for_android11);
        assertNamed("style/DCloudActivityTheme", R.style.DCloudActivityTheme);
        assertNamed("style/DCloudActivityWithSPlashTheme", R.style.DCloudActivityWithSPlashTheme);
        assertNamed("style/DCloudSplashTheme", R.style.DCloudSplashTheme);
        assertNamed("style/DCloudTranslucentTheme", R.style.DCloudTranslucentTheme);
    }
}
