/*
 * Runs HitAppendFile end to end on files in a temporary directory: ordering rows by a key column
 * through main, ordering numerically through sintAppendInFile, and rejecting bad arguments without
 * creating output.
 */
package DraveVex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import HitUpros.HitException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HitAppendFileTest {

@TempDir
Path objTempDir;


@Test
void mainSortsByKeyColumnKeepingInputOrder() throws Exception {

	List<String> lstLines = new ArrayList<String>(List.of("Nr;Key", "1;b", "2;a"));

	// Twelve rows share key c, so the expected output only matches if equal keys keep their input
	// order.
	for (int intI = 3; intI <= 14; intI++) {
		lstLines.add(intI + ";c");
	}

	Path objIn = Files.write(objTempDir.resolve("in.csv"), lstLines);
	Path objOut = objTempDir.resolve("out.csv");

	HitAppendFile.main(new String[] {objIn.toString(), objOut.toString(), "2"});

	List<String> lstExpected = new ArrayList<String>(List.of("Nr;Key", "2;a", "1;b"));
	// Indexes 3 to 14 are the c rows, appended after the header and the two sorted rows.
	lstExpected.addAll(lstLines.subList(3, 15));
	assertEquals(lstExpected, Files.readAllLines(objOut));
}


@Test
void sintAppendInFileSortsNumerically() throws Exception {

	Path objIn = Files.write(objTempDir.resolve("in.csv"), List.of("Key", "100", "9", "10"));
	Path objOut = objTempDir.resolve("out.csv");

	// The input is wrapped with append false and stored in parms as the file to read.
	DraveVexParms objParms = new DraveVexParms(DraveVexFile.forOutput(null, objIn.toString(), false, null));
	objParms.aintThisFlt_Col_In = new int[] {1};
	objParms.intThisFilterNumeric = 1;

	// The returned 4 equals the lines written, header included.
	assertEquals(4, HitAppendFile.sintAppendInFile(DraveVexFile.forOutput(objParms, objOut.toString(), false, null), objParms));
	assertEquals(List.of("Key", "9", "10", "100"), Files.readAllLines(objOut));
}


@Test
void mainWritesNothingOnBadInput() throws Exception {

	Path objIn = Files.write(objTempDir.resolve("in.csv"), List.of("Key", "a"));
	Path objOut = objTempDir.resolve("out.csv");

	// A missing input file ends main without an exception, whereas a non-numeric third or fourth
	// argument throws.
	HitAppendFile.main(new String[] {objTempDir.resolve("fehlt.csv").toString(), objOut.toString()});
	assertThrows(HitException.class, () -> HitAppendFile.main(new String[] {objIn.toString(), objOut.toString(), "x"}));
	assertThrows(HitException.class, () -> HitAppendFile.main(new String[] {objIn.toString(), objOut.toString(), "1", "y"}));

	assertFalse(Files.exists(objOut));
}

}
