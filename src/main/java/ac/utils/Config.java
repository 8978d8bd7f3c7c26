/*
 * Keeps the preference file and key in one place, so the screens and tests share one stored brand.
 */
package ac.utils;

/**
 * Names of the preference file and key under which the chosen brand is stored.
 */
public class Config {

	public static final String PREFERENCE_FILE = "TV";
	public static final String BRAND_KEY = "brand";
}
