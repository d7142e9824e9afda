package HitUpros;

import java.text.DecimalFormat;

/**
 * HitUpros - Hilfsfunktionen
 */

public final class HitHelpers {

/**
 * liefert die Zahl im Format des DecimalFormat-Musters, z.B. (42, "0000000") ergibt "0000042"
 */

public static String sstrToString(int pintValue, String pstrPattern) {

	return new DecimalFormat(pstrPattern).format(pintValue);
}

}
