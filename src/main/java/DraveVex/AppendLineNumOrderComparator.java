/*
 * Orders AppendLine objects by Key alone through HitFilter.sintCompare with flag 1; HitAppendFile
 * picks this order when Appendart is 1.
 */
package DraveVex;

import java.util.Comparator;

/**  
 * HitFilter - Filtern von Textfiles
 */

 class AppendLineNumOrderComparator implements Comparator {
	 

public int compare(Object o1, Object o2) {
 
	AppendLine a1 = (AppendLine) o1;
	AppendLine a2 = (AppendLine) o2;
	
	final int intNumericFilter = 1;
	
	return (HitFilter.sintCompare(a1.Key, a2.Key, intNumericFilter));	

  }


}
