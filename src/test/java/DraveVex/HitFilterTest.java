/*
 * Checks that keys compare as numbers or text and that key columns are picked in the order given.
 */
package DraveVex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HitFilterTest {

@Test
void sintCompareOrdersNumbersOrText() {

	assertTrue(HitFilter.sintCompare("9", "10", 1) < 0);
	assertTrue(HitFilter.sintCompare("10", "100", 1) < 0);
	assertTrue(HitFilter.sintCompare("10", "9", 0) < 0);
	assertTrue(HitFilter.sintCompare("100", "9", 0) < 0);
	// "a" is no number, so text order applies and 'a' sorts after '1'.
	assertTrue(HitFilter.sintCompare("a", "10", 1) > 0);
}


@Test
void sstrGetFilterKeyPicksColumns() {

	assertEquals("c;a", HitFilter.sstrGetFilterKey("a;;c", new int[] {3, 1}));
	assertEquals(";c", HitFilter.sstrGetFilterKey("a;;c", new int[] {2, 3}));
	// Column 5 lies past the two fields and yields an empty part.
	assertEquals("a;", HitFilter.sstrGetFilterKey("a;b", new int[] {1, 5}));
	assertEquals("a;b", HitFilter.sstrGetFilterKey("a;b", null));
}

}
