/*
 * Opens up to five web pages in the user's default browser, one after another, for an installer
 * step that receives a software prefix and a language pack code as arguments. The run method has
 * the signature IzPack's process panel calls on a class job, and it does nothing when the platform
 * can't browse. Before each page it pauses briefly, builds the address from a fixed base plus a
 * language code from customlang, and uses getSoftwareURL and getAdvertisingURL to pick the pages
 * that depend on the prefix. The only state is the set of URL base fields, so calls share nothing
 * that changes.
 */
package org.belsara;

import com.izforge.izpack.panels.process.AbstractUIProcessHandler;

import java.awt.Desktop;
import java.net.URI;

/**
 * Holds no mutable state, so one instance can run any number of times, and each call opens the
 * full set of pages again.
 */
public class advertising {
	// SOFTWARES LIST
	// Freewares
	// DM0, EB0, JE0, OR0, SR0
	// Shareware
	// AB, AK, AW, AC, AE, CC, CV, DP, DM, DK, DE, DC, EB, ED, EF, EI, EC, EM,
	// FE, FX, FS, FW, HM, MU, PA, BE, PB, CA, PD, PI, PJ, PP, MA, PO, PS, PU,
	// SU, PT, PF, PR, QA, QC, OR, SM, SP, SZ, SE, VC, WC
	// Demonstration
	// BO:Blog, CH:ChatX15, GB:GuestBook, LB:LittleWebBusiness,
	// LE:littleWebCenter, NS:Notations, SW:SportWebSite, WV:WebCollaborativ,
	// WM:WebForum, WK:WebKWSBot, WQ:WebQCMBot

	private String URL_EUROPESOFTWARES = "https://www.vendor.example/default.aspx?LANGUAGE=";
	/**
	 * Base of the downloads page. Like the home page base, it ends with "LANGUAGE=", so run only
	 * has to append the code from customlang.
	 */
	private String URL_DOWNLOADS = "https://www.vendor.example/downloads.aspx?LANGUAGE=";
	/**
	 * Base of the support page, completed the same way as the downloads base with the converted
	 * language code.
	 */
	private String URL_SUPPORT = "https://e-support.vendor.example/e-commerce-e-support/e-commerce-e-support.aspx?LANGUAGE=";
	/**
	 * Ends with "SOFTWARE=", so getAdvertisingURL appends the uppercased prefix, then "&LANGUAGE="
	 * and the language code. This base is used only for prefixes that have no dedicated
	 * demonstration page.
	 */
	private String URL_ADVERTISING = "https://redirections.vendor.example/redirections.aspx?SOFTWARE=";

