package HitUpros;

/**
 * HitUpros - Fehler mit Fehlertext; der Fehlercode der Aufrufer wird nicht ausgewertet
 */

public class HitException extends Exception {

public HitException(int pintCode, String pstrText) {

	super(pstrText);
}

}
