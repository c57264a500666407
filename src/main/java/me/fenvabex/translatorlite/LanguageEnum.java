/*
 * Lists the language codes the plug-in accepts; each constant prints as its lower-case name.
 */
package me.fenvabex.translatorlite;

public enum LanguageEnum {
	AF, AM, AR, AZ, BA, BE, BG, BN, BS, CA, CEB, CS, CY, DA, DE, EL, EN, EO, ES, ET, EU, FA, FI, FR, GA, GD, GL, GU, HE, HI, HR, HT, HU, HY, ID, IS, IT, JA, JV, KA, KK, KM, KN, KO, KY, LA, LB, LO, LT, LV, MG, MHR, MI, MK, ML, MN, MR, MRJ, MS, MT, MY, NE, NL, NO, PA, PAP, PL, PT, RO, RU, SI, SK, SL, SQ, SR, SU, SV, SW, TA, TE, TG, TH, TL, TR, TT, UDM, UK, UR, UZ, VI, XH, YI, ZH;

	@Override
	public String toString() {
		// ROOT keeps the mapping locale-free: under a Turkish default locale, "HI" would otherwise
		// lower-case to a dotless "hı".
		return name().toLowerCase(java.util.Locale.ROOT);
	}
}