	// Advertising
	public void run(AbstractUIProcessHandler handler, String[] args) {
		// args[0] : software prefix
		// args[1] : language pack
		if (Desktop.isDesktopSupported()
				&& Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {

			// Home page
			try {
				// A 100 ms pause before the home page. An interrupt here is swallowed; because
				// sleep clears the interrupt status when it throws, the later pauses still wait
				// their full time.
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
			// Each page has its own try block, so a failure skips only that page. Failures include
			// a missing args element (ArrayIndexOutOfBoundsException), a null argument
			// (NullPointerException in customlang), a malformed URI or a browser launch error; run
			// still goes on to the remaining pages.
			try {
				// Home page in the chosen language; for example args[1] = "eng" gives the home
				// base followed by "GBR".
				Desktop.getDesktop().browse(
						new URI(URL_EUROPESOFTWARES + customlang(args[1])));
			} catch (Exception e) {
			}

			// Download
			try {
				// Same 100 ms pause, placed before the downloads page.
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
			// Independent of the home page attempt: if that one threw, this one is still tried.
			try {
				// Downloads page, with the language code built the same way as for the home page.
				Desktop.getDesktop().browse(
						new URI(URL_DOWNLOADS + customlang(args[1])));
			} catch (Exception e) {
			}

			// Software
			try {
				// Same 100 ms pause, placed before the product page.
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
			// Again isolated, so an unknown or missing prefix can't stop the support and
			// advertising pages that follow.
			try {
				// getSoftwareURL uppercases the prefix and returns a product page base that ends
				// in "LANGUAGE=". For example "pt" becomes "PT" and selects its own page, and with
				// "fra" the code "FRA" is appended. Several prefixes (PA, BE, PB, CA, PD, PI, PJ,
				// PP, MA, PO, PS, PU, SU) share one page. An unmatched prefix falls back to
				// URL_EUROPESOFTWARES, so the home page opens a second time.
				Desktop.getDesktop().browse(
						new URI(getSoftwareURL(args[0]) + customlang(args[1])));
			} catch (Exception e) {
			}

			// Support
			try {
				// Same 100 ms pause, placed before the support page.
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
			// The support page attempt is independent of the ones before it.
			try {
				// Support page, with the language code appended just as for the downloads page.
				Desktop.getDesktop().browse(
						new URI(URL_SUPPORT + customlang(args[1])));
			} catch (Exception e) {
			}

			// Advertising
			try {
				// Same 100 ms pause, placed before the advertising page.
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
			// The last page attempt; like the others, it fails silently.
			try {
				// getAdvertisingURL gets the code already converted by customlang, so its
				// toUpperCase calls leave it unchanged. The demonstration prefixes (BO, CH, GB,
				// LB, LE, NS, SW, WV, WM, WK, WQ) each return a full address with "LANGUAGE=" and
				// the code. Any other prefix uses URL_ADVERTISING: for example "cc" with "deu"
				// gives URL_ADVERTISING + "CC&LANGUAGE=DEU".
				Desktop.getDesktop().browse(
						new URI(getAdvertisingURL(args[0], customlang(args[1]))));
			} catch (Exception e) {
			}
			// A closing 100 ms pause after the last browse call.
			try {
				// With six pauses in all, run takes at least 600 ms whenever browsing is
				// supported, plus the time of the browse calls.
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}

		}
	}

	// GetAdvertisingURL
	private String getAdvertisingURL(String _sPrefix, String _sLang) {
		// Demonstrations
		if (_sPrefix.toUpperCase().equals("BO"))
			return "https://www7.vendor.example/demo_blog/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else if (_sPrefix.toUpperCase().equals("CH"))
			return "https://www7.vendor.example/demo_tchat/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else if (_sPrefix.toUpperCase().equals("GB"))
			return "https://www7.vendor.example/demo_guestbook/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else if (_sPrefix.toUpperCase().equals("LB"))
			return "https://www7.vendor.example/demo_littlewebbusiness/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else if (_sPrefix.toUpperCase().equals("LE"))
			return "https://www7.vendor.example/demo_littlewebcenter/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else if (_sPrefix.toUpperCase().equals("NS"))
			return "https://www7.vendor.example/demo_notations/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else if (_sPrefix.toUpperCase().equals("SW"))
			return "https://www7.vendor.example/demo_sportwebsite/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else if (_sPrefix.toUpperCase().equals("WV"))
			return "https://www7.vendor.example/demo_webcollaborativ/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else if (_sPrefix.toUpperCase().equals("WM"))
			return "https://www7.vendor.example/demo_webforum/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else if (_sPrefix.toUpperCase().equals("WK"))
			return "https://www7.vendor.example/demo_webkwsbot/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else if (_sPrefix.toUpperCase().equals("WQ"))
			return "https://www7.vendor.example/demo_webqcmbot/default.aspx?LANGUAGE="
					+ _sLang.toUpperCase();
		else
			// Freewares and Shareware
			return URL_ADVERTISING + _sPrefix.toUpperCase() + "&LANGUAGE="
					+ _sLang.toUpperCase();
	}

	// GetSoftwareURL
	private String getSoftwareURL(String _sPrefix) {
		// Freewares
		if (_sPrefix.toUpperCase().equals("DM0"))
			return "https://www.vendor.example/free-software-windows-macintosh-linux-solaris-dactylomagic/dactylomagic.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("EB0"))
			return "https://www.vendor.example/free-software-windows-macintosh-linux-solaris-esbackup/esbackup.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("JE0"))
			return "https://www.vendor.example/free-software-windows-macintosh-linux-solaris-jes/jes.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("OR0"))
			return "https://www.vendor.example/free-software-windows-macintosh-linux-solaris-rvb/rvb.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("SR0"))
			return "https://www.vendor.example/free-software-windows-macintosh-linux-solaris-soundrecorder/soundrecorder.aspx?LANGUAGE=";
		// Shareware
		else if (_sPrefix.toUpperCase().equals("AB"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-accessmybutton/accessmybutton.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("AK"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-accessmytask/accessmytask.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("AW"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-accessmyweb/accessmyweb.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("AC"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-alarmclockevent/alarmclockevent.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("AE"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-anonymousemail/anonymousemail.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("CC"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-clicandcapture/clicandcapture.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("CV"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-cvselector/cvselector.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("DP"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-dactylomagicplus/dactylomagicplus.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("DM"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-dactylomagicpro/dactylomagicpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("DK"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-databook/databook.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("DE"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-docemail/docemail.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("DC"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-downloadchecker/downloadchecker.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("EB"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-easybackup/easybackup.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("ED"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-easydraw/easydraw.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("EF"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-easyftpclient/easyftpclient.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("EI"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-easyiconmaker/easyiconmaker.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("EC"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-emailchecker5/emailchecker5.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("EM"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-emailchecker5basic/emailchecker5basic.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("FE"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-fastemailer/fastemailer.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("FX"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-fastfaxer/fastfaxer.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("FS"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-fastsmser/fastsmser.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("FW"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-flowmemo/flowmemo.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("HM"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-helpme/helpme.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("MU"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-multipagesprintingpro/multipagesprintingpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("PA"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("BE"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("PB"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("CA"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("PD"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";

		else if (_sPrefix.toUpperCase().equals("PI"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("PJ"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("PP"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("MA"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("PO"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("PS"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("PU"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("SU"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";

		else if (_sPrefix.toUpperCase().equals("PT"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pdftoimagespro/pdftoimagespro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("PF"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-perf/perf.aspx?LANGUAGE=";
		
		else if (_sPrefix.toUpperCase().equals("PR"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-presence/presence.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("QA"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-quickaccess/quickaccess.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("QC"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-quickhelp/quickhelp.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("OR"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-rvbpro/rvbpro.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("SM"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-spymonitor/spymonitor.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("SP"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-spysound/spysound.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("SZ"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-summarizer/summarizer.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("SE"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-surfemail/surfemail.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("VC"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-videoconverter/videoconverter.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("WC"))
			return "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-whoisconnectedtomypc/whoisconnectedtomypc.aspx?LANGUAGE=";
		// Demonstrations
		else if (_sPrefix.toUpperCase().equals("BO"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-blog/blog.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("CH"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-chatx15/chatx15.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("GB"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-guestbook/guestbook.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("LB"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-littlewebbusiness/littlewebbusiness.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("LE"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-littlewebcenter/littlewebcenter.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("NS"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-notations/notations.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("SW"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-sportwebsite/sportwebsite.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("WV"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-webcollaborativ/webcollaborativ.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("WM"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-webforum/webforum.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("WK"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-webkwsbot/webkwsbot.aspx?LANGUAGE=";
		else if (_sPrefix.toUpperCase().equals("WQ"))
			return "https://www.vendor.example/demonstration-windows-iis-asp-webqcmbot/webqcmbot.aspx?LANGUAGE=";
				
		else
			return URL_EUROPESOFTWARES;
	}

	/**
	 * Maps the language pack code, compared in lowercase, to the three-letter code that the URLs
	 * expect: "FRA" becomes "FRA", "eng" becomes "GBR", "swe" becomes "SUE". Any unlisted code,
	 * including an empty string, falls through to "GBR". A null argument throws
	 * NullPointerException on toLowerCase, and the caller's try block then skips that page.
	 */
	private String customlang(String _sLangPack) {
		// LanguagePack
		if (_sLangPack.toLowerCase().equals("fra"))
			return "FRA";
		else if (_sLangPack.toLowerCase().equals("deu"))
			return "DEU";
		else if (_sLangPack.toLowerCase().equals("eng"))
			return "GBR";
		else if (_sLangPack.toLowerCase().equals("nld"))
			return "NEE";
		else if (_sLangPack.toLowerCase().equals("ita"))
			return "ITA";
		else if (_sLangPack.toLowerCase().equals("spa"))
			return "ESP";
		else if (_sLangPack.toLowerCase().equals("fa"))
			return "ARA";
		else if (_sLangPack.toLowerCase().equals("ell"))
			return "GRE";
		else if (_sLangPack.toLowerCase().equals("prt"))
			return "POR";
		else if (_sLangPack.toLowerCase().equals("pol"))
			return "POL";
		else if (_sLangPack.toLowerCase().equals("chn"))
			return "CHI";
		else if (_sLangPack.toLowerCase().equals("kor"))
			return "COR";
		else if (_sLangPack.toLowerCase().equals("jpn"))
			return "JAP";
		else if (_sLangPack.toLowerCase().equals("rus"))
			return "RUS";
		else if (_sLangPack.toLowerCase().equals("swe"))
			return "SUE";
		else
			// By default : English
			return "GBR";
	}

}
