/*
 * Describes a text file of a run as a File that also carries the run's parameters, an append flag
 * and an optional charset, built only through forOutput or forInput since the constructor is
 * private. Nothing is opened until getInputReader or getOutputWriter is called, and both resolve a
 * null charset to the platform default at that moment.
 */
package DraveVex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.Charset;

/**
 * DraveVex - Textdatei eines Laufs mit ihren Parametern und ihrem Zeichensatz
 *
 *  - geöffnet wird erst mit getInputReader / getOutputWriter
 */

public class DraveVexFile extends File {

private DraveVexParms           objThisParms;
private boolean                 blnThisAppend;
private Charset                 objThisCharset;


private DraveVexFile(DraveVexParms pobjParms, String pstrPath, boolean pblnAppend, Charset pobjCharset) {

	super(pstrPath);

	objThisParms   = pobjParms;
	blnThisAppend  = pblnAppend;
	objThisCharset = pobjCharset;
}


/**
 * Datei zum Schreiben, pblnAppend: anfügen statt neu beginnen, pobjCharset null: Standardzeichensatz
 */

public static DraveVexFile forOutput(DraveVexParms pobjParms, String pstrPath, boolean pblnAppend, Charset pobjCharset) {

	return new DraveVexFile(pobjParms, pstrPath, pblnAppend, pobjCharset);
}


/**
 * dieselbe Datei zum Lesen
 */

public static DraveVexFile forInput(DraveVexFile pobjFile) {

	// Copies parms, path and charset but forces append to false, so a file written with a given
	// charset is read back with the same one.
	return new DraveVexFile(pobjFile.objThisParms, pobjFile.getPath(), false, pobjFile.objThisCharset);
}


public String getFilePath() {

	return getPath();
}


public DraveVexParms getDraveVexParms() {

	return objThisParms;
}


/**
 * May return null; only the open methods substitute the default.
 */
public Charset getCharset() {

	return objThisCharset;
}


public BufferedReader getInputReader() throws IOException {

	return new BufferedReader(new FileReader(this, objGetCharset()));
}


public PrintWriter getOutputWriter() throws IOException {

	return new PrintWriter(new FileWriter(this, objGetCharset(), blnThisAppend));
}


private Charset objGetCharset() {

	return (objThisCharset == null) ? Charset.defaultCharset() : objThisCharset;
}

}
