/*
 * Tests the about screen under Robolectric. Each test launches it through the package's launcher
 * intent and then checks one area: the HTML policy text shown in a scroll view, the back button's
 * click handling, and the banner fragment surviving a recreate.
 */
package com.telvirel.newringtones.gurbani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yojana.adsFragments.NativeAdSampleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** Starts the activity that the manifest's launcher intent names, as the host does. */
    static ActivityController<AboutActivity> start() {
        // If the manifest declares no launcher activity, launch is null and the next line fails
        // with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telvirel.newringtones.gurbani");
        assertEquals(AboutActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // views and fragments are in place before the test reads them.
        return Robolectric.buildActivity(AboutActivity.class, launch).setup();
    }

    @Test
    public void showsFormattedPolicyThatScrolls() {
        TextView desc = start().get().findViewById(R.id.tvDesc);
        String text = desc.getText().toString();
        assertTrue(text.trim().endsWith("advertising related use."));
        // Checks that the text was parsed as HTML rather than shown raw: the tags are gone and
        // each break becomes a newline.
        assertFalse(text.contains("<b>") || text.contains("<br>"));
        assertTrue(text.contains("\n\nWhat information do we obtain"));
        StyleSpan[] spans = ((Spanned) desc.getText()).getSpans(0, text.length(), StyleSpan.class);
        // Takes the first bold span; if none exist, spans is empty and indexing it throws.
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertTrue(desc.getParent() instanceof ScrollView);
    }

    @Test
    public void backButtonClosesAndOtherViewsAreIgnored() {
        AboutActivity activity = start().get();
        // A click from any view other than the back button must leave the activity running.
        activity.onClick(activity.findViewById(R.id.tvDesc));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerHoldsOneAdFragmentAfterRecreate() {
        ActivityController<AboutActivity> controller = start();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.myContainer_fbBanner) instanceof NativeAdSampleFragment);
        fragments = controller.recreate().get().getSupportFragmentManager();
        // A count of one shows the restored fragment was not added a second time on recreate.
        assertEquals(1, fragments.getFragments().size());
        assertTrue(fragments.findFragmentById(R.id.myContainer_fbBanner) instanceof NativeAdSampleFragment);
    }
}
