/*
 * Calls CsvOut.addColumns on one fixed file, adding the columns NAME and BNR15 to its header line.
 */
package DraveVex;

import HitUpros.HitException;

import java.util.Vector;

/**
   HitFilter - Filtern von Textfiles

    CsvOut Tester

 */


public class CsvTest {

static private final String strFilename = "P:\\Projekt\\HIT\\HitBatch\\csvout.test";


public static void main(String[] args) throws HitException {

	Vector vtrColumns = new Vector();

	vtrColumns.addElement("NAME");
    vtrColumns.addElement("BNR15");

	DraveVexFile objFileOut = DraveVexFile.forOutput(null, strFilename, true, null);

	CsvOut objCsvFile = new CsvOut(objFileOut);

	// With true, each data line also gets a %-- field per added column.
	objCsvFile.addColumns(vtrColumns, true);

}

}
