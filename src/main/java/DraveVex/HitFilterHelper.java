package DraveVex;

import HitUpros.HitException;

/**
 * HitFilter - Filtern von Textfiles
 *
 *  - Programmargumente lesen
 */

class HitFilterHelper {

/**
 * liest args[pintIndex] als durch "," getrennte Spaltennummern ("2" oder "3,1"), fehlt es: paintDefault
 */

static int[] aintGetArg(String[] pastrArgs, int pintIndex, int[] paintDefault, String pstrError) throws HitException {

	if (pastrArgs.length <= pintIndex) {
		return paintDefault;
	}

	String[] astrThisValues = pastrArgs[pintIndex].split(",");
	int[]    aintThisValues = new int[astrThisValues.length];

	for (int intI = 0; intI < astrThisValues.length; intI++) {
		aintThisValues[intI] = sintParse(astrThisValues[intI], pstrError);
	}

	return aintThisValues;
}


/**
 * liest args[pintIndex] als eine Zahl, fehlt es: pintDefault
 */

static int intGetArg(String[] pastrArgs, int pintIndex, int pintDefault, String pstrError) throws HitException {

	if (pastrArgs.length <= pintIndex) {
		return pintDefault;
	}

	return sintParse(pastrArgs[pintIndex], pstrError);
}


private static int sintParse(String pstrValue, String pstrError) throws HitException {

	try {
		return Integer.parseInt(pstrValue.trim());
	}
	catch (NumberFormatException exc) {
		throw new HitException(1, pstrError);
	}
}

}
