/*
 * Robolectric tests on the built app: its manifest label, icon and theme, that every generated
 * resource id resolves back to the name of its own field, and that the ad attribute indexes read
 * the right values.
 */
package com.pelneren.cat.rungames;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void starts() {
        var info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Styleable is skipped because its fields hold attribute arrays and indexes, not resource
        // ids.
        for (var type : R.class.getClasses())
            if (type != R.styleable.class)
                for (var f : type.getFields())
                    assertEquals(type.getSimpleName() + "/" + f.getName(),
                            app.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
    }

    @Test
    public void readsAdAttributes() {
        // Each attribute gets a distinct letter, so "ABC" only comes back if every styleable index
        // reads its own attribute.
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "A")
                .addAttribute(R.attr.adSizes, "B").addAttribute(R.attr.adUnitId, "C").build(), R.styleable.AdsAttrs);
        assertEquals("ABC", a.getString(R.styleable.AdsAttrs_adSize) + a.getString(R.styleable.AdsAttrs_adSizes)
                + a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
