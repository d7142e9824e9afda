package HitUpros;

import java.util.Vector;

/**
 * HitUpros - zerlegt eine CSV-Zeile in ihre Felder
 *
 *  - Trennzeichen ist ";", leere Felder bleiben erhalten
 *  - ein in Anführungszeichen eingeschlossenes Feld verliert diese und darf ";" enthalten
 */

public class CsvTokenizer {

private String strThisLine;


public CsvTokenizer(String pstrLine) {

	strThisLine = pstrLine;
}


/**
 * liefert die Felder der Zeile, "A;;B" ergibt drei Felder
 */

public String[] astrGetStringArray() {

	Vector<String> vtrThisFields = new Vector<String>();
	StringBuffer   stbThisField = new StringBuffer();
	boolean        blnQuoted = false;

	for (int intI = 0; intI < strThisLine.length(); intI++) {

		char chrThis = strThisLine.charAt(intI);

		if (chrThis == '"' && (blnQuoted || stbThisField.length() == 0)) {
			blnQuoted = !blnQuoted;					// Anführungszeichen am Feldanfang öffnen, im Feld schließen
		}
		else if (chrThis == ';' && !blnQuoted) {
			vtrThisFields.addElement(stbThisField.toString());
			stbThisField.setLength(0);
		}
		else {
			stbThisField.append(chrThis);
		}
	}

	vtrThisFields.addElement(stbThisField.toString());

	return vtrThisFields.toArray(new String[0]);
}

}
