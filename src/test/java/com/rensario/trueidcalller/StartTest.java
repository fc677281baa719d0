/*
 * Checks that the manifest's launcher is TermsConditions and that a first launch keeps that screen
 * open with its Start button labelled "Start".
 */
package com.rensario.trueidcalller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheTermsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is read from the package manager, so this checks the manifest entry
        // and not a hard-coded class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TermsConditions.class.getName(), launch.getComponent().getClassName());

        // Building from the launch intent gives the screen the same intent the launcher would give
        // it.
        Activity terms = Robolectric.buildActivity(TermsConditions.class, launch).setup().get();
        assertFalse(terms.isFinishing());
        assertEquals("Start", ((Button) terms.findViewById(R.id.button_start)).getText().toString());
    }
}
