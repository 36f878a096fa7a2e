/*
 * Holds fixed copies of resource ids in nested classes named after the Android resource types
 * array, attr, color, drawable, id, layout, raw, string, styleable and xml, so code in the motion
 * package can refer to resources through GenR. Each int is a literal written into this class, not
 * read from R, so it names the intended resource only while the generated ids keep these values.
 * The styleable arrays are the exception: they point at R's arrays, while the index constants
 * beside them are again literals.
 */
package com.sytetor.wallpaper.motion;

import com.sytetor.wallpaper.valentine.R;

/**
 * Each int constant with a literal value is a compile-time constant that Java copies into every
 * class using it, so a changed value reaches callers only after they are recompiled.
 */
public class GenR {
	/**
	 * Array resource ids; declaration order does not follow id order, for example background_image
	 * comes before background_values yet has the larger id.
	 */
	public static final class array {
		public static final int background_array=0x7f0c0000;
		public static final int background_image=0x7f0c0002;
		public static final int background_values=0x7f0c0001;
		public static final int background_time=0x7f0c0008;
		public static final int background_time_values=0x7f0c0009;
		public static final int bubble_image_array=0x7f0c000a;
		public static final int bubble_image_image=0x7f0c000c;
		public static final int bubble_image_values=0x7f0c000b;
		public static final int bubble_background_array=0x7f0c000d;
		public static final int bubble_background_image=0x7f0c000f;
		public static final int bubble_background_values=0x7f0c000e;
		public static final int bubble_background_array_free=0x7f0c0010;
		public static final int bubble_number_array=0x7f0c0013;
		public static final int bubble_number_values=0x7f0c0014;
	}
	/**
	 * Custom attribute ids; their names match the styleable index constants further down.
	 */
	public static final class attr {
		public static final int entryImages=0x7f01002b;
		public static final int icon=0x7f01002a;
		public static final int maxValue=0x7f01002d;
		public static final int minValue=0x7f01002c;
	}
	/**
	 * Color resource ids.
	 */
	public static final class color {
		public static final int gray_color=0x7f080025;
		public static final int white_color=0x7f080024;
	}
	/**
	 * Drawable ids. Each background number has plain, _small and _tablet entries. The re_ names
	 * match those WPSettingFree reads from R.drawable, though this class keeps its own literal
	 * values.
	 */
	public static final class drawable {
		public static final int background_1=0x7f020000;
		public static final int background_1_small=0x7f020001;
		public static final int background_1_tablet=0x7f020002;
		public static final int background_2=0x7f020003;
		public static final int background_2_small=0x7f020004;
		public static final int background_2_tablet=0x7f020005;
		public static final int background_3=0x7f020006;
		public static final int background_3_small=0x7f020007;
		public static final int background_3_tablet=0x7f020008;
		public static final int background_4=0x7f020009;
		public static final int background_4_small=0x7f02000a;
		public static final int background_4_tablet=0x7f02000b;
		public static final int bee=0x7f02000c;
		public static final int bgicon1=0x7f02000d;
		public static final int bgicon2=0x7f02000e;
		public static final int bgicon3=0x7f02000f;
		public static final int bgicon4=0x7f020010;
		public static final int bubble_60_1=0x7f020011;
		public static final int bubble_60_2=0x7f020012;
		public static final int bubble_60_3=0x7f020013;
		public static final int bubble_60_4=0x7f020014;
		public static final int bubble_80_1=0x7f020015;
		public static final int bubble_80_2=0x7f020016;
		public static final int bubble_80_3=0x7f020017;
		public static final int bubble_80_4=0x7f020018;
		public static final int bubble_broken_60_1=0x7f020019;
		public static final int bubble_broken_60_2=0x7f02001a;
		public static final int bubble_broken_80_1=0x7f02001b;
		public static final int bubble_broken_80_2=0x7f02001c;
		public static final int butterfly1=0x7f02001d;
		public static final int butterfly2=0x7f02001e;
		public static final int ic_launcher=0x7f020058;
		public static final int light_flare1=0x7f020063;
		public static final int light_flare2=0x7f020064;
		public static final int light_flare3=0x7f020065;
		public static final int light_star1=0x7f020066;
		public static final int light_star2=0x7f020067;
		public static final int light_star3=0x7f020068;
		public static final int noimage=0x7f02006c;
		public static final int rain1=0x7f020072;
		public static final int rain2=0x7f020073;
		public static final int rain3=0x7f020074;
		public static final int rain4=0x7f020075;
		public static final int re_autumnflowers=0x7f020076;
		public static final int re_flowerswallpaper=0x7f020077;
		public static final int re_natureflowers=0x7f020078;
		public static final int re_popstar2017=0x7f020079;
		public static final int re_rosegarden=0x7f02007a;
		public static final int re_summer=0x7f02007b;
		public static final int re_waterfallnature=0x7f02007c;
	}
	/**
	 * View ids, as used with findViewById.
	 */
	public static final class id {
		public static final int bannerView=0x7f090047;
		public static final int check=0x7f090035;
		public static final int current_value=0x7f09002e;
		public static final int icon=0x7f090041;
		public static final int imageview=0x7f090034;
		public static final int max_value=0x7f090031;
		public static final int min_value=0x7f090030;
		public static final int seek_bar=0x7f09002f;
	}
	/**
	 * Layout ids; setting_free shares its name with the layout WPSettingFree passes to
	 * setContentView through R.layout.
	 */
	public static final class layout {
		public static final int dialog_slider=0x7f030000;
		public static final int listitem=0x7f030002;
		public static final int loading=0x7f030003;
		public static final int main=0x7f030004;
		public static final int preference_icon=0x7f030009;
		public static final int preview_free=0x7f03000a;
		public static final int setting_free=0x7f03000b;
	}
	/**
	 * Raw resource ids, read as files kept as they are instead of compiled values.
	 */
	public static final class raw {
		public static final int bubble=0x7f050000;
		public static final int bubble2=0x7f050001;
	}
	/**
	 * String resource ids.
	 */
	public static final class string {
		public static final int alt_icon=0x7f070035;
		public static final int app_name_free=0x7f07002b;
		public static final int app_name_free_shortcut=0x7f07002c;
		public static final int bubble_image_desc=0x7f070042;
		public static final int button1=0x7f070030;
		public static final int button2=0x7f070031;
		public static final int button3=0x7f070032;
		public static final int category_bubble=0x7f07003e;
		public static final int category_more=0x7f070061;
		public static final int category_recommended=0x7f07003d;
		public static final int category_setting=0x7f070048;
		public static final int close=0x7f070034;
		public static final int description=0x7f07002e;
		public static final int dialog_bubble_message=0x7f070047;
		public static final int leaves_setting=0x7f070057;
		public static final int lwp_settings=0x7f07002d;
		public static final int set_wallpaper=0x7f07002f;
		public static final int text_show_free=0x7f070033;
	}
	/**
	 * Arrays and indices for reading the custom preference attributes through
	 * obtainStyledAttributes, where index i of the returned TypedArray holds the value of the
	 * attribute at position i of the array.
	 */
	public static final class styleable {
		/**
		 * These refer to R instead of literals, so they are not compile-time constants and always
		 * follow the generated arrays, unlike the index constants below.
		 */
		public static final int[] IconPreferenceScreen = R.styleable.IconPreferenceScreen;
		public static final int[] ImageListPreference = R.styleable.ImageListPreference;
		public static final int[] SeekBarPreference = R.styleable.SeekBarPreference;
		/**
		 * Each index must match the attribute's position in its array. Generated styleable arrays
		 * list attributes in ascending id order, so with minValue at 0x7f01002c below maxValue at
		 * 0x7f01002d, minValue is index 0 and maxValue is index 1. Single-attribute arrays such as
		 * IconPreferenceScreen and ImageListPreference only have index 0.
		 */
		public static final int IconPreferenceScreen_icon=0;
		public static final int ImageListPreference_entryImages=0;
		public static final int SeekBarPreference_maxValue=1;
		public static final int SeekBarPreference_minValue=0;
	}
	/**
	 * XML resource ids; setting_free here shares its name with the preference XML that
	 * WPSettingFree loads through R.xml.
	 */
	public static final class xml {
		public static final int setting_free=0x7f040000;
		public static final int settingdatafree=0x7f040001;
	}
}
