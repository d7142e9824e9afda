package DraveVex;

import HitUpros.CsvTokenizer;
import HitUpros.HitException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
 * HitFilter - Filtern von Textdateien
 *
 *  - erweitern eines CSV-Datei um fehlende Felder
 *
 */

public final class CsvOut {

private DraveVexFile objThisOut;


public CsvOut (DraveVexFile  poutCsv){

	objThisOut = null;

	if (poutCsv != null) {
		objThisOut = poutCsv;
	}
}


/**
 * fügt im Dateiheader die übergebenen Spaltennamen bei, in den Daten selbst wird ggf. ein ";%--" als Dummy angefügt
 *
 */

public void addColumns (Vector pvtrNames, boolean pblnAppendDummies) throws HitException {

	// Without a target file or a name list nothing happens; an empty list rewrites the file with
	// its content unchanged.
	if (objThisOut == null || pvtrNames == null) {
		return;						// nichts zu tun
	}

	BufferedReader bufInput = null;
	PrintWriter    outOutput = null;
	DraveVexFile   objThisNew = null;

	String strThisBaseName = objThisOut.getFilePath();

	try {

		bufInput = DraveVexFile.forInput(objThisOut).getInputReader();

		// All lines go to a temporary file beside the original; the original is replaced only
		// after the copy is complete.
		String strThisFileTemp = strThisBaseName + ".§§§";
		objThisNew = DraveVexFile.forOutput(objThisOut.getDraveVexParms(), strThisFileTemp, false, objThisOut.getCharset());

		outOutput = objThisNew.getOutputWriter();

		String strThisHeader = bufInput.readLine();		// Header aus dateivorhandener CSV-Datei

		if (strThisHeader == null) {
			strThisHeader = "";
		}

		StringBuffer stbThisHeader = new StringBuffer(strThisHeader);
		StringBuffer stbThisAppend = new StringBuffer("");

		// An empty or missing header gets no separator in front of the first new name.
		boolean blnFirstName = (strThisHeader.length() == 0);

		Enumeration enmThisColumn = pvtrNames.elements();

		while (enmThisColumn.hasMoreElements()) {

			String strThisColumn = (String) enmThisColumn.nextElement();

			if (blnFirstName) {
				blnFirstName = false;
			}
			else {
				stbThisHeader.append(";");
				stbThisAppend.append(";");
			}

			stbThisHeader.append(strThisColumn);
			
			// With header "A;B" and names NAME, BNR15, the header becomes "A;B;NAME;BNR15" and
			// each data line gets ";%--;%--", or ";;" without dummies.
			stbThisAppend.append((pblnAppendDummies) ? "%--" : "");
		}

		String strAppend = stbThisAppend.toString();
		stbThisAppend.setLength(0);

		outOutput.println(stbThisHeader.toString());

		stbThisHeader.setLength(0);

		for (;;) {		// alle Records übertragen

			String  strThisLine = bufInput.readLine();

			if (strThisLine == null) {
				break;
			}
            
      outOutput.print(strThisLine);
      outOutput.println(strAppend);
		}

		outOutput.flush();
		outOutput.close();
		outOutput = null;

		bufInput.close();
		bufInput = null;

		// If deletion fails, both files remain; if the rename fails, only the temporary file
		// remains.
		if (!objThisOut.delete()) {
			throw new HitException(3, "Kann Datei <" + strThisBaseName + "> nicht löschen!");
		}

		if (!objThisNew.renameTo(objThisOut)) {
			throw new HitException(3, "Kann Datei <" + strThisFileTemp + "> nicht umbenennen in <" + strThisBaseName + ">!");
		}
	}
	catch (IOException exc) {
		throw new HitException(3, "Kann Datei <" + strThisBaseName + "> nicht öffnen: " + exc.toString());
	}
	finally {
		if (outOutput != null) {
			outOutput.close();
		}
		if (bufInput != null) {
			try {
				bufInput.close();
			}
			catch (IOException exc) {
				exc.printStackTrace();
			}
		}
	}

}


/**
 * liefert, falls schon vorhanden, die Spaltennamen der CSV zurück
 *
 */

public String[] getFieldnames() throws HitException {

	// Returns null for an empty file, otherwise the header split by CsvTokenizer; data lines are
	// not read.
	BufferedReader bufThisInput = null;

	String strThisBaseName = objThisOut.getFilePath();

	try {

		bufThisInput = DraveVexFile.forInput(objThisOut).getInputReader();

		String strThisHeader = bufThisInput.readLine();		// Header aus dateivorhandener CSV-Datei

		if (strThisHeader == null) {
			bufThisInput.close();
			return null;
		}

		CsvTokenizer tknThisColumns = new CsvTokenizer(strThisHeader);

		String[] straThisColumns = tknThisColumns.astrGetStringArray();

		bufThisInput.close();
		bufThisInput = null;

		return straThisColumns;
	}
	catch (IOException exc) {
		throw new HitException(3, "Kann Datei <" + strThisBaseName + "> nicht öffnen: " + exc.toString());
	}
	finally {
		if (bufThisInput != null) {
			try {
				bufThisInput.close();
			}
			catch (IOException exc) {
				exc.printStackTrace();
			}
		}
	}
}

/**
 * ersetzt einzelner Namen und ihrer Positionen in der übergebenen Ergebnisnamensliste (pvtrResult*). Es geht im wesentlichen um den Erhalt der Reihenfolge der
 * tatsächlich vorhandenen (belegten) Namen. Wenn ein Name nicht vorhanden ist, wird er am Ende der Liste (pvtrResult*) angefügt und die neue Position eingetragen
 *
 *  Als Ergebnis wird ein Vector der hinter pvtrResult*List neu angefügten Namen geliefert
 *
 *  pvtrResultNameList:	vorhandene Spaltennamen
 *  pvtrResultPosList:	 	Positionen der Spaltennamen in pvtrNewNames (-1: nicht belegt)
 *  pvtrNewNames:			übergebenen (neuen) Spaltennamen
 *
 */

public Vector addFieldnames(Vector pvtrResultNameList, Vector pvtrResultPosList, Vector pvtrNewNames) {

	// Sized for all existing names plus all new ones, so appending cannot overflow; unmatched
	// slots stay -1.
	int[] aintNewResultPos = new int[pvtrNewNames.size() + pvtrResultNameList.size()];
	int intNewResultCount = pvtrResultNameList.size();

	int intNewResultPos = 0;
	int intNewResultNdx = 0;
	Vector objNewResultNameList = new Vector();

	for (int intI = 0; intI < aintNewResultPos.length; intI++) {
		aintNewResultPos[intI] = -1;
	}

	intNewResultPos = 0;

	Enumeration enmNewNames = pvtrNewNames.elements();

	while (enmNewNames.hasMoreElements()) {		// Namen bearbeiten

		String strSampleName = (String) enmNewNames.nextElement();

		if (strSampleName != null) {	// append Namensspalte

			boolean blnMissing = true;
			intNewResultNdx = 0;

			Enumeration enmResultNames = pvtrResultNameList.elements();

			while (enmResultNames.hasMoreElements()) {	// bekannte Sample-Namensliste (Namen suchen)

				String strResultName = (String) enmResultNames.nextElement();

				if (strResultName != null) {

					if (strResultName.equals(strSampleName)) {
						// Only the first equal existing name gets the position; a repeated new
						// name overwrites it with the later position.
						aintNewResultPos[intNewResultNdx] = intNewResultPos;
						blnMissing = false;
						break;
					}

				}

				intNewResultNdx++;
			}

			// am Ende der Liste, nicht gef. ==> APPEND

			if (blnMissing) {

				// With existing [A,B] and new [B,C], the positions become [-1,0,1], the existing
				// list becomes [A,B,C], and [C] is returned.
				aintNewResultPos[intNewResultCount++] = intNewResultPos;
				objNewResultNameList.addElement(strSampleName);
				pvtrResultNameList.addElement(strSampleName);		// Sampleliste erweitern
			}

		}

		// A null new name still uses up a position, so positions stay equal to indexes in
		// pvtrNewNames.
		intNewResultPos++;
	}

	// Positionsliste neu zusammenbauen (Sampleliste ist bereits erweitert)

	pvtrResultPosList.removeAllElements();

	for (int intI = 0; intI < intNewResultCount; intI++) {
		pvtrResultPosList.addElement(new Integer(aintNewResultPos[intI]));
	}

	pvtrResultPosList.trimToSize();

	// Returns null rather than an empty Vector when nothing was appended.
	return (objNewResultNameList.isEmpty() ? null : objNewResultNameList);
  }

}
