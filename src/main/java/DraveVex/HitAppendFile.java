/*
 * Copies a text file to an output file, keeping its first line as header and writing the data
 * lines sorted by a key built from chosen columns. main reads file names, columns and mode from
 * the command line, while sintAppendInFile takes them from a DraveVexParms; both end in
 * sintAppendFile. All data lines are first held in a TreeSet ordered by NUM_ORDER or TEXT_ORDER,
 * then written out after the input is closed. A running line counter is appended to each key so
 * that lines with equal column values still get distinct keys.
 */
package DraveVex;

import HitUpros.HitHelpers;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.TreeSet;

/**  
 * DraveVex - sortieren von Textfiles
 */

class HitAppendFile {

public static void main(String[] args) throws Exception {

	if (args == null     ||
		args.length <  2   ) {
		System.err.println("Usage: HitAppendMain <infile-specification> <outfile> [Appendspalten] [Appendart 0:normal als String / 1:möglichst als Zahl]");
		return;
	}

	// Arguments from index 2 on are optional: the column list defaults to null and the mode to 0,
	// text order.
	int[]    aintSpalten = HitFilterHelper.aintGetArg(args, 2, null, "Appendspalte nicht numerisch");
	int      intArtSpalte = HitFilterHelper.intGetArg(args, 3, 0   , "Appendart nicht numerisch");


	try {

		int intLines = sintAppendFile(args[0], args[1], aintSpalten, intArtSpalte);

		System.err.println("HitAppendMain beendet, Zeilen:" + intLines);
	}
	catch (Exception exc) {
		System.err.println("HitAppendMain beendet, Error:" + exc.toString());
	}
}

/**
 * append InputFile nach paraminfo records in outfile
 * @return Anzahl Datenzeilen
 */

public static int sintAppendInFile(DraveVexFile pobjFileOut, DraveVexParms pobjParmInfo) throws Exception {

	DraveVexFile objFileIn  = pobjParmInfo.getFileIn();
	return sintAppendFile(objFileIn.getFilePath(), pobjFileOut.getFilePath(), pobjParmInfo.aintThisFlt_Col_In, pobjParmInfo.intThisFilterNumeric);

}


/**
 * append files nach paraminfo record in outfile
 * @return Anzahl Datenzeilen
 *
 */

private static int sintAppendFile(String pstrFileSpec, String pstrFileOut, int[] paintAppendSpalten, int pintAppendArt) throws Exception {

	String outHeader = null;

    int intDataCount = 0;

	// In text mode this character separates the column key from the counter so both parts stay
	// apart in the key.
	final String NULL = "\0";

	// The glob is only tested against the path "."; the reader below opens pstrFileSpec directly
	// as one file name.
	PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + pstrFileSpec);

	Path path = Paths.get(".");

	if (matcher.matches(path)) {
        System.out.println(path);
	}

	BufferedReader  bufInput  = null;

	TreeSet outQueue;

	try {

			bufInput = new BufferedReader(new FileReader(pstrFileSpec));

// neue sortierte Warteschlange

			outQueue = new TreeSet((pintAppendArt == 1) ? AppendLine.NUM_ORDER : AppendLine.TEXT_ORDER);

			// An empty input leaves outHeader null, so nothing is written and 0 is returned.
			if ((outHeader=bufInput.readLine()) != null) {	// Header übernehmen

				String strLine;

				// The header is counted too, so a header with three data lines returns 4.
				intDataCount++;

				while ((strLine = bufInput.readLine()) != null) {       // datenzeilen appenden

					AppendLine objAppend = null;

					String strKeyField = HitFilter.sstrGetFilterKey(strLine, paintAppendSpalten);	// Sortierschlüssel bilden

					if (pintAppendArt == 1) {
						// Example: key 12 on the first data line becomes 12 followed by counter 1
						// in the format 0000000.
						strKeyField += HitHelpers.sstrToString(intDataCount, "0000000");
					}
					else {
						strKeyField += NULL + HitHelpers.sstrToString(intDataCount, "0000000");
					}

					intDataCount++;

					objAppend = new AppendLine(intDataCount, strKeyField, strLine);

                    outQueue.add(objAppend);

                }

			}

		}
		catch (Exception exc) {
				// Any failure while reading or building keys is rethrown with the input name; the
				// finally still closes the reader.
				throw new Exception("Kann Datei <" + pstrFileSpec + "> nicht lesen: " + exc.toString());
		}
		finally {

			if (bufInput != null) {
				try {
		    			bufInput.close();
				}
				catch(IOException e) {
				    	e.printStackTrace();
				}
			}
		}

	try {

		if (outHeader != null) {

			PrintWriter outOutput = null;

			// The output file is created or overwritten; the header goes first, then the lines in
			// comparator order.
			outOutput = new PrintWriter(pstrFileOut);

			outOutput.println(outHeader);

			Iterator iterQueue = outQueue.iterator();

			while (iterQueue.hasNext()) {

				AppendLine objAppend = (AppendLine) iterQueue.next();

				outOutput.println(objAppend.Line);
			}

			outOutput.flush();
			outOutput.close();
			outOutput = null;
		}
	}
	catch (Exception exc) {
			throw new Exception("Kann Datei <" + pstrFileOut + "> nicht schreiben: " + exc.toString());
		}

    return intDataCount;
}


}
