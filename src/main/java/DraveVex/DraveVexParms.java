package DraveVex;

/**
 * DraveVex - Parameter eines Laufs
 */

public class DraveVexParms {

public int[] aintThisFlt_Col_In;		// Schlüsselspalten, ab 1 gezählt
public int   intThisFilterNumeric;		// 1: möglichst als Zahl ordnen

private DraveVexFile objThisFileIn;


public DraveVexParms(DraveVexFile pobjFileIn) {

	objThisFileIn = pobjFileIn;
}


public DraveVexFile getFileIn() {

	return objThisFileIn;
}

}
