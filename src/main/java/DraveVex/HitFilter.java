package DraveVex;

import HitUpros.CsvTokenizer;

import java.math.BigDecimal;

/**
 * HitFilter - Filtern von Textfiles
 *
 *  - Schlüssel bilden und vergleichen
 */

class HitFilter {

/**
 * vergleicht zwei Schlüssel, mit pintNumeric 1 als Zahlen, wenn beide als Zahl lesbar sind, sonst als Text
 */

static int sintCompare(String pstrKey1, String pstrKey2, int pintNumeric) {

	if (pintNumeric == 1) {
		try {
			return new BigDecimal(pstrKey1.trim()).compareTo(new BigDecimal(pstrKey2.trim()));
		}
		catch (NumberFormatException exc) {
			// keine Zahl: als Text vergleichen
		}
	}

	return pstrKey1.compareTo(pstrKey2);
}


/**
 * liefert die Felder der Zeile an den Spalten (ab 1 gezählt) in der übergebenen Reihenfolge, mit ";" verbunden;
 * eine Spalte hinter dem Zeilenende ergibt ein leeres Feld, ohne Spalten die ganze Zeile
 */

static String sstrGetFilterKey(String pstrLine, int[] paintColumns) {

	if (paintColumns == null) {
		return pstrLine;
	}

	String[]     astrThisFields = new CsvTokenizer(pstrLine).astrGetStringArray();
	StringBuffer stbThisKey = new StringBuffer();

	for (int intI = 0; intI < paintColumns.length; intI++) {

		if (intI > 0) {
			stbThisKey.append(";");
		}

		if (paintColumns[intI] > 0 && paintColumns[intI] <= astrThisFields.length) {
			stbThisKey.append(astrThisFields[paintColumns[intI] - 1]);
		}
	}

	return stbThisKey.toString();
}

}
