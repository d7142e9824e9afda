package HitUpros;

/**
 * HitUpros - Fehler mit Fehlercode und Fehlertext
 */

public class HitException extends Exception {

private final int intThisCode;


public HitException(int pintCode, String pstrText) {

	super(pstrText);
	intThisCode = pintCode;
}

}
