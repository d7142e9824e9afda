/*
 * Exercises CsvOut on files in a JUnit temporary directory: appending columns to a header and its
 * rows, reading the header's field names, and merging a list of names into an existing one.
 */
package DraveVex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import HitUpros.HitException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CsvOutTest {

@TempDir
Path objTempDir;

private Path objThisPath;


/**
 * Writes the content and wraps it as an append-mode output file with null parms and charset.
 */
private CsvOut objNewCsvOut(String pstrContent) throws Exception {

	objThisPath = objTempDir.resolve("csvout.test");
	Files.writeString(objThisPath, pstrContent);
	return new CsvOut(DraveVexFile.forOutput(null, objThisPath.toString(), true, null));
}


@Test
void addColumnsAppendsNamesAndDummies() throws Exception {

	objNewCsvOut("A;B\n1;2\n3;4\n").addColumns(new Vector(List.of("NAME", "BNR15")), true);

	assertEquals(List.of("A;B;NAME;BNR15", "1;2;%--;%--", "3;4;%--;%--"), Files.readAllLines(objThisPath));
	// The directory holds only the test file afterwards, so addColumns leaves no other file
	// behind.
	assertArrayEquals(new String[] {"csvout.test"}, new File(objTempDir.toString()).list());
}


@Test
void addColumnsWithoutDummiesAndMissingFile() throws Exception {

	objNewCsvOut("A;B\n1;2\n").addColumns(new Vector(List.of("NAME", "BNR15")), false);

	assertEquals(List.of("A;B;NAME;BNR15", "1;2;;"), Files.readAllLines(objThisPath));

	CsvOut objMissing = new CsvOut(DraveVexFile.forOutput(null, objTempDir.resolve("fehlt.csv").toString(), true, null));
	assertThrows(HitException.class, () -> objMissing.addColumns(new Vector(List.of("NAME")), true));
}


@Test
void getFieldnamesReadsHeader() throws Exception {

	// The quoted field keeps its semicolon without quotes; the empty field stays.
	assertArrayEquals(new String[] {"A", "Na;me", "", "B"}, objNewCsvOut("A;\"Na;me\";;B\n1;2;3;4\n").getFieldnames());
	assertNull(objNewCsvOut("").getFieldnames());
}


@Test
void addFieldnamesMergesNewNames() throws Exception {

	CsvOut objCsvOut = new CsvOut(null);
	Vector vtrNames = new Vector(List.of("A", "B"));
	Vector vtrPos = new Vector();

	assertEquals(List.of("C"), objCsvOut.addFieldnames(vtrNames, vtrPos, new Vector(List.of("B", "C"))));
	// Each position is the index of that merged name in the added list, or -1: A -1, B 0, C 1.
	assertEquals(List.of(-1, 0, 1), vtrPos);
	assertEquals(List.of("A", "B", "C"), vtrNames);

	// No new name gives null, yet positions are rebuilt: A 1, B -1, C 0.
	assertNull(objCsvOut.addFieldnames(vtrNames, vtrPos, new Vector(List.of("C", "A"))));
	assertEquals(List.of(1, -1, 0), vtrPos);
}

}
