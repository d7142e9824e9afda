package DraveVex;

import java.util.Comparator;

/**  
 * HitFilter - Filtern von Textfiles
 */

class AppendLine implements Comparable {

	Integer Nr;
	String Key;
	String Line;

public AppendLine(int pintNr, String pstrKey, String pstrLine) {
	Nr = new Integer(pintNr);
	Key = pstrKey;
	Line = pstrLine;
}	

/**
 * If two keys compare equal, a TreeSet built with one of these comparators keeps only the first
 * line.
 */
public final static Comparator NUM_ORDER  = new AppendLineNumOrderComparator();
public final static Comparator TEXT_ORDER = new AppendLineTextOrderComparator();


/**
 * Equality, hash code and natural order use only Nr, the line counter; NUM_ORDER and TEXT_ORDER order
 * by Key instead.
 */
public boolean equals(Object obj) {

	boolean blnEquals = false;

	if (obj instanceof AppendLine) {
		AppendLine objOther = (AppendLine) obj;
		blnEquals = (this.Nr.equals(objOther.Nr));
	}
	return blnEquals;
}


public int hashCode() {
	return Nr.hashCode();
}


public int compareTo(Object pobj) {

	AppendLine objOther = (AppendLine) pobj;
	return this.Nr.compareTo(objOther.Nr);

    }
	
}
