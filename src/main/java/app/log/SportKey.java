/*
 * Immutable pair of a Sport and a string key, each set once by the constructor.
 */
package app.log;

import com.mivenix.favourites.enums.Sport;

public class SportKey {
	public final Sport sport;
	public final String key;

	public SportKey(Sport sport, String key) {
		this.sport = sport;
		this.key = key;
	}
}
