/*
 * Tests the settings screen under Robolectric. They cover storage in WPSettingFree.SHARED_PREFS,
 * the icons and store links of the recommended-app rows, and the back key.
 */
package com.sytetor.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sytetor.wallpaper.motion.GenR;
import com.sytetor.wallpaper.motion.IconPreferenceScreen;

@RunWith(RobolectricTestRunner.class)
public class WPSettingFreeTest {
	private final WPSettingFree settings = Robolectric.buildActivity(WPSettingFree.class).setup().get();

	@Test
	public void settingsAreStoredInValentineSettings() {
		// This is the preferences file the wallpaper engine reads. "background" already holds "1"
		// once the screen has started.
		SharedPreferences prefs = settings.getSharedPreferences(WPSettingFree.SHARED_PREFS, 0);
		assertEquals("1", prefs.getString("background", null));
		((ListPreference) settings.findPreference("bubble_number")).setValue("20");
		assertEquals("20", prefs.getString("bubble_number", null));
	}

	@Test
	public void recommendedAppsShowIconsAndOpenTheirStorePages() {
		String[] keys = { "re_rosegarden", "re_summer", "re_autumnflowers", "re_flowerswallpaper", "re_popstar2017" };
		for (String key : keys) {
			IconPreferenceScreen row = (IconPreferenceScreen) settings.findPreference(key);
			// getView with no view to reuse inflates and binds the row, so onBindView has already
			// set the icon.
			ImageView icon = row.getView(null, settings.getListView()).findViewById(GenR.id.icon);
			assertNotNull(icon.getDrawable());
			row.getOnPreferenceClickListener().onPreferenceClick(row);
			String link = shadowOf(settings).getNextStartedActivity().getDataString();
			// substring(3) drops "re_", so, for example, "re_summer" needs a link ending in
			// ".summer".
			assertTrue(link, link.endsWith("." + key.substring(3)));
		}
	}

	@Test
	public void backLeaves() {
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
	}
}
